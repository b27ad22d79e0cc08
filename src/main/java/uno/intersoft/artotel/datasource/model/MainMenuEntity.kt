package uno.intersoft.artotel.datasource.model

import com.squareup.moshi.Json

/**
 * Flags such as onFooter, isEvent and loginNeeded stay strings here and are converted in
 * mapToDomain. companyId is the only field without a @Json name.
 */
data class MainMenuEntity(
    val companyId: Long,
    @field:Json(name = "ID") val id: Long,
    @field:Json(name = "Name") val name: String,
    @field:Json(name = "BackgroundImage") val backgroundUrl: String,
    @field:Json(name = "IconImage") val iconUrl: String,
    @field:Json(name = "OnFooter") val onFooter: String?,
    @field:Json(name = "Filter1") val filter1: String?,
    @field:Json(name = "Filter2") val filter2: String?,
    @field:Json(name = "IsEvent") val isEvent: String?,
    @field:Json(name = "WebLink") val webLink: String,
    @field:Json(name = "IsExternalBrowser") val isExternalBrowser: String,
    @field:Json(name = "CATEGORYTYPE_ID") val categoryTypeId: String,
    @field:Json(name = "LoginNeeded") val loginNeeded: String?
)
