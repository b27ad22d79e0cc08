/*
 * Feeds notification rows to a RecyclerView. onCreateViewHolder inflates a data-bound row layout,
 * and onBindViewHolder hands that row its item and the shared view model, so the layout can call
 * back into the view model.
 */
package uno.intersoft.artotel.presentation.main.notifications

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import uno.intersoft.artotel.databinding.ListItemNotificationsBinding
import uno.intersoft.artotel.presentation.model.NotificationItem

/**
 * Rows are matched by the id check in NotificationDiffCallback and rebound when their contents differ.
 */
class NotificationsAdapter(private val vm: NotificationsViewModel) :
        ListAdapter<NotificationItem, NotificationsAdapter.ViewHolder>(NotificationDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, vm)
        // The item is also stored as the row view's tag, so code that holds only the view can read
        // which notification it shows.
        holder.itemView.tag = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemNotificationsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ListItemNotificationsBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(notificationItem: NotificationItem, vm: NotificationsViewModel) {
            binding.apply {
                notification = notificationItem
                viewModel = vm
                // Applies the new variables now rather than on the next frame, so a recycled row
                // does not briefly show the previous item.
                executePendingBindings()
            }
        }
    }
}
