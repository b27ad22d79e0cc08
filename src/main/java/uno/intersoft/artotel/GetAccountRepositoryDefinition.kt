/*
 * Builds a GetAccountRepository for Koin by wrapping the GetAccountRemoteDataSource resolved from
 * the requesting scope in a GetAccountRepositoryImpl.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.data.datasource.GetAccountRemoteDataSource
import uno.intersoft.artotel.data.repository.GetAccountRepositoryImpl
import uno.intersoft.artotel.domain.repository.GetAccountRepository

internal object GetAccountRepositoryDefinition : (Scope, DefinitionParameters) -> GetAccountRepository {

    override fun invoke(scope: Scope, params: DefinitionParameters): GetAccountRepository {
        // The lookup uses no qualifier and no parameters, so the default data source binding is
        // used and params is ignored.
        return GetAccountRepositoryImpl(scope.get<GetAccountRemoteDataSource>(GetAccountRemoteDataSource::class, null, null))
    }
}
