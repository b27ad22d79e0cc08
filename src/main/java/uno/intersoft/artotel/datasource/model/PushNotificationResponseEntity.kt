/*
 * Holds one push notification as Moshi parses it, binding capitalised JSON keys to properties; id
 * and date are non-null, while the message and image fields may be null.
 */
package uno.intersoft.artotel.datasource.model

import com.squareup.moshi.Json

data class PushNotificationResponseEntity(
    @field:Json(name = "ID")
    val id: String,
    @field:Json(name = "Date")
    val date: String,
    @field:Json(name = "MessageTitle")
    var messageTitle: String?,
    @field:Json(name = "MessageShort")
    val messageShort: String?,
    @field:Json(name = "MessageLong")
    var messageLong: String?,
    @field:Json(name = "ImgPath")
    val imgPath: String?
)
