/*
 * Koin definition that creates a LauncherViewModel from user preferences resolved in the calling
 * scope. Any definition parameters are ignored.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.presentation.launcher.LauncherViewModel

internal val LauncherViewModelDefinition: Scope.(DefinitionParameters) -> LauncherViewModel = {
    LauncherViewModel(get<UserPreferences>())
}
