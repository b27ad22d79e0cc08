/*
 * Walks a language change from the drawer's language item to a restarted activity. Choosing German
 * writes both locale preferences at once and moves the check icon. Confirming sets the
 * LocaleManager locale, finishes the activity and starts MainActivity again; that intent is then
 * launched to check that strings resolve in German.
 */
package uno.intersoft.artotel.presentation.main.language

import android.view.View
import app.locale.helper.LocaleManager
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uno.intersoft.artotel.R
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.databinding.FragmentLanguageBinding
import uno.intersoft.artotel.presentation.main.MainActivity
import uno.intersoft.artotel.presentation.main.MainScreenTest

@RunWith(RobolectricTestRunner::class)
class LanguageFragmentTest : MainScreenTest() {

    @Test
    fun choiceIsSavedAtOnceAndDoneRestartsInThatLanguage() {
        val activity = launch()
        // Fires the drawer item's handler directly, without opening the drawer.
        activity.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.language_select, 0)
        until { nav.currentDestination!!.id == R.id.languageFragment }
        val content = screen<FragmentLanguageBinding>().contentLanguageSelect

        click(content.rbLanguageGer)
        // A second UserPreferences instance, so the check reads the values the click wrote rather
        // than the host's object.
        val preferences = UserPreferences()
        assertEquals("de" to "DE", preferences.selectedLanguageLocale to preferences.selectedLanguageServerLocale)
        // Icons in English, German, Dutch order; the unchosen ones are INVISIBLE, not GONE.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), listOf(content.checkIconEn, content.checkIconGer, content.checkIconNed).map { it.visibility })

        click(content.confirmButton)
        assertEquals("de", LocaleManager.instance.getLocale(activity).language)
        assertTrue(activity.isFinishing)
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // launch replaces the host's controller, so nav and activity now refer to the restarted
        // activity.
        val restarted = launch(restart)
        assertEquals("Zurück", restarted.getString(R.string.back))
    }
}
