/*
 * Contract for fetching main-menu entries remotely, with the same company, device, language, OS,
 * GPS and company-global inputs as the category fetch.
 */
package uno.intersoft.artotel.data.datasource

import io.reactivex.Single
import uno.intersoft.artotel.domain.model.MainMenu

interface MainMenuRemoteDataSource {
    fun get(
        companyId: Long,
        deviceId: String,
        lang: String,
        deviceOS: String,
        gpsX: Float,
        gpsY: Float,
        companyGlobalId: Int
    ): Single<List<MainMenu>>
}
