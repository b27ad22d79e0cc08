/*
 * Koin definition that creates a StartupViewModel with no dependencies. It uses neither the scope
 * nor the parameters.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.presentation.main.mobile_key.StartupViewModel

internal val StartupViewModelDefinition: Scope.(DefinitionParameters) -> StartupViewModel = {
    StartupViewModel()
}
