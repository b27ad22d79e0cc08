/*
 * Robolectric tests of the QR scanner screen. decode posts the message the camera's decoder thread
 * would, so scans need no camera frame. One test walks the permission request, pause and resume,
 * and a portal code that opens in a browser; the other sees a foreign code refused and opens the
 * tutorial from the description's link.
 */
package uno.intersoft.artotel.presentation.main.qr_scanner

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Message
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.client.android.R as ZxingR
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uno.intersoft.artotel.databinding.FragmentQrScannerBinding
import uno.intersoft.artotel.presentation.main.MainActivity
import uno.intersoft.artotel.presentation.main.MainScreenTest
import uno.intersoft.artotel.presentation.main.main_menu.MainMenuFragmentDirections

@RunWith(RobolectricTestRunner::class)
class QrScannerFragmentTest : MainScreenTest() {

    /**
     * Launches, navigates from the main menu and idles the looper so the fragment's view exists
     * before its binding is read.
     */
    private fun open(): Pair<MainActivity, FragmentQrScannerBinding> {
        val activity = launch()
        nav.navigate(MainMenuFragmentDirections.actionMainMenuFragmentToQrScannerFragment())
        idle()
        return activity to screen()
    }

    /** What the camera's decoder thread does with a decoded code: it posts it to the view's result handler. */
    private fun decode(binding: FragmentQrScannerBinding, text: String) {
        // resultHandler is private to BarcodeView, so reflection reaches the Handler that receives
        // decode results.
        val handler = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }
            .get(binding.qrScannerView.barcodeView) as android.os.Handler
        // Sent with zxing_decode_succeeded as what and a BarcodeResult as obj, the message is
        // handled as a successful scan on the next idle.
        Message.obtain(handler, ZxingR.id.zxing_decode_succeeded, BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget()
        idle()
    }

    @Test
    fun asksForTheCameraAndOpensAPortalCodeInTheBrowser() {
        val (activity, binding) = open()
        click(binding.contentQrScanner.scanButton)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Robolectric does not answer the request by itself: the permission is granted in the
        // shadow, then the result is delivered to the activity by hand.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The scanner appears once the grant is handled, so its visibility is polled; the app bar
        // is hidden while it shows.
        until { binding.qrScannerView.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.appBarLayout.appBar.visibility)
        // Paused, the screen closes the camera; resumed, it opens it again.
        controller.pause()
        assertNull(binding.qrScannerView.barcodeView.cameraInstance)
        controller.resume()
        assertNotNull(binding.qrScannerView.barcodeView.cameraInstance)

        // Registers a handler of https views, so the view intent the scan starts can be resolved
        // to an activity.
        val browser = ComponentName("browser", "browser.Browser")
        shadowOf(activity.packageManager).addActivityIfNotPresent(browser)
        shadowOf(activity.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
        })
        decode(binding, "https://guest.portal.example/stay/R1001")
        assertEquals("https://guest.portal.example/stay/R1001", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun otherCodesAreRefusedAndTheTutorialExplains() {
        val (activity, binding) = open()
        // Granted before the tap, so no permission result has to be delivered by hand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        click(binding.contentQrScanner.scanButton)
        decode(binding, "https://elsewhere.example/")
        // A code for another address gives a toast, hides the scanner and keeps the activity
        // running.
        assertEquals("Wrong QR code", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, binding.qrScannerView.visibility)
        assertFalse(activity.isFinishing)

        // "click here." ends the description; it opens the tutorial.
        val description = binding.contentQrScanner.description
        // single fails unless the description holds exactly one clickable span.
        val link = (description.text as android.text.Spanned).getSpans(0, description.text.length, android.text.style.ClickableSpan::class.java).single()
        link.onClick(description)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
