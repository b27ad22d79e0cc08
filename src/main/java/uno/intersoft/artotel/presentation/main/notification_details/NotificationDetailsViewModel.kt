/*
 * Loads one notification through NotificationUseCase, either by plain id or as a push notification
 * that also carries the company id from UserPreferences. Results are published into the
 * notification LiveData as a Resource: loading when subscribed (keeping earlier data), success
 * with the mapped presentation item, or error with the throwable's message. Both loads share one
 * CompositeDisposable that is cleared in onCleared. The class also builds the HTML page shown in
 * the fragment's WebView and records the visible screen in preferences.
 */
package uno.intersoft.artotel.presentation.main.notification_details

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

class NotificationDetailsViewModel(
        private val notificationUseCase: NotificationUseCase,
        private val userPreferences: UserPreferences
) : BaseViewModel() {

    val notification = MutableLiveData<Resource<NotificationItem>>()
    private var notificationId: String = ""
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        // Clearing disposes any load still running, so its callbacks cannot post after the view
        // model is gone.
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Subscription runs on the io scheduler with no observeOn, so the mapping and both callbacks
     * run off the main thread; results are published through the post-named helpers.
     */
    private fun getNotification(notificationId: String) =
        compositeDisposable.add(notificationUseCase
                .getNotification(notificationId)
                .doOnSubscribe { notification.postLoadingKeepingData() }
                .subscribeOn(Schedulers.io())
                .map { it.mapToPresentation() }
                .subscribe({
                    notification.postSuccess(it)
                }, {
                    notification.postError(it.message)
                }))

    /**
     * The short text comes first, then two breaks, then the long text, and every newline in either
     * becomes <br>. For example, "Hi\nthere" and "More" give "Hi<br>there<br><br>More".
     */
    fun getDescriptionsToHtml(descriptionShort: String, descriptionLong: String): String {
        // The font URL is relative and resolves against whatever base URL the caller loads the
        // page with.
        val fontFamily = "<style type='text/css'>@font-face { font-family: montserrat-regular; src: url(\'fonts/montserrat_regular.ttf\');}</style>"
        return "<html><header><meta name='viewport' content='width=device-width," +
                " initial-scale=1.0, maximum-scale=1.0," +
                " minimum-scale=1.0, user-scalable=no'>$fontFamily</header><body align=\"justify\" style=\"font-size: 14px;" +
                " font-family: montserrat-regular; color:rgb(37,39,40);\">${"$descriptionShort<br><br>$descriptionLong".replace("\n", "<br>")}</body></html>"
    }

    fun getNotificationFromPush(notificationId: String) =
        try {
            compositeDisposable.add(notificationUseCase
                    .getPushNotification(notificationId, userPreferences.companyId.toString(), "2")
                    .doOnSubscribe { notification.postLoadingKeepingData() }
                    .subscribeOn(Schedulers.io())
                    .map { it.mapToPresentation() }
                    .subscribe({
                        notification.postSuccess(it)
                    }, {
                        notification.postError(it.message)
                    }))
        } catch (exception: Exception) {
            notification.postError("Something went wrong.")
        }

    fun loadDataWhenActivityStarts(notificationId: String) {
        this.notificationId = notificationId
        this.getNotification(notificationId)
    }

    fun setVisibleFragment() {
        // The same fixed tag is written on every call.
        userPreferences.visibleFragment = "notificationsFragment"
    }
}
