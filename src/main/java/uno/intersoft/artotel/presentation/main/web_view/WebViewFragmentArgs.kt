/*
 * Holds the single required navigation argument webURL and moves it to and from a Bundle under the
 * key "webURL". Output from toBundle always parses back through fromBundle.
 */
package uno.intersoft.artotel.presentation.main.web_view

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
  val webURL: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("webURL", this.webURL)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
      // Example: a bundle without "webURL", or with that key mapped to null, throws
      // IllegalArgumentException instead of returning an args object.
      val __webURL : String?
      if (bundle.containsKey("webURL")) {
        __webURL = bundle.getString("webURL")
        if (__webURL == null) {
          throw IllegalArgumentException("Argument \"webURL\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"webURL\" is missing and does not have an android:defaultValue")
      }
      return WebViewFragmentArgs(__webURL)
    }
  }
}
