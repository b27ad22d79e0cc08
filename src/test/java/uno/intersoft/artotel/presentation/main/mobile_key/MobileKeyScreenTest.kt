/*
 * Tests the key screen once KeysRule's guest has reached it: the room's key card, refresh, the
 * account check, activation by distance, sharing, the location permission prompt and the tutorial.
 * Tests change Bluetooth, location providers, backend records or the server's key data, then read
 * the card's binding fields and the latest dialog. The account check runs on refresh only after a
 * minute has passed since the last one, so tests age that timestamp first. HotelBackend records
 * are shared, so a test that edits one restores it.
 */
package uno.intersoft.artotel.presentation.main.mobile_key

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import backend.HotelBackend
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.ble.BleScanService
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uno.intersoft.artotel.R
import uno.intersoft.artotel.presentation.main.MainScreenTest
import uno.intersoft.artotel.databinding.ContentMobileKeyBinding

/** The key screen: the key, refresh, the account check, activation, sharing and the tutorial. */
@RunWith(RobolectricTestRunner::class)
class MobileKeyScreenTest : MainScreenTest() {
    @get:Rule(order = 1)
    val keys = KeysRule(this)

    private fun mobileKeys() = MobileKeysApi.getInstance().mobileKeys

    /**
     * Reads the description of the latest dialog, whichever dialog that is.
     */
    private fun dialogText() = keys.dialogView<TextView>(R.id.description).text.toString()

