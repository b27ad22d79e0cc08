package uno.intersoft.artotel.datasource.model

import d.d.a.g_2

/**
 * This is a plain class, not a data class, so it gets no generated equals, hashCode, copy or
 * toString. companyId arrives as a String here, while CategoryEntity.mapToDomain takes a Long.
 */
class GetAccountResponseEntity(
    @field:g_2(name = "ResponseCode")
    val responseCode: Int,
    @field:g_2(name = "Message")
    val message: String,
    @field:g_2(name = "FirstName")
    val firstName: String,
    @field:g_2(name = "LastName")
    val lastName: String,
    @field:g_2(name = "PropertyName")
    val propertyName: String,
    @field:g_2(name = "Country")
    val country: String,
    @field:g_2(name = "CheckoutDateTime")
    val checkoutDateTime: String,
    @field:g_2(name = "COMPANY_ID")
    val companyId: String,
    @field:g_2(name = "AccountOwner")
    val accountOwner: String,
    @field:g_2(name = "MobileKeySupport")
    val mobileKeySupport: String?,
    @field:g_2(name = "CodeServices")
    val codeServices: String?,
    @field:g_2(name = "RoomNumber")
    val roomNumber: String?,
    @field:g_2(name = "GraceDateTime")
    val graceDateTime: String?,
    @field:g_2(name = "DeactivateKey")
    val deactivateKey: String?,
    @field:g_2(name = "OwnerKeyShare")
    val ownerKeyShare: String,
    @field:g_2(name = "GpsX")
    val gpsX: String,
    @field:g_2(name = "GpsY")
    val gpsY: String
)
