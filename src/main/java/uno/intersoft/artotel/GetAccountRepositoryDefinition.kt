package uno.intersoft.artotel

import i.c.c.m.a
import uno.intersoft.artotel.data.datasource.GetAccountRemoteDataSource
import uno.intersoft.artotel.data.repository.GetAccountRepositoryImpl
import uno.intersoft.artotel.domain.repository.GetAccountRepository

internal object GetAccountRepositoryDefinition : (a, i.c.c.j.a) -> GetAccountRepository {

    override fun invoke(scope: a, params: i.c.c.j.a): GetAccountRepository {
        // Looks up the remote data source by class alone, with no qualifier. The lookup params are
        // ignored.
        return GetAccountRepositoryImpl(scope.g<GetAccountRemoteDataSource>(GetAccountRemoteDataSource::class, null, null))
    }
}
