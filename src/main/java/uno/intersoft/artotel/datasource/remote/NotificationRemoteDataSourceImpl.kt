/*
 * Serves notifications from two endpoints: the list call reads NotificationsApi and maps its
 * notifications list to domain objects, while the single-item call reads PushNotificationsApi by
 * id and maps one entity. Both take company identifiers as strings, and the list call needs a
 * non-null notifications list, otherwise its Single fails with a NullPointerException.
 */
package uno.intersoft.artotel.datasource.remote

import io.reactivex.Single
import uno.intersoft.artotel.data.datasource.NotificationRemoteDataSource
import uno.intersoft.artotel.datasource.model.mapToDomain
import uno.intersoft.artotel.domain.model.Notification

class NotificationRemoteDataSourceImpl(
    private val api: NotificationsApi,
    private val pushNotificationsApi: PushNotificationsApi
) : NotificationRemoteDataSource {

    override fun fetchNotifications(companyId: String, companyGlobalId: String): Single<List<Notification>> =
        api.getNotifications(companyId, companyGlobalId)
            .map { it.notifications!!.mapToDomain() }

    override fun fetchPushNotification(
        id: String,
        companyId: String,
        companyGlobalId: String
    ): Single<Notification> =
        pushNotificationsApi.getPushNotification(id, companyId, companyGlobalId)
            .map { it.mapToDomain() }
}
