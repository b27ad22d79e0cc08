/*
 * Tests how main menu item 2 leads through startup and endpoint setup to the key screen, or back
 * to the main menu. KeysRule supplies the guest, device and credential server, and openKeys stands
 * in for the menu item. Waits go one destination at a time, and visited records screens that were
 * passed through too briefly to catch. The SDK's isEndpointSetupComplete and the backend's
 * endpoint records show whether setup really happened.
 */
package uno.intersoft.artotel.presentation.main.mobile_key

import android.os.Looper
import com.assaabloy.mobilekeys.api.MobileKeysApi
import java.time.Duration
import mobilekeys.CredentialServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uno.intersoft.artotel.R
import uno.intersoft.artotel.presentation.main.MainScreenTest
import uno.intersoft.artotel.presentation.main.main_menu.MainMenuFragmentDirections

/** Startup, endpoint setup and unregistering, as main menu item 2 enters them in MainActivity. */
@RunWith(RobolectricTestRunner::class)
class EndpointSetupTest : MainScreenTest() {
    @get:Rule(order = 1)
    val keys = KeysRule(this)

    /**
     * The SDK singleton; KeysRule resets it before and after each test.
     */
    private fun mobileKeys() = MobileKeysApi.getInstance().mobileKeys

    @Test
    fun startupWithoutAnEndpointSetsOneUpWithTheBackendsCodeAndOpensTheKeyScreen() {
        // Startup shows first, then setup, then the key screen; each until waits for the next step
        // in order.
        launch()
        keys.openKeys()
        assertEquals(R.id.startupFragment, destination())
        until { destination() == R.id.endpointSetupFragment }
        until { destination() == R.id.mobileKeyFragment }

        // started = true, because the app is already on its way to the key screen.
        val binding = keys.keyScreen(started = true)
        val code = preferences.invitationCode
        assertEquals('0', code[0])
        // The code saved on the device must equal the one stored in the backend's endpoint record
        // under the saved endpoint id.
        assertEquals(code, backend.HotelBackend.records("endpoints")[preferences.endPointId]!!["InvitationCode"])
        assertTrue(mobileKeys().isEndpointSetupComplete)
        assertEquals("204", binding.contentRoomKey.roomNumber.text.toString())
    }

    @Test
    fun startupOfASetUpEndpointGoesStraightToTheKeyScreen() {
        keys.keyScreen()
        // Back to the main menu with the endpoint already set up, then item 2 again.
        controller.get().onBackPressed()
        keys.openKeys()
        until("the key screen") { destination() == R.id.mobileKeyFragment }
    }

    @Test
    fun leavingStartupBeforeItRunsStaysOnTheMainMenu() {
        launch()
        keys.openKeys()
        assertEquals(R.id.startupFragment, destination())
        // Back is pressed while startup is still showing; three seconds then pass with the app
        // staying on the main menu, and setup is never visited.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(R.id.mainMenuFragment, destination())
        assertFalse(R.id.endpointSetupFragment in visited)
    }

    @Test
    fun aRefusedInvitationCodeReturnsToTheMainMenu() {
        keys.server.stop()
        // The server is replaced by one built from { null }; under it setup ends back at the main
        // menu, incomplete, with the feature-unavailable dialog.
        keys.server = CredentialServer.start({ null }, 19)
        launch()
        keys.openKeys()
        until { destination() == R.id.endpointSetupFragment }
        until { destination() == R.id.mainMenuFragment }
        assertFalse(mobileKeys().isEndpointSetupComplete)
        until { dialogTitle() == activity.getString(R.string.digital_key_feature_unavailable) }
    }

    @Test
    fun aStayWithoutMobileKeysReturnsToTheMainMenuWithTheFeatureUnavailableDialogOnce() {
        // Reservation R1002 passes through setup back to the main menu with the dialog and leaves
        // no endpoint record.
        preferences.resId = "R1002"
        launch()
        keys.openKeys()
        until { destination() == R.id.mainMenuFragment && dialog != null }
        assertTrue(R.id.endpointSetupFragment in visited)
        assertEquals(activity.getString(R.string.digital_key_feature_unavailable), dialogTitle())
        assertTrue(backend.HotelBackend.records("endpoints").isEmpty())

        // After dismissing, a trip to the web view and back must not show the dialog again.
        dialog!!.dismiss()
        nav.navigate(MainMenuFragmentDirections.actionMainMenuFragmentToWebViewFragment2("https://hotel.example/spa"))
        idle()
        activity.onBackPressed()
        idle()
        assertEquals(R.id.mainMenuFragment, destination())
        assertNull(dialog)
    }

    @Test
    fun anEndpointTheAppHasNotSavedIsUnregistered() {
        keys.keyScreen()
        controller.get().onBackPressed()
        // Blanking the saved endpoint id makes the next entry remove the server's endpoint and
        // stay on the main menu.
        preferences.endPointId = ""
        keys.openKeys()
        until { keys.server.endpoints().isEmpty() }
        assertFalse(mobileKeys().isEndpointSetupComplete)
        assertEquals(R.id.mainMenuFragment, destination())
    }
}
