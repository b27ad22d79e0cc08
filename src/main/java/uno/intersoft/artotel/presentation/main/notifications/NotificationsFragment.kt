/*
 * Shows the notification list screen. onCreateView inflates the layout, wires the toolbar to
 * MainActivity and subscribes the list to the view model's notifications LiveData.
 * onActivityCreated triggers the first load, and swipe-to-refresh triggers later ones. Each
 * Resource that is emitted drives the refresh indicator, the empty-state flag, the adapter
 * contents and an optional error snackbar.
 */
package uno.intersoft.artotel.presentation.main.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.snackbar.Snackbar

import org.koin.androidx.viewmodel.ext.android.viewModel

import uno.intersoft.artotel.R
import uno.intersoft.artotel.databinding.FragmentNotificationsBinding
import uno.intersoft.artotel.injectFeature
import uno.intersoft.artotel.presentation.main.MainActivity
import uno.intersoft.artotel.presentation.model.NotificationItem
import uno.intersoft.presentation.Resource
import uno.intersoft.presentation.ResourceState
import uno.intersoft.presentation.base.BaseNavigationFragment
import uno.intersoft.presentation.base.BaseViewModel
import uno.intersoft.presentation.extensions.showFragmentSnackbar
import uno.intersoft.presentation.extensions.startRefreshing
import uno.intersoft.presentation.extensions.stopRefreshing

class NotificationsFragment : BaseNavigationFragment() {

    private val vm by viewModel<NotificationsViewModel>()

    /**
     * Exposes the Koin-provided view model to the base class as its BaseViewModel.
     */
    override val viewModel: BaseViewModel get() = vm

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        vm.loadDataWhenActivityStarts()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        // Setup runs only while the fragment has a context; without one, the bare layout is
        // returned with no adapter, toolbar listeners or observers.
        context?.let {
            injectFeature()

            val adapter = NotificationsAdapter(vm)
            setToolbar(binding)
            subscribeUi(binding, adapter)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Records this screen as the visible one every time it returns to the foreground.
        vm.setVisibleFragment()
    }

    private fun setToolbar(binding: FragmentNotificationsBinding) {
        binding.appBarLayout.apply {
            // Both casts assume the host activity is MainActivity; any other host throws
            // ClassCastException here.
            setToggleClickListener((activity as MainActivity).createOnToggleClickListener())
            setBackClickListener((activity as MainActivity).createOnBackClickListenerFromWebView())
        }
    }

    private fun subscribeUi(binding: FragmentNotificationsBinding, adapter: NotificationsAdapter) {
        binding.contentNotifications.notificationList.adapter = adapter

        // Observing with viewLifecycleOwner ties the subscription to the view's lifetime, so a
        // recreated view does not stack up observers.
        vm.notifications.observe(viewLifecycleOwner) {
            updateNotifications(it, adapter, binding)
        }

        binding.contentNotifications.swipeRefreshLayout.setOnRefreshListener {
            vm.getNotifications()
        }
    }

    private fun updateNotifications(
        resource: Resource<List<NotificationItem>>?,
        adapter: NotificationsAdapter,
        binding: FragmentNotificationsBinding
    ) {
        resource?.apply {
            // Any other state leaves the loading flag and the refresh indicator as they were.
            when {
                state == ResourceState.LoadingState -> {
                    with(binding.contentNotifications) {
                        isLoading = true
                        swipeRefreshLayout.startRefreshing()
                    }
                }
                state == ResourceState.SuccessState || state == ResourceState.ErrorState -> {
                    with(binding.contentNotifications) {
                        isLoading = false
                        swipeRefreshLayout.stopRefreshing()
                    }
                }
            }

            // The empty flag is updated for every state; a null list marks the screen empty but
            // leaves the adapter's current rows in place.
            binding.contentNotifications.hasNotifications = !data.isNullOrEmpty()
            data?.let {
                adapter.submitList(data)
            }
            // A "HTTP 404" message or an empty message shows no snackbar. Every other non-empty
            // message shows the generic error text, not the message itself.
            if (message != "HTTP 404" && message?.isNotEmpty() == true) {
                showFragmentSnackbar(getString(R.string.error_general), Snackbar.LENGTH_SHORT)
            }
        }
    }
}
