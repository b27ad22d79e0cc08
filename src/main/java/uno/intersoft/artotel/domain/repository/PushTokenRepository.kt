package uno.intersoft.artotel.domain.repository

import e.a.k_2
import uno.intersoft.artotel.datasource.model.BaseResponseEntity

interface PushTokenRepository {
    /**
     * Only token comes from the caller; PushTokenUseCase fills in the rest.
     */
    fun sendToken(
        devId: String,
        devOs: String,
        token: String,
        companyGlobalId: Int
    ): k_2<BaseResponseEntity>
}
