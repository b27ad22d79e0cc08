package uno.intersoft.artotel.presentation.model

/**
 * Custom class for items to show in the UI.
 */
data class CategoryItem(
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
