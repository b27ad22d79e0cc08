/*
 * Moshi model of the account reply, mapping each upper-camel JSON name, and COMPANY_ID, to a
 * field.
 */
package uno.intersoft.artotel.datasource.model

import com.squareup.moshi.Json

/**
 * This is a plain class, not a data class, so it has no generated equals, copy or toString. Every
 * value, including the company id, flags and GPS coordinates, is kept as a raw string, and only
 * the five fields typed String? allow null.
 */
class GetAccountResponseEntity(
    @field:Json(name = "ResponseCode")
    val responseCode: Int,
    @field:Json(name = "Message")
    val message: String,
    @field:Json(name = "FirstName")
    val firstName: String,
    @field:Json(name = "LastName")
    val lastName: String,
    @field:Json(name = "PropertyName")
    val propertyName: String,
    @field:Json(name = "Country")
    val country: String,
    @field:Json(name = "CheckoutDateTime")
    val checkoutDateTime: String,
    @field:Json(name = "COMPANY_ID")
    val companyId: String,
    @field:Json(name = "AccountOwner")
    val accountOwner: String,
    @field:Json(name = "MobileKeySupport")
    val mobileKeySupport: String?,
    @field:Json(name = "CodeServices")
    val codeServices: String?,
    @field:Json(name = "RoomNumber")
    val roomNumber: String?,
    @field:Json(name = "GraceDateTime")
    val graceDateTime: String?,
    @field:Json(name = "DeactivateKey")
    val deactivateKey: String?,
    @field:Json(name = "OwnerKeyShare")
    val ownerKeyShare: String,
    @field:Json(name = "GpsX")
    val gpsX: String,
    @field:Json(name = "GpsY")
    val gpsY: String
)
