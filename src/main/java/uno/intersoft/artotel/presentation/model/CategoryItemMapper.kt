/*
 * Copies domain Category values field by field into the UI's CategoryItem, for either a whole list
 * or a single value. Both functions map the same eleven fields unchanged, so a field added to the
 * classes has to be added in both places.
 */
package uno.intersoft.artotel.presentation.model

import uno.intersoft.artotel.domain.model.Category

/**
 * Functions to map from [Category] data to [CategoryItem] (item to present).
 */
fun List<Category>.mapToPresentation(): List<CategoryItem> = map {
    // Nullable fields such as onFooter, filter1 and isEvent pass through as null; no defaults are
    // filled in.
    CategoryItem(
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
        isExternalBrowser = it.isExternalBrowser
    )
}

/**
 * This is the same mapping as the list version, for use on one Category without wrapping it in a
 * list.
 */
fun Category.mapToPresentation() = CategoryItem(
    companyId = this.companyId,
    id = this.id,
    name = this.name,
    backgroundUrl = this.backgroundUrl,
    iconUrl = this.iconUrl,
    onFooter = this.onFooter,
    filter1 = this.filter1,
    filter2 = this.filter2,
    isEvent = this.isEvent,
    webLink = this.webLink,
    isExternalBrowser = this.isExternalBrowser
)
