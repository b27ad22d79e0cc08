/*
 * Declares a Retrofit form-encoded POST to RegisterDevice carrying only DevID, DevOS and
 * COMPANYGLOBAL_ID, with the answer parsed as a BaseResponseEntity Single.
 */
package uno.intersoft.artotel.datasource.remote

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import uno.intersoft.artotel.datasource.model.BaseResponseEntity

interface RegisterDeviceApi {

    @FormUrlEncoded
    @POST("RegisterDevice")
    fun registerDevice(
        @Field("DevID") devId: String,
        @Field("DevOS") devOs: String,
        @Field("COMPANYGLOBAL_ID") companyGlobalId: Int
    ): Single<BaseResponseEntity>
}
