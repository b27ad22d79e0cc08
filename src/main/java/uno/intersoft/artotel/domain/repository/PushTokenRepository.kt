/*
 * Contract for sending a push token for a device and OS, answered with a base response.
 */
package uno.intersoft.artotel.domain.repository

import io.reactivex.Single
import uno.intersoft.artotel.datasource.model.BaseResponseEntity

interface PushTokenRepository {
    fun sendToken(
        devId: String,
        devOs: String,
        token: String,
        companyGlobalId: Int
    ): Single<BaseResponseEntity>
}
