/*
 * Moshi model of the plain reply that has only a code and a message.
 */
package uno.intersoft.artotel.datasource.model

import com.squareup.moshi.Json

data class BaseResponseEntity(
    @field:Json(name = "ResponseCode")
    val responseCode: Int,
    @field:Json(name = "Message")
    val message: String
)
