/*
 * Koin definition that builds a WelcomeViewModel from user preferences and the device registration
 * use case, both resolved from the scope and passed in that order.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.domain.usecase.RegisterDeviceUseCase
import uno.intersoft.artotel.presentation.welcome.WelcomeViewModel

internal val WelcomeViewModelDefinition: Scope.(DefinitionParameters) -> WelcomeViewModel = {
    WelcomeViewModel(get<UserPreferences>(), get<RegisterDeviceUseCase>())
}
