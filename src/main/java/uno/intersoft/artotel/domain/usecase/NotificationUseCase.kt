package uno.intersoft.artotel.domain.usecase

import e.a.b_2
import e.a.k_2
import uno.intersoft.artotel.domain.model.Notification
import uno.intersoft.artotel.domain.repository.NotificationRepository

class NotificationUseCase(private val notificationRepository: NotificationRepository) {

    fun setNotification(notification: Notification): k_2<Notification> {
        return notificationRepository.setNotificationInCache(notification)
    }

    /**
     * Goes to the fetch method, while setNotification and getNotification use only the cache.
     */
    fun getNotifications(companyId: String, companyGlobalId: String): k_2<List<Notification>> {
        return notificationRepository.fetchNotifications(companyId, companyGlobalId)
    }

    fun getPushNotification(id: String, companyId: String, companyGlobalId: String): k_2<Notification> {
        return notificationRepository.fetchPushNotification(id, companyId, companyGlobalId)
    }

    fun deleteNotificationsFromCache(): b_2 {
        return notificationRepository.deleteNotificationsFromCache()
    }

    /**
     * Looks up by id in the cache only and does not fetch on a miss.
     */
    fun getNotification(notificationId: String): k_2<Notification> {
        return notificationRepository.getNotificationFromCache(notificationId)
    }
}
