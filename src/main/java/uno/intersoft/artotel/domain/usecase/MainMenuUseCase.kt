/*
 * Passes main menu requests straight to MainMenuRepository and adds fixed zero GPS coordinates.
 */
package uno.intersoft.artotel.domain.usecase

import io.reactivex.Single
import uno.intersoft.artotel.domain.model.MainMenu
import uno.intersoft.artotel.domain.repository.MainMenuRepository

class MainMenuUseCase(private val mainMenuRepository: MainMenuRepository) {

    /**
     * refresh is forwarded unchanged; gpsX and gpsY are always 0.0f, whatever the device location.
     */
    fun get(
        refresh: Boolean,
        companyId: Long,
        deviceId: String,
        lang: String,
        deviceOS: String,
        companyGlobalId: Int
    ): Single<List<MainMenu>> = mainMenuRepository.get(refresh, companyId, deviceId, lang, deviceOS, 0.0f, 0.0f, companyGlobalId)
}
