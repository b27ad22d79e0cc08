/*
 * Registers a device by forwarding its id, OS and global company id unchanged to RegisterDeviceApi
 * and returning the resulting BaseResponseEntity Single as it arrives.
 */
package uno.intersoft.artotel.datasource.remote

import io.reactivex.Single
import uno.intersoft.artotel.data.datasource.RegisterDeviceRemoteDataSource
import uno.intersoft.artotel.datasource.model.BaseResponseEntity

class RegisterDeviceRemoteDataSourceImpl(private val api: RegisterDeviceApi) : RegisterDeviceRemoteDataSource {

    override fun registerDevice(devId: String, devOs: String, companyGlobalId: Int): Single<BaseResponseEntity> =
        api.registerDevice(devId, devOs, companyGlobalId)
}
