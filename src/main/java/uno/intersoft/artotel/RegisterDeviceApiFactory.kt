/*
 * Returns registerDeviceApi in the shape of a Koin definition function, ignoring both its scope
 * and definition parameters.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.datasource.remote.RegisterDeviceApi

object RegisterDeviceApiFactory : (Scope, DefinitionParameters) -> RegisterDeviceApi {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RegisterDeviceApi = registerDeviceApi
}
