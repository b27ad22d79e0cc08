/*
 * View model for the launcher screen. It takes UserPreferences but holds no state.
 */
package uno.intersoft.artotel.presentation.launcher

import androidx.lifecycle.ViewModel

import uno.intersoft.artotel.data.repository.UserPreferences

class LauncherViewModel(
    userPreferences: UserPreferences
) : ViewModel() {
}
