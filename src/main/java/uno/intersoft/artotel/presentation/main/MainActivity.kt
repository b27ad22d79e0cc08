/*
 * Hosts the navigation host fragment inside a drawer layout and connects it to the Mobile Keys
 * door-key library, account checks, location permission prompts and an in-app review prompt.
 * onCreate sets the layout, reads the mobile-key objects from the application, registers the BLE
 * reader and HCE receivers, configures the drawer and nav controller, subscribes to LiveData, and
 * then replays the launch intent through onNewIntent. Library callbacks such as onStartUpComplete,
 * onEndpointSetUpComplete and onReaderConnectionClosed move navigation between the endpoint setup,
 * mobile key and main menu destinations. Companion-object flags and LiveData carry state shared
 * with fragments and outlive any single activity instance. onResume decides whether to refresh
 * account details and whether to offer a review.
 */
package uno.intersoft.artotel.presentation.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.assaabloy.mobilekeys.api.ReaderConnectionController
import com.assaabloy.mobilekeys.api.ReaderConnectionInfoType
import com.assaabloy.mobilekeys.api.ble.OpeningResult
import com.assaabloy.mobilekeys.api.ble.OpeningStatus
import com.assaabloy.mobilekeys.api.ble.OpeningType
import com.assaabloy.mobilekeys.api.ble.Reader
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionCallback
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import com.assaabloy.mobilekeys.api.hce.HceConnectionCallback
import com.assaabloy.mobilekeys.api.hce.HceConnectionListener
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.iid.FirebaseInstanceId
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult

import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel

import uno.intersoft.artotel.App
import uno.intersoft.artotel.R
import uno.intersoft.artotel.databinding.ActivityMainBinding
import uno.intersoft.artotel.databinding.NavHeaderMainBinding
import uno.intersoft.artotel.datasource.model.BaseResponseEntity
import uno.intersoft.artotel.datasource.model.GetAccountResponseEntity
import uno.intersoft.artotel.injectFeature
import uno.intersoft.artotel.presentation.main.mobile_key.MobileKeysApiFacade
import uno.intersoft.artotel.presentation.main.mobile_key.MobileKeysApiFactory
import uno.intersoft.artotel.utilities.Event
import uno.intersoft.artotel.utilities.WebViewLocaleHelper
import uno.intersoft.presentation.Resource
import uno.intersoft.presentation.SingleLiveEvent
import uno.intersoft.presentation.base.BaseActivity
import uno.intersoft.presentation.extensions.showActivitySnackbar

/**
 * The activity implements the facade, both connection listener interfaces and MobileKeysCallback
 * itself, so the same instance is the listener passed to registerReceiver and the callback passed
 * to unregisterEndpoint.
 */
