/*
 * Fetches company categories through CategoriesApi and maps the response's categories list to
 * domain Category objects, handing the same companyId used in the request to the mapper; errors
 * from the call pass through the Single untouched.
 */
package uno.intersoft.artotel.datasource.remote

import io.reactivex.Single
import uno.intersoft.artotel.data.datasource.CategoryRemoteDataSource
import uno.intersoft.artotel.datasource.model.mapToDomain
import uno.intersoft.artotel.domain.model.Category

class CategoryRemoteDataSourceImpl(private val api: CategoriesApi): CategoryRemoteDataSource {

    override fun get(
        companyId: Long,
        deviceId: String,
        lang: String,
        deviceOS: String,
        gpsX: Float,
        gpsY: Float,
        companyGlobalId: Int
    ): Single<List<Category>> =
            api.getCompanyCategories(companyId, deviceId, lang, deviceOS, gpsX, gpsY, companyGlobalId)
                .map { it.categories.mapToDomain(companyId) }
}
