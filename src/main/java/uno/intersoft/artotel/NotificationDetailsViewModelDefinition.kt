/*
 * Koin definition that creates a NotificationDetailsViewModel. It passes the notification use case
 * first and user preferences second, which is the reverse of most definitions here.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.domain.usecase.NotificationUseCase
import uno.intersoft.artotel.presentation.main.notification_details.NotificationDetailsViewModel

internal val NotificationDetailsViewModelDefinition: Scope.(DefinitionParameters) -> NotificationDetailsViewModel = {
    NotificationDetailsViewModel(get<NotificationUseCase>(), get<UserPreferences>())
}
