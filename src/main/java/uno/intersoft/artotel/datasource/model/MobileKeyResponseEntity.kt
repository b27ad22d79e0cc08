package uno.intersoft.artotel.datasource.model

import d.d.a.g_2

/**
 * Carries the endpoint ID and invitation code alongside the response code and message.
 */
data class MobileKeyResponseEntity(
    @field:g_2(name = "ResponseCode") val responseCode: Int,
    @field:g_2(name = "Message") val message: String,
    @field:g_2(name = "EndPointID") val endpointId: String,
    @field:g_2(name = "InvitationCode") val invitationCode: String
)
