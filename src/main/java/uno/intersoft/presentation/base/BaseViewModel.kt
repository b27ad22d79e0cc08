package uno.intersoft.presentation.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import uno.intersoft.presentation.event.Event
import uno.intersoft.presentation.navigation.NavigationCommand

/**
 * Base of the screens' view models: navigation and snackbar errors go to the fragment
 * (BaseNavigationFragment) as one-time events.
 */
abstract class BaseViewModel : ViewModel() {

    private val _navigation = MutableLiveData<Event<NavigationCommand>>()
    val navigation: LiveData<Event<NavigationCommand>> get() = _navigation

    val snackBarError: LiveData<Event<Int>> = MutableLiveData()

    fun navigate(directions: NavDirections) {
        _navigation.value = Event(NavigationCommand.NavigateCommand(directions))
    }
}
