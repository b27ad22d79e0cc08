package uno.intersoft.artotel.datasource.model

import d.d.a.g_2

/**
 * Only messageTitle and messageLong are var, so they can be reassigned after creation.
 */
data class NotificationEntity(
    @field:g_2(name = "ID") val id: String,
    @field:g_2(name = "Date") val date: String,
    @field:g_2(name = "MessageTitle") var messageTitle: String?,
    @field:g_2(name = "MessageShort") val messageShort: String?,
    @field:g_2(name = "MessageLong") var messageLong: String?,
    @field:g_2(name = "ImgPath") val imgPath: String?
)
