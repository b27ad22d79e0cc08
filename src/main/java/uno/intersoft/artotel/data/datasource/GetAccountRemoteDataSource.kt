/*
 * Contract for remotely fetching account details for one device and company, emitted once as
 * GetAccountResponseEntity.
 */
package uno.intersoft.artotel.data.datasource

import io.reactivex.Single
import uno.intersoft.artotel.datasource.model.GetAccountResponseEntity

interface GetAccountRemoteDataSource {
    fun getAccountDetails(devId: String, devOs: String, resId: String, companyGlobalId: Int): Single<GetAccountResponseEntity>
}
