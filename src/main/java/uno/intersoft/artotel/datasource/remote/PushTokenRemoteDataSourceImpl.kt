/*
 * Sends a push token by delegating to PushTokenApi.getTokenResponse with the same argument order,
 * returning its BaseResponseEntity Single without mapping or error handling.
 */
package uno.intersoft.artotel.datasource.remote

import io.reactivex.Single
import uno.intersoft.artotel.data.datasource.PushTokenRemoteDataSource
import uno.intersoft.artotel.datasource.model.BaseResponseEntity

class PushTokenRemoteDataSourceImpl(private val api: PushTokenApi) : PushTokenRemoteDataSource {

    override fun sendToken(
        devId: String,
        devOs: String,
        token: String,
        companyGlobalId: Int
    ): Single<BaseResponseEntity> = api.getTokenResponse(devId, devOs, token, companyGlobalId)
}
