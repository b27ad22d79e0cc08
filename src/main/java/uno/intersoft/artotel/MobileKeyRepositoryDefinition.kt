/*
 * Builds a MobileKeyRepository for Koin by passing the MobileKeyRemoteDataSource resolved from the
 * requesting scope into a MobileKeyRepositoryImpl.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.data.datasource.MobileKeyRemoteDataSource
import uno.intersoft.artotel.data.repository.MobileKeyRepositoryImpl
import uno.intersoft.artotel.domain.repository.MobileKeyRepository

internal object MobileKeyRepositoryDefinition : (Scope, DefinitionParameters) -> MobileKeyRepository {

    override fun invoke(scope: Scope, params: DefinitionParameters): MobileKeyRepository {
        // The data source is fetched with no qualifier and no parameters, and the params given to
        // invoke go unused.
        return MobileKeyRepositoryImpl(scope.get<MobileKeyRemoteDataSource>(MobileKeyRemoteDataSource::class, null, null))
    }
}
