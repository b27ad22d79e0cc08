/*
 * Contract for fetching account details for a device and resId; GetAccountUseCase calls it with
 * two different stored resId values.
 */
package uno.intersoft.artotel.domain.repository

import io.reactivex.Single
import uno.intersoft.artotel.datasource.model.GetAccountResponseEntity

interface GetAccountRepository {
    fun getAccountDetails(
        devId: String,
        devOs: String,
        resId: String,
        companyGlobalId: Int
    ): Single<GetAccountResponseEntity>
}
