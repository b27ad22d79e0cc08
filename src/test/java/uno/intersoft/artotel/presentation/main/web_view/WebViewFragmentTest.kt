/*
 * Robolectric tests of the WebView screen: one opens it from the drawer and checks the loaded
 * address, WebView settings, pull-to-refresh and that back returns to the main menu with the
 * drawer open; the other opens it with an address and checks which links its WebViewClient hands
 * to other apps.
 */
package uno.intersoft.artotel.presentation.main.web_view

import android.content.Intent
import androidx.core.view.GravityCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uno.intersoft.artotel.R
import uno.intersoft.artotel.databinding.FragmentWebViewBinding
import uno.intersoft.artotel.presentation.main.MainScreenTest
import uno.intersoft.artotel.presentation.main.main_menu.MainMenuFragmentDirections

@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest : MainScreenTest() {

    @Test
    fun drawerLinkLoadsWithItsSettingsAndBackReopensTheDrawer() {
        val activity = launch()
        // Selecting the sign_in item leads to webViewFragment2, which is reached asynchronously,
        // hence the poll.
        activity.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.sign_in, 0)
        until { nav.currentDestination!!.id == R.id.webViewFragment2 }
        val binding = screen<FragmentWebViewBinding>()
        val webView = binding.contentWebView.webView
        // The expected address carries mo=yes as its query; JavaScript and DOM storage must both
        // be on.
        assertEquals("https://checkin.hotel.example/main?mo=yes", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled && webView.settings.domStorageEnabled)

        // Pull reloads the page shown now.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(binding.contentWebView.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The reload goes out as a javascript: URL loaded into the same WebView rather than a new
        // load of the address.
        assertEquals("javascript:window.location.reload( true )", shadowOf(webView).lastLoadedUrl)

        // The app bar's back button returns to the main menu, and the drawer then slides open on
        // the END side.
        click(binding.appBarLayout.backButton)
        assertEquals(R.id.mainMenuFragment, nav.currentDestination!!.id)
        // Robolectric draws no frames: the drawer's slide advances on computeScroll, as a frame would.
        until { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.END) }
    }

    @Test
    fun bookingAndWhatsappOpenOutsideTheApp() {
        val activity = launch()
        nav.navigate(MainMenuFragmentDirections.actionMainMenuFragmentToWebViewFragment2("https://hotel.example/spa"))
        idle()
        val webView = screen<FragmentWebViewBinding>().contentWebView.webView
        assertEquals("https://hotel.example/spa", shadowOf(webView).lastLoadedUrl)
        val client = shadowOf(webView).webViewClient

        // false lets the WebView load the link itself; true means the app took it over.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://hotel.example/restaurant"))
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://api.whatsapp.com/send?phone=1"))
        // A WhatsApp link is handed to another app as an ACTION_VIEW intent, and the activity
        // stays open.
        assertEquals(Intent.ACTION_VIEW to "https://api.whatsapp.com/send?phone=1", shadowOf(activity).nextStartedActivity.let { it.action to it.dataString })
        assertFalse(activity.isFinishing)
        // Booking leaves the app: the screen finishes.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://booking.hotel.example/rooms"))
        assertEquals("https://booking.hotel.example/rooms", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(activity.isFinishing)
    }
}
