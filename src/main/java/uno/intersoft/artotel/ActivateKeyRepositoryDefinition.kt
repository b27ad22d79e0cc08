package uno.intersoft.artotel

import i.c.c.m.a
import uno.intersoft.artotel.data.datasource.ActivateKeyRemoteDataSource
import uno.intersoft.artotel.data.repository.ActivateKeyRepositoryImpl
import uno.intersoft.artotel.domain.repository.ActivateKeyRepository

internal object ActivateKeyRepositoryDefinition : (a, i.c.c.j.a) -> ActivateKeyRepository {

    override fun invoke(scope: a, params: i.c.c.j.a): ActivateKeyRepository {
        // Looks up the remote data source by class alone, with no qualifier. The lookup params are
        // ignored.
        return ActivateKeyRepositoryImpl(scope.g<ActivateKeyRemoteDataSource>(ActivateKeyRemoteDataSource::class, null, null))
    }
}
