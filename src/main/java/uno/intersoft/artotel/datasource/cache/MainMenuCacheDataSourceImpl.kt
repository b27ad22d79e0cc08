/*
 * Stores the main menu list as one BookCache entry under a fixed key and passes reads and writes
 * straight through.
 */
package uno.intersoft.artotel.datasource.cache

import io.reactivex.Single
import app.storage.BookCache
import uno.intersoft.artotel.data.datasource.MainMenuCacheDataSource
import uno.intersoft.artotel.domain.model.MainMenu
import uno.intersoft.artotel.presentation.main.MainActivity

public class MainMenuCacheDataSourceImpl(
    private val cache: BookCache<List<MainMenu>>
): MainMenuCacheDataSource {
    val key = "MainMenu List"

    override fun getMainMenu(): Single<List<MainMenu>> {
        // This runs when the Single is built, not on subscribe, so every call resets the flag.
        MainActivity.onBackPressed = false
        return cache.read(key)
    }

    override fun setMainMenu(list: List<MainMenu>): Single<List<MainMenu>> {
        return cache.write(key, list)
    }
}
