package uno.intersoft.artotel.datasource.model

import d.d.a.g_2

/**
 * Carries the same ResponseCode and Message fields as BaseResponseEntity.
 */
data class ActivateKeyResponseEntity(
    @field:g_2(name = "ResponseCode")
    val responseCode: Int,
    @field:g_2(name = "Message")
    val message: String
)
