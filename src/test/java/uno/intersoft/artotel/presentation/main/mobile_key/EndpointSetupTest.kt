package uno.intersoft.artotel.presentation.main.mobile_key

import com.assaabloy.mobilekeys.api.MobileKeysApi
import mobilekeys.CredentialServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uno.intersoft.artotel.R
import uno.intersoft.artotel.presentation.main.MainActivity
import uno.intersoft.artotel.testing.AppRule

/** Startup, endpoint setup and unregistering, as main menu item 2 enters them in MainActivity. */
@RunWith(RobolectricTestRunner::class)
class EndpointSetupTest {
    private val app = AppRule()
    private val keys = KeysRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(app).around(keys)

    private fun mobileKeys() = MobileKeysApi.getInstance().mobileKeys

    @Test
    fun startupWithoutAnEndpointSetsOneUpWithTheBackendsCodeAndOpensTheKeyScreen() {
        keys.start()
        keys.openKeys()
        assertEquals(R.id.startupFragment, keys.destination())
        keys.until { keys.destination() == R.id.endpointSetupFragment }
        keys.until { keys.destination() == R.id.mobileKeyFragment }

        val binding = keys.keyScreen(started = true)
        val code = keys.preferences.invitationCode
        assertEquals('0', code[0])
        assertEquals(code, backend.HotelBackend.records("endpoints")[keys.preferences.endPointId]!!["InvitationCode"])
        assertTrue(mobileKeys().isEndpointSetupComplete)
        assertEquals("204", binding.contentRoomKey.roomNumber.text.toString())
    }

    @Test
    fun startupOfASetUpEndpointGoesStraightToTheKeyScreen() {
        keys.keyScreen()
        keys.controller.get().onBackPressed()
        keys.openKeys()
        assertEquals(R.id.mobileKeyFragment, keys.destination())
    }

    @Test
    fun aRefusedInvitationCodeReturnsToTheMainMenu() {
        keys.server.stop()
        keys.server = CredentialServer.start({ null }, 19)
        keys.start()
        keys.openKeys()
        keys.until { keys.destination() == R.id.endpointSetupFragment }
        keys.until { keys.destination() == R.id.mainMenuFragment }
        assertFalse(mobileKeys().isEndpointSetupComplete)
        assertEquals(true, MainActivity.hasEndpointFailed.value)
    }

    @Test
    fun anEndpointTheAppHasNotSavedIsUnregistered() {
        keys.keyScreen()
        keys.controller.get().onBackPressed()
        keys.preferences.endPointId = ""
        keys.openKeys()
        keys.until { keys.server.endpoints().isEmpty() }
        assertFalse(mobileKeys().isEndpointSetupComplete)
        assertEquals(R.id.mainMenuFragment, keys.destination())
    }
}
