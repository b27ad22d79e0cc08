package uno.intersoft.artotel

import i.c.c.m.a
import uno.intersoft.artotel.data.datasource.DeactivateAccountRemoteDataSource
import uno.intersoft.artotel.data.repository.DeactivateAccountRepositoryImpl
import uno.intersoft.artotel.domain.repository.DeactivateAccountRepository

internal object DeactivateAccountRepositoryDefinition : (a, i.c.c.j.a) -> DeactivateAccountRepository {

    override fun invoke(scope: a, params: i.c.c.j.a): DeactivateAccountRepository {
        // Looks up the remote data source by class alone, with no qualifier. Parameters passed at
        // lookup are not used.
        return DeactivateAccountRepositoryImpl(scope.g<DeactivateAccountRemoteDataSource>(DeactivateAccountRemoteDataSource::class, null, null))
    }
}
