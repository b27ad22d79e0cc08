package uno.intersoft.artotel.presentation.main.mobile_key

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.datasource.model.ActivateKeyResponseEntity
import uno.intersoft.artotel.datasource.model.GetAccountResponseEntity
import uno.intersoft.artotel.domain.usecase.GetAccountUseCase
import uno.intersoft.artotel.domain.usecase.MobileKeyUseCase
import uno.intersoft.presentation.Resource
import uno.intersoft.presentation.SingleLiveEvent
import uno.intersoft.presentation.base.BaseViewModel
import uno.intersoft.presentation.extensions.postError
import uno.intersoft.presentation.extensions.postLoadingKeepingData
import uno.intersoft.presentation.extensions.postSuccess

/**
 * Reads and writes the mobile-key state kept in UserPreferences. The activation and account
 * requests are exposed as Resource LiveData.
 */
class MobileKeyViewModel(
    private val userPreferences: UserPreferences,
    private val mobileKeyUseCase: MobileKeyUseCase,
    private val getAccountUseCase: GetAccountUseCase
) : BaseViewModel() {

    /**
     * Produces a two-digit day and month and a four-digit year, separated by dots. Only
     * setActivateKeyDateClicked uses it.
     */
    @SuppressLint("SimpleDateFormat")
    private val activateKeyDateFormat = SimpleDateFormat("dd.MM.yyyy")

    /**
     * Activation results go through a SingleLiveEvent. Account details use a plain
     * MutableLiveData, which keeps its last value for any new observer.
     */
    val activateKey = SingleLiveEvent<Resource<ActivateKeyResponseEntity>>()
    val account = MutableLiveData<Resource<GetAccountResponseEntity>>()
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Activates the mobile key through the [mobileKeyUseCase]
     * and posts the result to [activateKey]
     */
    fun activateMobileKey() {
        // doOnSubscribe sits upstream of subscribeOn, so the loading state is posted from the io
        // thread before the request runs. That is why every state here is posted rather than set.
        compositeDisposable.add(mobileKeyUseCase.activateKey()
            .doOnSubscribe {
                activateKey.postLoadingKeepingData()
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ activateKeyResponseEntity ->
                // 0 and 2 post the entity, 1 posts its message as an error
                when (activateKeyResponseEntity.responseCode) {

                    2 -> {
                        activateKey.postSuccess(activateKeyResponseEntity)
                    }

                    1 -> {
                        // Code 1 and a failed request both post an error state that carries a
                        // message. For a failure that message is the throwable's message, which
                        // may be null.
                        activateKey.postError(activateKeyResponseEntity.message)
                    }

                    0 -> {
                        activateKey.postSuccess(activateKeyResponseEntity)
                    }

                    else -> {
                        // do nothing
                    }
                }
            }, { error ->
                activateKey.postError(error.message)
            }))
    }

    /**
     * Function used to delete the last clicked
     * date of the activate key message from UserPreferences
     */
    fun deleteActivateKeyDate() {
        userPreferences.activateKeyDateClicked = ""
    }

    /**
     * Fetches the account details through the [getAccountUseCase]
     * and posts the result to [account]
     */
    fun getAccountDetails() {
        // Same threading as activateMobileKey: loading is posted on subscribe from the io thread,
        // and results are posted afterwards.
        compositeDisposable.add(getAccountUseCase.getAccountDetailsForMobileKey()
            .doOnSubscribe {
                account.postLoadingKeepingData()
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ accountResponse ->
                // 0 posts the entity as success, 1 posts its message
                when (accountResponse.responseCode) {
                    0 -> {
                        account.postSuccess(accountResponse)
                    }

                    1 -> {
                        // Any code other than 0 or 1 posts nothing, so observers keep the loading
                        // state posted on subscribe.
                        account.postError(accountResponse.message)
                    }

                    else -> {
                        // do nothing
                    }
                }
            }, { error ->
                account.postError(error.message)
            }))
    }

    /**
     * Function used to return the last date time
     * of the account check stored in the user preferences
     *
     * @return The last date time of the account check
     */
    val accountLastDateTimeCheck: Long get() {
        return userPreferences.accountLastDateTimeCheck
    }

    /**
     * Function used to get the activate key date from
     * the userPreferences
     */
    val activateKeyDate: String get() {
        return userPreferences.activateKeyDateClicked
    }

    /**
     * Function used to get the current GpsX from
     * the userPreferences in Double
     */
    val gpsX: Double get() {
        val x = userPreferences.gpsX
        // A null gpsX reaches !! and throws a NullPointerException instead of returning a default.
        return x?.toDouble()!!
    }

    /**
     * Function used to get the current GpsY from
     * the userPreferences in Double
     */
    val gpsY: Double get() {
        val y = userPreferences.gpsY
        // A null gpsY reaches !! and throws a NullPointerException instead of returning a default.
        return y?.toDouble()!!
    }

    /**
     * Get the language of the app
     *
     * @return The current selected language of the app
     */
    val language: String get() {
        return userPreferences.selectedLanguageLocale
    }

    /**
     * Function used to get the response code
     * stored from the last time the mobile key was used
     *
     * @return The response code as a String
     */
    var lastMobileKeyResponseCode: String get() {
        return userPreferences.lastMobileKeyResponseCode
    }
    /**
     * Function used to store the response code
     * of the last time of using the mobile key
     *
     * @param responseCode - The response code as a String
     */
    set(responseCode) {
        userPreferences.lastMobileKeyResponseCode = responseCode
    }

    /**
     * Get the ResId from
     * the UserPreferences
     */
    val resId: String get() {
        return userPreferences.resId
    }

    /**
     * Function used to return whether or not the not
     * in radius dialog was shown to the user
     *
     * @return [Boolean]
     */
    val wasNotInRadiusShown: Boolean get() {
        return userPreferences.wasNotInRadiusShown
    }

    /**
     * Function used to check if the user is an
     * owner and shares the mobile keys
     * feature
     */
    val isOwner: Boolean get() {
        // Both flags must equal the string "1". Any other value, including null, gives false.
        return "1" == userPreferences.isOwner && "1" == userPreferences.ownerKeyShare
    }

    /**
     * Resets the account's last date time check
     */
    fun resetLastDateTimeCheck() {
        // Zero places the last check at the epoch, earlier than any value stored by
        // setAccountLastDateTimeCheck.
        userPreferences.accountLastDateTimeCheck = 0
    }

    /**
     * Saves the ResId and the endpoint id, separated by "|",
     * to the user preferences
     */
    fun saveEndpointResId() {
        // For example, resId 42 and endPointId 7 are stored as "42|7".
        userPreferences.endpointResId =
            userPreferences.resId + "|" + userPreferences.endPointId
    }

    /**
     * Sets the account's last date time check to the current time
     */
    fun setAccountLastDateTimeCheck() {
        // Milliseconds since the epoch, the same unit that resetLastDateTimeCheck sets to 0.
        userPreferences.accountLastDateTimeCheck = System.currentTimeMillis()
    }

    /**
     * Function used to store the last grace date time check
     * of the account
     *
     * @param time - The value of the grace period
     */
    fun setAccountLastGraceDateTimeCheck(time: String) {
        userPreferences.accountLastGraceDateTimeCheck = time
    }

    /**
     * Function used to set in the UserPreferences
     * whether the user has pressed the activate button
     * of the mobile key
     *
     * @param clicked - Boolean value to set
     */
    fun setActivateKeyClicked(clicked: Boolean) {
        userPreferences.wasActivateKeyClicked = clicked
    }

    /**
     * Function used to save in the userPreferences
     * the current date that the user clicked
     * on the activate mobile key button
     */
    fun setActivateKeyDateClicked() {
        // Date().time is a Long, and SimpleDateFormat.format accepts it as a Number of epoch
        // milliseconds, formatted in the default time zone.
        userPreferences.activateKeyDateClicked = activateKeyDateFormat.format(Date().time)
    }

    /**
     * Stores the checkout dateTime in the userPreferences
     *
     * @param date - The dateTime as a String
     */
    fun setCheckoutDate(date: String) {
        userPreferences.checkoutDateTime = date
    }

    /**
     * Sets the grace date in the userPreferences
     *
     * @param time - The time of the grace period as a String
     */
    fun setGraceDateTime(time: String) {
        userPreferences.graceDateTime = time
    }

    /**
     * Function used to set in the userPreferences
     * that the mobile key fragment is the visible one
     */
    fun setVisibleFragment() {
        userPreferences.visibleFragment = "mobileKeyFragment"
    }

    /**
     * Function used to set in the UserPreferences
     * that the not in radius dialog was shown to user
     */
    fun setWasRadiusMessageShown() {
        userPreferences.wasNotInRadiusShown = true
    }

    /**
     * Sets in the user preferences that the user
     * has entered the mobile key screen
     */
    fun setWasUserOnThisScreenToTrue() {
        userPreferences.hasUserEnteredMobileKey = true
    }

    /**
     * Function used to return the boolean stored in
     * user preferences returning the value of
     * whether the user has pressed the activate mobile key button
     *
     * @return Boolean of whether activate key was clicked
     */
    fun wasActivateKeyClicked(): Boolean {
        return userPreferences.wasActivateKeyClicked
    }
}
