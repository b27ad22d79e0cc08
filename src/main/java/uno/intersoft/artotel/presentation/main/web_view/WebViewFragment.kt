/*
 * Shows a web page inside the fragment. It loads the "link" string from the fragment arguments, or
 * the navigation argument webURL when "link" is null or empty. onCreateView sets the toolbar's
 * back action from the hosting activity, then configures the WebView and its pull-to-refresh. The
 * inner client shows and hides the refresh spinner as pages start and finish, and sends two listed
 * hosts to outside apps.
 */
package uno.intersoft.artotel.presentation.main.web_view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import uno.intersoft.artotel.databinding.FragmentWebViewBinding
import uno.intersoft.artotel.injectFeature
import uno.intersoft.artotel.presentation.main.MainActivity
import uno.intersoft.artotel.presentation.welcome.WelcomeActivity
import uno.intersoft.presentation.base.BaseNavigationFragment
import uno.intersoft.presentation.base.BaseViewModel
import uno.intersoft.presentation.extensions.startRefreshing
import uno.intersoft.presentation.extensions.stopRefreshing

class WebViewFragment: BaseNavigationFragment() {

    /**
     * View model resolved lazily through Koin and returned by the viewModel override below.
     */
    private val vm: WebViewModel by viewModel()

    private val args: WebViewFragmentArgs by navArgs()

    /**
     * Assigned in subscribeUi, so reading it before onCreateView has set up the view throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mWebView: WebView

    /**
     * Read from the "link" argument in onCreateView; a non-empty value takes priority over
     * args.webURL.
     */
    private var link: String? = null

    /**
     * Assigned in onCreateView before the WebView client is attached, so onPageFinished can reach
     * it.
     */
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override val viewModel: BaseViewModel get() = vm

    private fun setToolbar(binding: FragmentWebViewBinding) {
        // Chooses the back action by host type; any other activity leaves the toolbar without a
        // back listener.
        when(val currentActivity = activity) {
            is MainActivity -> {
                binding.appBarLayout.setBackClickListener( currentActivity.createOnBackClickListenerFromWebView() )
            }
            is WelcomeActivity -> {
                binding.appBarLayout.setBackClickListener( currentActivity.createOnBackClickListener() )
            }
            else ->  return
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun subscribeUi(binding: FragmentWebViewBinding) {

        mWebView = binding.contentWebView.webView

        // These settings are applied before the first loadUrl call below.
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.domStorageEnabled = true
        mWebView.settings.databaseEnabled = true

        // Example: a "link" of null or "" loads webURL, while any other value is loaded instead
        // and webURL is ignored.
        if(link.isNullOrEmpty()) mWebView.loadUrl(args.webURL)
        else {
            mWebView.loadUrl(link!!)

            mWebView.url
        }

        mWebView.webViewClient = MyWebViewClient(binding)

        // This static switch applies to every WebView in the app process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false)

        binding.contentWebView.swipeRefreshLayout.apply {
            setOnRefreshListener {
                // Reloads the current page by running a javascript: URL inside it, which starts a
                // new load that onPageStarted turns into a spinner.
                mWebView.loadUrl("javascript:window.location.reload( true )")
            }
        }
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?,
                               savedInstanceState: Bundle? ): View? {

        val binding = FragmentWebViewBinding.inflate(inflater, container, false)
        // Without a context, only the bare layout is returned, with no injection, toolbar or
        // WebView setup.
        if (context == null) return binding.root

        injectFeature()

        // Must be read before subscribeUi, which uses link to choose the URL.
        link = arguments?.getString("link")

        swipeRefreshLayout = binding.contentWebView.swipeRefreshLayout

        setToolbar(binding)
        subscribeUi(binding)

        return binding.root
    }

    private inner class MyWebViewClient(private val binding: FragmentWebViewBinding) : WebViewClient() {
        /**
         * Hides the spinner once a page is done, then clears refreshing and sets isEnabled to
         * false on the fragment's refresh layout.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            val swipeRefreshLayout = binding.contentWebView.swipeRefreshLayout
            swipeRefreshLayout.stopRefreshing()
            this@WebViewFragment.swipeRefreshLayout.apply {
                isEnabled = false
                isRefreshing = false
            }
        }

        /**
         * Shows the refresh spinner for each page load, including reloads started by
         * pull-to-refresh.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            val swipeRefreshLayout = binding.contentWebView.swipeRefreshLayout
            swipeRefreshLayout.startRefreshing()
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            //use the host to control where you want to go and what happened

            return when(Uri.parse(url).host) {

                "booking.hotel.example" -> {
                    this@WebViewFragment.startActivity(
                        Intent(Intent.ACTION_VIEW,
                        Uri.parse(url)))

                    activity!!.finish()
                    true
                }

                "api.whatsapp.com" -> {
                    // This host also opens outside the app, but the activity is left running.
                    startActivity(
                        Intent(Intent.ACTION_VIEW,
                        Uri.parse(url)))
                    true
                }

                else -> false

                // Return false means that host is not matched with any specified host then open particular url in WebView.
            }
        }
    }
}
