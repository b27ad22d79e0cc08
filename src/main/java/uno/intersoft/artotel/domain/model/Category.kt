/*
 * Holds one category as an immutable value whose data-class equality compares all eleven fields.
 */
package uno.intersoft.artotel.domain.model

/**
 * isEvent and isExternalBrowser are plain Strings, not Booleans.
 */
data class Category(
    val companyId: Long,
    val id: Long,
    val name: String,
    val backgroundUrl: String,
    val iconUrl: String,
    val onFooter: Boolean?,
    val filter1: String?,
    val filter2: String?,
    val isEvent: String?,
    val webLink: String,
    val isExternalBrowser: String
)
