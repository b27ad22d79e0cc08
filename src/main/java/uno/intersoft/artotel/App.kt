/*
 * Sets up app-wide services when the application starts and acts as the factory for the mobile
 * keys API. onCreate prepares the cache, starts Koin with this application as its Android context,
 * initializes Preferences and applies the locale chosen by the delegate. The mobile keys API is
 * set up only when onMobileKeyInit runs. Until then, the three getters throw a
 * NullPointerException through their !! on the stored instance.
 */
package uno.intersoft.artotel

import android.app.Application
import app.locale.helper.LocaleManager
import app.storage.CacheInitializer
import com.assaabloy.mobilekeys.api.ApiConfiguration
import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.ReaderConnectionController
import com.assaabloy.mobilekeys.api.ble.OpeningTrigger
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import com.assaabloy.mobilekeys.api.ble.ScanMode
import com.assaabloy.mobilekeys.api.ble.TapOpeningTrigger
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import uno.intersoft.artotel.data.repository.Preferences
import uno.intersoft.artotel.presentation.main.mobile_key.MobileKeysApiFactory
import uno.intersoft.presentation.locale.LocaleAppDelegate

class App : Application(), MobileKeysApiFactory {

    private var mobileKeysFactory: MobileKeysApi? = null

    private val localeAppDelegate = LocaleAppDelegate()

    private val LOCK_SERVICE_CODE = BuildConfig.AAMK_LOCK_SERVICE_CODE

    private fun initializeMobileKeysApi() {
        // Door opening is triggered by a tap, and scanning is tied to the lock service code from
        // the build config.
        val openingTriggers = arrayOf<OpeningTrigger>(TapOpeningTrigger(applicationContext))
        val scanConfig =
            ScanConfiguration.Builder(openingTriggers, LOCK_SERVICE_CODE).build()
        scanConfig.scanMode = ScanMode.OPTIMIZE_PERFORMANCE
        val apiConfig = ApiConfiguration.Builder().setApplicationId("YOUR_APPLICATION_ID")
            .setApplicationDescription("ASSA ABLOY Mobile Keys Sample Implementation")
            .build()
        mobileKeysFactory = MobileKeysApi.getInstance()
        // Initializes only if the shared instance is not yet initialized, so repeated
        // onMobileKeyInit calls are harmless.
        if (!mobileKeysFactory!!.isInitialized) {
            mobileKeysFactory!!.initialize(this, apiConfig, scanConfig)
        }
    }

    override fun getMobileKeys(): MobileKeys = mobileKeysFactory!!.mobileKeys

    override fun getReaderConnectionController(): ReaderConnectionController =
        mobileKeysFactory!!.readerConnectionController

    /**
     * Returns the controller's current configuration, not the local scanConfig built during
     * initialization.
     */
    override fun getScanConfiguration(): ScanConfiguration =
        getReaderConnectionController().scanConfiguration

    override fun onCreate() {
        super.onCreate()
        CacheInitializer.instance.initCache(this)

        startKoin {

            // Declare used Android context
            androidContext(this@App)

        }

        Preferences.init(this)

        LocaleManager.instance.applyLocale(this, localeAppDelegate.getLocale(this))
    }

    fun onMobileKeyInit() {
        initializeMobileKeysApi()
    }
}
