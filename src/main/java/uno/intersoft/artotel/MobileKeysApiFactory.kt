/*
 * Returns mobileKeysApi as a Koin definition function; neither the scope nor the definition
 * parameters affect the result.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.datasource.remote.MobileKeysApi

object MobileKeysApiFactory : (Scope, DefinitionParameters) -> MobileKeysApi {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): MobileKeysApi = mobileKeysApi
}