    /** Bluetooth turned to this state, as the system announces it. */
    private fun bluetooth(state: Int) {
        // Sets the adapter's state and also sends the system broadcast, so code that queries the
        // adapter and code that listens for changes both see the new state.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(state)
        keys.app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state))
        idle()
    }

    @Test
    fun showsTheRoomsKeyRefreshesItAndFollowsBluetoothAndLocation() {
        val card = keys.keyScreen().contentRoomKey
        assertTrue(card.hasKey)
        assertTrue(card.isOwner!!)
        assertEquals("6.2030\n11:00", card.untilDate.text.toString())
        assertEquals(keys.app.getString(R.string.until), card.until.text.toString())

        // Relabeling the server's key changes the room number shown after refresh from 204 to 205.
        val key = keys.server.endpoints().values.single()["keys"] as List<MutableMap<String, Any>>
        key[0]["label"] = "205;19"
        card.refreshButton.performClick()
        until { card.roomNumber.text.toString() == "205" }

        // Turning Bluetooth off clears hasKey as well as the Bluetooth flag.
        bluetooth(BluetoothAdapter.STATE_OFF)
        assertFalse(card.isBluetoothTurnedOn!!)
        assertFalse(card.hasKey)

        val locations = shadowOf(keys.app.getSystemService(LocationManager::class.java))
        // Both providers must be off before the card reports location as off.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        idle()
        assertFalse(card.isLocationTurnedOn!!)
    }

    /** A minute after the last account check, refresh checks the account again. */
    private fun checkAccount(card: ContentMobileKeyBinding) {
        // 61000 ms ago is 61 s, past the one-minute limit, so this refresh runs the check; the
        // wait ends once the SDK's key is deactivated.
        preferences.accountLastDateTimeCheck = System.currentTimeMillis() - 61000
        card.refreshButton.performClick()
        until { !mobileKeys().listMobileKeys()[0].isActivated }
        assertFalse(card.hasKey)
    }

    @Test
    fun theAccountCheckDeactivatesTheKeyTheHotelDeactivated() {
        val card = keys.keyScreen().contentRoomKey
        // Account records are keyed by device and reservation joined with "|".
        HotelBackend.records("accounts")["${KeysRule.DEVICE}|R1001"] =
            ConcurrentHashMap(mapOf<String, Any>("DevID" to KeysRule.DEVICE, "ResID" to "R1001", "Deactivated" to true))
        checkAccount(card)
        assertEquals(keys.app.getString(R.string.digital_key_deactivated), dialogText())
        assertEquals(keys.app.getString(R.string.key_deactivated), dialogTitle())
    }

    @Test
    fun theAccountCheckDeactivatesTheKeyOfARoomNoLongerBooked() {
        val card = keys.keyScreen().contentRoomKey
        // The reservation is shared backend data, so finally restores room 204 even if the check
        // fails.
        val reservation = HotelBackend.records("reservations")["R1001"]!!
        reservation["RoomNumber"] = "310"
        try {
            checkAccount(card)
        } finally {
            reservation["RoomNumber"] = "204"
        }
        assertEquals(keys.app.getString(R.string.new_room_assigned), dialogText())
        assertEquals(keys.app.getString(R.string.room_changed), dialogTitle())
    }

    @Test
    fun withinTwoKilometresOfTheHotelTheKeyIsActivated() {
        val card = keys.keyScreen().contentRoomKey
        // The key is deactivated first so the card offers activation.
        mobileKeys().deactivateKey(mobileKeys().listMobileKeys()[0])
        card.refreshButton.performClick()
        // 0.02 degrees of latitude is about 2.2 km (about 111 km a degree), outside the radius;
        // 0.015 is about 1.7 km, inside.
        keys.locate(48.2082 + 0.02, 16.3738)
        until { card.isNotInRadius == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        keys.locate(48.2082 + 0.015, 16.3738)
        until { card.isNotInRadius == false }
        // A full alpha marks the button as active; outside the radius it is 0.5.
        assertEquals(1f, card.activateButton.alpha)

        card.activateButton.performClick()
        // Activation writes a record under the endpoint id that names room 204.
        until { HotelBackend.records("activations").containsKey(preferences.endPointId) }
        assertEquals("204", HotelBackend.records("activations")[preferences.endPointId]!!["RoomNumber"])
        until { dialogText() == keys.app.getString(R.string.successful_activation) }
        assertEquals(keys.app.getString(R.string.key_activation), dialogTitle())
    }

    @Test
    fun furtherAwayTheActivateButtonOnlyExplains() {
        val card = keys.keyScreen().contentRoomKey
        mobileKeys().deactivateKey(mobileKeys().listMobileKeys()[0])
        card.refreshButton.performClick()
        keys.locate(48.2082 + 0.02, 16.3738)
        until { card.isNotInRadius == true }
        assertEquals(keys.app.getString(R.string.not_in_radius), card.notInRadius.text.toString())
        // Outside the radius the explanation dialog shows without a title.
        assertEquals(keys.app.getString(R.string.you_can_share), dialogText())
        assertEquals(View.GONE, keys.dialogView<TextView>(R.id.title).visibility)
        assertEquals(0.5f, card.activateButton.alpha)

        ShadowDialog.getLatestDialog().dismiss()
        // After dismissing, the button shows the same explanation again and writes no activation
        // record.
        card.activateButton.performClick()
        idle()
        assertEquals(keys.app.getString(R.string.you_can_share), dialogText())
        assertFalse(HotelBackend.records("activations").containsKey(preferences.endPointId))
    }

    @Test
    fun theOwnerSharesTheKeyAsQrCodeAndLink() {
        keys.keyScreen().contentRoomKey.shareButton.performClick()
        // The QR code is drawn as a 600 by 600 bitmap.
        val qr = (keys.dialogView<ImageView>(R.id.qr_code).drawable as BitmapDrawable).bitmap
        assertEquals(600, qr.width)
        assertEquals(600, qr.height)

        keys.dialogView<View>(R.id.share_via_link_button).performClick()
        val chooser = shadowOf(keys.app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent, whose text is the link; resolving it gives a deep
        // link whose decoded id is the reservation.
        val link = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val opened = FirebaseDynamicLinks.getInstance().getDynamicLink(Intent(Intent.ACTION_VIEW, Uri.parse(link))).result!!.link
        assertEquals("R1001", Uri.parse(URLDecoder.decode(opened.toString(), "UTF-8")).getQueryParameter("id"))
        assertEquals("uno.intersoft.artotel", Uri.parse(link).getQueryParameter("apn"))
        assertEquals("https://app.keys.example/share/?id=R1001", Uri.parse(link).getQueryParameter("ofl"))
    }

    @Test
    fun withoutLocationPermissionTheResumedKeyScreenAsksForIt() {
        keys.keyScreen()
        // Permission is withdrawn after the screen is set up; the resume then asks for it again.
        shadowOf(keys.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        controller.pause().resume()
        idle()
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun theKeyLoadedAgainAfterTheAppWasInTheBackgroundStartsTheReaderScan() {
        val card = keys.keyScreen().contentRoomKey
        // A full background cycle before Bluetooth is turned off and on.
        controller.pause().stop().restart().resume()
        bluetooth(BluetoothAdapter.STATE_OFF)
        assertFalse(card.hasKey)
        // Drains service starts queued so far, so the next one read comes from turning Bluetooth
        // back on.
        while (shadowOf(keys.app).nextStartedService != null) continue
        bluetooth(BluetoothAdapter.STATE_ON)
        assertTrue(card.hasKey)
        assertEquals(BleScanService::class.java.name, shadowOf(keys.app).nextStartedService?.component?.className)
    }

    @Test
    fun theTutorialFollowsEndpointSetupAndTheDescriptionsLink() {
        val card = keys.keyScreen().contentRoomKey
        // The tutorial dialog follows endpoint setup; closing it hides it.
        assertNotNull(keys.dialogView<View>(R.id.share_key_title))
        keys.dialogView<View>(R.id.button_close).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        val text = card.description.text as Spanned
        // The description holds exactly one clickable span, and clicking it opens the tutorial
        // again.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(card.description)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNotNull(keys.dialogView<View>(R.id.share_key_title))
    }
}
