/*
 * Koin definition function returning pushTokenApi, with the incoming scope and definition
 * parameters left unused.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.datasource.remote.PushTokenApi

object PushTokenApiFactory : (Scope, DefinitionParameters) -> PushTokenApi {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): PushTokenApi = pushTokenApi
}
