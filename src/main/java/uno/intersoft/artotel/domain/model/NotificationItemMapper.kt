/*
 * Converts presentation NotificationItem objects into domain Notification values, either singly or
 * as a list.
 */
package uno.intersoft.artotel.domain.model

import uno.intersoft.artotel.presentation.model.NotificationItem

fun List<NotificationItem>.mapToDomain(): List<Notification> {
    return map {
        // Arguments are positional, so their order must match the Notification constructor
        // exactly.
        Notification(it.id,it.date,it.messageTitle,it.messageShort,it.messageLong,it.imgPath)
    }
}
fun NotificationItem.mapToDomain(): Notification {
    return Notification(id,date,messageTitle,messageShort,messageLong,imgPath)
}
