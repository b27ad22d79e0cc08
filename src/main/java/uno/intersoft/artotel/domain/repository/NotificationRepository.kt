/*
 * Contract that combines a local notification cache (store, list, look up by id, clear) with two
 * fetch calls keyed by company ids.
 */
package uno.intersoft.artotel.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import uno.intersoft.artotel.domain.model.Notification

interface NotificationRepository {

    fun setNotificationInCache(notification: Notification): Single<Notification>

    fun getNotificationsFromCache(): Single<List<Notification>>

    fun getNotificationFromCache(notificationId: String): Single<Notification>

    /**
     * A Completable signals only completion or error, since clearing yields no value.
     */
    fun deleteNotificationsFromCache(): Completable

    fun fetchNotifications(companyId: String, companyGlobalId: String): Single<List<Notification>>

    fun fetchPushNotification(id: String, companyId: String, companyGlobalId: String): Single<Notification>
}
