/*
 * Contract for deactivating the account tied to a device and resId, answered with a base response.
 */
package uno.intersoft.artotel.domain.repository

import io.reactivex.Single
import uno.intersoft.artotel.datasource.model.BaseResponseEntity

interface DeactivateAccountRepository {
    fun deactivateAccount(
        devId: String,
        devOs: String,
        resId: String,
        companyGlobalId: Int
    ): Single<BaseResponseEntity>
}
