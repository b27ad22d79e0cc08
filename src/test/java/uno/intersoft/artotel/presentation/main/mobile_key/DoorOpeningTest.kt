/*
 * Tests opening the room's door from the key screen, over Bluetooth and over NFC. KeysRule runs
 * inside AppRule at order 1 and sets up the guest, the device and the credential server. Each
 * LockReader is bound to that server and counts the openings it grants. The Bluetooth path needs
 * the scan service the key screen starts, and the NFC path needs the card emulation service, which
 * is enabled only while the key screen is resumed.
 */
package uno.intersoft.artotel.presentation.main.mobile_key

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Looper
import app.ble.NfcReaderService
import com.assaabloy.mobilekeys.api.ble.BleScanService
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import java.time.Duration
import mobilekeys.LockReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uno.intersoft.artotel.R
import uno.intersoft.artotel.presentation.main.MainScreenTest

/** Opening the room's door from the key screen, over Bluetooth and over NFC. */
@RunWith(RobolectricTestRunner::class)
class DoorOpeningTest : MainScreenTest() {
    @get:Rule(order = 1)
    val keys = KeysRule(this)

    @Test
    fun theRoomsReaderInRangeOpensOverBluetoothAndALaterResumeAsksForAReview() {
        keys.keyScreen()
        // The key screen only asks for BleScanService; Robolectric records the start, and the test
        // builds and starts the service itself with that intent.
        val scan = shadowOf(keys.app).nextStartedService
        assertEquals(BleScanService::class.java.name, scan.component!!.className)
        val service = Robolectric.buildService(BleScanService::class.java, scan).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(keys.app.getString(R.string.unlock_notification_title), shadowOf(notification).contentTitle)
        // Counts calls to the review flow while still running the parent implementation.
        var reviews = 0
        controller.get().setManager(object : ReviewManager() {
            override fun requestReviewFlow(): Task<ReviewInfo> = super.requestReviewFlow().also { reviews++ }
        })

        // Two readers in range: room 204, which matches the guest's key, and room 205; only the
        // 204 reader is expected to open.
        val door = LockReader(keys.server, "204", 19, "00:11:22:33:44:55")
        door.placeInRange(-80)
        LockReader(keys.server, "205", 19, "00:11:22:33:44:66").placeInRange(-90)
        // The app marks wasDoorOpened "1" after an opening; the vibrator shadow then reports a 300
        // ms buzz.
        until { preferences.wasDoorOpened == "1" }
        assertEquals(1, door.openings())
        assertEquals(300L, shadowOf(keys.app.getSystemService(android.os.Vibrator::class.java)).milliseconds)

        // The reader leaves range: the scanner's sweep drops it, and the screen stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertEquals(R.id.mobileKeyFragment, destination())
        assertEquals(1, door.openings())
        door.placeInRange(-80)
        until { door.openings() == 2 }

        // A pause and resume after the openings triggers exactly one review request.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(1, reviews)
    }

    @Test
    fun whileTheKeyScreenIsShownTheHceServiceOpensTheDoor() {
        keys.keyScreen()
        val hce = ComponentName(keys.app, NfcReaderService::class.java)
        // The card emulation component is enabled while the key screen is resumed.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, keys.app.packageManager.getComponentEnabledSetting(hce))
        val door = LockReader(keys.server, "204", 19, "00:11:22:33:44:99")
        // tap sends the reader's exchange to the created service and returns whether it succeeded;
        // one opening is then counted.
        assertTrue(door.tap(Robolectric.buildService(NfcReaderService::class.java).create().get()))
        assertEquals(1, door.openings())

        // Pausing the activity disables the component again.
        controller.pause()
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, keys.app.packageManager.getComponentEnabledSetting(hce))
    }
}
