package uno.intersoft.artotel.presentation.main.mobile_key

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.MobileKeysException
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import uno.intersoft.artotel.injectFeature
import uno.intersoft.artotel.databinding.FragmentStartupBinding
import uno.intersoft.artotel.presentation.main.MainActivity
import uno.intersoft.presentation.base.BaseNavigationFragment
import uno.intersoft.presentation.base.BaseViewModel

/**
 * Runs the MobileKeys application startup and receives its result through the MobileKeysCallback
 * methods below.
 */
class StartupFragment : BaseNavigationFragment(), MobileKeysCallback {

    /**
     * Reference to the MobileKeysApiFacade object, provided by the host context
     */
    lateinit var mobileKeysApiFacade: MobileKeysApiFacade

    /**
     * The [StartupViewModel] of this fragment, resolved through Koin
     */
    private val vm: StartupViewModel by viewModel()

    /**
     * See: [BaseNavigationFragment.viewModel]
     */
    override val viewModel: BaseViewModel
        get() = vm

    /**
     * Starts up the Mobile Keys application right away when the endpoint
     * setup is complete, otherwise after a delay of one second
     *
     * @param binding
     */
    private fun continueWithMobileKeyInitialization(binding: FragmentStartupBinding) {
        // If setup is not complete, startup runs once after 1000 ms without checking again, unless
        // the screen has been left by then, and the progress indicator is not turned off.
        if (mobileKeysApiFacade.isEndpointSetUpComplete()) {
            binding.contentProgress.setIsLoading(false)
            mobileKeysStartup()
        } else {
            // Uses the calling thread's looper. onCreateView runs on the main thread, which always
            // has one, so the !! holds there.
            Looper.myLooper()!!.run {
                Handler(this@run).postDelayed({
                    if (isAdded) mobileKeysStartup()
                }, 1000L)
            }
        }
    }

    /**
     * Starts up the MobileKeys application,
     * reporting the result to this fragment
     */
    private fun mobileKeysStartup() {
        mobileKeysApiFacade.getMobileKeys().applicationStartup(this)
    }

    /**
     * Method used to set the toolbar for the specific fragment
     * and its cases, as a back button or a menu button
     *
     * @param binding
     */
    private fun setToolbar(binding: FragmentStartupBinding) {

        binding.appBarLayout.run {
            // sends the method of the
            // activity to the toolbar button
            setBackClickListener((activity as MainActivity).createOnBackClickListener())
            // Both casts require the host activity to be a MainActivity, otherwise they throw
            // ClassCastException.
            setToggleClickListener((activity as MainActivity).createOnToggleClickListener())
        }
    }

    /**
     * Return success callback, when the MobileKeys application has started up
     */
    override fun handleMobileKeysTransactionCompleted() {
        Timber.d("Application startup success")
        mobileKeysApiFacade.onStartUpComplete()
    }

    /**
     * Return error callback, with a [MobileKeysException] object describing the error
     *
     * @param mobileKeysException
     */
    override fun handleMobileKeysTransactionFailed(mobileKeysException: MobileKeysException) {
        // The host still goes on by the endpoint's state: the key screen shows the stored keys, and
        // endpoint setup reports its own failure.
        Timber.e("Application startup failed:  ${mobileKeysException.errorCode} $mobileKeysException")
        mobileKeysApiFacade.onStartUpComplete()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentStartupBinding.inflate(inflater, container, false)
        // Without a context, the inflated layout is returned and no startup is attempted.
        context ?: return binding.root

        binding.run {

            injectFeature()

            // start the loading of the progressBar
            contentProgress.setIsLoading(true)

            // SETS THE TOOLBAR HANDLING OF THE CLICKS OF THE FRAGMENT
            setToolbar(this)

            // The host context must implement MobileKeysApiFacade, or this cast throws. It has to
            // be assigned before continueWithMobileKeyInitialization reads it.
            mobileKeysApiFacade = context as MobileKeysApiFacade
            continueWithMobileKeyInitialization(this)
        }

        return binding.root
    }
}
