package uno.intersoft.artotel.datasource.model

import com.squareup.moshi.Json

/**
 * Parsed notifications response; unlike the response code and message, the notification list may
 * be null.
 */
data class NotificationsResponseEntity(
    @field:Json(name = "ResponseCode") val responseCode: Int,
    @field:Json(name = "Message") val message: String,
    @field:Json(name = "Notifications") val notifications: List<NotificationEntity>?
)
