/*
 * Koin definition that assembles a MainMenuViewModel from user preferences, the account use case
 * and the main menu use case, all resolved from the scope.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.domain.usecase.GetAccountUseCase
import uno.intersoft.artotel.domain.usecase.MainMenuUseCase
import uno.intersoft.artotel.presentation.main.main_menu.MainMenuViewModel

/**
 * The arguments are positional, so their order must match the constructor.
 */
internal val MainMenuViewModelDefinition: Scope.(DefinitionParameters) -> MainMenuViewModel = {
    MainMenuViewModel(
        get<UserPreferences>(),
        get<GetAccountUseCase>(),
        get<MainMenuUseCase>()
    )
}
