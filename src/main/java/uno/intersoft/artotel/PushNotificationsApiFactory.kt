/*
 * Provides pushNotificationsApi through a Koin definition function signature; the scope and
 * definition parameters passed by Koin are ignored.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.datasource.remote.PushNotificationsApi

object PushNotificationsApiFactory : (Scope, DefinitionParameters) -> PushNotificationsApi {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): PushNotificationsApi = pushNotificationsApi
}
