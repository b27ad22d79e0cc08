package uno.intersoft.artotel.presentation.main.mobile_key

import com.google.firebase.n.a

/**
 * Configures the Android parameters of the dynamic link
 */
internal object AndroidParametersBuilder : Function1<a.a_2.a_3, Unit> {

    /**
     * Implements Function1 so the object itself can be passed wherever a builder lambda is
     * expected.
     */
    override fun invoke(androidParameters: a.a_2.a_3) {
        androidParameters.b(1)
    }
}
