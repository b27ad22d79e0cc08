/*
 * Drives the two mobile key calls, setting an endpoint and activating a key, with identifiers read
 * from UserPreferences. Both calls send Android as the OS and company 2, as an Int to one
 * repository and as the String "2" to the other.
 */
package uno.intersoft.artotel.domain.usecase

import android.annotation.SuppressLint
import io.reactivex.Single
import java.util.Locale
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.datasource.model.ActivateKeyResponseEntity
import uno.intersoft.artotel.datasource.model.MobileKeyResponseEntity
import uno.intersoft.artotel.domain.repository.ActivateKeyRepository
import uno.intersoft.artotel.domain.repository.MobileKeyRepository

class MobileKeyUseCase (
    private val mobileKeysRepository: MobileKeyRepository,
    private val userPreferences: UserPreferences,
    private val activateKeyRepository: ActivateKeyRepository
    ) {
    @SuppressLint("DefaultLocale")
    fun setEndPoint(): Single<MobileKeyResponseEntity> {
        // Takes the language code of the device's default locale and uppercases it, so en becomes
        // EN.
        val language = Locale.getDefault().language.uppercase()
        return mobileKeysRepository.setEndPoint(
            language,
            userPreferences.resId!!, "Android", userPreferences.deviceId!!, 2)
    }

    /**
     * endPointId must already be set in UserPreferences, or !! throws before any request is made.
     */
    fun activateKey(): Single<ActivateKeyResponseEntity> {
        return activateKeyRepository.activateKey(
            userPreferences.deviceId!!,
            "Android",
            userPreferences.resId!!,
            userPreferences.endPointId!!,
            "2"
        )
    }
}
