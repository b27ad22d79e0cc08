/*
 * Copies domain Notification values field by field into NotificationItem, either one at a time or
 * across a list, keeping list order and nulls unchanged.
 */
package uno.intersoft.artotel.presentation.model

import uno.intersoft.artotel.domain.model.Notification

fun List<Notification>.mapToPresentation(): List<NotificationItem> {
    // An empty list maps to an empty list.
    return this.map {
        NotificationItem(
            id = it.id,
            date = it.date,
            messageTitle = it.messageTitle,
            messageShort = it.messageShort,
            messageLong = it.messageLong,
            imgPath = it.imgPath
        )
    }
}

fun Notification.mapToPresentation(): NotificationItem {
    return NotificationItem(
        id= id,
        date= date,
        messageTitle= messageTitle,
        messageShort= messageShort,
        messageLong= messageLong,
        imgPath= imgPath
    )
}
