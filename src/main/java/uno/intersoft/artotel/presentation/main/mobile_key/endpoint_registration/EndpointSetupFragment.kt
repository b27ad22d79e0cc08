/*
 * Shows a loading screen while an endpoint is registered with the mobile-keys SDK, then reports
 * the result through MainActivity's shared flags. When the view is created it asks the view model
 * for an invitation code. When a code arrives, it is handed to the SDK with this fragment as the
 * callback. If the server step or the SDK fails, the screen is popped and hasEndpointFailed is
 * posted. On success the facade is told and endpointSetupCreated is set.
 */
package uno.intersoft.artotel.presentation.main.mobile_key.endpoint_registration

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.MobileKeysException
import org.koin.androidx.viewmodel.ext.android.viewModel
import uno.intersoft.artotel.R
import uno.intersoft.artotel.databinding.FragmentEndpointSetupBinding
import uno.intersoft.artotel.injectFeature
import uno.intersoft.artotel.presentation.main.MainActivity
import uno.intersoft.artotel.presentation.main.mobile_key.MobileKeysApiFacade
import uno.intersoft.presentation.base.BaseNavigationFragment
import uno.intersoft.presentation.base.BaseViewModel

class EndpointSetupFragment: BaseNavigationFragment(), MobileKeysCallback {
    private val vm: EndpointSetupViewModel by viewModel()
    private lateinit var mobileKeysApiFacade: MobileKeysApiFacade

    override val viewModel: BaseViewModel get() = vm

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentEndpointSetupBinding.inflate(inflater, container, false)

        context?.let {
            binding.contentProgress.setIsLoading(true)
            binding.contentProgress.progressBarText.text = getString(R.string.contacting_digital_keys_server)

            injectFeature()
            setToolbar(binding)
            subscribeUi(binding)

            // The host context must implement MobileKeysApiFacade, or this cast throws. It is
            // assigned before the request starts, so the invitationCode observer finds it set.
            mobileKeysApiFacade = context as MobileKeysApiFacade

            vm.getInvitationCodeFromServer()

        }

        return binding.root
    }

    private fun setToolbar(binding: FragmentEndpointSetupBinding) {
    }

    private fun subscribeUi(binding: FragmentEndpointSetupBinding) {
        vm.invitationCode.observe(viewLifecycleOwner) { code ->
            code?.let {
                // Null or empty codes are ignored, so no SDK call is made for them.
                if (it.isNotEmpty()) {
                    vm.sendInvitationCode(mobileKeysApiFacade, this, it)
                }
            }
        }

        vm.isInvitationCodeReceived.observe(viewLifecycleOwner) {
            // Only an explicit false reacts here. A true or null value leaves the screen as it is.
            if (it == false) {
                activity!!.onBackPressed()
                MainActivity.hasEndpointFailed.postValue(true)
            }
        }
    }

    override fun handleMobileKeysTransactionFailed(exception: MobileKeysException) {
        Log.i("test", "test")
        activity?.onBackPressed()
        MainActivity.hasEndpointFailed.postValue(true)
    }

    override fun handleMobileKeysTransactionCompleted() {
        mobileKeysApiFacade.onEndpointSetUpComplete()
        // This uses setValue, which LiveData allows only on the main thread, unlike the postValue
        // calls in the failure paths.
        MainActivity.endpointSetupCreated.value = true
    }
}
