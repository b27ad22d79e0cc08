package uno.intersoft.artotel.presentation.main.mobile_key

import com.google.firebase.n.a

/**
 * Configures the iOS parameters of the dynamic link
 */
internal object IosParametersBuilder : Function1<a.c_2.a_2, Unit> {

    /**
     * Every value passed here is a fixed string; nothing is computed at runtime.
     */
    override fun invoke(iosParameters: a.c_2.a_2) {
        iosParameters.b("YOUR_APP_STORE_ID")
        iosParameters.c("com.example.mobilekey")
        iosParameters.d("1")
    }
}
