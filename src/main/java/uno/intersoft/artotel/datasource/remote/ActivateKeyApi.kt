/*
 * Declares a Retrofit form-encoded POST to KeyActivate whose five string arguments become the
 * DevID, DevOS, ResId, ENDPOINT_ID and COMPANYGLOBAL_ID fields, answered as one
 * ActivateKeyResponseEntity in a Single.
 */
package uno.intersoft.artotel.datasource.remote

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import uno.intersoft.artotel.datasource.model.ActivateKeyResponseEntity

interface ActivateKeyApi {

    @FormUrlEncoded
    @POST("KeyActivate")
    fun activateKey(
        @Field("DevID") devId: String,
        @Field("DevOS") device: String,
        @Field("ResId") resId: String,
        @Field("ENDPOINT_ID") endPointId: String,
        @Field("COMPANYGLOBAL_ID") companyGlobalId: String
    ): Single<ActivateKeyResponseEntity>
}
