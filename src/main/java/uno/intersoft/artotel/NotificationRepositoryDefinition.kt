package uno.intersoft.artotel

import i.c.c.m.a
import uno.intersoft.artotel.data.datasource.NotificationCacheDataSource
import uno.intersoft.artotel.data.datasource.NotificationRemoteDataSource
import uno.intersoft.artotel.data.repository.NotificationRepositoryImpl
import uno.intersoft.artotel.domain.repository.NotificationRepository

internal object NotificationRepositoryDefinition : (a, i.c.c.j.a) -> NotificationRepository {

    /**
     * Both data sources are looked up by class with no qualifier or parameters. The lookup params
     * are not forwarded.
     */
    override fun invoke(scope: a, params: i.c.c.j.a): NotificationRepository {
        return NotificationRepositoryImpl(
            scope.g<NotificationCacheDataSource>(NotificationCacheDataSource::class, null, null),
            scope.g<NotificationRemoteDataSource>(NotificationRemoteDataSource::class, null, null)
        )
    }
}
