/*
 * Registers this device using the id stored in UserPreferences, sending Android as the OS and
 * companyGlobalId 2.
 */
package uno.intersoft.artotel.domain.usecase

import io.reactivex.Single
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.datasource.model.BaseResponseEntity
import uno.intersoft.artotel.domain.repository.RegisterDeviceRepository

class RegisterDeviceUseCase (
    private val registerDeviceRepository: RegisterDeviceRepository,
    private val userPreferences: UserPreferences
) {

    /**
     * Requires deviceId to be set first; if it is null, !! throws synchronously instead of
     * emitting an error.
     */
    fun registerDevice(): Single<BaseResponseEntity> {
        return registerDeviceRepository.registerDevice(
            userPreferences.deviceId!!,
            "Android",
            2
        )
    }
}
