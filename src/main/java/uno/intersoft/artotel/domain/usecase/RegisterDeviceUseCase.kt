package uno.intersoft.artotel.domain.usecase

import e.a.k_2
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.datasource.model.BaseResponseEntity
import uno.intersoft.artotel.domain.repository.RegisterDeviceRepository

class RegisterDeviceUseCase (
    private val registerDeviceRepository: RegisterDeviceRepository,
    private val userPreferences: UserPreferences
) {

    /**
     * Reads only deviceId from UserPreferences, so it works before resId is set.
     */
    fun registerDevice(): k_2<BaseResponseEntity> {
        return registerDeviceRepository.registerDevice(
            userPreferences.deviceId!!,
            "Android",
            2
        )
    }
}
