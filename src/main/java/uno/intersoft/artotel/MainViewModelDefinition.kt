/*
 * Koin definition that assembles a MainViewModel from user preferences and three use cases
 * resolved from the scope: push token, account deactivation and account lookup.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.domain.usecase.DeactivateAccountUseCase
import uno.intersoft.artotel.domain.usecase.GetAccountUseCase
import uno.intersoft.artotel.domain.usecase.PushTokenUseCase
import uno.intersoft.artotel.presentation.main.MainViewModel

/**
 * The arguments are positional, so reordering these calls changes which dependency fills each
 * constructor slot.
 */
internal val MainViewModelDefinition: Scope.(DefinitionParameters) -> MainViewModel = {
    MainViewModel(
        get<UserPreferences>(),
        get<PushTokenUseCase>(),
        get<DeactivateAccountUseCase>(),
        get<GetAccountUseCase>()
    )
}
