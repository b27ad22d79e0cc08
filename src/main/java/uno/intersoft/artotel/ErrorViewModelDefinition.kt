/*
 * Koin definition that creates an ErrorViewModel whose only dependency, user preferences, is
 * resolved from the calling scope.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.presentation.error.ErrorViewModel

internal val ErrorViewModelDefinition: Scope.(DefinitionParameters) -> ErrorViewModel = {
    ErrorViewModel(get<UserPreferences>())
}
