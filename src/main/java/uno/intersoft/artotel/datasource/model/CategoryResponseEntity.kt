/*
 * Moshi model of a category list reply, with the code and message beside the categories.
 */
package uno.intersoft.artotel.datasource.model

import com.squareup.moshi.Json

public data class CategoryResponseEntity(
    @field:Json(name = "ResponseCode")
    val responseCode: Int,
    @field:Json(name = "Message")
    val message: String,
    @field:Json(name = "Categories")
    val categories: List<CategoryEntity>
)
