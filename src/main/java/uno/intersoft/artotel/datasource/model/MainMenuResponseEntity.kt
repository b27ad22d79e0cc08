package uno.intersoft.artotel.datasource.model

import d.d.a.g_2

/**
 * The item list is non-null, unlike NotificationsResponseEntity.notifications.
 */
data class MainMenuResponseEntity(
    @field:g_2(name = "ResponseCode") val responseCode: Int,
    @field:g_2(name = "Message") val message: String,
    @field:g_2(name = "Categories") val mainMenuItems: List<MainMenuEntity>
)
