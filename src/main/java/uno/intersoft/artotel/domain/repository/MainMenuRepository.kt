package uno.intersoft.artotel.domain.repository

import e.a.k_2
import uno.intersoft.artotel.domain.model.MainMenu

interface MainMenuRepository {
    /**
     * refresh is forwarded unchanged from MainMenuUseCase, and gpsX and gpsY always arrive as
     * 0.0f.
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
    ): k_2<List<MainMenu>>

    fun setMainMenuInCache(menu: List<MainMenu>): k_2<List<MainMenu>>

    fun getMainMenuFromCache(): k_2<List<MainMenu>>
}
