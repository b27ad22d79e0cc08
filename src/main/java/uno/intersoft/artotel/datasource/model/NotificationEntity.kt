package uno.intersoft.artotel.datasource.model

import com.squareup.moshi.Json

/**
 * One parsed notification: ID and date are non-null strings, the other fields may be null, and the
 * title and long message can be reassigned.
 */
data class NotificationEntity(
    @field:Json(name = "ID") val id: String,
    @field:Json(name = "Date") val date: String,
    @field:Json(name = "MessageTitle") var messageTitle: String?,
    @field:Json(name = "MessageShort") val messageShort: String?,
    @field:Json(name = "MessageLong") var messageLong: String?,
    @field:Json(name = "ImgPath") val imgPath: String?
)
