package uno.intersoft.artotel.presentation.main.categories

import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uno.intersoft.artotel.R
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.databinding.FragmentCategoriesBinding
import uno.intersoft.artotel.presentation.main.MainActivity
import uno.intersoft.artotel.presentation.main.MainHost
import uno.intersoft.artotel.presentation.main.main_menu.MainMenuFragmentDirections
import uno.intersoft.artotel.testing.AppRule

@RunWith(RobolectricTestRunner::class)
class CategoriesFragmentTest {

    @get:Rule
    val app = AppRule()

    private val preferences = UserPreferences()

    private fun open(companyId: String): Pair<MainActivity, FragmentCategoriesBinding> {
        preferences.companyId = companyId
        preferences.deviceId = "and1"
        val activity = MainHost.start()
        MainHost.nav(activity).navigate(MainMenuFragmentDirections.actionMainMenuFragmentToCategoriesFragment())
        MainHost.until { true }
        return activity to MainHost.screen(activity)
    }

    private fun tiles(binding: FragmentCategoriesBinding): List<View> {
        val list = binding.contentCategories.categoriesList
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun tilesOpenTheirLinksInTheWebViewOrTheBrowser() {
        val (activity, binding) = open("1")
        MainHost.until { tiles(binding).size == 3 }
        assertEquals(listOf("Spa", "Room service", "Jazz night"), tiles(binding).map { ((it as ViewGroup).getChildAt(1) as TextView).text.toString() })
        assertEquals(View.GONE, binding.contentCategories.layoutFailure.visibility)

        // The header expands to the full display height.
        MainHost.click(binding.appBarLayout.expandIcon)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(Resources.getSystem().displayMetrics.heightPixels, binding.appBarLayout.appbar.layoutParams.height)

        // Jazz night is marked for the external browser; Spa opens in the web view.
        MainHost.click(tiles(binding)[2])
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://hotel.example/events/jazz", browser.action to browser.dataString)
        MainHost.click(tiles(binding)[0])
        val nav = MainHost.nav(activity)
        assertEquals(R.id.webViewFragment2, nav.currentDestination!!.id)
        assertEquals("https://hotel.example/spa", nav.currentBackStackEntry!!.arguments!!.getString("webURL"))
    }

    @Test
    fun emptyListShowsTheErrorViewAndItsButtonRefreshes() {
        // The backend has no categories for company 0.
        val (activity, binding) = open("0")
        MainHost.until { binding.contentCategories.layoutFailure.visibility == View.VISIBLE }
        assertEquals(0, tiles(binding).size)

        preferences.companyId = "1"
        MainHost.click(binding.contentCategories.layoutFailure)
        MainHost.until { tiles(binding).size == 3 }
        assertEquals(View.GONE, binding.contentCategories.layoutFailure.visibility)

        // The footer links open in the web view.
        MainHost.click(binding.contentCategories.left)
        assertEquals(R.id.webViewFragment2, MainHost.nav(activity).currentDestination!!.id)
    }
}
