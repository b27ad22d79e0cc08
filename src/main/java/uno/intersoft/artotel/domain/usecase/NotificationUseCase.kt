/*
 * Passes notification requests to NotificationRepository, one repository call per method, and adds
 * no logic of its own.
 */
package uno.intersoft.artotel.domain.usecase

import io.reactivex.Completable
import io.reactivex.Single
import uno.intersoft.artotel.domain.model.Notification
import uno.intersoft.artotel.domain.repository.NotificationRepository

class NotificationUseCase(private val notificationRepository: NotificationRepository) {

    /**
     * Writes the notification to the cache through setNotificationInCache.
     */
    fun setNotification(notification: Notification): Single<Notification> {
        return notificationRepository.setNotificationInCache(notification)
    }

    /**
     * Calls fetchNotifications rather than the cache list, despite the name.
     */
    fun getNotifications(companyId: String, companyGlobalId: String): Single<List<Notification>> {
        return notificationRepository.fetchNotifications(companyId, companyGlobalId)
    }

    fun getPushNotification(id: String, companyId: String, companyGlobalId: String): Single<Notification> {
        return notificationRepository.fetchPushNotification(id, companyId, companyGlobalId)
    }

    /**
     * Clears the whole notification cache.
     */
    fun deleteNotificationsFromCache(): Completable {
        return notificationRepository.deleteNotificationsFromCache()
    }

    /**
     * Reads one notification from the cache by id; the fetch counterpart is getPushNotification.
     */
    fun getNotification(notificationId: String): Single<Notification> {
        return notificationRepository.getNotificationFromCache(notificationId)
    }
}
