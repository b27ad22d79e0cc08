/*
 * Requests an endpoint from the backend when a resId is stored. It saves the returned endpoint id
 * and invitation code and publishes the code through invitationCode. A missing resId, responseCode
 * 1 or an error posts false to isInvitationCodeReceived. The view then calls sendInvitationCode,
 * which passes the code to the SDK with a default setup configuration. Pending requests are
 * disposed when the view model is cleared.
 */
package uno.intersoft.artotel.presentation.main.mobile_key.endpoint_registration

import androidx.lifecycle.MutableLiveData
import com.assaabloy.mobilekeys.api.EndpointSetupConfiguration
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.domain.usecase.MobileKeyUseCase
import uno.intersoft.artotel.presentation.main.mobile_key.MobileKeysApiFacade
import uno.intersoft.presentation.base.BaseViewModel

class EndpointSetupViewModel constructor(private val userPreferences: UserPreferences,
                                         private val mobileKeyUseCase: MobileKeyUseCase) :
    BaseViewModel() {
    val invitationCode = MutableLiveData<String>()
    val isInvitationCodeReceived = MutableLiveData<Boolean>()
    /**
     * Built once with no options and reused for every setup call.
     */
    private val endpointSetupConfiguration = EndpointSetupConfiguration.Builder().build()
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun getInvitationCodeFromServer() {
        if (!userPreferences.resId.isNullOrEmpty()) {
            // observeOn(Schedulers.io()) delivers results off the main thread, which is why the
            // branches below use postValue.
            compositeDisposable.add(
                mobileKeyUseCase.setEndPoint()
                .observeOn(Schedulers.io())
                .subscribe({
                    // Response codes other than 0 and 1 post nothing, so the screen stays in its
                    // loading state.
                    when (it.responseCode) {
                        0 -> {
                            userPreferences.endPointId = it.endpointId
                            userPreferences.invitationCode = it.invitationCode
                            invitationCode.postValue(it.invitationCode)
                        }
                        1 -> {
                            isInvitationCodeReceived.postValue(false)
                        }
                    }
                }, {
                    isInvitationCodeReceived.postValue(false)
                })
            )
        } else {
            isInvitationCodeReceived.postValue(false)
        }
    }

    fun sendInvitationCode(
        mobileKeysApiFacade: MobileKeysApiFacade, mobileKeysCallback: MobileKeysCallback,
        invitationCode: String
    ) {
        mobileKeysApiFacade.getMobileKeys().endpointSetup(mobileKeysCallback,
            invitationCode, endpointSetupConfiguration)
    }
}
