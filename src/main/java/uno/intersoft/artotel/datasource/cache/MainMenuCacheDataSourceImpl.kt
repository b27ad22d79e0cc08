package uno.intersoft.artotel.datasource.cache

import e.a.k_2
import app.storage.b_2
import uno.intersoft.artotel.data.datasource.MainMenuCacheDataSource
import uno.intersoft.artotel.domain.model.MainMenu
import uno.intersoft.artotel.presentation.main.MainActivity

public class MainMenuCacheDataSourceImpl(
    private val cache: b_2<List<MainMenu>>
): MainMenuCacheDataSource {
    /**
     * getMainMenu and setMainMenu both pass this one key, so they refer to the same stored list.
     */
    val key = "MainMenu List"

    override fun getMainMenu(): k_2<List<MainMenu>> {
        MainActivity.setOnBackPressed(false)
        return cache.b(key)
    }

    override fun setMainMenu(list: List<MainMenu>): k_2<List<MainMenu>> {
        return cache.c(key, list)
    }
}
