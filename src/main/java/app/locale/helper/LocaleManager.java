package app.locale.helper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Keeps the app's chosen locale: setLocale stores it and applies it; each screen (LocaleDelegate)
 * and the application (App) apply the stored one when they start.
 */
public final class LocaleManager {

    /**
     * The only instance; the constructor is private.
     */
    public static final LocaleManager instance = new LocaleManager();

    private static final String PREFERENCES = "locale_manager";

    private static final String KEY_LANGUAGE = "language";

    private LocaleManager() {
    }

    /**
     * The stored language, or the device's locale before any was chosen.
     */
    public final Locale getLocale(Context context) {
        String language = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getString(KEY_LANGUAGE, null);
        return language == null ? Locale.getDefault() : new Locale(language);
    }

    public final void setLocale(Activity activity, Locale locale) {
        activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(KEY_LANGUAGE, locale.getLanguage()).apply();
        applyLocale(activity.getApplicationContext(), locale);
        applyLocale(activity, locale);
    }

    @SuppressWarnings("deprecation")
    public final void applyLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
