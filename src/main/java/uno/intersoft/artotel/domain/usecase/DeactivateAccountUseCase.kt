/*
 * Deactivates the current account using the device id and resId stored in UserPreferences.
 */
package uno.intersoft.artotel.domain.usecase

import io.reactivex.Single
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.datasource.model.BaseResponseEntity
import uno.intersoft.artotel.domain.repository.DeactivateAccountRepository

class DeactivateAccountUseCase (
    private val deactivateAccountRepository: DeactivateAccountRepository,
    private val userPreferences: UserPreferences
    ){

    /**
     * The !! checks throw synchronously, before any Single exists, when deviceId or resId is null;
     * the OS ("Android") and companyGlobalId (2) are fixed.
     */
    fun deactivateAccount(): Single<BaseResponseEntity> {
        return deactivateAccountRepository.deactivateAccount(
            userPreferences.deviceId!!,
            "Android",
            userPreferences.resId!!,
            2
        )
    }
}
