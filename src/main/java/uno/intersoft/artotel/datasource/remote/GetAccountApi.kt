/*
 * Declares a Retrofit form-encoded POST to GetAccount that sends DevID, DevOS, ResID and
 * COMPANYGLOBAL_ID and yields one GetAccountResponseEntity through a Single; no request runs until
 * it is subscribed.
 */
package uno.intersoft.artotel.datasource.remote

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import uno.intersoft.artotel.datasource.model.GetAccountResponseEntity

interface GetAccountApi {

    @FormUrlEncoded
    @POST("GetAccount")
    fun getAccountDetails(
        @Field("DevID") devId: String,
        @Field("DevOS") devOs: String,
        @Field("ResID") resId: String,
        @Field("COMPANYGLOBAL_ID") companyGlobalId: Int
    ): Single<GetAccountResponseEntity>
}
