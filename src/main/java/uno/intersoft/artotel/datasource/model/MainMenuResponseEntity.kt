package uno.intersoft.artotel.datasource.model

import com.squareup.moshi.Json

/**
 * Parsed main menu response: a response code, a message and the menu entities read from the
 * "Categories" key.
 */
data class MainMenuResponseEntity(
    @field:Json(name = "ResponseCode") val responseCode: Int,
    @field:Json(name = "Message") val message: String,
    @field:Json(name = "Categories") val mainMenuItems: List<MainMenuEntity>
)
