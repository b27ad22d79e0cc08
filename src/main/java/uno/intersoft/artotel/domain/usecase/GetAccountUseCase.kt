package uno.intersoft.artotel.domain.usecase

import e.a.k_2
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.datasource.model.GetAccountResponseEntity
import uno.intersoft.artotel.domain.repository.GetAccountRepository

class GetAccountUseCase (
    private val getAccountRepository: GetAccountRepository,
    private val userPreferences: UserPreferences
) {
    /**
     * Sends comparableResId and throws NullPointerException if it or deviceId is null.
     */
    fun getAccountDetails(): k_2<GetAccountResponseEntity> {
        return getAccountRepository.getAccountDetails(
            userPreferences.deviceId!!, "Android", userPreferences.comparableResId!!, 2
        )
    }

    /**
     * Makes the same request with resId, the value the mobile-key calls also send.
     */
    fun getAccountDetailsForMobileKey(): k_2<GetAccountResponseEntity> {
        return getAccountRepository.getAccountDetails(
            userPreferences.deviceId!!, "Android", userPreferences.resId!!, 2
        )
    }
}
