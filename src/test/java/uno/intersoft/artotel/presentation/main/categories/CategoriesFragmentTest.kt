/*
 * Tests the categories screen, reached from the main menu through the generated navigation action.
 * The tiles come from the backend for the company id in preferences, and their names follow the
 * chosen server locale. The tests cover header expansion, links opening in the web view or the
 * browser, and an empty answer with its refresh. Preferences are shared with the running app, so
 * the test changes companyId after launch and the next load picks it up.
 */
package uno.intersoft.artotel.presentation.main.categories

import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uno.intersoft.artotel.R
import uno.intersoft.artotel.databinding.FragmentCategoriesBinding
import uno.intersoft.artotel.presentation.main.MainActivity
import uno.intersoft.artotel.presentation.main.MainScreenTest
import uno.intersoft.artotel.presentation.main.main_menu.MainMenuFragmentDirections

@RunWith(RobolectricTestRunner::class)
class CategoriesFragmentTest : MainScreenTest() {

    /**
     * Preferences are set before launch; idle() lets the navigation finish, and screen() then
     * waits for the fragment's binding.
     */
    private fun open(companyId: String): Pair<MainActivity, FragmentCategoriesBinding> {
        preferences.companyId = companyId
        preferences.deviceId = "and1"
        val activity = launch()
        nav.navigate(MainMenuFragmentDirections.actionMainMenuFragmentToCategoriesFragment())
        idle()
        return activity to screen()
    }

    /**
     * Only rows the RecyclerView has laid out count here, which is why callers wait with until
     * before asserting on size.
     */
    private fun tiles(binding: FragmentCategoriesBinding): List<View> {
        val list = binding.contentCategories.categoriesList
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun tilesOpenTheirLinksInTheWebViewOrTheBrowser() {
        val (activity, binding) = open("1")
        until { tiles(binding).size == 3 }
        // Each tile's second child is its name; the order is the order the backend answers in.
        assertEquals(listOf("Spa", "Room service", "Jazz night"), tiles(binding).map { ((it as ViewGroup).getChildAt(1) as TextView).text.toString() })
        assertEquals(View.GONE, binding.contentCategories.layoutFailure.visibility)

        // The header expands to the full display height.
        click(binding.appBarLayout.expandIcon)
        // Gives the expand animation 400 ms before the app bar's height is read against the
        // display height.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(Resources.getSystem().displayMetrics.heightPixels, binding.appBarLayout.appbar.layoutParams.height)

        // Jazz night is marked for the external browser; Spa opens in the web view.
        click(tiles(binding)[2])
        // nextStartedActivity takes the intent the tile's click queued; no web view destination is
        // involved for this tile.
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://hotel.example/events/jazz", browser.action to browser.dataString)
        click(tiles(binding)[0])
        // A web view tile navigates to webViewFragment2 with the link in the webURL argument.
        assertEquals(R.id.webViewFragment2, nav.currentDestination!!.id)
        assertEquals("https://hotel.example/spa", nav.currentBackStackEntry!!.arguments!!.getString("webURL"))
    }

    @Test
    fun tilesAreNamedInTheChosenLanguage() {
        // Set before open, so the first load already asks for German names; index 1 is the room
        // service tile in the order seen above.
        preferences.selectedLanguageServerLocale = "DE"
        val (_, binding) = open("1")
        until { tiles(binding).size == 3 }
        assertEquals("Zimmerservice", ((tiles(binding)[1] as ViewGroup).getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun emptyListShowsTheErrorViewAndItsButtonRefreshes() {
        // The backend has no categories for company 0.
        val (activity, binding) = open("0")
        // The failure view shows from the start: the wait is for the backend's answer, else the refresh races it.
        val content = binding.contentCategories
        // All three conditions must hold at once: the failure view is visible before the answer
        // arrives, so visibility alone would let the refresh race it.
        until("the empty answer") {
            !content.isLoading && content.errorGeneral.text == activity.getString(R.string.error_general) &&
                content.layoutFailure.visibility == View.VISIBLE
        }
        assertEquals(0, tiles(binding).size)

        // The refresh reloads with the companyId read now, so company 1's three tiles appear and
        // the failure view goes.
        preferences.companyId = "1"
        click(binding.contentCategories.layoutFailure)
        until { tiles(binding).size == 3 }
        assertEquals(View.GONE, binding.contentCategories.layoutFailure.visibility)

        // The footer links open in the web view.
        click(binding.contentCategories.left)
        assertEquals(R.id.webViewFragment2, nav.currentDestination!!.id)
    }
}
