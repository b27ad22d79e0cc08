/*
 * Builds the navigation action from the categories screen to the web view screen, carrying one
 * string argument under the "webURL" key.
 */
package uno.intersoft.artotel.presentation.main.categories

import android.os.Bundle

import androidx.navigation.NavDirections

import uno.intersoft.artotel.R

class CategoriesFragmentDirections private constructor() {
  companion object {
    fun actionCategoriesFragmentToWebViewFragment2(webURL: String): NavDirections =
        ActionCategoriesFragmentToWebViewFragment2(webURL)
  }

  private data class ActionCategoriesFragmentToWebViewFragment2(
    val webURL: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_categoriesFragment_to_webViewFragment2

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      // Each call builds a new Bundle that holds only the URL.
      val result = Bundle()
      result.putString("webURL", this.webURL)
      return result
    }
  }
}
