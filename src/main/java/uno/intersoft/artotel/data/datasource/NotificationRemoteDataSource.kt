/*
 * Contract for pulling notifications from a server, either the full list for a company or one push
 * notification looked up by id.
 */
package uno.intersoft.artotel.data.datasource

import io.reactivex.Single
import uno.intersoft.artotel.domain.model.Notification

interface NotificationRemoteDataSource {
    fun fetchNotifications(companyId: String, companyGlobalId: String): Single<List<Notification>>

    fun fetchPushNotification(id: String, companyId: String, companyGlobalId: String): Single<Notification>
}
