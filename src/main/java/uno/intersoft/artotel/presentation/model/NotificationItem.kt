/*
 * Presentation copy of a notification, where every field except id may be null.
 */
package uno.intersoft.artotel.presentation.model

data class NotificationItem(
    val id:String,
    val date:String?,
    val messageTitle:String?,
    val messageShort:String?,
    val messageLong:String?,
    val imgPath:String?
)
