/*
 * Lets ListAdapter diff category lists: items with the same id count as one row, and that row is
 * rebound only when CategoryItem's equals reports a change.
 */
package uno.intersoft.artotel.presentation.main.categories

import androidx.recyclerview.widget.DiffUtil
import uno.intersoft.artotel.presentation.model.CategoryItem

internal class CategoryDiffCallback : DiffUtil.ItemCallback<CategoryItem>() {

    override fun areContentsTheSame(
        oldItem: CategoryItem,
        newItem: CategoryItem
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: CategoryItem,
        newItem: CategoryItem
    ): Boolean {
        return oldItem.id == newItem.id
    }
}
