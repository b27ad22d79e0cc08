/*
 * Runs the start path through LauncherActivity, WelcomeActivity and MainActivity, checking where
 * each step leads and what it leaves in UserPreferences. launch builds the launcher with an
 * intent, advances the main looper by one second, checks that the launcher is finishing, and
 * returns the intent it started. The tests cover a first start followed by a second start, a guest
 * link whose id query parameter is stored, and a welcome whose registration is refused.
 */
package uno.intersoft.artotel.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.presentation.launcher.LauncherActivity
import uno.intersoft.artotel.presentation.main.MainActivity
import uno.intersoft.artotel.presentation.welcome.WelcomeActivity
import uno.intersoft.artotel.testing.AppRule

/** The start as Android's launcher does it, through the launcher, the welcome and its splash. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    @get:Rule
    val app = AppRule()

    /**
     * Read after each step to see what the app stored, and written before a start to choose its
     * path.
     */
    private val preferences = UserPreferences()

    /** Starts the launcher with [intent] and returns the activity it opens after its delay. */
    private fun launch(intent: Intent): Intent {
        val launcher = app.build(LauncherActivity::class.java, intent).setup().get()
        // One second of looper time lets the launcher's delayed start fire before its next started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(launcher.isFinishing)
        return shadowOf(launcher).nextStartedActivity
    }

    private fun launcherIntent() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    @Test
    fun firstStartRegistersTheDeviceThenTheWelcomeIsDoneAndTheMainScreenOpens() {
        val welcome = launch(launcherIntent())
        assertEquals(WelcomeActivity::class.java.name, welcome.component!!.className)
        val deviceId = preferences.deviceId
        // The device id must be "and" followed by 36 hex digits and dashes, which is the length of
        // a UUID in its usual text form. The id itself is the assertion message.
        assertTrue(deviceId, deviceId.matches(Regex("and[0-9a-f-]{36}")))

        val activity = app.build(WelcomeActivity::class.java, welcome).setup().get()
        // The welcome finishes only once its work is done, so this polls rather than idling once.
        app.until("the welcome's end") { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(preferences.isSplashScreenShown)

        // The second start goes straight to the main screen, with the same device id.
        val main = launch(launcherIntent())
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // With true as the default, the assertion passes only if the extra is present and false.
        assertFalse(main.getBooleanExtra("fromDeepLink", true))
        assertEquals(deviceId, preferences.deviceId)
    }

    @Test
    fun aGuestLinkStoresItsReservationForTheMainScreen() {
        // With the splash marked as shown, the link is expected to lead straight to the main
        // screen.
        preferences.isSplashScreenShown = true
        // The reservation id comes from the link's id query parameter, here R-1001.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://guest.keys.example/?id=R-1001"))

        val main = launch(link)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.getBooleanExtra("fromDeepLink", false))
        assertEquals("R-1001", preferences.comparableResId)
        assertTrue(preferences.wasNewIdReceived)
    }

    @Test
    fun aFailedRegistrationOffersToTryAgain() {
        // No device id: the backend refuses the registration.
        val activity: Activity = app.build(WelcomeActivity::class.java).setup().get()
        // Polls the visible texts until the retry offer appears; the screen must stay open and the
        // splash flag must remain unset.
        app.until("the offer to try again") { "Try again" in activity.window.decorView.texts() }
        assertFalse(activity.isFinishing)
        assertFalse(preferences.isSplashScreenShown)
    }
}
