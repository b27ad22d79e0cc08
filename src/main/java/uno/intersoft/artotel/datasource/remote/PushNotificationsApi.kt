/*
 * Declares a Retrofit form-encoded POST to NotificationGet that fetches one notification by its ID
 * plus the company identifiers, parsed into a PushNotificationResponseEntity Single.
 */
package uno.intersoft.artotel.datasource.remote

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import uno.intersoft.artotel.datasource.model.PushNotificationResponseEntity

interface PushNotificationsApi {

    @FormUrlEncoded
    @POST("NotificationGet")
    fun getPushNotification(
        @Field("ID") id: String,
        @Field("COMPANY_ID") companyId: String,
        @Field("COMPANYGLOBAL_ID") companyGlobalId: String
    ): Single<PushNotificationResponseEntity>
}
