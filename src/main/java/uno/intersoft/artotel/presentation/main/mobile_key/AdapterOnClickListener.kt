package uno.intersoft.artotel.presentation.main.mobile_key

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Interface used as click listeners in adapters
 * for list items or views
 */
interface AdapterOnClickListener<T : RecyclerView.ViewHolder> {
    /**
     * Receives both the holder of the clicked item and the exact view that was clicked.
     */
    fun onClick(viewHolder: T, view: View)
}
