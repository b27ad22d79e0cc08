package uno.intersoft.artotel.domain.repository

import e.a.k_2
import uno.intersoft.artotel.datasource.model.GetAccountResponseEntity

interface GetAccountRepository {
    /**
     * resId receives comparableResId or resId, depending on which GetAccountUseCase method calls
     * it.
     */
    fun getAccountDetails(
        devId: String,
        devOs: String,
        resId: String,
        companyGlobalId: Int
    ): k_2<GetAccountResponseEntity>
}
