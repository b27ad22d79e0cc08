/*
 * Maps main menu entities to domain MainMenu objects, using the caller's companyId instead of the
 * entity's own companyId field.
 */
package uno.intersoft.artotel.datasource.model

import uno.intersoft.artotel.domain.model.MainMenu
import uno.intersoft.presentation.FlagConverter

fun List<MainMenuEntity>.mapToDomain(companyId: Long): List<MainMenu> = map { it.mapToDomain(companyId) }

/**
 * onFooter becomes true only for "true" in any letter case; a null onFooter stays null.
 */
fun MainMenuEntity.mapToDomain(companyId: Long): MainMenu =
    MainMenu(companyId, id, name, backgroundUrl, iconUrl, onFooter?.toBoolean(), filter1, filter2, isEvent,
        webLink, isExternalBrowser, categoryTypeId, FlagConverter.stringToBoolean(loginNeeded))
