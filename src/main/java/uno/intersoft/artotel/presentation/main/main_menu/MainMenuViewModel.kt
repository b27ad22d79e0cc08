/*
 * Loads the signed-in account and the main menu list through two rx use cases on the io scheduler,
 * and posts loading, success or error states into LiveData that the screen observes. When the
 * account call answers with response code 0, its fields are copied into UserPreferences, which is
 * also the shared store read back by the getters here. Three reset methods each wipe a different
 * set of stored values, and two of them also clear WebView cookies and web storage. Every
 * subscription goes into one CompositeDisposable, which onCleared empties.
 */
package uno.intersoft.artotel.presentation.main.main_menu

import android.os.Build
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebStorage
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.datasource.model.GetAccountResponseEntity
import uno.intersoft.artotel.domain.usecase.GetAccountUseCase
import uno.intersoft.artotel.domain.usecase.MainMenuUseCase
import uno.intersoft.artotel.presentation.model.MainMenuItem
import uno.intersoft.artotel.presentation.model.mapToPresentation
import uno.intersoft.artotel.utilities.Event
import uno.intersoft.presentation.Resource
import uno.intersoft.presentation.SingleLiveEvent
import uno.intersoft.presentation.base.BaseViewModel
import uno.intersoft.presentation.extensions.postError
import uno.intersoft.presentation.extensions.postLoadingKeepingData
import uno.intersoft.presentation.extensions.postSuccess

