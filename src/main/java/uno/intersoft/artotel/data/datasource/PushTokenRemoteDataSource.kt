/*
 * Contract for sending a push token for a device and company to the server, emitting the base
 * response.
 */
package uno.intersoft.artotel.data.datasource

import io.reactivex.Single
import uno.intersoft.artotel.datasource.model.BaseResponseEntity

interface PushTokenRemoteDataSource {
    fun sendToken(devId: String, devOs: String, token: String, companyGlobalId: Int): Single<BaseResponseEntity>
}
