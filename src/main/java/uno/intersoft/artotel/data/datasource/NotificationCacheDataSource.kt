/*
 * Contract for a local notification store that can be cleared, read by id or in full, and written
 * one item or a whole list at a time; clearing only signals completion.
 */
package uno.intersoft.artotel.data.datasource

import io.reactivex.Completable
import io.reactivex.Single
import uno.intersoft.artotel.domain.model.Notification

interface NotificationCacheDataSource {
    fun clearNotifications(): Completable

    fun getNotification(notificationId: String): Single<Notification>

    fun getNotifications(): Single<List<Notification>>

    fun setNotification(item: Notification): Single<Notification>

    fun setNotifications(list: List<Notification>): Single<List<Notification>>
}
