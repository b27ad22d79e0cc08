/*
 * Builds an ActivateKeyRepository for Koin by wrapping the ActivateKeyRemoteDataSource resolved
 * from the requesting scope in an ActivateKeyRepositoryImpl.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.data.datasource.ActivateKeyRemoteDataSource
import uno.intersoft.artotel.data.repository.ActivateKeyRepositoryImpl
import uno.intersoft.artotel.domain.repository.ActivateKeyRepository

internal object ActivateKeyRepositoryDefinition : (Scope, DefinitionParameters) -> ActivateKeyRepository {

    override fun invoke(scope: Scope, params: DefinitionParameters): ActivateKeyRepository {
        // Both nulls ask for the unqualified binding with no parameters, and the incoming params
        // are ignored.
        return ActivateKeyRepositoryImpl(scope.get<ActivateKeyRemoteDataSource>(ActivateKeyRemoteDataSource::class, null, null))
    }
}
