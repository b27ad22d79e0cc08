package uno.intersoft.artotel.presentation.main.mobile_key

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import app.ble.MobileKeysRule.resetMobileKeys
import backend.HotelBackend
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import mobilekeys.CredentialServer
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uno.intersoft.artotel.R
import uno.intersoft.artotel.databinding.FragmentMobileKeyBinding
import uno.intersoft.artotel.presentation.main.MainScreenTest

/**
 * A guest of reservation R1001 (room 204, hotel at 48.2082, 16.3738) on a registered device with
 * Bluetooth and location on and the credential server running; a test then starts MainActivity and
 * enters the key flow as main menu item 2 does. Use inside the host's AppRule: `@get:Rule(order = 1)`.
 */
class KeysRule(private val host: MainScreenTest) : ExternalResource() {
    lateinit var server: CredentialServer
    private val preferences = host.preferences
    val app = RuntimeEnvironment.getApplication()

    override fun before() {
        resetMobileKeys()
        server = CredentialServer.startForHotelBackend()
        HotelBackend.records("devices")[DEVICE] = ConcurrentHashMap(mapOf<String, Any>("DevID" to DEVICE))
        preferences.deviceId = DEVICE
        preferences.resId = "R1001"
        preferences.gpsX = "48.2082"
        preferences.gpsY = "16.3738"
        preferences.isOwner = "1"
        preferences.ownerKeyShare = "1"
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // After the test's activities are destroyed, which still use the SDK.
        host.app.closing {
            server.stop()
            resetMobileKeys()
            for (kind in listOf("endpoints", "activations", "accounts")) {
                HotelBackend.records(kind).values.removeIf { it["DevID"] == DEVICE }
            }
        }
    }

    /** The phone's position, as the GPS reports it. */
    fun locate(latitude: Double, longitude: Double) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 5f
            time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
    }

    /** Starts the app and goes through startup and endpoint setup to the key screen with the room's key. */
    fun keyScreen(started: Boolean = false): FragmentMobileKeyBinding {
        if (!started) {
            host.launch()
            openKeys()
        }
        host.until("the key screen") { host.destination() == R.id.mobileKeyFragment }
        val binding = host.screen<FragmentMobileKeyBinding>()
        host.until("the room's key") { binding.contentRoomKey.roomNumber.text.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return binding
    }

    /** The dialog last shown, for its view with this id. */
    fun <T : View> dialogView(id: Int): T = ShadowDialog.getLatestDialog().findViewById<T>(id)

    /** Main menu item 2 with location permission granted: the location settings check, then startup. */
    fun openKeys() {
        host.activity.enableLocationSettings()
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        const val DEVICE = "keys-test-device"
    }
}
