/*
 * Passes a push token to PushTokenRepository with the device id from UserPreferences, a fixed
 * Android OS and companyGlobalId 2.
 */
package uno.intersoft.artotel.domain.usecase

import io.reactivex.Single
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.datasource.model.BaseResponseEntity
import uno.intersoft.artotel.domain.repository.PushTokenRepository

class PushTokenUseCase (
    private val pushTokenRepository: PushTokenRepository,
    private val userPreferences: UserPreferences) {

    /**
     * A null deviceId throws at call time rather than arriving as a Single error.
     */
    fun sendToken(token: String): Single<BaseResponseEntity> {
        return pushTokenRepository.sendToken(
            userPreferences.deviceId!!, "Android", token, 2)
    }
}
