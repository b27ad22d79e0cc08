/*
 * Copies notification entities field by field, in declaration order, into domain Notification
 * objects.
 */
package uno.intersoft.artotel.datasource.model

import uno.intersoft.artotel.domain.model.Notification

fun List<NotificationEntity>.mapToDomain(): List<Notification> = map { it.mapToDomain() }

fun NotificationEntity.mapToDomain(): Notification =
    Notification(id, date, messageTitle, messageShort, messageLong, imgPath)
