/*
 * Contract for a local main-menu cache: getMainMenu reads the stored list, and setMainMenu stores
 * one and emits a list.
 */
package uno.intersoft.artotel.data.datasource

import io.reactivex.Single
import uno.intersoft.artotel.domain.model.MainMenu

interface MainMenuCacheDataSource {
    fun getMainMenu(): Single<List<MainMenu>>

    fun setMainMenu(list: List<MainMenu>): Single<List<MainMenu>>
}
