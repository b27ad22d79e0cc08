/*
 * Builds a CategoryRepository for Koin by passing the CategoryRemoteDataSource resolved from the
 * requesting scope into a CategoryRepositoryImpl.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.data.datasource.CategoryRemoteDataSource
import uno.intersoft.artotel.data.repository.CategoryRepositoryImpl
import uno.intersoft.artotel.domain.repository.CategoryRepository

internal object CategoryRepositoryDefinition : (Scope, DefinitionParameters) -> CategoryRepository {

    override fun invoke(scope: Scope, params: DefinitionParameters): CategoryRepository {
        // The data source is looked up without qualifier or parameters, and the params given to
        // invoke are not used.
        return CategoryRepositoryImpl(scope.get<CategoryRemoteDataSource>(CategoryRemoteDataSource::class, null, null))
    }
}
