/*
 * Sets App Store id, custom scheme and minimum version on a dynamic link's iOS builder.
 */
package uno.intersoft.artotel.presentation.main.mobile_key

import com.google.firebase.dynamiclinks.DynamicLink

/**
 * Configures the iOS parameters of the dynamic link
 */
internal object IosParametersBuilder : Function1<DynamicLink.IosParameters.Builder, Unit> {

    override fun invoke(iosParameters: DynamicLink.IosParameters.Builder) {
        iosParameters.setAppStoreId("YOUR_APP_STORE_ID")
        iosParameters.setCustomScheme("com.example.mobilekey")
        // Taken as a string here, unlike the Android builder's integer.
        iosParameters.setMinimumVersion("1")
    }
}
