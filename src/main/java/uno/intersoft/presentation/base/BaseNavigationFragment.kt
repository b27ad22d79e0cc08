/*
 * Base fragment that sends its view model's navigation commands to the navigation controller and
 * shows its snackbar errors once the activity is created. Subclasses supply the view model and may
 * override the navigator extras that are passed with each navigation.
 */
package uno.intersoft.presentation.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import uno.intersoft.presentation.extensions.observeSnackbar
import uno.intersoft.presentation.navigation.NavigationCommand

abstract class BaseNavigationFragment : Fragment() {

    abstract val viewModel: BaseViewModel

    /**
     * A fresh empty extras object is built on every read unless a subclass overrides this.
     */
    open val extras get() = FragmentNavigatorExtras()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        observeNavigation(viewModel)
        observeSnackbar(this, viewModel.snackBarError, Snackbar.LENGTH_LONG)
    }

    /**
     * Observing with viewLifecycleOwner ties delivery to the fragment's view lifecycle.
     */
    private fun observeNavigation(viewModel: BaseViewModel) =
        viewModel.navigation.observe(viewLifecycleOwner) { event ->
            val navigationCommand = event?.content ?: return@observe

            when (navigationCommand) {
                is NavigationCommand.NavigateCommand -> findNavController().navigate(navigationCommand.directions, extras)
            }
        }
}
