/*
 * Combines a remote notification source with a local cache. The list fetch refreshes the cache and
 * falls back to it on error, while a single push notification comes only from the remote side. The
 * other methods read, store or clear cached notifications directly.
 */
package uno.intersoft.artotel.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import uno.intersoft.artotel.data.datasource.NotificationCacheDataSource
import uno.intersoft.artotel.data.datasource.NotificationRemoteDataSource
import uno.intersoft.artotel.domain.model.Notification
import uno.intersoft.artotel.domain.repository.NotificationRepository

class NotificationRepositoryImpl constructor(
    private val cacheDataSource: NotificationCacheDataSource,
    private val remoteDataSource: NotificationRemoteDataSource
) : NotificationRepository {

    /**
     * onErrorResumeNext sits after flatMap, so it also catches a failed cache write. Either
     * failure returns whatever the cache currently holds, but an error from getNotifications
     * itself still reaches the subscriber.
     */
    override fun fetchNotifications(companyId: String, companyGlobalId: String): Single<List<Notification>> {
        // The fetched list goes to cacheDataSource.setNotifications through flatMap, and a failure
        // falls back to cacheDataSource.getNotifications().
        return remoteDataSource.fetchNotifications(
            companyId,
            companyGlobalId
        ).flatMap { notificationList -> cacheDataSource.setNotifications(notificationList) }
            .onErrorResumeNext { _: Throwable -> cacheDataSource.getNotifications() }
    }

    override fun fetchPushNotification(id: String, companyId: String, companyGlobalId: String): Single<Notification> {
        // The fetched push notification is returned without being written to the cache; callers
        // can store it with setNotificationInCache.
        return remoteDataSource.fetchPushNotification(id, companyId, companyGlobalId)
    }

    override fun deleteNotificationsFromCache(): Completable {
        return cacheDataSource.clearNotifications()
    }

    override fun getNotificationFromCache(notificationId: String): Single<Notification> {
        return cacheDataSource.getNotification(notificationId)
    }

    override fun getNotificationsFromCache(): Single<List<Notification>> {
        return cacheDataSource.getNotifications()
    }

    override fun setNotificationInCache(notification: Notification): Single<Notification> {
        return cacheDataSource.setNotification(notification)
    }
}
