/*
 * Empty view model that gives WebViewFragment its BaseViewModel instance.
 */
package uno.intersoft.artotel.presentation.main.web_view

import uno.intersoft.presentation.base.BaseViewModel

class WebViewModel: BaseViewModel() {

}
