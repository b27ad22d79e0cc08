/*
 * Koin definition function for NotificationsApi that simply returns notificationsApi, leaving
 * scope and definition parameters unused.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.datasource.remote.NotificationsApi

object NotificationsApiFactory : (Scope, DefinitionParameters) -> NotificationsApi {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationsApi = notificationsApi
}
