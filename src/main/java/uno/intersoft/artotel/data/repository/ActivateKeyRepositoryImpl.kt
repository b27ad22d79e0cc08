/*
 * Passes a key-activation request straight to the remote data source and returns its Single
 * unchanged, with no caching, mapping or error handling.
 */
package uno.intersoft.artotel.data.repository

import io.reactivex.Single
import uno.intersoft.artotel.data.datasource.ActivateKeyRemoteDataSource
import uno.intersoft.artotel.datasource.model.ActivateKeyResponseEntity
import uno.intersoft.artotel.domain.repository.ActivateKeyRepository

class ActivateKeyRepositoryImpl constructor(
        private val remoteDataSource: ActivateKeyRemoteDataSource
) : ActivateKeyRepository {

    override fun activateKey(devId: String,
                             devOs: String,
                             resId: String,
                             endpointId: String,
                             companyGlobalId: String): Single<ActivateKeyResponseEntity> {
        // companyGlobalId is a String here, whereas the category, account and mobile-key
        // repositories take an Int.
        return remoteDataSource.activateKey(devId, devOs, resId, endpointId, companyGlobalId)
    }
}
