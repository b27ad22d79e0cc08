package uno.intersoft.artotel.domain.repository

import e.a.k_2
import uno.intersoft.artotel.datasource.model.MobileKeyResponseEntity

interface MobileKeyRepository {
    /**
     * The order is lang, username, devOs, devId, and MobileKeyUseCase passes resId as username.
     */
    fun setEndPoint(
        lang: String,
        username: String,
        devOs: String,
        devId: String,
        companyGlobalId: Int
    ): k_2<MobileKeyResponseEntity>
}
