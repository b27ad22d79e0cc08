/*
 * Shows the main menu list and switches its header between a greeting layout and a basic layout,
 * depending on the account result from the view model. onCreateView inflates the binding and
 * registers observers for the account, the menu items and the key-support events. On each resume,
 * onResume either fetches account details (when a new id arrived), shows the greeting or resets to
 * the basic layout, and then requests the menu items. The account and menu LiveData are set back
 * to null after handling, so a value is acted on once. hasConstraintBeenEdited ties the two layout
 * methods together.
 */
package uno.intersoft.artotel.presentation.main.main_menu

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import uno.intersoft.artotel.R
import uno.intersoft.artotel.databinding.FragmentMainMenuBinding
import uno.intersoft.artotel.datasource.model.GetAccountResponseEntity
import uno.intersoft.artotel.injectFeature
import uno.intersoft.artotel.presentation.main.MainActivity
import uno.intersoft.artotel.presentation.model.MainMenuItem
import uno.intersoft.artotel.utilities.Event
import uno.intersoft.presentation.Resource
import uno.intersoft.presentation.ResourceState
import uno.intersoft.presentation.base.BaseNavigationFragment
import uno.intersoft.presentation.base.BaseViewModel
import uno.intersoft.presentation.extensions.showFragmentSnackbar

class MainMenuFragment : BaseNavigationFragment() {

    private val vm: MainMenuViewModel by viewModel()
    /**
     * Assigned only inside the context block of onCreateView, so onResume and the layout methods
     * rely on that block having run.
     */
    private lateinit var adapter: MainMenuAdapter
    private lateinit var mainMenuBinding: FragmentMainMenuBinding
    /**
     * Set by showUserDetails. setToBasicLayout rewrites constraints only when it is true, because
     * until then the layout still holds its XML constraints.
     */
    private var hasConstraintBeenEdited: Boolean = false

    override val viewModel: BaseViewModel
        get() = vm

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMainMenuBinding.inflate(inflater, container, false)

        // All setup, including the lateinit fields, happens only while a context is attached.
        context?.let {

            injectFeature()

            // Shows the progress overlay at once, because onResume will fetch account details for
            // the new id.
            if (vm.wasNewIdReceived()) {
                binding.contentProgress.isLoading = true
            }

            // Both the adapter and the toolbar toggle cast the host activity, so this fragment
            // must live in MainActivity.
            adapter = MainMenuAdapter(activity as MainActivity)
            mainMenuBinding = binding
            setToolbar(binding)
            subscribeUi(binding, adapter)
            disableDoubleTouch(binding)
        }

