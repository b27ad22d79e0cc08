/*
 * Declares a Retrofit form-encoded POST to Endpoint_Insert returning a MobileKeyResponseEntity
 * Single; the username argument is sent under the ResID field, alongside Lang, DevOS, DevID and
 * COMPANYGLOBAL_ID.
 */
package uno.intersoft.artotel.datasource.remote

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import uno.intersoft.artotel.datasource.model.MobileKeyResponseEntity

interface MobileKeysApi {

    @FormUrlEncoded
    @POST("Endpoint_Insert")
    fun setEndPoint(
        @Field("Lang") lang: String,
        @Field("ResID") username: String,
        @Field("DevOS") devOs: String,
        @Field("DevID") devId: String,
        @Field("COMPANYGLOBAL_ID") companyGlobalId: Int
    ): Single<MobileKeyResponseEntity>
}
