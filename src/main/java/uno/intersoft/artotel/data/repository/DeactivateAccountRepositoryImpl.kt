/*
 * Sends an account-deactivation request through the remote data source and returns its Single
 * response entity without transforming it.
 */
package uno.intersoft.artotel.data.repository

import io.reactivex.Single
import uno.intersoft.artotel.data.datasource.DeactivateAccountRemoteDataSource
import uno.intersoft.artotel.datasource.model.BaseResponseEntity
import uno.intersoft.artotel.domain.repository.DeactivateAccountRepository

class DeactivateAccountRepositoryImpl constructor(
    private val remoteDataSource: DeactivateAccountRemoteDataSource
) : DeactivateAccountRepository {
    override fun deactivateAccount(
        devId: String,
        devOs: String,
        resId: String,
        companyGlobalId: Int
    ): Single<BaseResponseEntity> {
        // Only the remote source is called, so no cache or local state is touched, and errors
        // reach the subscriber.
        return remoteDataSource.deactivateAccount(devId, devOs, resId, companyGlobalId)
    }
}
