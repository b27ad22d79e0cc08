package uno.intersoft.artotel.presentation.main.mobile_key

import com.google.firebase.dynamiclinks.DynamicLink

/**
 * Configures the Android parameters of the dynamic link
 */
internal object AndroidParametersBuilder : Function1<DynamicLink.AndroidParameters.Builder, Unit> {

    /**
     * Implements Function1 so the object itself can be passed wherever a builder lambda is
     * expected.
     */
    override fun invoke(androidParameters: DynamicLink.AndroidParameters.Builder) {
        androidParameters.setMinimumVersion(1)
    }
}
