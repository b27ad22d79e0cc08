/*
 * Tells ListAdapter how to compare notification lists: rows with the same id count as the same
 * item, and full equality decides whether a row must be rebound.
 */
package uno.intersoft.artotel.presentation.main.notifications

import androidx.recyclerview.widget.DiffUtil

import uno.intersoft.artotel.presentation.model.NotificationItem

class NotificationDiffCallback : DiffUtil.ItemCallback<NotificationItem>() {

    override fun areItemsTheSame(oldItem: NotificationItem, newItem: NotificationItem) =
            oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: NotificationItem, newItem: NotificationItem) =
            oldItem == newItem
}
