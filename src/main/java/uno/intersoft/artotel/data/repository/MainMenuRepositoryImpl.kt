/*
 * Serves the main menu from a cache or from the remote source, depending on the refresh flag, and
 * also gives direct read and write access to the cache. The refresh path runs the remote fetch
 * first and then the cache write, so the cache changes only after a download succeeds.
 */
package uno.intersoft.artotel.data.repository

import io.reactivex.Single
import uno.intersoft.artotel.data.datasource.MainMenuCacheDataSource
import uno.intersoft.artotel.data.datasource.MainMenuRemoteDataSource
import uno.intersoft.artotel.domain.model.MainMenu
import uno.intersoft.artotel.domain.repository.MainMenuRepository

class MainMenuRepositoryImpl constructor(
        private val cacheDataSource: MainMenuCacheDataSource,
        private val remoteDataSource: MainMenuRemoteDataSource
) : MainMenuRepository {

    override fun get(refresh: Boolean, companyId: Long, deviceId: String, lang: String, deviceOS: String, gpsX: Float, gpsY: Float, companyGlobalId: Int): Single<List<MainMenu>> {
        // With refresh, the menu comes from the remote source and is handed to
        // cacheDataSource.setMainMenu through flatMap. Without it, only the cache is read.
        return if (refresh) {
            // A remote failure skips the cache write and reaches the subscriber, because this path
            // has no fallback to cached data.
            remoteDataSource.get(companyId, deviceId, lang, deviceOS, gpsX, gpsY, companyGlobalId)
                    .flatMap { menuList -> cacheDataSource.setMainMenu(menuList) }
        } else {
            cacheDataSource.getMainMenu()
        }
    }

    override fun getMainMenuFromCache(): Single<List<MainMenu>> {
        return cacheDataSource.getMainMenu()
    }

    override fun setMainMenuInCache(list: List<MainMenu>): Single<List<MainMenu>> {
        return cacheDataSource.setMainMenu(list)
    }
}
