/*
 * Loads the categories for the stored company, device and language through the use case and
 * publishes loading, success and error states to the categories LiveData. Every subscription goes
 * into a CompositeDisposable, which is disposed in onCleared. It also exposes the stored property
 * name and starts navigation to the web view with a fixed URL.
 */
package uno.intersoft.artotel.presentation.main.categories

import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.domain.usecase.CategoriesUseCase
import uno.intersoft.artotel.presentation.model.CategoryItem
import uno.intersoft.artotel.presentation.model.mapToPresentation
import uno.intersoft.presentation.Resource
import uno.intersoft.presentation.base.BaseViewModel
import uno.intersoft.presentation.extensions.postError
import uno.intersoft.presentation.extensions.postLoadingKeepingData
import uno.intersoft.presentation.extensions.postSuccess

class CategoriesViewModel(
    private val userPreferences: UserPreferences,
    private val categoriesUseCase: CategoriesUseCase
) : BaseViewModel() {

    val categories: MutableLiveData<Resource<List<CategoryItem>>> = MutableLiveData()

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Returns the result of adding the subscription to the disposable. The !! operators throw if
     * any of the three preferences is null.
     */
    fun getCategories(): Boolean {
        return compositeDisposable.add(categoriesUseCase
            .get(userPreferences.companyId!!.toLong(),
                userPreferences.deviceId!!,
                userPreferences.selectedLanguageServerLocale!!,
                "Android",
                2
            )
            .doOnSubscribe { categories.postLoadingKeepingData() }
            .subscribeOn(Schedulers.io())
            .map { it.mapToPresentation() }
            .subscribe(
                {
                    this.categories.postSuccess(it)
                }, {
                    // Only the throwable's message is published, and it can be null.
                    this.categories.postError(it.message)
                }
            ))
    }


    val companyName get() = userPreferences.propertyName

    fun navigateToWebView() {
        val toWebView = CategoriesFragmentDirections.actionCategoriesFragmentToWebViewFragment2(
            "https://www.google.com"
        )
        navigate(toWebView)
    }

    override fun onCleared() {
        // Cancels any load still in flight; after disposal, RxJava disposes later additions at
        // once and add returns false.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
