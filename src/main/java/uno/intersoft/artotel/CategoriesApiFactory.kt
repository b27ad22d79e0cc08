/*
 * Koin definition function that returns categoriesApi, disregarding both the scope and the
 * definition parameters passed in.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.datasource.remote.CategoriesApi

object CategoriesApiFactory : (Scope, DefinitionParameters) -> CategoriesApi {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CategoriesApi = categoriesApi
}
