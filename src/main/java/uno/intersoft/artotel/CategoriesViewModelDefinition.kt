/*
 * Builds a CategoriesViewModel for Koin by resolving the categories use case and user preferences
 * from the scope, then passing them to the constructor with preferences first.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.domain.usecase.CategoriesUseCase
import uno.intersoft.artotel.presentation.main.categories.CategoriesViewModel

internal val CategoriesViewModelDefinition: Scope.(DefinitionParameters) -> CategoriesViewModel = {
    val cuc = get<CategoriesUseCase>()
    val preferences = get<UserPreferences>()
    CategoriesViewModel(preferences, cuc)
}
