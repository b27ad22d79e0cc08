/*
 * Builds the navigation actions that lead away from the main menu. Most factories wrap just an
 * action id in ActionOnlyNavDirections. The web view action also carries a URL in its arguments
 * Bundle. The private constructor leaves the companion factories as the only entry point.
 */
package uno.intersoft.artotel.presentation.main.main_menu

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uno.intersoft.artotel.R

class MainMenuFragmentDirections private constructor() {
    companion object {
        
        fun actionMainMenuFragmentToLanguageFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_languageFragment)
        
        fun actionMainMenuFragmentToWebViewFragment2(
            webURL: String
        ): NavDirections = ActionMainMenuFragmentToWebViewFragment2(
            webURL
        )
        
        fun actionMainMenuFragmentToStartupFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_startupFragment)
        
        fun actionMainMenuFragmentToNotificationsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_notificationsFragment)
        
        fun actionMainMenuFragmentToQrScannerFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_qrScannerFragment)
        
        fun actionMainMenuFragmentToMobileKeyFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_mobileKeyFragment)
        
        fun actionMainMenuFragmentToCategoriesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_categoriesFragment)
        
        fun actionMainMenuFragmentToEndpointSetupFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_endpointSetupFragment)
    }

    /**
     * A data class gives value equality, so two instances with the same URL compare equal.
     */
    private data class ActionMainMenuFragmentToWebViewFragment2(
        val webURL: String
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_mainMenuFragment_to_webViewFragment2
        override fun getArguments(): Bundle =
            Bundle().apply {
                // The destination reads the URL back under this exact key "webURL".
                putString("webURL", this@ActionMainMenuFragmentToWebViewFragment2.webURL)
            }
    }
}
