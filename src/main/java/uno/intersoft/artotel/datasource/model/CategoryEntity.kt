package uno.intersoft.artotel.datasource.model

import d.d.a.g_2

/**
 * companyId is the only field without a g_2 name, and mapToDomain uses the companyId it is passed,
 * not this one.
 */
data class CategoryEntity(
    val companyId: Long,
    @field:g_2(name = "ID")
    val id: Long,
    @field:g_2(name = "Name")
    val name: String,
    @field:g_2(name = "BackgroundImage")
    val backgroundUrl: String,
    @field:g_2(name = "IconImage")
    val iconUrl: String,
    @field:g_2(name = "OnFooter")
    val onFooter: String?,
    @field:g_2(name = "Filter1")
    val filter1: String?,
    @field:g_2(name = "Filter2")
    val filter2: String?,
    @field:g_2(name = "IsEvent")
    val isEvent: String?,
    @field:g_2(name = "WebLink")
    val webLink: String,
    @field:g_2(name = "IsExternalBrowser")
    val isExternalBrowser: String
)
