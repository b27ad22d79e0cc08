/*
 * Loads main menu entries through MainMenuApi and converts the response's mainMenuItems list into
 * domain MainMenu objects, passing the request's companyId into that mapping; failures from the
 * call propagate through the Single untouched.
 */
package uno.intersoft.artotel.datasource.remote

import io.reactivex.Single
import uno.intersoft.artotel.data.datasource.MainMenuRemoteDataSource
import uno.intersoft.artotel.datasource.model.mapToDomain
import uno.intersoft.artotel.domain.model.MainMenu

class MainMenuRemoteDataSourceImpl(private val api: MainMenuApi): MainMenuRemoteDataSource {

    override fun get(
        companyId: Long,
        deviceId: String,
        lang: String,
        deviceOS: String,
        gpsX: Float,
        gpsY: Float,
        companyGlobalId: Int
    ): Single<List<MainMenu>> =
        api.getMainMenuCategories(companyId, deviceId, lang, deviceOS, gpsX, gpsY, companyGlobalId)
            .map { it.mainMenuItems.mapToDomain(companyId) }
}
