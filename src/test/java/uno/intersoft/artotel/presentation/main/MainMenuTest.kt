/*
 * Checks MainActivity's main menu list and footer: which rows show lock and new icons, and where
 * each row and footer link leads with and without a reservation. openMenu sets a company id,
 * launches, and waits until the four rows appear in order. click waits for a row, taps it and
 * idles, and back presses back and idles. shown reads one icon's visibility through the row's data
 * binding.
 */
package uno.intersoft.artotel.presentation.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.View
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uno.intersoft.artotel.R
import uno.intersoft.artotel.databinding.FragmentMainMenuBinding
import uno.intersoft.artotel.databinding.ListItemMainMenuBinding

@RunWith(RobolectricTestRunner::class)
class MainMenuTest : MainScreenTest() {

    /**
     * The icon checks compare lists position by position, so the rows must appear in exactly this
     * order.
     */
    private val items = listOf("online check-in", "room key", "hotel services", "restaurant")

    private fun openMenu() {
        preferences.companyId = "1"
        launch()
        until("the menu") { menuNames() == items }
    }

    private fun shown(name: String, view: (ListItemMainMenuBinding) -> View) =
        view(DataBindingUtil.getBinding(menuRow(name))!!).visibility == View.VISIBLE

    private fun click(name: String) {
        until("the row $name") { name in menuNames() }
        menuRow(name).performClick()
        idle()
    }

    private fun back() {
        activity.onBackPressed()
        idle()
    }

    @Test
    fun showsTheUseCasesItemsWithLockIconsUntilLoginAndTheNewKey() {
        openMenu()
        // Signed out, only room key and hotel services carry the lock, and no row is marked new.
        assertEquals(listOf(false, true, true, false), items.map { shown(it) { row -> row.icLock } })
        assertEquals(listOf(false, false, false, false), items.map { shown(it) { row -> row.icNew } })

        preferences.resId = "R1001"
        // Rebinding every row makes the rows re-read resId, which has just been set.
        menuList.adapter!!.notifyDataSetChanged()
        idle()
        assertEquals(listOf(false, false, false, false), items.map { shown(it) { row -> row.icLock } })
        // With a reservation no lock is shown, and only the room key row is marked new.
        assertEquals(listOf(false, true, false, false), items.map { shown(it) { row -> row.icNew } })
    }

    @Test
    fun itemsWithoutReservationOpenCheckInLinkScannerOrAskForLogin() {
        openMenu()
        click("online check-in")
        assertEquals(R.id.webViewFragment2, nav.currentDestination!!.id)
        // Without a reservation the check-in URL carries only mo=yes; with one, the next test
        // shows link=<resId> added to it.
        assertEquals("https://checkin.hotel.example/main?mo=yes", nav.currentBackStackEntry!!.arguments!!.getString("webURL"))
        back()

        click("restaurant")
        // The restaurant row leaves the app with a VIEW intent for its page instead of navigating.
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://hotel.example/restaurant", browser.action to browser.dataString)

        click("hotel services")
        assertEquals(activity.getString(R.string.login_required), dialogTitle())
        dialog!!.dismiss()
        // Dismissing the login dialog leaves navigation on the main menu.
        assertEquals(R.id.mainMenuFragment, nav.currentDestination!!.id)

        click("room key")
        assertEquals(R.id.qrScannerFragment, nav.currentDestination!!.id)
    }

    @Test
    fun itemsWithReservationOpenCategoriesGuestCheckInAndTheKeyBehindLocation() {
        preferences.resId = "R1001"
        openMenu()
        click("hotel services")
        assertEquals(R.id.categoriesFragment, nav.currentDestination!!.id)
        back()

        click("online check-in")
        assertEquals("https://checkin.hotel.example/main?link=R1001&mo=yes", nav.currentBackStackEntry!!.arguments!!.getString("webURL"))
        back()

        click("room key")
        // With a reservation, the room key first asks for the user's location when permission and
        // GPS are not available.
        assertEquals(activity.getString(R.string.user_your_location), dialogTitle())
        dialog!!.dismiss()

        // Granting fine location and enabling GPS lets the second tap go on to the startup
        // fragment.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        click("room key")
        // The startup fragment must be among the destinations reached, whichever destination is
        // current now.
        assertTrue(R.id.startupFragment in visited)
    }

    @Test
    fun footerLinksOpenTheirPagesInTheWebView() {
        openMenu()
        // The footer binding is found from its root view, main_menu_bottom.
        val footer = DataBindingUtil.findBinding<FragmentMainMenuBinding>(activity.findViewById(R.id.main_menu_bottom))!!
        val links = mapOf(footer.left to "https://www.hotelgroup.example/site-services/terms-of-use",
            footer.center to "https://www.hotelgroup.example/site-services/privacy-policy",
            footer.right to "https://www.hotelgroup.example/site-services/imprint")
        // Each link must open the web view with its URL, and back returns to the menu before the
        // next link is tried.
        for ((link, url) in links) {
            link.performClick()
            idle()
            assertEquals(R.id.webViewFragment2, nav.currentDestination!!.id)
            assertEquals(url, nav.currentBackStackEntry!!.arguments!!.getString("webURL"))
            back()
        }
    }
}
