/*
 * Contract for registering a device id and OS under a company global id.
 */
package uno.intersoft.artotel.domain.repository

import io.reactivex.Single
import uno.intersoft.artotel.datasource.model.BaseResponseEntity

interface RegisterDeviceRepository {
    fun registerDevice(
        devId: String,
        devOs: String,
        companyGlobalId: Int
    ): Single<BaseResponseEntity>
}
