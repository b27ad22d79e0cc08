/*
 * Converts domain MainMenu values into MainMenuItem for display, for either a list or a single
 * value. Each of the thirteen fields is copied as is, including the nullable onFooter and
 * loginNeeded. The result's name and loginNeeded are vars, so the UI can reassign them later
 * without changing the source MainMenu.
 */
package uno.intersoft.artotel.presentation.model

import uno.intersoft.artotel.domain.model.MainMenu

/**
 * Functions to map from [MainMenu] data to [MainMenuItem] (item to present).
 */
fun List<MainMenu>.mapToPresentation(): List<MainMenuItem> = map {
    // The list order is kept, since map yields one item per element in sequence.
    MainMenuItem(
        companyId = it.companyId,
        id = it.id,
        name = it.name,
        backgroundUrl = it.backgroundUrl,
        iconUrl = it.iconUrl,
        onFooter = it.onFooter,
        filter1 = it.filter1,
        filter2 = it.filter2,
        isEvent = it.isEvent,
        webLink = it.webLink,
        isExternalBrowser = it.isExternalBrowser,
        categoryTypeId = it.categoryTypeId,
        loginNeeded = it.loginNeeded
    )
}

/**
 * This single-value twin of the list mapper copies the same fields, so the two must be kept in
 * step.
 */
fun MainMenu.mapToPresentation(): MainMenuItem {
    return MainMenuItem(
        companyId = companyId,
        id = id,
        name = name,
        backgroundUrl = backgroundUrl,
        iconUrl = iconUrl,
        onFooter = onFooter,
        filter1 = filter1,
        filter2 = filter2,
        isEvent = isEvent,
        webLink = webLink,
        isExternalBrowser = isExternalBrowser,
        categoryTypeId = categoryTypeId,
        loginNeeded = loginNeeded
    )
}
