/*
 * Shows one notification in a collapsing app-bar screen, backed by NotificationDetailsViewModel.
 * The view is built and wired in onCreateView. Loading starts in onActivityCreated, from either a
 * push id or the navigation argument. The view model's notification LiveData then drives each
 * update: the loading flag, the HTML body in the WebView, the header image and the bound item. A
 * snackbar appears whenever the resource carries a message, and onResume records this screen as
 * visible in the user preferences.
 */
package uno.intersoft.artotel.presentation.main.notification_details

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.fragment.navArgs
import kotlin.math.abs
import uno.intersoft.artotel.injectFeature
import uno.intersoft.artotel.R
import uno.intersoft.artotel.databinding.FragmentNotificationDetailsBinding
import uno.intersoft.artotel.presentation.main.MainActivity
import uno.intersoft.artotel.presentation.model.NotificationItem
import uno.intersoft.presentation.ResourceState
import uno.intersoft.presentation.Resource
import uno.intersoft.presentation.base.BaseNavigationFragment
import uno.intersoft.presentation.base.BaseViewModel
import uno.intersoft.presentation.extensions.showFragmentSnackbar

class NotificationDetailsFragment : BaseNavigationFragment() {

    private val vm: NotificationDetailsViewModel by viewModel()
    private val args: NotificationDetailsFragmentArgs by navArgs()

    override val viewModel: BaseViewModel
        get() = vm

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentNotificationDetailsBinding.inflate(inflater, container, false)
        // With no context, the root is returned unwired, so injection, toolbar setup and the
        // LiveData subscription are all skipped.
        context ?: return binding.root
        // This runs before setToolbar and subscribeUi, and both of those read vm, which is
        // resolved lazily on first access.
        injectFeature()
        setToolbar(binding)
        subscribeUi(binding)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A push id takes precedence, and an empty string counts as absent. In that case
        // args.notificationId is read, and it throws IllegalArgumentException if the bundle lacks
        // that key.
        val pushNotificationId = arguments?.getString("pushNotificationId")
        if (pushNotificationId.isNullOrEmpty()) {
            vm.loadDataWhenActivityStarts(args.notificationId)
        } else {
            vm.getNotificationFromPush(pushNotificationId)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to this screen rewrites the preference each
        // time.
        vm.setVisibleFragment()
    }

    @SuppressLint("ResourceAsColor")
    private fun setToolbar(binding: FragmentNotificationDetailsBinding) {
        binding.appBarLayout.apply {
            // The bar counts as collapsed only when it has scrolled its full range. For example,
            // with totalScrollRange 300, offset -300 gives 0 and is collapsed, while offset -120
            // gives -180 and is not.
            this.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset: Int ->
                this.setIsCollapsed(abs(verticalOffset) - layout.totalScrollRange == 0)
            })
            // The host activity is cast to MainActivity, which supplies both the toggle and back
            // listeners.
            this.setToggleClickListener((activity as MainActivity).createOnToggleClickListener())
            this.setBackClickListener((activity as MainActivity).createOnBackClickListener())
        }
        binding.contentNotificationDetails.setViewModel(vm)
    }

    private fun subscribeUi(binding: FragmentNotificationDetailsBinding) {
        // Observing with viewLifecycleOwner stops updates to the captured binding once the
        // fragment's view is destroyed.
        vm.notification.observe(viewLifecycleOwner) {
            updateNotification(it, binding)
        }
    }

    private fun updateNotification(resource: Resource<NotificationItem>?, binding: FragmentNotificationDetailsBinding) {
        resource ?: return
        // Any other state leaves the loading flag as it was.
        when (resource.state) {
            ResourceState.LoadingState -> {
                binding.contentNotificationDetails.setIsLoading(true)
            }
            ResourceState.SuccessState, ResourceState.ErrorState -> {
                binding.contentNotificationDetails.setIsLoading(false)
            }
            else -> {}
        }
        // Data is rendered whatever the state, so a loading resource that still holds earlier data
        // keeps showing it.
        val data = resource.data
        if (data != null) {
            // The transparent background lets the layout behind the WebView show through the HTML
            // page.
            binding.contentNotificationDetails.notificationWebView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            val descriptionsToHtml = vm.getDescriptionsToHtml(data.messageShort!!, data.messageLong!!)
            // The asset base URL lets the relative font path in the generated style resolve to a
            // file inside the app's assets.
            binding.contentNotificationDetails.notificationWebView.loadDataWithBaseURL("file:///android_asset/", descriptionsToHtml, "text/html", "utf-8", null)
            binding.appBarLayout.setImageUrl(data.imgPath)
            binding.contentNotificationDetails.notification = data
        }
        // Any non-null message shows the same generic error text; the message itself is not
        // displayed.
        if (resource.message != null) showFragmentSnackbar(getString(R.string.error_general), Snackbar.LENGTH_SHORT)
    }

}
