/*
 * Wraps a navigation request; its one subtype carries the NavDirections to follow.
 */
package uno.intersoft.presentation.navigation

import androidx.navigation.NavDirections

sealed class NavigationCommand {

    class NavigateCommand(val directions: NavDirections) : NavigationCommand()
}
