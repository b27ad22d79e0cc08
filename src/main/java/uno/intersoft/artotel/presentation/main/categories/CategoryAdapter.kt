/*
 * Shows category items in a RecyclerView, with CategoryDiffCallback letting ListAdapter work out
 * row changes when a new list is submitted. Each bind gives the row's data-binding layout the item
 * and a fresh click listener. That listener either hands the link to MainActivity for external
 * opening or navigates to the in-app web view fragment.
 */
package uno.intersoft.artotel.presentation.main.categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uno.intersoft.artotel.databinding.ListItemCategoryBinding
import uno.intersoft.artotel.presentation.main.MainActivity
import uno.intersoft.artotel.presentation.model.CategoryItem

class CategoryAdapter : ListAdapter<CategoryItem, CategoryAdapter.ViewHolder>(
    CategoryDiffCallback()
) {

    class ViewHolder(private val binding: ListItemCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(listener: View.OnClickListener, item: CategoryItem) {
            binding.apply {
                clickListener = listener
                category = item
                // Applies the new binding variables now instead of at the next frame, so a
                // recycled row never briefly shows the previous item's data.
                executePendingBindings()
            }
        }
    }

    private fun createOnClickListener(webUrl: String, isExternalBrowser: String): View.OnClickListener {
        return View.OnClickListener {
            // Only the exact string "1" means external; any other value, including "0" or an empty
            // string, opens the link in the in-app web view.
            if (isExternalBrowser == "1") {
                MainActivity.isExternalLink.value = webUrl
            } else {
                val directions =
                    CategoriesFragmentDirections.actionCategoriesFragmentToWebViewFragment2(webUrl)
                // The navigation controller is looked up from the clicked row view, so the
                // navigation runs in whichever navigation host contains the list.
                Navigation.findNavController(it).navigate(directions)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = this.getItem(position)

        val clickListener = createOnClickListener(item.webLink, item.isExternalBrowser)
        holder.bind(clickListener, item)
        holder.itemView.tag = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
