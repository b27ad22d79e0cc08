/*
 * Converts a parsed push notification into the domain Notification by passing its six fields
 * positionally, so their order must match that constructor.
 */
package uno.intersoft.artotel.datasource.model

import uno.intersoft.artotel.domain.model.Notification

fun PushNotificationResponseEntity.mapToDomain(): Notification =
    Notification(
        id,
        date,
        messageTitle,
        messageShort,
        messageLong,
        imgPath
    )
