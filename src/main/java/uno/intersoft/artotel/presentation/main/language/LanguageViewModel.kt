/*
 * Holds the language choice in UserPreferences. Each selection is written at once and echoed
 * through onLanguageChange. onDoneClick compares the stored choice against the language read at
 * construction and emits the new code, or null if it ends up unchanged.
 */
package uno.intersoft.artotel.presentation.main.language

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.presentation.base.BaseViewModel

class LanguageViewModel(private val userPreferences: UserPreferences) : BaseViewModel() {


    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    val onLanguageChange = MutableLiveData<String>()
    val languageChange = MutableLiveData<String>()
    private var langSelectedDefault: String? = null

    init {
        langSelectedDefault = userPreferences.selectedLanguageLocale
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    val languageSelected: String?
        get() = userPreferences.selectedLanguageLocale


    fun onDoneClick() {
        // For example, starting at "en" and picking "de" emits "de"; picking "de" and then "en"
        // emits null.
        val locale = if (langSelectedDefault != userPreferences.selectedLanguageLocale) {
            userPreferences.selectedLanguageLocale
        } else {
            null
        }
        languageChange.value = locale
    }

    fun onLanguageSelected(languageSelected: String) {
        userPreferences.selectedLanguageLocale = languageSelected
        // Only these three codes set the server locale; any other code leaves the previous server
        // value in place.
        when (languageSelected) {
            "en" -> userPreferences.selectedLanguageServerLocale = "EN"
            "de" -> userPreferences.selectedLanguageServerLocale = "DE"
            "nl" -> userPreferences.selectedLanguageServerLocale = "NL"
        }

        onLanguageChange.value = languageSelected
    }


}
