package uno.intersoft.presentation.locale;

import android.app.Activity;

import app.locale.helper.LocaleManager;

/**
 * A screen's side of the locale: a screen created after a language change shows that language.
 */
public final class LocaleDelegate {

    public final void onCreate(Activity activity) {
        LocaleManager.instance.applyLocale(activity, LocaleManager.instance.getLocale(activity));
    }
}
