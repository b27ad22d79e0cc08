/*
 * Backs the main screen by reading and writing stored user preferences and by running three remote
 * calls on the IO scheduler. Account fetch and deactivation push Resource states into LiveData
 * fields: a loading state when subscribed, then success or error picked by response code. Token
 * upload only logs its outcome. All subscriptions are held in one CompositeDisposable, which is
 * cleared in onCleared. Because the class is a LifecycleObserver, it refreshes userFirstName on
 * each resume, but only while it is registered with an owner's lifecycle.
 */
package uno.intersoft.artotel.presentation.main

import android.os.Build
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebStorage
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.datasource.model.BaseResponseEntity
import uno.intersoft.artotel.datasource.model.GetAccountResponseEntity
import uno.intersoft.artotel.domain.usecase.DeactivateAccountUseCase
import uno.intersoft.artotel.domain.usecase.GetAccountUseCase
import uno.intersoft.artotel.domain.usecase.PushTokenUseCase
import uno.intersoft.presentation.Resource
import uno.intersoft.presentation.base.BaseViewModel
import uno.intersoft.presentation.extensions.postError
import uno.intersoft.presentation.extensions.postLoadingKeepingData
import uno.intersoft.presentation.extensions.postSuccess

class MainViewModel(private val userPreferences: UserPreferences,
                    private val pushTokenUseCase: PushTokenUseCase,
                    private val deactivateAccountUseCase: DeactivateAccountUseCase,
                    private val getAccountUseCase: GetAccountUseCase) : BaseViewModel(), LifecycleObserver {

    /**
     * Filled only from preferences on the resume callback, not by any remote call.
     */
    val userFirstName: MutableLiveData<String>
    var message: String = ""
    val accountDeactivation: MutableLiveData<Resource<BaseResponseEntity>>
    val account: MutableLiveData<Resource<GetAccountResponseEntity>>

    private val compositeDisposable = CompositeDisposable()

    init {
        account = MutableLiveData<Resource<GetAccountResponseEntity>>()
        accountDeactivation = MutableLiveData<Resource<BaseResponseEntity>>()
        userFirstName = MutableLiveData<String>()
    }

    /**
     * The Boolean reports whether the subscription was added to the container, not whether
     * deactivation succeeded. A response code other than 0 or 1 posts nothing, so observers keep
     * seeing the loading state.
     */
    fun deactivateAccount(): Boolean {
        return compositeDisposable.add(deactivateAccountUseCase.deactivateAccount()
            .doOnSubscribe { accountDeactivation.postLoadingKeepingData() }
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                when (result.responseCode) {
                    0 -> {
                        // Stored user data is wiped before success is posted, so observers that
                        // react to success find the preferences already cleared.
                        deleteAppData()
                        accountDeactivation.postSuccess(result)
                    }

                    1 -> accountDeactivation.postError(result.message)
                }
            }, { accountDeactivation.postError(it.message) })
        )
    }

    /**
     * Codes 0 and 2 both count as success and 1 as an error; any other code leaves the loading
     * state in place.
     */
    fun getAccountDetails() {
        compositeDisposable.add(getAccountUseCase.getAccountDetails()
            .doOnSubscribe { account.postLoadingKeepingData() }
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                when (result.responseCode) {
                    0 -> account.postSuccess(result)
                    1 -> account.postError(result.message)
                    2 -> account.postSuccess(result)
                }
            }, { account.postError(it.message) })
        )
    }

    val language: String
        get() = userPreferences.selectedLanguageLocale

    private fun getUserNameObservable() {
        // Assigns the value directly rather than posting it, so this must run on the main thread;
        // the resume callback calls it.
        userFirstName.value = userPreferences.userFirstName
    }

    /**
     * Resets each field to an empty string, 0 or false. checkoutDateTime, endPointId,
     * endpointResId, visibleFragment, wasDoorOpened, wasDenyLocationClicked and the selected
     * language are not touched here.
     */
    private fun deleteAppData() {
        userPreferences.resId = ""
        userPreferences.userFirstName = ""
        userPreferences.userLastName = ""
        userPreferences.accountLastDateTimeCheck = 0
        userPreferences.propertyName = ""
        userPreferences.codeServices = ""
        userPreferences.companyId = ""
        userPreferences.invitationCode = ""
        userPreferences.isOwner = ""
        userPreferences.comparableResId = ""
        userPreferences.wasActivateKeyClicked = false
        userPreferences.wasNewIdReceived = false
        userPreferences.activateKeyDateClicked = ""
        userPreferences.graceDateTime = ""
        userPreferences.accountLastGraceDateTimeCheck = ""
        userPreferences.lastMobileKeyResponseCode = ""
        userPreferences.gpsX = ""
        userPreferences.gpsY = ""
        userPreferences.ownerKeyShare = ""
        userPreferences.wasNotInRadiusShown = false
        clearCookies()
    }

    private fun clearCookies() {
        // Below API 22 cookies are left in place and only web storage is cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        }
        WebStorage.getInstance().deleteAllData()
    }

    fun setCheckoutDate(date: String) {
        userPreferences.checkoutDateTime = date
    }

    val graceDateTime: String
        get() = userPreferences.graceDateTime

    fun setGraceDateTime(time: String) {
        userPreferences.graceDateTime = time
    }

    val accountLastGraceDateTimeCheck: String
        get() = userPreferences.accountLastGraceDateTimeCheck

    fun setAccountLastGraceDateTimeCheck(time: String) {
        userPreferences.accountLastGraceDateTimeCheck = time
    }

    val resId: String
        get() = userPreferences.resId

    val visibleFragment: String
        get() = userPreferences.visibleFragment

    val comparableResId: String
        get() = userPreferences.comparableResId

    /**
     * Despite the name, this stores an empty string, the same value deleteAppData uses to clear
     * the field.
     */
    fun setComparableResIdToNull() {
        userPreferences.comparableResId = ""
    }

    fun setComparableResId(resId: String) {
        userPreferences.comparableResId = resId
    }

    val denyClicked: Int
        get() = userPreferences.wasDenyLocationClicked

    /**
     * Resets the counter to 0 unless it is exactly 1; for example, 3 becomes 0 while 1 stays 1.
     */
    fun setDenyClickedToZero() {
        if (userPreferences.wasDenyLocationClicked != 1) {
            userPreferences.wasDenyLocationClicked = 0
        }
    }

    /**
     * Zero or negative values jump straight to 1, and larger values are incremented: 0 gives 1, -2
     * gives 1, and 1 gives 2.
     */
    fun updateDenyClicked() {
        if (userPreferences.wasDenyLocationClicked <= 0) userPreferences.wasDenyLocationClicked = 1
        else
            userPreferences.wasDenyLocationClicked = userPreferences.wasDenyLocationClicked + 1
    }

    val wasDoorOpened: String
        get() = userPreferences.wasDoorOpened

    fun setWasDoorOpened() {
        // The value is stored as the string "1", and no method here resets it.
        userPreferences.wasDoorOpened = "1"
    }

    fun hasResId(): Boolean {
        val resId = userPreferences.resId
        // True only when the stored id is both non-null and non-empty.
        return !(resId.isNullOrEmpty() || resId.isEmpty())
    }

    fun isEndpointSaved(): Boolean {
        val endpointId = userPreferences.endPointId
        return !(endpointId.isNullOrEmpty() || endpointId.isEmpty())
    }

    fun saveEndpointResId() {
        // Joins the two values with "|". For example, resId "A1" and endpoint "E9" give "A1|E9";
        // if either value is empty, the separator is still written.
        userPreferences.endpointResId = userPreferences.resId + "|" + userPreferences.endPointId
    }

    /**
     * The result is only logged, with nothing exposed to observers. Codes other than 0 or 1 log
     * nothing.
     */
    fun sendToken(token: String) {
        compositeDisposable.add(pushTokenUseCase.sendToken(token)
            .subscribeOn(Schedulers.io())
            .subscribe({ result: BaseResponseEntity ->
                when (result.responseCode) {
                    0 -> Log.i("Token Registration", "Register Success")
                    1 -> Log.i("Token Registration", "Register Error")
                }
            }, { Log.i("Token Registration", "Register Throwable") })
        )
    }

    override fun onCleared() {
        // Disposes every pending call, so none of them posts into the LiveData fields after the
        // ViewModel is cleared.
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Runs on each ON_RESUME of the lifecycle this observer is added to, re-reading the first name
     * from preferences.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onLifeCycleResume() {
        getIsUserLoggedInObservable()
        getUserNameObservable()
    }

    private fun getIsUserLoggedInObservable() {}
}
