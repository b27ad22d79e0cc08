package uno.intersoft.artotel.datasource.cache

import e.a.k_2
import app.storage.b_2
import uno.intersoft.artotel.data.datasource.NotificationCacheDataSource
import uno.intersoft.artotel.domain.model.Notification

public class NotificationCacheDataSourceImpl(
    private val cache: b_2<List<Notification>>
): NotificationCacheDataSource {
    val key = "Notification List"

    override fun clearNotifications(): e.a.b_2 {
        return cache.a(key)
    }

    override fun getNotification(notificationId: String): k_2<Notification> {
        // first throws NoSuchElementException when no stored notification has this id.
        return cache.b(key).e { list -> list.first { it.id == notificationId } }
    }

    override fun getNotifications(): k_2<List<Notification>> {
        return cache.b(key)
    }

    // Replaces any stored notification with the same id, then emits the item itself
    override fun setNotification(item: Notification): k_2<Notification> {
        // Filtering before appending keeps one entry per id, and the new item goes last.
        return cache.b(key)
            .e { list -> list.filter { it.id != item.id } + item }
            .c { list -> setNotifications(list)}
            .e { item }
    }

    override fun setNotifications(list: List<Notification>): k_2<List<Notification>> {
        return cache.c(key, list)
    }
}
