/*
 * Registers the device's mobile-key endpoint by forwarding the language, username, device and
 * company identifiers to the remote data source, and returns its Single unchanged.
 */
package uno.intersoft.artotel.data.repository

import io.reactivex.Single
import uno.intersoft.artotel.data.datasource.MobileKeyRemoteDataSource
import uno.intersoft.artotel.datasource.model.MobileKeyResponseEntity
import uno.intersoft.artotel.domain.repository.MobileKeyRepository

class MobileKeyRepositoryImpl constructor(
    private val remoteDataSource: MobileKeyRemoteDataSource
) : MobileKeyRepository {

    override fun setEndPoint(
        lang: String,
        username: String,
        devOs: String,
        devId: String,
        companyGlobalId: Int
    ): Single<MobileKeyResponseEntity> {
        // No caching or error handling is applied here, so failures reach the subscriber.
        return remoteDataSource.setEndPoint(lang, username, devOs, devId, companyGlobalId)
    }
}
