package uno.intersoft.artotel.datasource.model

import com.squareup.moshi.Json

/**
 * Parsed mobile key response carrying a response code and message, plus the endpoint ID and
 * invitation code as strings.
 */
data class MobileKeyResponseEntity(
    @field:Json(name = "ResponseCode") val responseCode: Int,
    @field:Json(name = "Message") val message: String,
    @field:Json(name = "EndPointID") val endpointId: String,
    @field:Json(name = "InvitationCode") val invitationCode: String
)
