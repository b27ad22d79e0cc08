/*
 * Forwards account detail lookups to GetAccountApi with arguments in the same order and returns
 * the response entity as it arrives, leaving any conversion to domain types to callers.
 */
package uno.intersoft.artotel.datasource.remote

import io.reactivex.Single
import uno.intersoft.artotel.data.datasource.GetAccountRemoteDataSource
import uno.intersoft.artotel.datasource.model.GetAccountResponseEntity

class GetAccountRemoteDataSourceImpl(private val api: GetAccountApi) : GetAccountRemoteDataSource {

    override fun getAccountDetails(
        devId: String,
        devOs: String,
        resId: String,
        companyGlobalId: Int
    ): Single<GetAccountResponseEntity> =
        api.getAccountDetails(devId, devOs, resId, companyGlobalId)
}
