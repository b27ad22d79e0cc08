/*
 * Builds a NotificationRepository for Koin from two data sources resolved in the requesting scope,
 * a cache source and a remote source, wrapped together in a NotificationRepositoryImpl.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.data.datasource.NotificationCacheDataSource
import uno.intersoft.artotel.data.datasource.NotificationRemoteDataSource
import uno.intersoft.artotel.data.repository.NotificationRepositoryImpl
import uno.intersoft.artotel.domain.repository.NotificationRepository

internal object NotificationRepositoryDefinition : (Scope, DefinitionParameters) -> NotificationRepository {

    override fun invoke(scope: Scope, params: DefinitionParameters): NotificationRepository {
        // The cache source is passed first and the remote source second; both lookups use no
        // qualifier or parameters, and invoke's params are ignored.
        return NotificationRepositoryImpl(
            scope.get<NotificationCacheDataSource>(NotificationCacheDataSource::class, null, null),
            scope.get<NotificationRemoteDataSource>(NotificationRemoteDataSource::class, null, null)
        )
    }
}
