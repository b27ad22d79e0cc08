/*
 * Declares a Retrofit form-encoded POST to PushToken that sends the Token field with DevID, DevOS
 * and COMPANYGLOBAL_ID, returning a generic BaseResponseEntity Single.
 */
package uno.intersoft.artotel.datasource.remote

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import uno.intersoft.artotel.datasource.model.BaseResponseEntity

interface PushTokenApi {

    @FormUrlEncoded
    @POST("PushToken")
    fun getTokenResponse(
        @Field("DevID") devId: String,
        @Field("DevOS") device: String,
        @Field("Token") token: String,
        @Field("COMPANYGLOBAL_ID") companyGlobalId: Int
    ): Single<BaseResponseEntity>
}
