/*
 * Builds a DeactivateAccountRepository for Koin by wrapping the DeactivateAccountRemoteDataSource
 * taken from the requesting scope in a DeactivateAccountRepositoryImpl, so that data source must
 * be resolvable there.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.data.datasource.DeactivateAccountRemoteDataSource
import uno.intersoft.artotel.data.repository.DeactivateAccountRepositoryImpl
import uno.intersoft.artotel.domain.repository.DeactivateAccountRepository

internal object DeactivateAccountRepositoryDefinition : (Scope, DefinitionParameters) -> DeactivateAccountRepository {

    override fun invoke(scope: Scope, params: DefinitionParameters): DeactivateAccountRepository {
        // Null qualifier and null parameters select the unqualified data source binding; params is
        // ignored.
        return DeactivateAccountRepositoryImpl(scope.get<DeactivateAccountRemoteDataSource>(DeactivateAccountRemoteDataSource::class, null, null))
    }
}
