package uno.intersoft.artotel.domain.repository

import e.a.k_2
import uno.intersoft.artotel.datasource.model.BaseResponseEntity

interface RegisterDeviceRepository {
    /**
     * RegisterDeviceUseCase fills all three arguments, and only devId varies.
     */
    fun registerDevice(
        devId: String,
        devOs: String,
        companyGlobalId: Int
    ): k_2<BaseResponseEntity>
}