@SuppressLint("LogNotTimber")
class MainActivity : BaseActivity(), MobileKeysApiFacade, ReaderConnectionListener,
    HceConnectionListener, MobileKeysCallback {

    /**
     * Built from the whole nav graph in configureDesign and only read by onSupportNavigateUp.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Assigned in onCreate before initMobileKeys runs, because initMobileKeys reads it through
     * getAppController; swapping those two calls would throw UninitializedPropertyAccessException.
     */
    private lateinit var appController: App

    /**
     * Used for a 300 ms vibration each time a reader connection closes, whatever the opening
     * result.
     */
    private lateinit var vibrator: Vibrator
    private lateinit var navController: NavController
    private lateinit var navigationView: NavigationView
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var navHeaderMainBinding: NavHeaderMainBinding
    /**
     * This field and scanConfiguration are cached once in onCreated and returned as they are by
     * the facade getters.
     */
    private lateinit var readerConnectionController: ReaderConnectionController
    private lateinit var scanConfiguration: ScanConfiguration
    /**
     * Both connection callbacks are registered in initMobileKeys and unregistered in onDestroy, so
     * their lifetime matches this activity instance.
     */
    private lateinit var readerConnectionCallback: ReaderConnectionCallback
    private lateinit var hceConnectionCallback: HceConnectionCallback
    /**
     * Obtained by casting the Application, so the Application class must implement
     * MobileKeysApiFactory or onCreate fails with ClassCastException.
     */
    private lateinit var mobileKeysApiFactory: MobileKeysApiFactory
    private lateinit var mobileKeys: MobileKeys
    /**
     * Provided by Koin. onCreate also adds it as a lifecycle observer, so it receives this
     * activity's lifecycle events.
     */
    private val vm: MainViewModel by viewModel()

    /**
     * Created near the end of onCreate. showReview reads it through getManager.
     */
    private lateinit var manager: ReviewManager
    /**
     * Set only after launchReviewFlow has been started. This stops later onResume calls in the
     * same activity instance from requesting another review.
     */
    private var wasReviewShownThisSession: Boolean = false

    /**
     * Passed to startResolutionForResult in enableLocationSettings and matched again in
     * onActivityResult.
     */
    private val REQUEST_CODE_CHECK_SETTINGS = 99
    /**
     * 6 h × 3,600 s × 1,000 ms = 21,600,000 ms. onResume refreshes account details once this much
     * time has passed since the last check.
     */
    private val SIX_HOURS_IN_MILLIS = 21600000

    /**
     * The order matters. The content view must exist before configureDesign looks up
     * main_nav_fragment, and navController must exist before subscribeUi and the closing
     * onNewIntent call use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityMainBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_main)
        injectFeature()
        // The flag is set on every creation and again in onRestart. Because it lives in the
        // companion object, other screens can read it.
        wasMainActivityRestarted = true
        WebViewLocaleHelper(this).implementWorkaround()

        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        mobileKeysApiFactory = application as MobileKeysApiFactory
        setAppController(applicationContext as App)
        // Needs appController from the previous line, since initMobileKeys calls getAppController
        // first.
        initMobileKeys()

        navigationView = binding.navigationView
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Removes every notification this app has posted whenever the activity is created.
        notificationManager.cancelAll()

        // The status bar colour is only applied on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        }

        // The header is inflated with attachToRoot false and then added with addHeaderView, so
        // this binding keeps direct access to views such as closeDrawer.
        navHeaderMainBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.nav_header_main, binding.navigationView, false
        )
        // The drawer sits on the END edge, and every open and close call in this class uses
        // GravityCompat.END.
        navHeaderMainBinding.closeDrawer.setOnClickListener {
            drawerLayout.closeDrawer(GravityCompat.END)
        }
        binding.navigationView.addHeaderView(navHeaderMainBinding.root)
        configureDesign(binding)
        lifecycle.addObserver(vm)
        subscribeUi(binding)

        // Only a successful task with a non-empty token string reaches sendToken. A failed task is
        // dropped without retry or logging.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            val token = task.result?.token.toString()

            if (token.isNotEmpty()) {
                vm.sendToken(token)
            }
        }
        manager = ReviewManagerFactory.create(this)
        // The launch intent goes through the same extras handling that later intents get.
        onNewIntent(intent)
    }

    /**
     * Popping first replaces the current destination, so pressing back from endpoint setup does
     * not return to the screen that triggered this call.
     */
    override fun endpointNotPersonalized() {
        navController.popBackStack()
        navController.navigate(R.id.endpointSetupFragment)
    }

    /**
     * onMobileKeyInit runs on the App before onCreated reads the library objects from the factory.
     * Both receivers are then registered with this activity as the listener.
     */
    private fun initMobileKeys() {
        this.getAppController().onMobileKeyInit()
        this.onCreated()
        readerConnectionCallback = ReaderConnectionCallback(this)
        readerConnectionCallback.registerReceiver(this)
        hceConnectionCallback = HceConnectionCallback(this)
        hceConnectionCallback.registerReceiver(this)
    }

    /**
     * mobileKeysApiFactory is assigned again here with the same cast. getMobileKeys asks the
     * factory on every call, while the controller and scan configuration are returned from these
     * cached fields.
     */
    private fun onCreated() {
        mobileKeysApiFactory = application as MobileKeysApiFactory
        mobileKeys = mobileKeysApiFactory.getMobileKeys()
        readerConnectionController = mobileKeysApiFactory.getReaderConnectionController()
        scanConfiguration = mobileKeysApiFactory.getScanConfiguration()
    }

    override fun getMobileKeys(): MobileKeys {
        return mobileKeysApiFactory.getMobileKeys()
    }

    override fun getReaderConnectionController(): ReaderConnectionController {
        return readerConnectionController
    }

    override fun getScanConfiguration(): ScanConfiguration {
        return scanConfiguration
    }

    /**
     * The exception is not inspected. Every failed transaction, including an unregisterEndpoint
     * started from this class, shows the same short toast.
     */
    override fun handleMobileKeysTransactionFailed(exception: MobileKeysException?) {
        Log.i("HELLO", "Failed")
        Toast.makeText(this, "EndPointFailedUnregister", Toast.LENGTH_SHORT).show()
    }

    override fun handleMobileKeysTransactionCompleted() {
        Log.i("HELLO", "Completed")
    }

    /**
     * Compares the enum name with "SUCCESS", so a null result, a null status or any other status
     * skips setWasDoorOpened. onResume later reads wasDoorOpened when deciding whether to offer a
     * review.
     */
    override fun onReaderConnectionClosed(reader: Reader?, openingResult: OpeningResult?) {
        if (openingResult?.openingStatus?.name == "SUCCESS") {
            vm.setWasDoorOpened()
        }
        vibrator.vibrate(300)
    }

    override fun onReaderConnectionFailed(reader: Reader?, openingType: OpeningType?, openingStatus: OpeningStatus?) {
        Log.i("MobileKeyRadi", "onReaderConnectionFailed")
    }

    override fun onReaderConnectionOpened(reader: Reader?, openingType: OpeningType?) {
        Log.i("MobileKeyRadi", "onReaderConnectionOpened")
    }

    override fun onHceSessionClosed(reason: Int) {
        Log.i("MobileKeyRadi", "onSessionClosed")
    }

    override fun onHceSessionOpened() {
        Log.i("MobileKeyRadi", "onSessionOpened")
    }

    override fun onHceSessionInfo(infoType: ReaderConnectionInfoType?) {
    }

    /**
     * Turns a MobileKeysException into false, so callers never see the exception.
     */
    override fun isEndpointSetUpComplete(): Boolean {
        return try {
            mobileKeys.isEndpointSetupComplete
        } catch (e: MobileKeysException) {
            Log.e("EndPoint", "isEndpointSetUpComplete() error", e)
            false
        }
    }

    /**
     * Assigns drawerLayout and navController. Any code that touches them has to run after this
     * method.
     */
    private fun configureDesign(binding: ActivityMainBinding) {
        drawerLayout = binding.drawerLayout
        navController = Navigation.findNavController(this, R.id.main_nav_fragment)
        appBarConfiguration = AppBarConfiguration(navController.graph)

        navigationView = binding.navigationView
        NavigationUI.setupWithNavController(navigationView, navController)

        // This replaces the item listener installed by setupWithNavController, so every item is
        // handled here. Returning false for an unknown id leaves that item unselected.
        binding.navigationView.setNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.sign_in -> {
                    drawerLayout.closeDrawer(GravityCompat.END)
                    // The target destination receives its URL through the "link" argument.
                    navController.navigate(R.id.webViewFragment2, bundleOf("link" to "https://checkin.hotel.example/main?mo=yes"))
                    // Makes the next back action reopen the drawer. onBackPressed, onKeyDown and
                    // createOnBackClickListenerFromWebView all read this flag.
                    wasEnteredFromDrawer = true
                    true
                }
                R.id.notifications -> {
                    drawerLayout.closeDrawer(GravityCompat.END)
                    navController.navigate(R.id.notificationsFragment)
                    wasEnteredFromDrawer = true
                    true
                }
                // Goes to the same destination as the notifications item.
                R.id.notifications_li -> {
                    drawerLayout.closeDrawer(GravityCompat.END)
                    navController.navigate(R.id.notificationsFragment)
                    wasEnteredFromDrawer = true
                    true
                }
                R.id.language_select -> {
                    drawerLayout.closeDrawer(GravityCompat.END)
                    navController.navigate(R.id.languageFragment)
                    wasEnteredFromDrawer = true
                    true
                }
                // Goes to the same destination as the language_select item.
                R.id.language_select_li -> {
                    drawerLayout.closeDrawer(GravityCompat.END)
                    navController.navigate(R.id.languageFragment)
                    wasEnteredFromDrawer = true
                    true
                }
                // Neither closes the drawer nor sets wasEnteredFromDrawer. Signing out only
                // happens if the user confirms in the dialog.
                R.id.sign_out -> {
                    showAlertDialog()
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    override fun onStartUpComplete() {
        showEndpointSetupFragmentIfNotSetup()
    }

    /**
     * When isEndpointSaved is true, the current destination is replaced by the mobile key screen
     * with slide animations. Otherwise the endpoint is unregistered (its result arrives in
     * handleMobileKeysTransactionCompleted or handleMobileKeysTransactionFailed) and the main menu
     * is shown without animations.
     */
    override fun onEndpointSetUpComplete() {
        // Single top prevents multiple copies of the same destination
        val builder = NavOptions.Builder().setLaunchSingleTop(true).setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
        if (vm.isEndpointSaved()) {
            navController.popBackStack()
            navController.navigate(R.id.mobileKeyFragment, null, builder.build())
        } else {
            mobileKeys.unregisterEndpoint(this)
            navController.popBackStack()
            navController.navigate(R.id.mainMenuFragment)
        }
    }

    /**
     * A MobileKeysException is only logged, so navigation stays on the current destination.
     */
    private fun showEndpointSetupFragmentIfNotSetup() {
        try {
            if (mobileKeys.isEndpointSetupComplete) {
                onEndpointSetUpComplete()
            } else {
                navController.popBackStack()
                navController.navigate(R.id.endpointSetupFragment)
            }
        } catch (e: MobileKeysException) {
            Log.e("MobileKeys", "Application startup failed", e)
        }
    }

    private fun closeDrawer() {
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END)
        }
    }

    /**
     * The two checks are independent. A settings result navigates to startup only on RESULT_OK,
     * and a refusal leaves the user where they are.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (REQUEST_CODE_CHECK_SETTINGS == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                navController.navigate(R.id.startupFragment)
            }
        }

        // parseActivityResult returns null for request codes that do not belong to the scanner, so
        // those results, including the settings check, fall through to super.
        val result: IntentResult? =
            IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            // Null contents means the scan was cancelled, and nothing else happens.
            if (result.contents === null) {
                Log.i("QRCODE", "Cancelled")
            } else {
                // The activity finishes before the scanned text is handed to ACTION_VIEW as a URI,
                // so the scan leaves this screen.
                finish()
                val url = result.contents
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * With the flag set, the back key reopens the drawer and clears the flag. The key is still
     * passed on to super.onKeyDown, so default back handling is not suppressed here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && wasEnteredFromDrawer) {
            drawerLayout.openDrawer(GravityCompat.END)
            wasEnteredFromDrawer = false
            onBackPressed = true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * There are three cases. Coming from the drawer reopens it and still goes back. An open drawer
     * is only closed, with no navigation. Otherwise default back navigation runs.
     */
    override fun onBackPressed() {
        if (wasEnteredFromDrawer) {
            drawerLayout.openDrawer(GravityCompat.END)
            wasEnteredFromDrawer = false
        } else if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END)
            return
        }
        super.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        return NavigationUI.navigateUp(
            navController,
            appBarConfiguration
        ) || super.onSupportNavigateUp()
    }

    /**
     * Releases the receivers registered in initMobileKeys. It also resets the companion flag,
     * which would otherwise outlive this instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        readerConnectionCallback.unregisterReceiver()
        hceConnectionCallback.unregisterReceiver()
        onBackPressed = false
    }

    /**
     * Also called directly from onCreate. Reads the "groupid", "id" and "fromDeepLink" extras.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        val bundle: Bundle? = intent?.extras
        var applicationLaunchId = bundle?.getString("groupid")
        var pushNotificationId = bundle?.getString("id")
        var fromDeepLink = bundle?.getBoolean("fromDeepLink")

        // Relaunching from recents replays the old extras, so they are neutralised here to avoid
        // repeating a past notification's navigation.
        if (intent!!.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0) {
            fromDeepLink = false
            applicationLaunchId = ""
            pushNotificationId = ""
        }

        bundle?.let {
            // For "3", navigation to startup happens only when hasResId is true and the visible
            // fragment is not mobileKeyFragment.
            if (applicationLaunchId == "3" && vm.hasResId() && vm.visibleFragment != "mobileKeyFragment") {
                navController.navigate(R.id.startupFragment)
            }

            // Bundle.getBoolean returns false for a missing key, so inside this block the value is
            // non-null. With back stack entries, navigation pops back to mainMenuFragment and
            // keeps it.
            if (fromDeepLink!! && getBackstackCount() > 0) {
                navController.popBackStack(R.id.mainMenuFragment, false)
            }

            // For "4", the notification's "id" extra is forwarded as pushNotificationId to the
            // details screen.
            if (applicationLaunchId == "4") {
                val notificationBundle = bundleOf("pushNotificationId" to pushNotificationId)
                navController.navigate(R.id.notificationDetailsFragment, notificationBundle)
            }
        }
    }

    /**
     * Counts back stack entries in the nav host fragment's child fragment manager.
     */
    private fun getBackstackCount(): Int {
        return (supportFragmentManager.findFragmentById(R.id.main_nav_fragment)
            ?.childFragmentManager?.backStackEntryCount)!!
    }

    override fun onRestart() {
        super.onRestart()
        wasMainActivityRestarted = true
    }

    override fun onResume() {
        super.onResume()

        closeDrawer()

        // Refreshes only when comparableResId is empty and resId is present. Empty stored times
        // count as 0.
        if (vm.comparableResId.isNullOrEmpty() && !vm.resId.isNullOrEmpty()) {
            val currentTimeMillis = System.currentTimeMillis()
            val lastCheckTime = if (!vm.accountLastGraceDateTimeCheck.isNullOrEmpty())
                vm.accountLastGraceDateTimeCheck!!.toLong() else 0.toLong()
            val lastGraceTime =
                if (!vm.graceDateTime.isNullOrEmpty()) vm.graceDateTime!!
                    .toLong() else 0.toLong()
            // A refresh happens when there has been no check yet, when a grace time has passed, or
            // after six hours. For example, a check at 1,000,000 and now at 22,600,000 gives a
            // difference of 21,600,000, which is at least SIX_HOURS_IN_MILLIS, so a refresh runs.
            if (lastCheckTime <= 0 || (lastGraceTime > 0 && currentTimeMillis >= lastGraceTime) || (currentTimeMillis - lastCheckTime) >= SIX_HOURS_IN_MILLIS) {
                // Setting comparableResId before the request makes the guard above skip further
                // refreshes until verifyAccount clears it when the response arrives.
                vm.setComparableResId(vm.resId!!)
                vm.getAccountDetails()
            }
        }

        // The review is posted 500 ms later on the main looper. wasReviewShownThisSession limits
        // it to one launch per activity instance.
        if (vm.wasDoorOpened == "1" && !wasReviewShownThisSession) {
            val handler = Handler(Looper.myLooper()!!)
            handler.postDelayed({ showReview() }, 500)
        }
    }

    /**
     * Holds the last toast so showToast can cancel it, which means only one of this class's toasts
     * is visible at a time.
     */
    private var toast: Toast? = null

    private fun showToast(text: String, toastLength: Int = Toast.LENGTH_SHORT) {
        toast?.cancel()
        toast = Toast.makeText(this, text, toastLength)
        toast!!.show()
    }

    private fun subscribeUi(binding: ActivityMainBinding) {
        // Each Event is consumed once, so a redelivered value does not unregister again.
        // Unregistering happens only when the value is true and setup is complete.
        deleteEndpoint.observe(this, { unregister ->
            unregister?.getContentIfNotHandledOrReturnNull()?.let { isUnregister ->
                if (isUnregister) {
                    if (mobileKeys.isEndpointSetupComplete) {
                        mobileKeys.unregisterEndpoint(this)
                    }
                }
            }
        })

        vm.accountDeactivation.observe(this, { observeAccountDeactivation ->
            deactivateAccount(binding, observeAccountDeactivation)
        })

        vm.account.observe(this, { observeAccount ->
            verifyAccount(observeAccount)
        })

        // Opens the emitted string as a URI with ACTION_VIEW. SingleLiveEvent prevents replay on
        // resubscription.
        isExternalLink.observe(this, {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(isExternalLink.value)))
        })
    }

    /**
     * responseCode 0 finishes the activity and starts a fresh MainActivity. Code 1 shows the
     * response message in a snackbar. Separately, a non-null Resource message shows its own
     * snackbar, so two snackbars can appear.
     */
    private fun deactivateAccount(
        binding: ActivityMainBinding,
        observeAccountDeactivation: Resource<BaseResponseEntity>?
    ) {
        observeAccountDeactivation?.let { accountDeactivation ->
            accountDeactivation.data?.let {
                when (it.responseCode) {
                    0 -> {
                        finish()
                        startActivity(Intent(this, MainActivity::class.java))
                    }
                    1 -> {
                        showActivitySnackbar(
                            it.message,
                            Snackbar.LENGTH_SHORT
                        )
                    }
                    else -> {}
                }
            }
            accountDeactivation.message?.let {
                showActivitySnackbar(
                    it,
                    Snackbar.LENGTH_SHORT
                )
            }
        }
    }

    /**
     * Every emission, including null, stamps the check time and clears comparableResId. Setting
     * account.value to null below re-enters this method with null, which only repeats those two
     * steps.
     */
    private fun verifyAccount(observeAccount: Resource<GetAccountResponseEntity>?) {
        vm.setAccountLastGraceDateTimeCheck(System.currentTimeMillis().toString())
        vm.setComparableResIdToNull()
        observeAccount?.let { account ->
            account.data?.let {
                when (it.responseCode) {
                    0 -> {
                        // Under code 0, account.value is cleared only when a grace date is
                        // present. The checkout date is stored whenever it is non-empty.
                        if (!it.graceDateTime.isNullOrEmpty()) {
                            vm.setGraceDateTime(it.graceDateTime!!)
                            vm.account.value = null
                        }
                        if (it.checkoutDateTime.isNotEmpty()) {
                            vm.setCheckoutDate(it.checkoutDateTime)
                        }
                    }
                    1 -> {
                        vm.account.value = null
                    }
                    2 -> {
                        // This overload calls deactivateAccount on dismissal, so closing this
                        // end-of-stay dialog always deactivates the account.
                        showAlertDialog(getString(R.string.until_next_time), getString(R.string.stay_came_to_an_end),
                            View.INVISIBLE, View.VISIBLE, "ok", "")
                        vm.account.value = null
                    }
                    else -> {}
                }
            }
            account.message
        }
    }

    /**
     * Checks only fine location, although getPermissions requests coarse location as well.
     */
    fun isPermissionGranted() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * With permission already granted, the request is skipped and startup opens at once.
     */
    private fun requestLocationPermission() {
        if (!isPermissionGranted())
            ActivityCompat.requestPermissions(this, getPermissions(), REQUEST_LOCATION_PERMISSION)
        else
            navController.navigate(R.id.startupFragment)
    }

    private fun getPermissions(): Array<String> {
        return arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * The request code for the location request, matched in onRequestPermissionsResult.
     */
    private val REQUEST_LOCATION_PERMISSION = 10

    /**
     * Any granted entry opens startup and resets the deny counter. An empty grantResults array,
     * from a cancelled request, falls to the last branch and counts as a denial. Once denyClicked
     * reaches 2, denials show please_allow instead of incrementing further.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                navController.navigate(R.id.startupFragment)
                vm.setDenyClickedToZero()
            } else if (grantResults.contains(PackageManager.PERMISSION_DENIED) && vm.denyClicked >= 2)
                showToast(getString(R.string.please_allow), Toast.LENGTH_SHORT)
            else {
                showToast(getString(R.string.location_is_needed), Toast.LENGTH_SHORT)
                vm.updateDenyClicked()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The review request completes asynchronously. The session flag is set as soon as the flow is
     * launched, and the flow's completion result is ignored. A failed request is only logged.
     */
    private fun showReview() {
        val manager = getManager()
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this, reviewInfo!!)
                wasReviewShownThisSession = true
                flow.addOnCompleteListener { _ -> }
            } else
                Log.i("Error", "Didn't show review")
        }
    }

    fun getManager(): ReviewManager {
        return manager
    }

    fun setManager(manager: ReviewManager) {
        this.manager = manager
    }

    fun getAppController(): App {
        return appController
    }

    fun setAppController(appController: App) {
        this.appController = appController
    }

    /**
     * The menu is cleared before inflating, otherwise the new items would be appended to the old
     * ones.
     */
    fun setToLoggedInDrawer() {
        navigationView.getMenu().clear();
        navigationView.inflateMenu(R.menu.activity_main_logged_in_drawer);
    }

    fun setToBasicDrawer() {
        navigationView.getMenu().clear();
        navigationView.inflateMenu(R.menu.activity_main_drawer);
    }

    /**
     * The title and description keep the layout's defaults. Confirming saves the endpoint resId
     * before deactivation, and the server's answer reaches deactivateAccount through the
     * accountDeactivation observer.
     */
    private fun showAlertDialog() {
        val dialogView =
            View.inflate(this, R.layout.alert_dialog_basic_template, null)
        val alertDialog =
            AlertDialog.Builder(this)
                .create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogView.findViewById<AppCompatButton>(R.id.cancel)
            .setOnClickListener { alertDialog.dismiss() }
        dialogView.findViewById<AppCompatButton>(R.id.sign_out).setOnClickListener {
            vm.saveEndpointResId()
            vm.deactivateAccount()
            alertDialog.dismiss()
        }
        alertDialog.setView(dialogView)
        alertDialog.show()
    }

    /**
     * The cancel button has no click listener here. Because the dismiss listener runs on every
     * dismissal, closing the dialog by any means calls deactivateAccount.
     */
    private fun showAlertDialog(
        titleText: String,
        descriptionText: String,
        isNegativeButtonVisible: Int,
        isPositiveButtonVisible: Int,
        positiveButtonText: String,
        negativeButtonText: String
    ) {
        val dialogView =
            View.inflate(this, R.layout.alert_dialog_basic_template, null)
        val alertDialog =
            AlertDialog.Builder(this)
                .create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogView.findViewById<TextView>(R.id.title).text = titleText
        dialogView.findViewById<TextView>(R.id.description).text = descriptionText

        val cancelButton = dialogView.findViewById<AppCompatButton>(R.id.cancel)
        cancelButton.text = negativeButtonText
        cancelButton.visibility = isNegativeButtonVisible
        val okButton = dialogView.findViewById<AppCompatButton>(R.id.sign_out)
        okButton.text = positiveButtonText
        okButton.visibility = isPositiveButtonVisible

        okButton.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.setOnDismissListener { vm.deactivateAccount() }

        alertDialog.setView(dialogView)
        alertDialog.show()
    }

    /**
     * Uses the same layout as the other dialogs but has no dismiss action, and only the positive
     * button closes it.
     */
    fun showAlertDialogLoginRequired(
        titleText: String,
        descriptionText: String,
        isNegativeButtonVisible: Int,
        isPositiveButtonVisible: Int,
        positiveButtonText: String,
        negativeButtonText: String
    ) {
        val dialogView = View.inflate(this, R.layout.alert_dialog_basic_template, null)
        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogView.findViewById<TextView>(R.id.title).text = titleText
        dialogView.findViewById<TextView>(R.id.description).text = descriptionText

        val cancelButton = dialogView.findViewById<AppCompatButton>(R.id.cancel)
        cancelButton.text = negativeButtonText
        cancelButton.visibility = isNegativeButtonVisible
        val okButton = dialogView.findViewById<AppCompatButton>(R.id.sign_out)
        okButton.text = positiveButtonText
        okButton.visibility = isPositiveButtonVisible

        okButton.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.setView(dialogView)
        alertDialog.show()
    }

    /**
     * The text and clickable privacy link depend on the language. The dialog can only be closed
     * through its buttons: confirming requests permission and declining shows a long toast.
     */
    fun showPermissionAlertDialog(
        titleText: String,
        isNegativeButtonVisible: Int,
        isPositiveButtonVisible: Int,
        positiveButtonText: String,
        negativeButtonText: String
    ) {
        val dialogView =
            View.inflate(this, R.layout.alert_dialog_basic_template, null)
        val alertDialog =
            AlertDialog.Builder(this)
                .create()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogView.findViewById<TextView>(R.id.title).text = titleText

        val permissionText: String
        val privacyPolicySpan: ClickableSpan
        val start: Int
        val end: Int

        // Any value other than "nl" or "de", including null, falls through to the English text.
        when (vm.language) {
            "nl" -> {
                permissionText = "Om de digitale kamersleutel te gebruiken moet u het delen van uw locatie toestaan. De digitale kamersleutel zal uw locatie gebruiken om verbinding te maken met uw deurslot. Lees voor meer informatie ons privacybeleid."
                privacyPolicySpan = object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://company.example/privacypphe_en.html")
                        )
                        this@MainActivity.startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }
                // start and end are character offsets into permissionText for the clickable span. They must be
                // changed together with the text; offsets beyond its length make setSpan throw.
                start = 203
                end = 217
            }
            "de" -> {
                permissionText = "Um den digitalen Schlüssel nutzen zu können, müssen Sie die Positionsbestimmung zulassen. Der digitale Schlüssel verwendet Ihren Standort, um die Verbindung mit dem Türschloss herzustellen. Weitere Informationen entnehmen Sie bitte unseren Datenschutzrichtlinien."
                privacyPolicySpan = object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://company.example/privacypphe_en.html")
                        )
                        this@MainActivity.startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }
                start = 240
                end = 263
            }
            else -> {
                permissionText =
                    "To use the digital key you need to allow location services. \n\n The digital key will use your location to connect to your door lock. \n\n for more information read our privacy policy."
                privacyPolicySpan = object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://company.example/privacypphe_en.html")
                        )
                        this@MainActivity.startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }

                start = 165
                end = 180
            }
        }

        // The span covers the characters from start up to end, exclusive of end.
        val spannableString = SpannableString(permissionText)
        spannableString.setSpan(
            privacyPolicySpan,
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val descriptionTextView = dialogView.findViewById<TextView>(R.id.description)
        descriptionTextView.text = spannableString
        // LinkMovementMethod is what routes taps to the ClickableSpan. The transparent highlight
        // hides the tap highlight.
        descriptionTextView.movementMethod = LinkMovementMethod.getInstance()
        descriptionTextView.setHighlightColor(Color.TRANSPARENT)

        val cancelButton = dialogView.findViewById<AppCompatButton>(R.id.cancel)
        cancelButton.text = negativeButtonText
        cancelButton.visibility = isNegativeButtonVisible
        val okButton = dialogView.findViewById<AppCompatButton>(R.id.sign_out)
        okButton.text = positiveButtonText
        okButton.visibility = isPositiveButtonVisible

        okButton.setOnClickListener {
            requestLocationPermission()
            alertDialog.dismiss()
        }
        cancelButton.setOnClickListener {
            showToast(getString(R.string.location_is_needed), Toast.LENGTH_LONG)
            alertDialog.dismiss()
        }

        // Back presses and outside touches are ignored, so one of the two buttons must be used.
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setView(dialogView)
        alertDialog.show()
    }

    /**
     * Restarts with the current intent, so onCreate and then onNewIntent process its extras again
     * under the new locale.
     */
    fun onLanguageChangeListener(locale: Locale) {
        app.locale.helper.LocaleManager.instance.setLocale(this, locale)
        startActivity(intent)
        finish()
    }

    /**
     * Navigates up and marks the companion onBackPressed flag, which onDestroy resets.
     */
    fun createOnBackClickListener(): View.OnClickListener =
        View.OnClickListener {
            onSupportNavigateUp()
            onBackPressed = true
        }

    /**
     * Unlike createOnBackClickListener, this also reopens the drawer and clears the flag when the
     * screen was opened from the drawer.
     */
    fun createOnBackClickListenerFromWebView(): View.OnClickListener =
        View.OnClickListener {
            onSupportNavigateUp()
            onBackPressed = true

            if (wasEnteredFromDrawer) {
                drawerLayout.openDrawer(GravityCompat.END)
                wasEnteredFromDrawer = false
            }
        }

    fun createOnToggleClickListener(): View.OnClickListener =
        View.OnClickListener {
            drawerLayout.openDrawer(GravityCompat.END)
        }

    /**
     * Success opens startup. A resolvable failure shows the system dialog, whose result returns to
     * onActivityResult with REQUEST_CODE_CHECK_SETTINGS. Other failures and SendIntentException
     * are ignored. The listeners are activity-scoped and are removed when the activity stops.
     */
    fun enableLocationSettings() {
        val locationRequest = LocationRequest.create()
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client = LocationServices.getSettingsClient(this)
        val task = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener(this) { response ->
            navController.navigate(R.id.startupFragment)
        }

        task.addOnFailureListener(this) { e ->
            if (e is ResolvableApiException) {
                try {
                    e.startResolutionForResult(this, REQUEST_CODE_CHECK_SETTINGS)
                } catch (ignored: IntentSender.SendIntentException) {
                }

            }
        }
    }

    /**
     * These values live for the whole process, survive activity recreation and are shared with
     * other screens. MutableLiveData keeps its last value for any new observer.
     */
    companion object {
        /**
         * Set by the back listeners and onKeyDown, and reset only in onDestroy.
         */
        var onBackPressed = false
        @JvmStatic
        var hasEndpointFailed = MutableLiveData<Boolean>()
        /**
         * Values are wrapped in Event so each one is handled only once by the observer in
         * subscribeUi.
         */
        var deleteEndpoint = MutableLiveData<Event<Boolean>>()
        var endpointSetupCreated = SingleLiveEvent<Boolean>()
        var wasEnteredFromDrawer = false
        var wasMainActivityRestarted = false
        var isExternalLink = SingleLiveEvent<String>()
    }
}
