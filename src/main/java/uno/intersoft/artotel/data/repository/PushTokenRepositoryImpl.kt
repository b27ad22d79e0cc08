/*
 * Implements PushTokenRepository by passing each sendToken call unchanged to the injected remote
 * data source and returning its Single as is, so errors and scheduling come from that source.
 */
package uno.intersoft.artotel.data.repository

import io.reactivex.Single
import uno.intersoft.artotel.data.datasource.PushTokenRemoteDataSource
import uno.intersoft.artotel.datasource.model.BaseResponseEntity
import uno.intersoft.artotel.domain.repository.PushTokenRepository

class PushTokenRepositoryImpl constructor(
    private val remoteDataSource: PushTokenRemoteDataSource
) : PushTokenRepository {

    override fun sendToken(devId: String, devOs: String, token: String, companyGlobalId: Int): Single<BaseResponseEntity> {
        return remoteDataSource.sendToken(devId, devOs, token, companyGlobalId)
    }
}
