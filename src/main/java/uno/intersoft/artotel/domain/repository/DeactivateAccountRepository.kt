package uno.intersoft.artotel.domain.repository

import e.a.k_2
import uno.intersoft.artotel.datasource.model.BaseResponseEntity

interface DeactivateAccountRepository {
    /**
     * DeactivateAccountUseCase fills every argument from UserPreferences or fixed values.
     */
    fun deactivateAccount(
        devId: String,
        devOs: String,
        resId: String,
        companyGlobalId: Int
    ): k_2<BaseResponseEntity>
}
