/*
 * Koin definition function returning getAccountApi; the scope and definition parameters it is
 * given go unused.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.datasource.remote.GetAccountApi

object GetAccountApiFactory : (Scope, DefinitionParameters) -> GetAccountApi {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAccountApi = getAccountApi
}
