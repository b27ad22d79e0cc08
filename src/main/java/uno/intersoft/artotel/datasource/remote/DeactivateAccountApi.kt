/*
 * Declares a Retrofit form-encoded POST to DeactivateAccount sending DevID, DevOS, ResID and
 * COMPANYGLOBAL_ID, with the result read as a generic BaseResponseEntity in an RxJava Single.
 */
package uno.intersoft.artotel.datasource.remote

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import uno.intersoft.artotel.datasource.model.BaseResponseEntity

interface DeactivateAccountApi {

    @FormUrlEncoded
    @POST("DeactivateAccount")
    fun deactivateAccount(
        @Field("DevID") devId: String,
        @Field("DevOS") devOs: String,
        @Field("ResID") resId: String,
        @Field("COMPANYGLOBAL_ID") companyGlobalId: Int
    ): Single<BaseResponseEntity>
}
