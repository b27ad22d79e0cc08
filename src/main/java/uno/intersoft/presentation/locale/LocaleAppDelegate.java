package uno.intersoft.presentation.locale;

import android.content.Context;

import java.util.Locale;

import app.locale.helper.LocaleManager;

/**
 * The application's side of the locale: the locale App applies when it starts.
 */
public final class LocaleAppDelegate {

    public final Locale getLocale(Context context) {
        return LocaleManager.instance.getLocale(context);
    }
}