class MainMenuViewModel(
    private val userPreferences: UserPreferences,
    private val getAccountUseCase: GetAccountUseCase,
    private val mainMenuUseCase: MainMenuUseCase

) : BaseViewModel() {

    val mobileKeySupport = MutableLiveData<Event<Boolean>>()

    /**
     * Receives loading before each account request, then success for every response code, or error
     * with the throwable's message; observers must check responseCode themselves.
     */
    val account = SingleLiveEvent<Resource<GetAccountResponseEntity>>()

    /**
     * Holds the mapped menu list, set to loading through postLoadingKeepingData before each
     * request.
     */
    val mainMenuItems = MutableLiveData<Resource<List<MainMenuItem>>>()

    // Holds the rx subscriptions of this view model; cleared in onCleared.
    private val compositeDisposable = CompositeDisposable()

    /**
     * Cookie removal and flush run only on API 22 and up, so older devices lose only web storage;
     * the null callback means the method does not wait for removal to finish.
     */
    private fun clearCookies() {
        // Clear all the Application Cookies
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush()
        }
        WebStorage.getInstance().deleteAllData();

    }

    /**
     * Parses the stored string, so "42" gives 42 and a null or empty value gives 0; a non-numeric
     * stored value makes toLong throw NumberFormatException.
     */
    private val companyId: Long
        get() {
            return if (!userPreferences.companyId.isNullOrEmpty()) {
                Log.i("getMainMenuItems", "1")
                userPreferences.companyId!!.toLong()
            } else {
                Log.i("getMainMenuItems", "0")
                (0).toLong()
            }
        }

    /**
     * resId is copied from comparableResId first and comparableResId is blanked last; reversing
     * that order would store an empty resId. Country is lowercased, so "DE" becomes "de", and a
     * null or empty grace date is stored as "".
     */
    private fun saveCredentials(
        firstName: String,
        lastName: String,
        propertyName: String,
        isOwner: String,
        mobileKeySupport: String,
        codeServices: String,
        country: String,
        companyId: String,
        graceDateTime: String?,
        ownerKeyShare: String,
        gpsX: String,
        gpsY: String,
        checkoutDateTime: String
    ) {
        userPreferences.resId = userPreferences.comparableResId
        userPreferences.userFirstName = firstName
        userPreferences.userLastName = lastName
        userPreferences.propertyName = propertyName
        userPreferences.country = country.lowercase()
        userPreferences.companyId = companyId
        userPreferences.isOwner = isOwner
        userPreferences.mobileKeySupport = mobileKeySupport
        userPreferences.codeServices = codeServices
        userPreferences.wasNewIdReceived = false
        userPreferences.ownerKeyShare = ownerKeyShare
        userPreferences.gpsX = gpsX
        userPreferences.gpsY = gpsY
        userPreferences.checkoutDateTime = checkoutDateTime
        if (graceDateTime.isNullOrEmpty()) {
            userPreferences.graceDateTime = ""
        } else {
            userPreferences.graceDateTime = graceDateTime
        }
        setComparableResIdToNull()
    }

    /**
     * saveCredentials and both data-wiping methods set this flag to false.
     */
    fun wasNewIdReceived(): Boolean {
        return userPreferences.wasNewIdReceived
    }

    private fun setComparableResIdToNull() {
        userPreferences.comparableResId = ""
    }

    /**
     * Only blanks the stored visibleFragment value.
     */
    fun setVisibleFragment() {
        userPreferences.visibleFragment = ""
    }

    /**
     * Clears both resId and comparableResId along with names, property and location, then cookies;
     * visibleFragment, key activation and endpoint values are left for the other reset methods.
     */
    fun deleteAppData() {
        userPreferences.resId = ""
        userPreferences.userFirstName = ""
        userPreferences.userLastName = ""
        userPreferences.accountLastDateTimeCheck = 0
        userPreferences.propertyName = ""
        userPreferences.codeServices = ""
        userPreferences.country = ""
        userPreferences.companyId = ""
        userPreferences.invitationCode = ""
        userPreferences.ownerKeyShare = ""
        userPreferences.isOwner = ""
        userPreferences.comparableResId = ""
        userPreferences.wasNewIdReceived = false
        userPreferences.graceDateTime = ""
        userPreferences.accountLastGraceDateTimeCheck = ""
        userPreferences.gpsX = ""
        userPreferences.gpsY = ""
        userPreferences.checkoutDateTime = ""
        clearCookies()
    }

    /**
     * Keeps resId, comparableResId, names and property name, while clearing company, location,
     * grace, key-activation state and visibleFragment, then cookies.
     */
    fun deleteDataButLeaveComparableResId() {
        userPreferences.companyId = ""
        userPreferences.codeServices = ""
        userPreferences.invitationCode = ""
        userPreferences.country = ""
        userPreferences.accountLastDateTimeCheck = 0
        userPreferences.visibleFragment = ""
        userPreferences.isOwner = ""
        userPreferences.activateKeyDateClicked = ""
        userPreferences.wasActivateKeyClicked = false
        userPreferences.wasNewIdReceived = false
        userPreferences.graceDateTime = ""
        userPreferences.accountLastGraceDateTimeCheck = ""
        userPreferences.lastMobileKeyResponseCode = ""
        userPreferences.gpsX = ""
        userPreferences.gpsY = ""
        userPreferences.ownerKeyShare = ""
        userPreferences.checkoutDateTime = ""
        clearCookies()
    }

    /**
     * Touches only mobile key state and leaves cookies and account fields alone.
     */
    fun deleteKeyData() {
        userPreferences.endPointId = ""
        userPreferences.activateKeyDateClicked = ""
        userPreferences.lastMobileKeyResponseCode = ""
        userPreferences.wasNotInRadiusShown = false
        userPreferences.wasActivateKeyClicked = false
        userPreferences.hasUserEnteredMobileKey = false
    }

    /**
     * subscribeOn puts the request and both callbacks on an io thread and no observeOn follows, so
     * saveCredentials runs off the main thread and LiveData is updated through post variants.
     */
    fun getAccountDetails() {

        compositeDisposable.add(getAccountUseCase.getAccountDetails()
            .doOnSubscribe {
                account.postLoadingKeepingData()
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                if (response.responseCode == 0) {
                    // Null mobileKeySupport and codeServices are stored as empty strings.
                    saveCredentials(
                        response.firstName,
                        response.lastName,
                        response.propertyName,
                        response.accountOwner,
                        response.mobileKeySupport.orEmpty(),
                        response.codeServices.orEmpty(),
                        response.country,
                        response.companyId,
                        response.graceDateTime,
                        response.ownerKeyShare,
                        response.gpsX,
                        response.gpsY,
                        response.checkoutDateTime
                    )
                    account.postSuccess(response)
                } else {
                    // Non-zero codes reach observers as success too, but nothing is saved to
                    // preferences.
                    account.postSuccess(response)
                }
            }, {
                account.postError(it.message)
            }))

    }

    val comparableResId: String?
        get() = userPreferences.comparableResId

    /**
     * Falls back to "en" when no country has been stored.
     */
    val country: String
        get() = if (!userPreferences.country.isNullOrEmpty()) {
            userPreferences.country!!
        } else {
            "en"
        }

    val endpointId: String?
        get() = userPreferences.endPointId

    val endpointResId: String?
        get() = userPreferences.endpointResId

    /**
     * deviceId and selectedLanguageServerLocale are unwrapped with !!, so an unset value throws
     * NullPointerException synchronously from this method before any subscription. The returned
     * Boolean is CompositeDisposable.add's result, false only if the container has been disposed.
     */
    fun getMainMenuItems(refresh: Boolean): Boolean {
        return compositeDisposable.add(
            mainMenuUseCase.get(
                refresh,
                companyId,
                userPreferences.deviceId!!,
                userPreferences.selectedLanguageServerLocale!!,
                "Android",
                2
            )
                .doOnSubscribe {
                    mainMenuItems.postLoadingKeepingData()
                }
                .subscribeOn(Schedulers.io())
                .map { it.mapToPresentation() }
                .subscribe({
                    mainMenuItems.postSuccess(it)
                }, {
                    mainMenuItems.postError(it.message)
                })
        )
    }

    val userFirstName: String?
        get() = userPreferences.userFirstName

    /**
     * True once saveCredentials has copied a non-empty comparableResId into resId; deleteAppData
     * makes it false again.
     */
    fun hasAccountResId(): Boolean {
        return !userPreferences.resId.isNullOrEmpty()
    }

    /**
     * Each of the three navigate methods opens the same WebView destination through
     * BaseViewModel.navigate, differing only in the fixed page address.
     */
    fun navigateToImprint() {
        navigate(
            MainMenuFragmentDirections.actionMainMenuFragmentToWebViewFragment2(
                "https://www.hotelgroup.example/site-services/imprint"
            )
        )
    }

    fun navigateToPrivacyPolicy() {
        navigate(
            MainMenuFragmentDirections.actionMainMenuFragmentToWebViewFragment2(
                "https://www.hotelgroup.example/site-services/privacy-policy"
            )
        )
    }

    fun navigateToTermsOfUse() {
        navigate(
            MainMenuFragmentDirections.actionMainMenuFragmentToWebViewFragment2(
                "https://www.hotelgroup.example/site-services/terms-of-use"
            )
        )
    }

    override fun onCleared() {
        // clear cancels running requests so no state is posted afterwards, and unlike dispose it
        // leaves the container usable.
        compositeDisposable.clear()
        super.onCleared()
    }
}
