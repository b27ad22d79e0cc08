/*
 * Koin definition function that hands back mainMenuApi without looking at the scope or definition
 * parameters.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.datasource.remote.MainMenuApi

object MainMenuApiFactory : (Scope, DefinitionParameters) -> MainMenuApi {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainMenuApi = mainMenuApi
}
