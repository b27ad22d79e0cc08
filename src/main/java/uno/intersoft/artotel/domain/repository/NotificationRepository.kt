package uno.intersoft.artotel.domain.repository

import e.a.b_2
import e.a.k_2
import uno.intersoft.artotel.domain.model.Notification

/**
 * Only the fetch methods take companyId and companyGlobalId, both as Strings, and the cache
 * methods take neither.
 */
interface NotificationRepository {

    fun setNotificationInCache(notification: Notification): k_2<Notification>

    fun getNotificationsFromCache(): k_2<List<Notification>>

    fun getNotificationFromCache(notificationId: String): k_2<Notification>

    fun deleteNotificationsFromCache(): b_2

    fun fetchNotifications(companyId: String, companyGlobalId: String): k_2<List<Notification>>

    fun fetchPushNotification(id: String, companyId: String, companyGlobalId: String): k_2<Notification>
}
