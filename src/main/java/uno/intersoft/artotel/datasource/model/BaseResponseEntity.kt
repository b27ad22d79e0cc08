package uno.intersoft.artotel.datasource.model

import d.d.a.g_2

/**
 * ResponseCode and Message begin every response entity in this package.
 */
data class BaseResponseEntity(
    @field:g_2(name = "ResponseCode")
    val responseCode: Int,
    @field:g_2(name = "Message")
    val message: String
)
