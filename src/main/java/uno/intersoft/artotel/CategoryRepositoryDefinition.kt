package uno.intersoft.artotel

import i.c.c.m.a
import uno.intersoft.artotel.data.datasource.CategoryRemoteDataSource
import uno.intersoft.artotel.data.repository.CategoryRepositoryImpl
import uno.intersoft.artotel.domain.repository.CategoryRepository

internal object CategoryRepositoryDefinition : (a, i.c.c.j.a) -> CategoryRepository {

    override fun invoke(scope: a, params: i.c.c.j.a): CategoryRepository {
        // Looks up the remote data source by class alone, with no qualifier. The lookup params are
        // ignored.
        return CategoryRepositoryImpl(scope.g<CategoryRemoteDataSource>(CategoryRemoteDataSource::class, null, null))
    }
}
