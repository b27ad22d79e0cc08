package uno.intersoft.artotel

import i.c.c.m.a
import uno.intersoft.artotel.data.datasource.MainMenuCacheDataSource
import uno.intersoft.artotel.data.datasource.MainMenuRemoteDataSource
import uno.intersoft.artotel.data.repository.MainMenuRepositoryImpl
import uno.intersoft.artotel.domain.repository.MainMenuRepository

internal object MainMenuRepositoryDefinition : (a, i.c.c.j.a) -> MainMenuRepository {

    override fun invoke(scope: a, params: i.c.c.j.a): MainMenuRepository {
        // The cache and remote data sources are each looked up by class, with no qualifier. The
        // lookup params are not forwarded.
        return MainMenuRepositoryImpl(
            scope.g<MainMenuCacheDataSource>(MainMenuCacheDataSource::class, null, null),
            scope.g<MainMenuRemoteDataSource>(MainMenuRemoteDataSource::class, null, null)
        )
    }
}
