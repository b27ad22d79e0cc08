/*
 * Supplies the activateKeyApi value as a Koin definition function, ignoring the scope and
 * definition parameters it receives.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.datasource.remote.ActivateKeyApi

object ActivateKeyApiFactory : (Scope, DefinitionParameters) -> ActivateKeyApi {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ActivateKeyApi = activateKeyApi
}
