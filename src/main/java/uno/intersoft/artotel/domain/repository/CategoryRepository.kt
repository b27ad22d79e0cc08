/*
 * Contract for loading the categories for a company, device and language through one Single.
 */
package uno.intersoft.artotel.domain.repository

import io.reactivex.Single
import uno.intersoft.artotel.domain.model.Category

interface CategoryRepository {
    /**
     * CategoriesUseCase passes 0.0f for both gpsX and gpsY.
     */
    fun get(
        companyId: Long,
        deviceId: String,
        lang: String,
        deviceOS: String,
        gpsX: Float,
        gpsY: Float,
        companyGlobalId: Int
    ): Single<List<Category>>
}
