/*
 * Koin definition that builds a NotificationsViewModel from the notification use case and user
 * preferences. Both are resolved from the scope.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.domain.usecase.NotificationUseCase
import uno.intersoft.artotel.presentation.main.notifications.NotificationsViewModel

/**
 * Preferences are resolved first but passed second, because only the constructor call fixes the
 * argument order.
 */
internal val NotificationsViewModelDefinition: Scope.(DefinitionParameters) -> NotificationsViewModel = {
    val preferences = get<UserPreferences>()
    val nuc = get<NotificationUseCase>()
    NotificationsViewModel(nuc, preferences)
}
