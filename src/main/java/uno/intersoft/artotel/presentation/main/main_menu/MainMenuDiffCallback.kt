/*
 * Tells ListAdapter how to diff main-menu lists: items match when their ids are equal, and a
 * matched item is marked changed only when equals reports a difference.
 */
package uno.intersoft.artotel.presentation.main.main_menu

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import uno.intersoft.artotel.presentation.model.MainMenuItem

internal class MainMenuDiffCallback : DiffUtil.ItemCallback<MainMenuItem>() {
    override fun areItemsTheSame(oldItem: MainMenuItem, newItem: MainMenuItem): Boolean = oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: MainMenuItem, newItem: MainMenuItem): Boolean = oldItem == newItem
}
