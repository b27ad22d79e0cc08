package uno.intersoft.artotel.datasource.model

import d.d.a.g_2

/**
 * categories is non-null and becomes domain Category items through mapToDomain.
 */
public data class CategoryResponseEntity(
    @field:g_2(name = "ResponseCode")
    val responseCode: Int,
    @field:g_2(name = "Message")
    val message: String,
    @field:g_2(name = "Categories")
    val categories: List<CategoryEntity>
)
