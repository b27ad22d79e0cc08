/*
 * Runs device registration off the main thread and reports the outcome through a one-shot Boolean
 * event that the activity observes. Each call adds its subscription to a shared
 * CompositeDisposable, which is cleared when the view model is cleared.
 */
package uno.intersoft.artotel.presentation.welcome

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.domain.usecase.RegisterDeviceUseCase
import uno.intersoft.presentation.SingleLiveEvent

class WelcomeViewModel(private val userPreferences: UserPreferences,private val registerDeviceUseCase: RegisterDeviceUseCase): ViewModel(){
    private val compositeDisposable = CompositeDisposable()
    val afterRegistration = SingleLiveEvent<Boolean>()

    override fun onCleared() {
        // Clearing drops any registration still in flight, so it cannot post to afterRegistration
        // later.
        compositeDisposable.clear()
        super.onCleared()
    }

    @SuppressLint("LogNotTimber")
    fun registerDevice() {
        compositeDisposable.add(registerDeviceUseCase.registerDevice()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({response ->

                when (response.responseCode) {
                    // Codes other than 0 and 1 emit nothing, which leaves the screen without a
                    // result.
                    0 -> {
                        Log.i("Device Registration", "Register Success")
                        afterRegistration.value = true
                    }
                    1 -> {
                        Log.i("Device Registration", "Register Failed")
                        afterRegistration.value = false
                    }
                }

            },{
                Log.i("Device Registration","Something went wrong")
                // Any error counts as a failure, so the retry snackbar appears.
                afterRegistration.value = false
            })
        )

    }
}
