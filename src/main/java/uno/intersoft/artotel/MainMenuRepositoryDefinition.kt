/*
 * Builds a MainMenuRepository for Koin from two data sources resolved in the requesting scope: a
 * cache source and a remote source, both needed before the repository can be made.
 */
package uno.intersoft.artotel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import uno.intersoft.artotel.data.datasource.MainMenuCacheDataSource
import uno.intersoft.artotel.data.datasource.MainMenuRemoteDataSource
import uno.intersoft.artotel.data.repository.MainMenuRepositoryImpl
import uno.intersoft.artotel.domain.repository.MainMenuRepository

internal object MainMenuRepositoryDefinition : (Scope, DefinitionParameters) -> MainMenuRepository {

    override fun invoke(scope: Scope, params: DefinitionParameters): MainMenuRepository {
        // Arguments are positional: the cache source goes first and the remote source second, each
        // looked up with no qualifier or parameters; params is ignored.
        return MainMenuRepositoryImpl(
            scope.get<MainMenuCacheDataSource>(MainMenuCacheDataSource::class, null, null),
            scope.get<MainMenuRemoteDataSource>(MainMenuRemoteDataSource::class, null, null)
        )
    }
}
