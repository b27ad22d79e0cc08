/*
 * Declares a Retrofit form-encoded POST to NotificationsGet that sends COMPANY_ID and
 * COMPANYGLOBAL_ID as strings and returns the whole notification list wrapper in a Single.
 */
package uno.intersoft.artotel.datasource.remote

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import uno.intersoft.artotel.datasource.model.NotificationsResponseEntity

interface NotificationsApi {

    @FormUrlEncoded
    @POST("NotificationsGet")
    fun getNotifications(
        @Field("COMPANY_ID") companyId: String,
        @Field("COMPANYGLOBAL_ID") companyGlobalId: String
    ): Single<NotificationsResponseEntity>
}
