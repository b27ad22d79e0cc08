/*
 * Robolectric tests of the notification details screen: one opens it for a notification loaded
 * beforehand and checks the HTML given to its WebView, the other opens it from a push the backend
 * answers with 404 and expects the error snackbar.
 */
package uno.intersoft.artotel.presentation.main.notification_details

import android.content.Intent
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.R as MaterialR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uno.intersoft.artotel.R
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.databinding.FragmentNotificationDetailsBinding
import uno.intersoft.artotel.domain.usecase.NotificationUseCase
import uno.intersoft.artotel.presentation.main.MainActivity
import uno.intersoft.artotel.presentation.main.MainScreenTest

@RunWith(RobolectricTestRunner::class)
class NotificationDetailsFragmentTest : MainScreenTest() {

    @Test
    fun notificationFromTheCacheShowsAsHtmlWithTheAssetFont() {
        // Completes the notification request before any activity exists, so notification 102 is
        // already loaded when the details screen asks for it.
        app.get<NotificationUseCase>().getNotifications("1", "2").blockingGet()
        val activity = launch()
        nav.navigate(R.id.notificationDetailsFragment, bundleOf("notificationId" to "102"))
        val webView = screen<FragmentNotificationDetailsBinding>().contentNotificationDetails.notificationWebView
        // Loading is asynchronous, so the check polls until the WebView shadow has recorded a
        // loadDataWithBaseURL call.
        until { shadowOf(webView).lastLoadDataWithBaseURL != null }
        val page = shadowOf(webView).lastLoadDataWithBaseURL
        assertEquals("file:///android_asset/", page.baseUrl)
        // Title and description are joined by two line breaks; the page data doubles as the
        // failure message.
        assertTrue(page.data, page.data.contains("Live jazz tonight<br><br>Live jazz in the lobby bar from 20:00."))
        assertTrue(page.data.contains("url('fonts/montserrat_regular.ttf')"))
        // open throws if the asset is missing, so this proves the font the page names ships with
        // the app.
        RuntimeEnvironment.getApplication().assets.open("fonts/montserrat_regular.ttf").close()
    }

    @Test
    fun failedPushNotificationRequestShowsTheGeneralError() {
        UserPreferences().companyId = "1"
        // A push for a notification the backend doesn't have (it answers 404).
        val push = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("groupid", "4").putExtra("id", "999")
        val activity = launch(push)
        assertEquals(R.id.notificationDetailsFragment, nav.currentDestination!!.id)
        // The answer comes back asynchronously, so the snackbar is polled for rather than expected
        // at once.
        until { activity.findViewById<TextView>(MaterialR.id.snackbar_text) != null }
        assertEquals(activity.getString(R.string.error_general), activity.findViewById<TextView>(MaterialR.id.snackbar_text).text.toString())
    }
}
