/*
 * Once the splash view exists, onViewCreated records through SplashViewModel that the welcome is
 * done, starts MainActivity and then finishes the hosting activity, so the back button cannot lead
 * back to the welcome. The view model is resolved from Koin.
 */
package uno.intersoft.artotel.presentation.welcome.splash

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import uno.intersoft.artotel.databinding.FragmentSplashBinding
import uno.intersoft.artotel.presentation.main.MainActivity

/**
 * Shown by WelcomeActivity once the device is registered: it closes the welcome for good and
 * opens the main screen.
 */
class SplashFragment : Fragment() {

    private val vm: SplashViewModel by viewModel()

    /**
     * The binding is not kept: the layout is inflated only to be shown, and no view in it is read
     * later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSplashBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.onWelcomeDone()
        startActivity(Intent(requireContext(), MainActivity::class.java))
        requireActivity().finish()
    }
}
