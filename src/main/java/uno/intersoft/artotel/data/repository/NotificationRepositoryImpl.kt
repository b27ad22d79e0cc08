package uno.intersoft.artotel.data.repository

import e.a.b_2
import e.a.k_2
import uno.intersoft.artotel.data.datasource.NotificationCacheDataSource
import uno.intersoft.artotel.data.datasource.NotificationRemoteDataSource
import uno.intersoft.artotel.domain.model.Notification
import uno.intersoft.artotel.domain.repository.NotificationRepository

class NotificationRepositoryImpl constructor(
    private val cacheDataSource: NotificationCacheDataSource,
    private val remoteDataSource: NotificationRemoteDataSource
) : NotificationRepository {

    override fun fetchNotifications(companyId: String, companyGlobalId: String): k_2<List<Notification>> {
        // The fetched list goes to cacheDataSource.setNotifications through c, and f attaches
        // cacheDataSource.getNotifications() to the same chain.
        return remoteDataSource.fetchNotifications(
            companyId,
            companyGlobalId
        ).c { notificationList -> cacheDataSource.setNotifications(notificationList) }
            .f { cacheDataSource.getNotifications() }
    }

    /**
     * This fetched notification is not written to the cache here, unlike the list in
     * fetchNotifications.
     */
    override fun fetchPushNotification(id: String, companyId: String, companyGlobalId: String): k_2<Notification> {
        return remoteDataSource.fetchPushNotification(id, companyId, companyGlobalId)
    }

    override fun deleteNotificationsFromCache(): b_2 {
        return b_2.c()
    }

    /**
     * Reads only the cache and never contacts the remote source.
     */
    override fun getNotificationFromCache(notificationId: String): k_2<Notification> {
        return cacheDataSource.getNotification(notificationId)
    }

    override fun getNotificationsFromCache(): k_2<List<Notification>> {
        return cacheDataSource.getNotifications()
    }

    override fun setNotificationInCache(notification: Notification): k_2<Notification> {
        return cacheDataSource.setNotification(notification)
    }
}
