package uno.intersoft.artotel.presentation.main

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uno.intersoft.artotel.R
import uno.intersoft.artotel.presentation.main.firebase_messaging_service.MyFirebaseMessagingService

@RunWith(RobolectricTestRunner::class)
class PushMessageTest : MainScreenTest() {

    private val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
    private val notifications get() = shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun receive(groupId: String, id: String) = service.onMessageReceived(RemoteMessage(Bundle().apply {
        putString("title", "Jazz night")
        putString("message", "Live jazz tonight")
        putString("group_id", groupId)
        putString("id", id)
    }))

    /** Taps the last notification: the activity it starts, as it starts. */
    private fun tapLast() = launch(shadowOf(notifications.last().contentIntent).savedIntent)

    @Test
    fun notificationMessageSetsTheBellAndItsTapOpensTheDetails() {
        registerDevice()
        receive("4", "102")
        val posted = shadowOf(notifications.single())
        assertEquals("Jazz night" to "Live jazz tonight", posted.contentTitle to posted.contentText)
        assertTrue(preferences.isNotificationIconVisible)

        tapLast()
        assertEquals(R.id.notificationDetailsFragment, nav.currentDestination!!.id)
        assertEquals("102", nav.currentBackStackEntry!!.arguments!!.getString("pushNotificationId"))
    }

    @Test
    fun keyMessagesAreHeldWhileTheKeyScreenShowsAndUpdatesOpenStartup() {
        preferences.visibleFragment = "mobileKeyFragment"
        receive("2", "7")
        assertEquals(0, notifications.size)

        preferences.visibleFragment = ""
        preferences.resId = "R1001"
        receive("3", "8")
        assertEquals(1, notifications.size)
        assertTrue(shadowOf(service.application).broadcastIntents.any { it.action == "updateApiAction" })

        tapLast()
        assertEquals(R.id.startupFragment, nav.currentDestination!!.id)
    }
}
