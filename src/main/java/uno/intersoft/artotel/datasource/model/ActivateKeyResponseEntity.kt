/*
 * Moshi model of a key activation reply: a numeric code and a message.
 */
package uno.intersoft.artotel.datasource.model

import com.squareup.moshi.Json

data class ActivateKeyResponseEntity(
    @field:Json(name = "ResponseCode")
    val responseCode: Int,
    @field:Json(name = "Message")
    val message: String
)