        return binding.root
    }

    private fun disableDoubleTouch(binding: FragmentMainMenuBinding) {
        // Turning off splitting stops a second finger from sending touches to another row at the
        // same time as the first.
        binding.contentMainMenu.mainMenuList.isMotionEventSplittingEnabled = false
    }

    private fun setToolbar(binding: FragmentMainMenuBinding) {
        binding.appBarLayout.setToggleClickListener((activity as MainActivity).createOnToggleClickListener())
    }

    private fun subscribeUi(binding: FragmentMainMenuBinding, mainMenuAdapter: MainMenuAdapter) {
        binding.contentMainMenu.vm = vm

        vm.account.observe(viewLifecycleOwner, { account ->
            getAccount(binding, account)
        })

        subscribeCategory(binding, mainMenuAdapter)


        // A failed key setup comes back here with hasEndpointFailed: shown once as the event below.
        MainActivity.hasEndpointFailed.observe(viewLifecycleOwner, { failed ->
            if (failed == true) {
                // The shared flag goes back to false before the Event is posted, so a later
                // observer, for example after the view is recreated, does not see true again.
                MainActivity.hasEndpointFailed.value = false
                vm.mobileKeySupport.value = Event(true)
            }
        })

        vm.mobileKeySupport.observe(viewLifecycleOwner, { event ->
            event?.contentIfNotHandledOrReturnNull?.let {

                showAlertDialogMobileKeySupport()
            }
        })

        binding.contentMainMenu.mainMenuList.adapter = mainMenuAdapter

        binding.left.setOnClickListener { vm.navigateToTermsOfUse() }
        binding.center.setOnClickListener { vm.navigateToPrivacyPolicy() }
        binding.right.setOnClickListener { vm.navigateToImprint() }
    }

    private fun showAlertDialogMobileKeySupport() {

        // Inflated with no parent, because the dialog attaches the view itself through setView.
        val dialogView = View.inflate(activity, R.layout.alert_dialog_basic_template, null)
        val alertDialog = AlertDialog.Builder(requireActivity()).create()
        // A transparent window background leaves the inflated template as the only visible
        // surface.
        alertDialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )

        dialogView.findViewById<TextView>(R.id.title).text =
            getString(R.string.digital_key_feature_unavailable)

        dialogView.findViewById<TextView>(R.id.description).text =
            getString(R.string.feature_unavailable)

        // Cancel is hidden and the sign_out button is reused as a single OK button that only
        // dismisses.
        dialogView.findViewById<AppCompatButton>(R.id.cancel).visibility = View.GONE

        dialogView.findViewById<AppCompatButton>(R.id.sign_out).apply {
            text = getString(R.string.okay)
            setOnClickListener { alertDialog.dismiss() }
        }

        alertDialog.setView(dialogView)
        alertDialog.show()
    }

    private fun subscribeCategory(binding: FragmentMainMenuBinding, mainMenuAdapter: MainMenuAdapter) {
        vm.mainMenuItems.observe(viewLifecycleOwner, { mainMenuItems ->

            updateMainMenuItems(binding, mainMenuAdapter, mainMenuItems)
        })
    }

    private fun updateMainMenuItems(
        binding: FragmentMainMenuBinding,
        mainMenuAdapter: MainMenuAdapter,
        listOfMainMenuItems: Resource<List<MainMenuItem>>?
    ) {
        listOfMainMenuItems?.let { res ->
            val state = res.state
            // The list spinner shows only for LoadingState, and every other state hides it.
            if (state == ResourceState.LoadingState) {
                binding.contentMainMenu.isLoading = true

            } else {

                binding.contentMainMenu.isLoading = false
            }

            // The flag is false when the data is null or an empty list.
            binding.contentMainMenu.hasMainMenuItems = !res.data.isNullOrEmpty()

            res.data?.let { listOfItems ->
                mainMenuAdapter.submitList(listOfItems)
                // Clearing the value makes the observer run again with null, which the outer let
                // ignores, so the same list is not submitted again when the observer reattaches.
                vm.mainMenuItems.value = null

                ViewCompat.setNestedScrollingEnabled(binding.contentMainMenu.mainMenuList, false)
            }
        }
    }

    private fun getAccount(
        binding: FragmentMainMenuBinding,
        userAccount: Resource<GetAccountResponseEntity>?
    ) {

        userAccount?.let { res ->

            val state = res.state
            // Loading shows the overlay, while success, error and empty hide it. Any other state
            // leaves it as it is.
            if (state == ResourceState.LoadingState) {

                binding.contentProgress.isLoading = true

            } else if (
                state == ResourceState.SuccessState ||
                state == ResourceState.ErrorState ||
                state == ResourceState.EmptyState
            ) {

                binding.contentProgress.isLoading = false
            }
            val account = res.data
            account?.let {
                // Response code 0 shows the greeting and forces a menu reload with true. Any other
                // code resets to the basic layout, deletes app data and shows the account's own
                // message.
                if (account.responseCode == 0) {
                    showUserDetails(binding)
                    vm.getMainMenuItems(true)
                } else {

                    setToBasicLayout(binding)
                    vm.deleteAppData()
                    showFragmentSnackbar(account.message, Snackbar.LENGTH_SHORT)
                }
                vm.account.value = null
            }

            // Runs independently of the data branch, so any non-null message also resets the
            // layout, deletes app data and clears the account value.
            res.message?.let { error ->
                setToBasicLayout(binding)
                vm.deleteAppData()
                showFragmentSnackbar(error, Snackbar.LENGTH_SHORT)
                vm.account.value = null
            }
        }
    }

    private fun showUserDetails(
        binding: FragmentMainMenuBinding,

        ) {

        binding.contentMainMenu.artOtelLogo.visibility = View.VISIBLE

        // Converts dp to pixels. At density 2.0, 32dp becomes 64px, and toInt truncates any
        // fraction.
        val marginArtOtelLogo =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32F, resources.displayMetrics)
        val marginFirstNameTitle =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12F, resources.displayMetrics)

        binding.contentMainMenu.title.text = "Hello ${vm.userFirstName}"
        binding.contentMainMenu.title.visibility = View.VISIBLE
        val constraintSet = ConstraintSet()

        // The layout is cloned twice. The second clone at the second pass picks up the title
        // constraint already applied here, and then adds the list constraint.
        constraintSet.clone(binding.contentMainMenu.mainMenuConstraintLayout)

        // The title's top is hung 32dp below the logo's bottom.
        constraintSet.connect(
            R.id.title,
            ConstraintSet.TOP,
            R.id.art_otel_logo,
            ConstraintSet.BOTTOM,
            marginArtOtelLogo.toInt()
        )

        constraintSet.applyTo(binding.contentMainMenu.mainMenuConstraintLayout)

        constraintSet.clone(binding.contentMainMenu.mainMenuConstraintLayout)

        // The list's top is hung 12dp below the title's bottom.
        constraintSet.connect(
            R.id.main_menu_list,
            ConstraintSet.TOP,
            R.id.title,
            ConstraintSet.BOTTOM,
            marginFirstNameTitle.toInt()
        )

        constraintSet.applyTo(binding.contentMainMenu.mainMenuConstraintLayout)


        (activity as MainActivity).setToLoggedInDrawer()
        // Marks that the constraints now differ from the XML, so setToBasicLayout knows to undo
        // them.
        hasConstraintBeenEdited = true
        binding.mainMenuBottom.visibility = View.VISIBLE
        // True only when country is exactly "de". Any other value, including null, gives false.
        binding.isGerman = vm.country == "de"

        // Rebinds every row after the switch to the logged-in drawer.
        adapter.notifyDataSetChanged()
    }


    private fun setToBasicLayout(binding: FragmentMainMenuBinding) {

        val marginArtOtelLogo =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48F, resources.displayMetrics)
                .toInt()

        if (hasConstraintBeenEdited) {

            val constraintSet = ConstraintSet()

            constraintSet.clone(binding.contentMainMenu.mainMenuConstraintLayout)

            // Pins the logo 48dp below the parent top, which replaces whatever top constraint it
            // held before.
            constraintSet.connect(
                R.id.art_otel_logo,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                marginArtOtelLogo
            )
            // The list goes back under the logo, 24dp as in the layout, instead of the hidden title.
            constraintSet.connect(
                R.id.main_menu_list,
                ConstraintSet.TOP,
                R.id.art_otel_logo,
                ConstraintSet.BOTTOM,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24F, resources.displayMetrics).toInt()
            )

            constraintSet.applyTo(binding.contentMainMenu.mainMenuConstraintLayout)
        }

        (activity as MainActivity).setToBasicDrawer()
        binding.contentMainMenu.artOtelLogo.visibility = View.VISIBLE
        // INVISIBLE keeps the title's space in the layout, unlike GONE.
        binding.contentMainMenu.title.visibility = View.INVISIBLE

        adapter.notifyDataSetChanged()
    }

    private fun deleteWebViewData() {
        // A throwaway WebView is created only to call clearCache(true), which also removes disk
        // cache files. deleteDatabase then removes the two files by name and returns false,
        // without throwing, when a file is absent.
        val webView = WebView(requireContext())
        webView.clearCache(true)
        requireContext().deleteDatabase("webview.db")
        requireContext().deleteDatabase("webviewCache.db")
    }

    override fun onResume() {
        // Exactly one branch below decides the header: fetch for a new id, the greeting when an
        // account id is stored, or otherwise the basic layout.
        vm.setVisibleFragment()

        if (vm.wasNewIdReceived()) {

            vm.deleteDataButLeaveComparableResId()
            val endpointResId = vm.endpointResId
            if(!endpointResId.isNullOrEmpty()){
                // Builds "resId|endpointId". For example, comparableResId A1 and endpointId 7 give
                // "A1|7". A stored value that differs means the endpoint belongs to another id, so
                // the endpoint and key data are deleted. A null or empty stored value skips the
                // check.
                val comparableId ="${vm.comparableResId}|${vm.endpointId}"

                if(comparableId != endpointResId) {

                    // postValue delivers the event later on the main thread rather than at this
                    // moment.
                    MainActivity.deleteEndpoint.postValue(Event(true))

                    vm.deleteKeyData()
                }
            }

            deleteWebViewData()
            // The result arrives through the account observer, which picks the greeting or basic
            // layout.
            vm.getAccountDetails()

        } else if (vm.hasAccountResId()) {

            showUserDetails(mainMenuBinding)
        } else {
            setToBasicLayout(mainMenuBinding)
        }

        // After a restart the menu is force-reloaded once, and then the flag is cleared so later
        // resumes pass false.
        if (MainActivity.wasMainActivityRestarted) {
            vm.getMainMenuItems(true)
            MainActivity.wasMainActivityRestarted = false
        } else {

            vm.getMainMenuItems(false)
        }

        super.onResume()
    }
}
