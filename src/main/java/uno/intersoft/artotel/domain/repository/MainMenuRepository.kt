/*
 * Contract for loading the main menu list, plus a cache that stores and returns that list.
 */
package uno.intersoft.artotel.domain.repository

import io.reactivex.Single
import uno.intersoft.artotel.domain.model.MainMenu

interface MainMenuRepository {
    /**
     * MainMenuUseCase forwards refresh unchanged and sets gpsX and gpsY to 0.0f.
     */
    fun get(
        refresh: Boolean,
        companyId: Long,
        deviceId: String,
        lang: String,
        deviceOS: String,
        gpsX: Float,
        gpsY: Float,
        companyGlobalId: Int
    ): Single<List<MainMenu>>

    fun setMainMenuInCache(menu: List<MainMenu>): Single<List<MainMenu>>

    fun getMainMenuFromCache(): Single<List<MainMenu>>
}
