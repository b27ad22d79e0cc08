/*
 * Builds the notification shown for an unlock. On Android 8.0 and later it also registers the
 * low-importance channel the notification posts to, before returning it. The builder and the
 * channel share channelId, so the two must stay in step.
 */
package uno.intersoft.artotel.presentation.main.mobile_key

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import uno.intersoft.artotel.R

open class UnlockNotification constructor() {
    /**
     * The builder and the registered channel use the same id. If they differ, Android 8.0+ will
     * not show the notification.
     */
    val channelId = "1"

    open fun buildNotification(context: Context): Notification {
        val notificationBuilder = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(R.drawable.ic_notification)
            color = ContextCompat.getColor(context, R.color.colorAccent)
            setContentTitle(context.getString(R.string.unlock_notification_title))
            setContentText(context.getString(R.string.unlock_notification_message))
            setStyle(NotificationCompat.BigTextStyle())
            setAutoCancel(true)
            // It is both ongoing and auto-cancelled, so a swipe cannot dismiss it but a tap
            // removes it.
            setOngoing(true)
            setVisibility(NotificationCompat.VISIBILITY_SECRET)
        }

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26. Creating a channel with an id that is already
        // registered does not add a second one, so this can run on every build.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelId,
                "NotificationChannel",
                NotificationManager.IMPORTANCE_LOW
            )

            manager.createNotificationChannel(notificationChannel)
        }

        return notificationBuilder.build()
    }
}
