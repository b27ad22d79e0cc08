/*
 * Fetches account details from the remote data source using the device, resId and company
 * identifiers, and returns its Single unchanged.
 */
package uno.intersoft.artotel.data.repository

import io.reactivex.Single
import uno.intersoft.artotel.data.datasource.GetAccountRemoteDataSource
import uno.intersoft.artotel.datasource.model.GetAccountResponseEntity
import uno.intersoft.artotel.domain.repository.GetAccountRepository

class GetAccountRepositoryImpl constructor(
    private val remoteDataSource: GetAccountRemoteDataSource
) : GetAccountRepository {

    override fun getAccountDetails(
        devId: String,
        devOs: String,
        resId: String,
        companyGlobalId: Int
    ): Single<GetAccountResponseEntity> {
        // The result is not cached here, so repeated calls go back to the remote source.
        return remoteDataSource.getAccountDetails(devId, devOs, resId, companyGlobalId)
    }
}
