/*
 * Implements RegisterDeviceRepository as a pass-through: registerDevice forwards its three
 * arguments to the injected remote data source and returns that Single untouched, with no caching,
 * retry or mapping.
 */
package uno.intersoft.artotel.data.repository

import io.reactivex.Single
import uno.intersoft.artotel.data.datasource.RegisterDeviceRemoteDataSource
import uno.intersoft.artotel.datasource.model.BaseResponseEntity
import uno.intersoft.artotel.domain.repository.RegisterDeviceRepository

class RegisterDeviceRepositoryImpl constructor(
    private val remoteDataSource: RegisterDeviceRemoteDataSource
) : RegisterDeviceRepository {

    override fun registerDevice(devId: String, devOs: String, companyGlobalId: Int): Single<BaseResponseEntity> {
        return remoteDataSource.registerDevice(devId, devOs, companyGlobalId)
    }
}
