/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package uno.intersoft.artotel.presentation.main.mobile_key

import uno.intersoft.presentation.base.BaseViewModel

class StartupViewModel : BaseViewModel()
