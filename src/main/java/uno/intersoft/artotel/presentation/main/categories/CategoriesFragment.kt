/*
 * Shows the category list under a collapsible header image and lets the user switch that header
 * between a normal height and the full screen height. onCreateView wires everything, but only
 * while the fragment has a context. It installs an app bar offset listener that fades the header
 * content out at full collapse and back in afterwards, and it animates the app bar's layout height
 * when the header is tapped. The categories LiveData drives the refresh spinner, the loading and
 * empty flags, the adapter contents and the header image. Loading starts in onActivityCreated and
 * is repeated by swipe-to-refresh and the refresh button.
 */
package uno.intersoft.artotel.presentation.main.categories

import android.animation.ValueAnimator
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout

import kotlin.math.abs

import org.koin.androidx.viewmodel.ext.android.viewModel

import uno.intersoft.artotel.R
import uno.intersoft.artotel.databinding.FragmentCategoriesBinding
import uno.intersoft.artotel.injectFeature
import uno.intersoft.artotel.presentation.main.MainActivity
import uno.intersoft.artotel.presentation.model.CategoryItem
import uno.intersoft.presentation.Resource
import uno.intersoft.presentation.ResourceState
import uno.intersoft.presentation.base.BaseNavigationFragment
import uno.intersoft.presentation.base.BaseViewModel
import uno.intersoft.presentation.extensions.startRefreshing
import uno.intersoft.presentation.extensions.stopRefreshing

class CategoriesFragment : BaseNavigationFragment() {

