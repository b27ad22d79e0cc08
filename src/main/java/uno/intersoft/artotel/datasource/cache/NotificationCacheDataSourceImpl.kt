/*
 * Keeps all notifications as one list in a BookCache under a fixed key. Looking up or updating a
 * single item reads that whole list, then filters or rewrites it.
 */
package uno.intersoft.artotel.datasource.cache

import io.reactivex.Completable
import io.reactivex.Single
import app.storage.BookCache
import uno.intersoft.artotel.data.datasource.NotificationCacheDataSource
import uno.intersoft.artotel.domain.model.Notification

public class NotificationCacheDataSourceImpl(
    private val cache: BookCache<List<Notification>>
): NotificationCacheDataSource {
    val key = "Notification List"

    override fun clearNotifications(): Completable {
        return cache.delete(key)
    }

    override fun getNotification(notificationId: String): Single<Notification> {
        // first throws when no id matches, and the map turns that into an error from the Single.
        return cache.read(key).map { list -> list.first { it.id == notificationId } }
    }

    override fun getNotifications(): Single<List<Notification>> {
        return cache.read(key)
    }

    // Replaces any stored notification with the same id, then emits the item itself
    override fun setNotification(item: Notification): Single<Notification> {
        // Example: the list [a, b, c] with a new b becomes [a, c, b], so the replaced item moves
        // to the end. A failed read skips the write.
        return cache.read(key)
            .map { list -> list.filter { it.id != item.id } + item }
            .flatMap { list -> setNotifications(list)}
            .map { item }
    }

    override fun setNotifications(list: List<Notification>): Single<List<Notification>> {
        return cache.write(key, list)
    }
}
