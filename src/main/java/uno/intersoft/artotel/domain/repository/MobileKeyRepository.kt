/*
 * Contract for setting an endpoint for a username and device, answered once through a Single.
 */
package uno.intersoft.artotel.domain.repository

import io.reactivex.Single
import uno.intersoft.artotel.datasource.model.MobileKeyResponseEntity

interface MobileKeyRepository {
    /**
     * MobileKeyUseCase passes resId as the username.
     */
    fun setEndPoint(
        lang: String,
        username: String,
        devOs: String,
        devId: String,
        companyGlobalId: Int
    ): Single<MobileKeyResponseEntity>
}
