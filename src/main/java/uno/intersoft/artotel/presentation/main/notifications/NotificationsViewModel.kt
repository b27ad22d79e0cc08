/*
 * Loads notifications through NotificationUseCase on the IO scheduler and maps them to
 * presentation items. Each stage is published as a Resource in the notifications LiveData that the
 * fragment observes. Clicking a row navigates to its details screen, and resuming the screen
 * records it in UserPreferences. All request subscriptions are held in one CompositeDisposable,
 * which is disposed when the view model is cleared.
 */
package uno.intersoft.artotel.presentation.main.notifications

import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.domain.usecase.NotificationUseCase
import uno.intersoft.artotel.presentation.model.NotificationItem
import uno.intersoft.artotel.presentation.model.mapToPresentation
import uno.intersoft.presentation.Resource
import uno.intersoft.presentation.base.BaseViewModel
import uno.intersoft.presentation.extensions.postError
import uno.intersoft.presentation.extensions.postLoadingKeepingData
import uno.intersoft.presentation.extensions.postSuccess

class NotificationsViewModel constructor(
        private val notificationUseCase: NotificationUseCase,
        private val userPreferences: UserPreferences
) : BaseViewModel() {

    private val compositeDisposable = CompositeDisposable()

    val notifications = MutableLiveData<Resource<List<NotificationItem>>>()

    fun loadDataWhenActivityStarts() {
        getNotifications()
    }

    fun getNotifications() = try {
        compositeDisposable.add(notificationUseCase.getNotifications("1", "2")
                .doOnSubscribe {
                    // Posts the loading state as soon as the stream is subscribed, before the
                    // request result arrives.
                    notifications.run { postLoadingKeepingData() }
                }
                .subscribeOn(Schedulers.io())
                .map { it.mapToPresentation() }
                .subscribe(
                        {
                            notifications.run { postSuccess(it) }
                        },
                        {
                            // The error's message is posted as is; the fragment compares it
                            // against "HTTP 404" to decide on a snackbar.
                            notifications.run { postError(it.message) }
                        }
                ))
    } catch (e: Exception) {
        // Only exceptions thrown while building or subscribing the stream reach this block. They
        // post an empty message, for which the fragment shows no snackbar.
        notifications.run { postError("") }
    }

    override fun onCleared() {
        // Disposing stops any request still in flight, so it cannot post to notifications after
        // the view model is gone.
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun onNotificationClick(notificationId: String) {
        navigate(NotificationsFragmentDirections
                .actionNotificationsFragmentToNotificationDetailsFragment(notificationId)
        )
    }

    fun setVisibleFragment() {
        userPreferences.visibleFragment = "notificationsFragment"
    }
}
