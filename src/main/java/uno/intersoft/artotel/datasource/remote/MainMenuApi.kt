/*
 * Declares a Retrofit form-encoded POST to CategoryMainGet taking the same seven fields as the
 * LoginWithGPS2 request (company, device, language, OS, GPS X and Y, global company id) and
 * returning a MainMenuResponseEntity Single.
 */
package uno.intersoft.artotel.datasource.remote

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import uno.intersoft.artotel.datasource.model.MainMenuResponseEntity

interface MainMenuApi {

    @FormUrlEncoded
    @POST("CategoryMainGet")
    fun getMainMenuCategories(
        @Field("CompanyID") companyId: Long,
        @Field("DeviceID") deviceId: String,
        @Field("Lang") lang: String,
        @Field("DeviceOS") deviceOS: String,
        @Field("GpsX") gpsX: Float,
        @Field("GpsY") gpsY: Float,
        @Field("COMPANYGLOBAL_ID") companyGlobalId: Int
    ): Single<MainMenuResponseEntity>
}
