/*
 * Contract for a remote request that registers a device for a company, emitting the server's base
 * response.
 */
package uno.intersoft.artotel.data.datasource

import io.reactivex.Single
import uno.intersoft.artotel.datasource.model.BaseResponseEntity

interface RegisterDeviceRemoteDataSource {
    fun registerDevice(devId: String, devOs: String, companyGlobalId: Int): Single<BaseResponseEntity>
}
