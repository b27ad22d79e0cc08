/*
 * Forwards category requests to CategoryRepository and fills in the GPS coordinates that the
 * caller does not supply.
 */
package uno.intersoft.artotel.domain.usecase

import io.reactivex.Single
import uno.intersoft.artotel.domain.model.Category
import uno.intersoft.artotel.domain.repository.CategoryRepository

class CategoriesUseCase(private val categoryRepository: CategoryRepository) {

    /**
     * gpsX and gpsY are always sent as 0.0f, so no location reaches the repository.
     */
    fun get(
        companyId: Long,
        deviceId: String,
        lang: String,
        deviceOS: String,
        companyGlobalId: Int
    ): Single<List<Category>> = categoryRepository.get(companyId, deviceId, lang, deviceOS, 0.0f, 0.0f, companyGlobalId)
}
