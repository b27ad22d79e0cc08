/*
 * Koin definition that builds an EndpointSetupViewModel from user preferences and the mobile key
 * use case, both resolved from the current scope. The definition parameters are never read.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.domain.usecase.MobileKeyUseCase
import uno.intersoft.artotel.presentation.main.mobile_key.endpoint_registration.EndpointSetupViewModel

internal val EndpointSetupViewModelDefinition: Scope.(DefinitionParameters) -> EndpointSetupViewModel = {
    val mkuc = get<MobileKeyUseCase>()
    val preferences = get<UserPreferences>()
    EndpointSetupViewModel(preferences, mkuc)
}
