/*
 * Builds a PushTokenRepository for Koin by wrapping the PushTokenRemoteDataSource resolved from
 * the requesting scope in a PushTokenRepositoryImpl.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.data.datasource.PushTokenRemoteDataSource
import uno.intersoft.artotel.data.repository.PushTokenRepositoryImpl
import uno.intersoft.artotel.domain.repository.PushTokenRepository

internal object PushTokenRepositoryDefinition : (Scope, DefinitionParameters) -> PushTokenRepository {

    override fun invoke(scope: Scope, params: DefinitionParameters): PushTokenRepository {
        // The lookup passes no qualifier and no parameters, so the default binding is used and
        // params is ignored.
        return PushTokenRepositoryImpl(scope.get<PushTokenRemoteDataSource>(PushTokenRemoteDataSource::class, null, null))
    }
}
