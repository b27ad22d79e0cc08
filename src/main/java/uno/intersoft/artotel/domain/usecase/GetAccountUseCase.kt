/*
 * Fetches account details from GetAccountRepository in two variants that differ only in which
 * stored resId they send.
 */
package uno.intersoft.artotel.domain.usecase

import io.reactivex.Single
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.datasource.model.GetAccountResponseEntity
import uno.intersoft.artotel.domain.repository.GetAccountRepository

class GetAccountUseCase (
    private val getAccountRepository: GetAccountRepository,
    private val userPreferences: UserPreferences
) {
    /**
     * Sends comparableResId; a null value throws before the Single is created.
     */
    fun getAccountDetails(): Single<GetAccountResponseEntity> {
        return getAccountRepository.getAccountDetails(
            userPreferences.deviceId!!, "Android", userPreferences.comparableResId!!, 2
        )
    }

    /**
     * Sends resId instead, with the same device id, Android OS and companyGlobalId 2.
     */
    fun getAccountDetailsForMobileKey(): Single<GetAccountResponseEntity> {
        return getAccountRepository.getAccountDetails(
            userPreferences.deviceId!!, "Android", userPreferences.resId!!, 2
        )
    }
}
