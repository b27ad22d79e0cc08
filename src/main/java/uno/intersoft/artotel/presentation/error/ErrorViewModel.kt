package uno.intersoft.artotel.presentation.error

import androidx.lifecycle.ViewModel
import uno.intersoft.presentation.SingleLiveEvent

import uno.intersoft.artotel.data.repository.UserPreferences

/**
 * userPreferences is only a constructor parameter and is not kept as a property.
 */
class ErrorViewModel(
    userPreferences: UserPreferences
) : ViewModel() {

    /**
     * Tells the screen that Done was pressed; the screen then closes.
     */
    val done = SingleLiveEvent<Boolean>()

    fun onDoneClick() {
        done.value = true
    }
}
