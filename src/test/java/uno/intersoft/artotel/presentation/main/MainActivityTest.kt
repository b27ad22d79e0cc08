/*
 * Drives MainActivity against HotelBackend, using MainScreenTest's helpers to launch, idle, poll,
 * and reach the drawer, navigation, dialogs and menu list. Each test arranges the device and
 * UserPreferences first, launches, and then polls until backend records, preferences or views show
 * the expected outcome. The cases cover the push token reaching the backend, a guest link that
 * logs in, switches reservation or fails, account checks that store a checkout or end the stay,
 * drawer navigation, and sign-out with its restart.
 */
package uno.intersoft.artotel.presentation.main

import android.view.View
import android.webkit.CookieManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import app.ble.MobileKeysRule
import backend.HotelBackend
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.google.firebase.iid.FirebaseInstanceId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uno.intersoft.artotel.R

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : MainScreenTest() {

    @Test
    fun opensOnTheMainMenuWithMobileKeysAndSendsThePushToken() {
        // The returned device id keys the backend's devices records and, joined with a reservation
        // as "<device>|<resId>", its accounts records.
        val device = registerDevice()
        launch()
        assertEquals(R.id.mainMenuFragment, nav.currentDestination!!.id)
        assertTrue(MobileKeysApi.getInstance().isInitialized)
        val token = FirebaseInstanceId.getInstance().instanceId.result!!.token
        // The token Firebase reports must end up in the Token field of this device's record.
        until("the token at the backend") { HotelBackend.records("devices")[device]!!["Token"] == token }
    }

    @Test
    fun guestLinkLogsTheGuestIn() {
        registerDevice()
        // A comparable id together with the received flag is the state StartPathTest shows the
        // launcher leaving after a guest link.
        preferences.comparableResId = "R1001"
        preferences.wasNewIdReceived = true
        launch()
        val title = activity.findViewById<android.widget.TextView>(R.id.title)
        until("the greeting") { title.text == "Hello Anna" }
        assertEquals(View.VISIBLE, title.visibility)
        // After login, the link's reservation becomes the active resId.
        assertEquals("R1001", preferences.resId)
        assertTrue(drawerMenu.findItem(R.id.sign_out) != null)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.main_menu_bottom).visibility)

        // Signed out by a later resume: the logo and the list go back to the basic layout.
        preferences.resId = ""
        // An empty resId followed by pause and resume makes the screen fall back to the basic
        // layout: the logo is pinned to the parent's top and the list sits below the logo.
        controller.pause().resume()
        idle()
        val logo = activity.findViewById<View>(R.id.art_otel_logo).layoutParams as ConstraintLayout.LayoutParams
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, logo.topToTop)
        assertEquals(R.id.art_otel_logo, (menuList.layoutParams as ConstraintLayout.LayoutParams).topToBottom)
    }

    @Test
    fun accountCheckOfAStayWithoutGraceTimeStoresItsCheckout() {
        registerDevice()
        preferences.resId = "R1001"
        // The backend record is edited in place, so the finally block puts GraceDateTime back
        // whatever the outcome.
        val reservation = HotelBackend.records("reservations")["R1001"]!!
        val grace = reservation.remove("GraceDateTime")!!
        try {
            launch()
            until("the checkout date") { preferences.checkoutDateTime == "2030-06-14T11:00:00" }
        } finally {
            reservation["GraceDateTime"] = grace
        }
        // With no grace time in the record, the stored grace value is empty.
        assertEquals("", preferences.graceDateTime)
    }

    @Test
    fun guestLinkOfAnotherReservationUnregistersTheOldEndpoint() {
        // The anonymous subclass exposes the rule's before and after, so the rule's lifetime is
        // limited to this test's try block.
        val keys = object : MobileKeysRule() { fun start() = before(); fun stop() = after() }
        keys.start()
        try {
            keys.setUpEndpoint()
            registerDevice()
            preferences.endPointId = "test-endpoint"
            // The stored pairing ties test-endpoint to R0999, so a link for R1001 counts as a
            // different reservation.
            preferences.endpointResId = "R0999|test-endpoint"
            preferences.comparableResId = "R1001"
            preferences.wasNewIdReceived = true
            launch()
            // The greeting follows the account's last stored field (written on an io thread).
            val title = activity.findViewById<android.widget.TextView>(R.id.title)
            // One condition polls both the empty endpoint list and the greeting, so the wait ends
            // only when both are done.
            until("the unregistration and the account") { keys.server.endpoints().isEmpty() && title.text == "Hello Anna" }
            assertEquals("R1001", preferences.resId)
            // Unregistering also clears the stored endpoint id.
            assertEquals("", preferences.endPointId)
        } finally {
            keys.stop()
        }
    }

    @Test
    fun guestLinkOfAnUnknownReservationShowsTheBackendsMessage() {
        registerDevice()
        preferences.comparableResId = "R9999"
        preferences.wasNewIdReceived = true
        launch()
        // The snackbar shows the backend's message text unchanged; the reservation is not stored
        // and the drawer stays signed out.
        until("the snackbar") { snackbarText() == "Reservation not found" }
        assertEquals("", preferences.resId)
        assertTrue(drawerMenu.findItem(R.id.sign_in) != null)
    }

    @Test
    fun drawerItemsOpenTheirScreensAndBackReopensTheDrawer() {
        launch()
        // Each pair is a drawer item and the destination it must open. Items marked _li belong to
        // the logged-in drawer and are tested after the switch below.
        val basic = listOf(R.id.sign_in to R.id.webViewFragment2, R.id.notifications to R.id.notificationsFragment,
            R.id.language_select to R.id.languageFragment)
        val loggedIn = listOf(R.id.notifications_li to R.id.notificationsFragment, R.id.language_select_li to R.id.languageFragment)
        for ((item, destination) in basic + loggedIn) {
            if (item == R.id.notifications_li) {
                // Logged in: the main menu keeps the logged-in drawer when it resumes.
                preferences.resId = "R1001"
                activity.setToLoggedInDrawer()
            }
            drawerMenu.performIdentifierAction(item, 0)
            idle()
            assertEquals("item $item", destination, nav.currentDestination!!.id)
            if (item == R.id.sign_in) {
                // The sign-in page arrives under the argument name link, while the menu rows use
                // webURL.
                assertEquals("https://checkin.hotel.example/main?mo=yes", nav.currentBackStackEntry!!.arguments!!.getString("link"))
            }
            activity.onBackPressed()
            idle()
            assertEquals(R.id.mainMenuFragment, nav.currentDestination!!.id)
            // Returning to the main menu must leave the drawer open at the end edge; closing it
            // without animation readies the next item.
            settleDrawer()
            assertTrue(drawer.isDrawerOpen(GravityCompat.END))
            drawer.closeDrawer(GravityCompat.END, false)
        }
    }

    @Test
    fun accountCheckOfAnEndedStayShowsUntilNextTimeAndDeactivates() {
        val device = registerDevice()
        preferences.resId = "R1003"
        launch()
        // A reservation whose stay has ended brings up the until-next-time dialog once the account
        // check runs.
        until("the dialog") { dialogTitle() == activity.getString(R.string.until_next_time) }
        dialog!!.dismiss()
        // The restart follows the app's own wipe, so none of it runs on into the next test.
        untilRestart()
        // The account keyed by device and reservation is marked Deactivated at the backend.
        assertEquals(true, HotelBackend.records("accounts")["$device|R1003"]!!["Deactivated"])
        assertEquals("", preferences.resId)
    }

    @Test
    fun signOutDeactivatesWipesAndRestarts() {
        val device = registerDevice()
        preferences.resId = "R1001"
        // A check-in site cookie is set so that the wipe on sign-out can be seen through its
        // removal.
        CookieManager.getInstance().setCookie("https://checkin.hotel.example", "session=1")
        launch()
        // Waiting for the account record ensures the launch's account check has reached the
        // backend before sign-out starts.
        until("the account check") { HotelBackend.records("accounts").containsKey("$device|R1001") }
        drawerMenu.performIdentifierAction(R.id.sign_out, 0)
        idle()
        // The drawer item only opens a dialog; its own sign_out button confirms the sign-out.
        dialog!!.findViewById<View>(R.id.sign_out)!!.performClick()
        untilRestart()
        assertTrue(activity.isFinishing)
        assertEquals("", preferences.resId)
        assertNull(CookieManager.getInstance().getCookie("https://checkin.hotel.example"))
    }

    /** Waits for the app to start a fresh MainActivity, which it does after its own wipe of the account. */
    private fun untilRestart() =
        until("the restart") { shadowOf(activity).nextStartedActivity?.component?.className == MainActivity::class.java.name }
}
