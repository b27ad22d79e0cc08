/*
 * Koin definition that builds a MobileKeyViewModel from user preferences, the mobile key use case
 * and the account use case, all resolved from the calling scope.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.domain.usecase.GetAccountUseCase
import uno.intersoft.artotel.domain.usecase.MobileKeyUseCase
import uno.intersoft.artotel.presentation.main.mobile_key.MobileKeyViewModel

/**
 * The trailing comma after the last argument is allowed in Kotlin and has no effect.
 */
internal val MobileKeyViewModelDefinition: Scope.(DefinitionParameters) -> MobileKeyViewModel = {
    MobileKeyViewModel(
        get<UserPreferences>(),
        get<MobileKeyUseCase>(),
        get<GetAccountUseCase>(),
    )
}
