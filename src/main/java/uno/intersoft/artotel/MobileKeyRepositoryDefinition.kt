package uno.intersoft.artotel

import i.c.c.m.a
import uno.intersoft.artotel.data.datasource.MobileKeyRemoteDataSource
import uno.intersoft.artotel.data.repository.MobileKeyRepositoryImpl
import uno.intersoft.artotel.domain.repository.MobileKeyRepository

internal object MobileKeyRepositoryDefinition : (a, i.c.c.j.a) -> MobileKeyRepository {

    override fun invoke(scope: a, params: i.c.c.j.a): MobileKeyRepository {
        // Looks up the remote data source by class alone, with no qualifier. The lookup params are
        // ignored.
        return MobileKeyRepositoryImpl(scope.g<MobileKeyRemoteDataSource>(MobileKeyRemoteDataSource::class, null, null))
    }
}
