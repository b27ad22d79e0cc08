/*
 * Loads the category list only from the remote data source, with no cache layer, and forwards the
 * device, language and GPS parameters unchanged.
 */
package uno.intersoft.artotel.data.repository

import io.reactivex.Single
import uno.intersoft.artotel.data.datasource.CategoryRemoteDataSource
import uno.intersoft.artotel.domain.model.Category
import uno.intersoft.artotel.domain.repository.CategoryRepository

class CategoryRepositoryImpl constructor(
        private val remoteDataSource: CategoryRemoteDataSource
) : CategoryRepository {

    override fun get(
            companyId: Long,
            deviceId: String,
            lang: String,
            deviceOS: String,
            gpsX: Float,
            gpsY: Float,
            companyGlobalId: Int
    ): Single<List<Category>> {
        // Any remote failure reaches the subscriber as-is, because no fallback or retry is applied
        // here.
        return remoteDataSource.get(companyId, deviceId, lang, deviceOS, gpsX, gpsY, companyGlobalId)
    }
}
