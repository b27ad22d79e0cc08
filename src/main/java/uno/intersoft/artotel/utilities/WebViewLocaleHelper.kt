package uno.intersoft.artotel.utilities

import android.app.Activity
import android.webkit.WebView
import app.locale.helper.LocaleManager

/**
 * The first WebView a process creates puts the device's locale back into the resources. Creating
 * one early and then applying the app's locale again keeps the chosen language on screen.
 */
class WebViewLocaleHelper(private val activity: Activity) {

    fun implementWorkaround() {
        WebView(activity).destroy()
        LocaleManager.instance.applyLocale(activity, LocaleManager.instance.getLocale(activity))
    }
}
