package uno.intersoft.artotel.data.repository

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Base of UserPreferences: each delegated property is kept in the app's shared preferences under
 * its own name. init must run once (App.onCreate) before a property is read or written; unset
 * values read as "", false or 0.
 */
abstract class Preferences {

    companion object {
        private lateinit var preferences: SharedPreferences

        fun init(context: Context) {
            preferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        }
    }

    private fun <T> pref(
        read: SharedPreferences.(String) -> T,
        write: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor
    ) = object : ReadWriteProperty<Any, T> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T = preferences.read(property.name)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) =
            preferences.edit().write(property.name, value).apply()
    }

    protected fun booleanPref() = pref({ getBoolean(it, false) }, SharedPreferences.Editor::putBoolean)

    protected fun stringPref() = pref({ getString(it, "")!! }, SharedPreferences.Editor::putString)

    protected fun intPref() = pref({ getInt(it, 0) }, SharedPreferences.Editor::putInt)

    protected fun longPref() = pref({ getLong(it, 0L) }, SharedPreferences.Editor::putLong)
}
