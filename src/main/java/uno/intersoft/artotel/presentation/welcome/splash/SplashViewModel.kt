package uno.intersoft.artotel.presentation.welcome.splash

import androidx.lifecycle.ViewModel
import uno.intersoft.artotel.data.repository.UserPreferences

/**
 * The splash closes the welcome once the device is registered.
 */
class SplashViewModel(private val userPreferences: UserPreferences) : ViewModel() {

    /**
     * From now on the launcher opens MainActivity instead of the welcome.
     */
    fun onWelcomeDone() {
        userPreferences.isSplashScreenShown = true
    }
}
