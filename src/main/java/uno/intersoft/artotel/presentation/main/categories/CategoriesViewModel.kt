package uno.intersoft.artotel.presentation.main.categories

import androidx.lifecycle.s

import e.a.n.a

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

    val categories: s<Resource<List<CategoryItem>>> = s()

    private val compositeDisposable: a = a()

    fun getCategories(): Boolean {
        // The !! calls throw NullPointerException if the company id or device id has not been
        // stored yet.
        return compositeDisposable.c(categoriesUseCase
            .get(userPreferences.getCompanyId()!!.toLong(),
                userPreferences.getDeviceId()!!,
                "EN",
                "Android",
                2
            )
            .b { categories.postLoadingKeepingData() }
            .run { i(e.a.s.a.a()) }
            .e { it.mapToPresentation() }
            .g(
                {
                    // Replaces any loading state with the mapped list.
                    this.categories.postSuccess(it)
                }, {
                    // Posts only the message, which may be null.
                    this.categories.postError(it.message)
                }
            ))
    }


    fun getCompanyName() = userPreferences.getPropertyName()

    fun navigateToWebView() {
        // All three category tiles lead to this same destination with a fixed address.
        val toWebView = CategoriesFragmentDirections.actionCategoriesFragmentToWebViewFragment2(
            "https://www.google.com"
        )
        navigate(toWebView)
    }

    override fun onCleared() {
        compositeDisposable.d()
        super.onCleared()
    }
}
