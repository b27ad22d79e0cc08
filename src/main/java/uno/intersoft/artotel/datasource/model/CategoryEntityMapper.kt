/*
 * Converts category entities to domain Category objects and stamps each one with the caller's
 * company id.
 */
package uno.intersoft.artotel.datasource.model

import uno.intersoft.artotel.domain.model.Category

fun List<CategoryEntity>.mapToDomain(companyId: Long): List<Category> = map { it.mapToDomain(companyId) }

/**
 * onFooter becomes true only for "true" in any letter case, and null stays null.
 */
fun CategoryEntity.mapToDomain(companyId: Long): Category = Category(
    companyId, id, name, backgroundUrl, iconUrl, onFooter?.toBoolean(), filter1, filter2, isEvent, webLink, isExternalBrowser
)
