/*
 * Turns incoming push data messages into system notifications. onMessageReceived reads the title,
 * body, group and id from the data map with fallbacks, applies the group rules and calls
 * sendNotification. That builds a notification whose tap reopens MainActivity with the id and
 * group as extras. A running counter in UserPreferences supplies each notification id, and group
 * "3" also sends an "updateApiAction" broadcast.
 */
package uno.intersoft.artotel.presentation.main.firebase_messaging_service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import uno.intersoft.artotel.R
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.presentation.main.MainActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {
    val userPreferences = UserPreferences()

    override fun onNewToken(token: String) {
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val title = remoteMessage.data["title"] ?: "sample hotel services"
        val body = remoteMessage.data["message"] ?: "You have new notification"
        // A missing group or id falls back to "0", which matches none of the special groups
        // checked below.
        val groupId = remoteMessage.data["group_id"] ?: "0"
        val id = remoteMessage.data["id"] ?: "0"

        // Group "2" messages are not shown while a fragment is visible
        if (userPreferences.visibleFragment.isNullOrEmpty() || groupId != "2") {
            if (groupId=="4"){
                // Only group "4" sets this flag, and nothing in this class clears it.
                userPreferences.isNotificationIconVisible=true
            }
            sendNotification(title, body, groupId, id)
        }

        remoteMessage.notification
    }


    private fun sendNotification(
        messageTitle: String,
        messageBody: String,
        groupId: String,
        id: String
    ) {
        // The request code comes from the current time, so consecutive notifications get separate
        // PendingIntents instead of FLAG_UPDATE_CURRENT overwriting the extras of one shared
        // intent.
        val code = System.currentTimeMillis().toInt()

        // SINGLE_TOP lets a MainActivity already on top receive the id and group extras through
        // onNewIntent instead of being created again.
        val intent =
            Intent(this, MainActivity::class.java).putExtra("id", id).putExtra("groupid", groupId)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        val pendingIntent = PendingIntent.getActivity(this, code, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val channelId = "artotelServices"

        val channelName = "SAMPLEHOTELNotificationChannel"

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(ContextCompat.getColor(applicationContext, R.color.colorAccent))
            .setContentTitle(messageTitle)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from Android O. Registering an existing channel id
        // again is a no-op, so repeating it for each message just ensures the channel exists
        // before notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)

        }
        // Each notification gets a new id: a stored 5 becomes 6 and is posted as id 6, so earlier
        // notifications stay instead of being replaced.
        userPreferences.notificationNumber = userPreferences.notificationNumber + 1
        notificationManager.notify(userPreferences.notificationNumber, notificationBuilder.build())

        // Group "3" messages also ask the app to refresh its API data
        if (groupId == "3") {
            sendMessage()
        }
    }

    private fun sendRegistrationToServer(token: String) {

    }

    private fun handleNow() {}

    private fun sendMessage() {
        val intent = Intent("updateApiAction")
        intent.action = "updateApiAction"
        sendBroadcast(intent)
    }
}
