package uno.intersoft.artotel.datasource.model

import d.d.a.g_2

/**
 * notifications may be null, so it must be handled before calling the List mapToDomain.
 */
data class NotificationsResponseEntity(
    @field:g_2(name = "ResponseCode") val responseCode: Int,
    @field:g_2(name = "Message") val message: String,
    @field:g_2(name = "Notifications") val notifications: List<NotificationEntity>?
)
