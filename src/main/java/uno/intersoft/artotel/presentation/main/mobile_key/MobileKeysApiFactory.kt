/*
 * Hands out the MobileKeys API objects; StartupFragment takes MobileKeys from it, through the
 * facade, to run applicationStartup with itself as callback.
 */
package uno.intersoft.artotel.presentation.main.mobile_key

import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.ReaderConnectionController
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration

interface MobileKeysApiFactory {

    /**
     * @return The [MobileKeys] object
     */
    fun getMobileKeys(): MobileKeys

    fun getReaderConnectionController(): ReaderConnectionController

    fun getScanConfiguration(): ScanConfiguration
}