    private val vm: CategoriesViewModel by viewModel()
    /**
     * Set when the fade-out has run, so that the offset listener, which fires on every scroll
     * step, starts each fade animation only once per collapse or expand.
     */
    private var isHeaderFadedOut = false
    /**
     * Normal header height in pixels, 450dp converted in onCreateView; the expand listeners
     * compare the app bar height with it to pick the direction.
     */
    private var imageHeight: Int = 0
    /**
     * Background URL of the first item in the latest non-empty category list.
     */
    private var image = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCategoriesBinding.inflate(
            inflater, container, false
        )
        // Without a context no listeners, adapter or observer are set, and the returned view stays
        // empty.
        context?.let {
            injectFeature()
            val categoryAdapter = CategoryAdapter()
            // For example, a density of 2.0 gives 450 * 2.0 = 900 px.
            imageHeight = getPx(450)
            setToolbar(binding)
            subscribeUi(binding, categoryAdapter)
        }
        return binding.root
    }

    private fun setToolbar(binding: FragmentCategoriesBinding) {

        // verticalOffset is zero or negative, and its absolute value equals totalScrollRange only
        // at full collapse; with a range of 800, an offset of -800 gives 0 and triggers the
        // fade-out.
        binding.appBarLayout.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0 && !isHeaderFadedOut) {

                binding.appBarLayout.main.startAnimation(AnimationUtils.loadAnimation(requireContext(),
                    R.anim.fade_out))
                binding.appBarLayout.expandIcon.startAnimation(AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.fade_out))
                isHeaderFadedOut = true
            } else {
                // Any position short of full collapse after a fade-out restores the header.
                if (isHeaderFadedOut && abs(verticalOffset) - appBarLayout.totalScrollRange != 0) {
                    binding.appBarLayout.main.startAnimation(AnimationUtils.loadAnimation(requireContext(),
                        R.anim.fade_in))
                    binding.appBarLayout.expandIcon.startAnimation(AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.fade_in))
                    // The animations do not change visibility, so this undoes the INVISIBLE set by
                    // the back-press branch.
                    binding.appBarLayout.expandIcon.visibility = View.VISIBLE
                    binding.appBarLayout.main.visibility = View.VISIBLE
                    isHeaderFadedOut = false
                } else if (MainActivity.onBackPressed && isHeaderFadedOut) {
                    binding.appBarLayout.main.visibility = View.INVISIBLE
                    binding.appBarLayout.expandIcon.visibility = View.INVISIBLE
                    MainActivity.onBackPressed = false
                }
            }
        })

        binding.appBarLayout.apply {
            // The cast throws if the fragment is hosted by any activity other than MainActivity.
            setToggleClickListener((activity as MainActivity).createOnToggleClickListener())
            setBackClickListener((activity as MainActivity).createOnBackClickListener())
        }
        binding.setExpandListeners()
    }

    /**
     * Uses the system display density instead of the fragment's resources and truncates toward
     * zero.
     */
    fun getPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    private fun subscribeUi(
        binding: FragmentCategoriesBinding,
        categoryAdapter: CategoryAdapter,
    ) {
        binding.contentCategories.apply {
            left.setOnClickListener {
                vm.navigateToWebView()
            }
            center.setOnClickListener {
                vm.navigateToWebView()
            }
            right.setOnClickListener { vm.navigateToWebView() }
        }

        // The main header view is sized to the full screen height, so the app bar acts as a window
        // onto it.
        setViewHeight(binding.appBarLayout.main)
        binding.setHotelIcon()
        binding.contentCategories.swipeRefreshLayout.setOnRefreshListener {
            vm.getCategories()
        }
        binding.contentCategories.categoriesList.adapter = categoryAdapter
        disableDoubleTouch(binding)
        subscribeCategory(binding, categoryAdapter)
    }

    // Keeps a touch from being dispatched to several list items at once
    private fun disableDoubleTouch(binding: FragmentCategoriesBinding) {
        binding.contentCategories.categoriesList.isMotionEventSplittingEnabled = false
    }

    private fun FragmentCategoriesBinding.setHotelIcon() {
        // Exact string comparison of the stored property name; any other value, including null,
        // gets the second icon.
        val icon =
            if (vm.companyName == "dresden" || vm.companyName == "berlin mitte" || vm.companyName == "berlin ccw" || vm.companyName == "berlin kudamm" || vm.companyName == "budapest" || vm.companyName == "cologne" || vm.companyName == "cologne")
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_dresden)
            else ContextCompat.getDrawable(requireContext(), R.drawable.ic_berlin_mitte)
        contentCategories.companyTitle.setImageDrawable(icon)
    }

    private fun FragmentCategoriesBinding.setExpandListeners() {
        appBarLayout.expandIcon.setOnClickListener {
            // A bar taller than the normal height is shrunk back; otherwise it grows to the screen
            // height.
            if (appBarLayout.appbar.height > imageHeight) setHeightToNormal()
            else this.setHeightToFullScreen()
        }

        appBarLayout.main.setOnClickListener {
            if (appBarLayout.appbar.height > imageHeight) setHeightToNormal()
            else this.setHeightToFullScreen()

        }
    }

    private fun FragmentCategoriesBinding.setHeightToFullScreen() {
        val appBar = appBarLayout.appbar
        increaseViewSize(appBar,
            getHeight(),
            this)
    }

    private fun FragmentCategoriesBinding.setHeightToNormal() {
        val appBar = appBarLayout.appbar
        decreaseViewSize(appBar,
            imageHeight,
            this)
    }

    private fun setViewHeight(view: View) {
        val params: ViewGroup.LayoutParams = view.layoutParams
        val height: Int = getHeight()
        params.height = height
        view.layoutParams = params
    }

    private fun getHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    private fun decreaseViewSize(view: View, size: Int, binding: FragmentCategoriesBinding) {
        // Animates from the current measured height to the target over 300 ms, reassigning
        // layoutParams on each frame so that the view lays out again.
        val animator = ValueAnimator.ofInt(view.measuredHeight, size)
        animator.duration = 300
        animator.addUpdateListener {
            val value = animator.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.height = value
            view.layoutParams = layoutParams
        }
        animator.start()
    }

    private fun increaseViewSize(view: View, size: Int, binding: FragmentCategoriesBinding) {
        // Same animation as decreaseViewSize; only the target passed in differs.
        val animator = ValueAnimator.ofInt(view.measuredHeight, size)
        animator.duration = 300
        animator.addUpdateListener {
            val value = animator.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.height = value
            view.layoutParams = layoutParams
        }
        animator.start()
    }

    private fun subscribeCategory(
        binding: FragmentCategoriesBinding,
        categoryAdapter: CategoryAdapter,
    ) {
        // Bound to the view lifecycle, so a re-created view gets a fresh observer and the old one
        // is dropped.
        vm.categories.observe(viewLifecycleOwner) { resource ->
            resource.updateCategories(binding, categoryAdapter)
        }
        // The refresh button reloads the same way as swipe-to-refresh.
        binding.contentCategories.setRefreshClickListener(createRefreshClickListener())
    }

    private fun createRefreshClickListener(): View.OnClickListener {
        return View.OnClickListener {
            vm.getCategories()
        }
    }

    /**
     * Gives the base navigation fragment this screen's view model.
     */
    override val viewModel: BaseViewModel get() {
        return vm
    }

    /**
     * A null resource is ignored.
     */
    private fun Resource<List<CategoryItem>>?.updateCategories(
        binding: FragmentCategoriesBinding,
        categoryAdapter: CategoryAdapter,
    ) {
        this?.let { resource ->
            when (resource.state) {
                ResourceState.LoadingState -> {
                    binding.contentCategories.swipeRefreshLayout.startRefreshing()
                    binding.contentCategories.isLoading = true
                }
                // Success and error both end the spinner; any other state leaves the loading UI as
                // it is.
                ResourceState.SuccessState, ResourceState.ErrorState -> {
                    binding.contentCategories.swipeRefreshLayout.stopRefreshing()
                    binding.contentCategories.isLoading = false
                }
                else -> {}
            }
            binding.contentCategories.apply {
                // Null and empty data both count as having no categories, and the general error
                // text is set for that case.
                hasCategories = resource.data.isNullOrEmpty().not()
            }

            if (resource.data.isNullOrEmpty())
                binding.contentCategories.errorGeneral.text = getString(R.string.error_general)

            resource.data?.let { list ->
                if (list.isNotEmpty()) {
                    val headerImages = ArrayList<String>()
                    // Only the first item's background URL is used for the header.
                    headerImages.add(list[0].backgroundUrl)
                    image = list[0].backgroundUrl
                    binding.appBarLayout.setImageUrl(headerImages[0])
                }
                // Also submitted when the list is empty, which clears the adapter.
                categoryAdapter.submitList(list)

                // Turns off nested scrolling for the category list.
                ViewCompat.setNestedScrollingEnabled(binding.contentCategories.categoriesList, false)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs on every activity creation. The view model can outlive the view, so this reloads
        // even when data is already held.
        vm.getCategories()
    }
}
