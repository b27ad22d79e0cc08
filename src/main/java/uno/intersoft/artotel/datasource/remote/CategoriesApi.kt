/*
 * Declares a Retrofit form-encoded POST to LoginWithGPS2 that returns a CategoryResponseEntity
 * Single; company, device, language, OS, GPS coordinates and global company id go out as form
 * fields, the coordinates as floats.
 */
package uno.intersoft.artotel.datasource.remote

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import uno.intersoft.artotel.datasource.model.CategoryResponseEntity

interface CategoriesApi {
    @FormUrlEncoded
    @POST("LoginWithGPS2")
    fun getCompanyCategories(
        @Field("CompanyID") companyId: Long,
        @Field("DeviceID") deviceId: String,
        @Field("Lang") lang: String,
        @Field("DeviceOS") deviceOS: String,
        @Field("GpsX") gpsX: Float,
        @Field("GpsY") gpsY: Float,
        @Field("COMPANYGLOBAL_ID") companyGlobalId: Int
    ): Single<CategoryResponseEntity>
}
