package uno.intersoft.artotel

import i.c.c.m.a
import uno.intersoft.artotel.data.datasource.PushTokenRemoteDataSource
import uno.intersoft.artotel.data.repository.PushTokenRepositoryImpl
import uno.intersoft.artotel.domain.repository.PushTokenRepository

internal object PushTokenRepositoryDefinition : (a, i.c.c.j.a) -> PushTokenRepository {

    override fun invoke(scope: a, params: i.c.c.j.a): PushTokenRepository {
        // Looks up the remote data source by class alone, with no qualifier. The lookup params are
        // ignored.
        return PushTokenRepositoryImpl(scope.g<PushTokenRemoteDataSource>(PushTokenRemoteDataSource::class, null, null))
    }
}
