/*
 * Shows the guest's mobile room key and runs the steps around it: loading the key, checking
 * distance to the hotel, activating, reader scanning and sharing. Key data comes from the mobile
 * keys API through the host activity as MobileKeysApiFacade. An endpoint update ends in
 * handleMobileKeysTransactionCompleted or Failed, and both call loadKeys, which decides between
 * the key card and the no-key layout. With no activated key, fused location is polled every 5 s
 * and the distance to the hotel coordinates from the view model decides what the activate button
 * does. Broadcast receivers for Bluetooth state, location providers and the "updateApiAction"
 * intent feed back into loadKeys or a new endpoint update. The flags isScanning,
 * isScanningForLocation, forceExit and isAppInForeground are shared by the lifecycle methods so
 * that scanning and polling start at most once and stop while paused.
 */
package uno.intersoft.artotel.presentation.main.mobile_key

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.assaabloy.mobilekeys.api.MobileKey
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.ktx.Firebase
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel
import uno.intersoft.artotel.R
import uno.intersoft.artotel.injectFeature
import uno.intersoft.artotel.databinding.ContentProgressMobileKeyBinding
import uno.intersoft.artotel.databinding.FragmentMobileKeyBinding
import uno.intersoft.artotel.datasource.model.ActivateKeyResponseEntity
import uno.intersoft.artotel.datasource.model.GetAccountResponseEntity
import uno.intersoft.artotel.presentation.main.MainActivity
import uno.intersoft.artotel.utilities.AlertDialogTemplate
import uno.intersoft.presentation.Resource
import uno.intersoft.presentation.ResourceState.EmptyState
import uno.intersoft.presentation.ResourceState.ErrorState
import uno.intersoft.presentation.ResourceState.LoadingState
import uno.intersoft.presentation.ResourceState.SuccessState
import uno.intersoft.presentation.base.BaseNavigationFragment
import uno.intersoft.presentation.base.BaseViewModel

/**
 * Acts as the MobileKeysCallback for endpoint updates and as the LockInRangeListener of its own
 * ClosestLockTrigger, so both the mobile keys API and the trigger call back into this fragment.
 */
@SuppressLint("LogNotTimber")
class MobileKeyFragment : BaseNavigationFragment(), MobileKeysCallback,
    ClosestLockTrigger.LockInRangeListener {

    private lateinit var assaAbloy: TextView
    private lateinit var blackOverlay: View
    private lateinit var bluetoothAdapter: BluetoothAdapter
    private lateinit var closestLockTrigger: ClosestLockTrigger
    /**
     * Assigned in subscribeUi. loadKeys and reinitializeActivateKey dereference it with !!, so
     * they rely on subscribeUi having run first.
     */
    private var contentProgressMobileKey: ContentProgressMobileKeyBinding? = null
    /**
     * Counts location providers-changed broadcasts; gpsReceiver acts when it reaches 4 and then
     * resets it to 0.
     */
    private var counter = 0
    /**
     * True from onPause until the next onResume. While it is set,
     * checkStatusOfReceiversAndPerformAction returns before it starts location polling, and it
     * also skips its showNoMobileKeysLayout call.
     */
    private var forceExit = false
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    lateinit var icKeyCard: AppCompatImageView
    private lateinit var intentFilterBluetooth: IntentFilter
    private lateinit var intentFilterGps: IntentFilter
    private lateinit var intentFilterMobileKeyNotification: IntentFilter
    private var isLoading: Boolean? = null
    /**
     * Counts as true only when both the GPS and the network providers are enabled. It is written
     * in loadKeys and gpsReceiver and stays false until one of them runs, so an onResume before
     * the first loadKeys will not restart reader scanning.
     */
    private var isLocationEnabled = false
    /**
     * Guards startScanning and stopScanning, so the reader controller is started and stopped once
     * per pair of calls.
     */
    private var isScanning = false
    /**
     * Guards startScanningLocation and stopLocationUpdates in the same way for the fused location
     * requests.
     */
    private var isScanningForLocation = false
    private lateinit var keyCardActivated: View
    lateinit var keyOverflowTitle: TextView
    lateinit var labelRoomNumber: TextView
    private var listMobileKeys: List<MobileKey>? = null
    private lateinit var locationCallback: LocationCallback
    private lateinit var locationManager: LocationManager
    private lateinit var locationRequest: LocationRequest
    private lateinit var mobileKeyBinding: FragmentMobileKeyBinding
    private lateinit var mobileKeysApiFacade: MobileKeysApiFacade
    lateinit var notInRadius: TextView
    lateinit var radiusProgressBar: ProgressBar
    private lateinit var refreshButton: AppCompatButton
    private lateinit var roomNumber: TextView
    private lateinit var shareKey: AppCompatButton
    private lateinit var shareKeyOnKeyCard: AppCompatButton
    private lateinit var until: TextView
    private lateinit var untilDate: TextView
    private lateinit var validFrom: TextView
    private lateinit var validFromDate: TextView
    /**
     * Set inside one activateKey call once a dialog has been shown, so a resource that carries
     * both a response code and a message opens only one dialog. The observer in subscribeUi resets
     * it after every emission.
     */
    private var wasAlertDialogShown = false
    /**
     * Becomes true the first time reader scanning starts. onResume restarts scanning only when
     * this is set, so scanning is resumed only if it ran before the pause.
     */
    private var wasScannerOnline = false
    lateinit var wifiIcon: ImageView

    /**
     * Day-level pattern that disableActivateKey uses to compare vm.activateKeyDate with today. The
     * activation lock-out therefore matches only while both strings render the same calendar day.
     */
    @SuppressLint("SimpleDateFormat")
    private val activateKeyDateFormat = SimpleDateFormat("dd.MM.yyyy")

    private var alertDialog: AlertDialog? = null

    override val viewModel: BaseViewModel
        get() = vm

    /**
     * Hour without zero padding, so nine o'clock five renders as 9:05. It forms the second line of
     * the valid-from and until texts.
     */
    @SuppressLint("SimpleDateFormat")
    private val hourMinutesFormat = SimpleDateFormat("H:mm")
    /**
     * Distance target for location results. Its latitude and longitude are filled from vm.gpsX and
     * vm.gpsY in onCreateView.
     */
    private val hotelLocation = Location("")

    /**
     * Month without padding, then a dot and the four-digit year. It forms the first line of the
     * valid-from and until texts.
     */
    @SuppressLint("SimpleDateFormat")
    private val monthYearFormat = SimpleDateFormat("M.yyyy")
    lateinit var activateButton: AppCompatButton
    private val vm by viewModel<MobileKeyViewModel>()

    /**
     * Request code that onRequestPermissionsResult matches to recognise the answer to
     * requestLocationPermission.
     */
    private val REQUEST_LOCATION_PERMISSION = 10

    /**
     * Adds background location on Android Q and later. isPermissionGranted checks only
     * ACCESS_FINE_LOCATION, so this set is requested only while fine location is missing.
     */
    private val permissions: Array<String>
        get() =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                )
            } else {
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                )
            }

    /**
     * Registers the Bluetooth state, location providers-changed and "updateApiAction" receivers on
     * the activity. onDestroy unregisters each of them once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intentFilterBluetooth =
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        intentFilterGps =
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        // Custom action string that mobileKeyNotificationReceiver matches again before it triggers
        // an endpoint update.
        intentFilterMobileKeyNotification = IntentFilter("updateApiAction")
        requireActivity().registerReceiver(
            mBleReceiver,
            intentFilterBluetooth
        )
        requireActivity().registerReceiver(
            gpsReceiver, intentFilterGps
        )
        requireActivity().registerReceiver(
            mobileKeyNotificationReceiver, intentFilterMobileKeyNotification
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When context is null, the inflated root is returned without any setup, and the lateinit
        // views and services stay unassigned.
        val binding = FragmentMobileKeyBinding.inflate(inflater, container, false)
        if (context != null) {
            injectFeature()
            mobileKeyBinding = binding
            // The host context must implement MobileKeysApiFacade, otherwise this cast throws
            // ClassCastException. Every key, scan-configuration and endpoint call goes through
            // this facade.
            mobileKeysApiFacade = context as MobileKeysApiFacade
            locationRequest = LocationRequest()
            // Keeps the property initialised. startScanningLocation always calls
            // getLocationUpdates, which assigns the working callback, before any request is made.
            locationCallback = object : LocationCallback() {}
            // gpsX is used as latitude and gpsY as longitude.
            hotelLocation.latitude = vm.gpsX
            hotelLocation.longitude = vm.gpsY
            fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(requireActivity())
            // Asks for a fix every 5000 ms at high accuracy. Each result reruns the radius check
            // in getLocationUpdates.
            locationRequest.setInterval(5000)
            locationRequest.setPriority(PRIORITY_HIGH_ACCURACY)
            locationManager =
                requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            intentFilterBluetooth =
                IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
            intentFilterGps =
                IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
            intentFilterMobileKeyNotification = IntentFilter("updateApiAction")
            requireActivity().registerReceiver(
                mBleReceiver,
                intentFilterBluetooth
            )
            requireActivity().registerReceiver(
                gpsReceiver, intentFilterGps
            )
            requireActivity().registerReceiver(
                mobileKeyNotificationReceiver, intentFilterMobileKeyNotification
            )
            wifiIcon = binding.contentRoomKey.wifiIcon
            icKeyCard = binding.contentRoomKey.icKeyCard
            labelRoomNumber = binding.contentRoomKey.labelRoomNumber
            roomNumber = binding.contentRoomKey.roomNumber
            until = binding.contentRoomKey.until
            validFromDate = binding.contentRoomKey.validFromDate
            untilDate = binding.contentRoomKey.untilDate
            validFrom = binding.contentRoomKey.validFrom
            shareKey = binding.contentRoomKey.shareButton
            keyCardActivated = binding.contentRoomKey.keyCardActivated
            assaAbloy = binding.contentRoomKey.poweredByAssaabloy
            keyOverflowTitle = binding.contentRoomKey.keyOverlayText
            activateButton = binding.contentRoomKey.activateButton
            notInRadius = binding.contentRoomKey.notInRadius
            radiusProgressBar = binding.contentRoomKey.radiusProgressBar
            isLoading = binding.isLoading
            shareKeyOnKeyCard = binding.contentRoomKey.shareButtonOnKeyCard
            blackOverlay = binding.contentRoomKey.blackOverlay
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            closestLockTrigger = ClosestLockTrigger()
            closestLockTrigger.setLockInRangeListener(this)
            // The binding flag needs both providers enabled, the same rule as isLocationEnabled.
            // The field itself is not set here.
            binding.contentRoomKey.isLocationTurnedOn = locationManager.isProviderEnabled(
                LocationManager.GPS_PROVIDER
            ) && locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
            )
            binding.contentRoomKey.isBluetoothTurnedOn = bluetoothAdapter.isEnabled
            // At this point isLocationEnabled still holds its earlier value, so the warnings shown
            // first follow the field rather than the binding flag set just above.
            checkReceiverStatus()
            subscribeUi(binding)
            setToolbar(binding)
            // Starts an endpoint update. Its completion or failure callback calls loadKeys, which
            // fills in the key layout for the first time.
            updateApiAction()
        }
        return binding.root
    }

    /**
     * Wires the click handlers and the LiveData observers. It also stores
     * contentProgressMobileKey, which loadKeys needs.
     */
    private fun subscribeUi(binding: FragmentMobileKeyBinding) {
        contentProgressMobileKey = binding.contentProgressMobileKey
        // Default handler. getLocationUpdates replaces it with either activation or the
        // out-of-radius message, depending on distance.
        binding.contentRoomKey.activateButton.setOnClickListener {
            vm.activateMobileKey()
        }
        vm.activateKey.observe(viewLifecycleOwner) {
            activateKey(binding, it)
            wasAlertDialogShown = false
        }
        vm.account.observe(viewLifecycleOwner) {
            checkAccount(it)
        }
        refreshButton = binding.contentRoomKey.refreshButton
        wifiIcon = binding.contentRoomKey.wifiIcon
        refreshButton.setOnClickListener {
            updateApiAction()
        }
        shareKey.setOnClickListener {
            makeFirebaseLink()
        }
        shareKeyOnKeyCard.setOnClickListener {
            makeFirebaseLink()
        }
        makeLinkClickable(binding)
        // endpointSetupCreated is shared through MainActivity. The tutorial opens 500 ms later,
        // and the flag is cleared so the next view creation does not show it again.
        if (MainActivity.endpointSetupCreated.value == true) {
            Handler(Looper.myLooper()!!).postDelayed({
                showAlertDialogWithPagerAdapter()
            }, 500)
            MainActivity.endpointSetupCreated.postValue(false)
        }
        vm.setWasUserOnThisScreenToTrue()
        vm.saveEndpointResId()
    }

    private var isAppInForeground = true


    /**
     * Success and failure both reload the keys, so the layout follows whatever state the API holds
     * after the update.
     */
    override fun handleMobileKeysTransactionCompleted() {
        loadKeys()
    }

    /**
     * The exception is not inspected; the reload alone decides what is shown.
     */
    override fun handleMobileKeysTransactionFailed(mobileKeysException: MobileKeysException) {
        loadKeys()
    }

    /**
     * The flag is not consulted: every callback asks the trigger to open the closest reader.
     */
    override fun onLockInRange(inLockRange: Boolean) {
        closestLockTrigger.openClosestReader()
    }

    override fun onResume() {
        super.onResume()
        isAppInForeground = true
        forceExit = false
        vm.setVisibleFragment()
        // Adds the trigger to the scan configuration's root opening trigger. onPause removes it,
        // so it takes part only while the fragment is resumed.
        val rootOpeningTrigger = mobileKeysApiFacade.getScanConfiguration().rootOpeningTrigger
        rootOpeningTrigger.add(closestLockTrigger)
        // Restarts reader scanning only if it ran before and is not running now, and only when
        // Bluetooth and location are both on.
        if (!isScanning && wasScannerOnline) {
            if (bluetoothAdapter.isEnabled && isLocationEnabled) {
                startScanning()
            }
        }
        // Only the first key is examined, here and everywhere else in the file. Missing or
        // not-yet-activated keys restart location polling unless it is already running.
        val keys = mobileKeysApiFacade.getMobileKeys().listMobileKeys()
        if ((keys.isNullOrEmpty() || !keys[0].isActivated) && !isScanningForLocation) {
            if (bluetoothAdapter.isEnabled) {
                mobileKeyBinding.contentRoomKey.isNotInRadius = false
                startScanningLocation()
            }
        }
    }

    override fun onStop() {
        isAppInForeground = false
        super.onStop()
    }

    /**
     * Needs fine location. Without it, this call only requests permissions; a grant then leads
     * through onRequestPermissionsResult to loadKeys, which can reach this method again.
     */
    private fun startScanning() {
        if (isPermissionGranted()) {
            if (!isScanning) {
                isScanning = true
                wasScannerOnline = true
                val scanningController =
                    MobileKeysApi.getInstance().readerConnectionController
                // HCE is enabled before foreground scanning starts, and the scan receives the
                // notification built by UnlockNotification.
                scanningController.enableHce()
                val unlock = UnlockNotification()
                scanningController.startForegroundScanning(unlock.buildNotification(requireContext()))
            }
        } else {
            requestLocationPermission()
        }
    }

    /**
     * Undoes startScanning in reverse order and clears isScanning, so a later startScanning can
     * run again. wasScannerOnline stays true.
     */
    private fun stopScanning() {
        if (isScanning) {
            isScanning = false
            val scanningController =
                MobileKeysApi.getInstance().readerConnectionController
            scanningController.stopScanning()
            scanningController.disableHce()
        }
    }

    /**
     * Removes the trigger, sets forceExit and stops both scanning and location polling, so nothing
     * keeps running while the fragment is not resumed.
     */
    override fun onPause() {
        super.onPause()
        val rootOpeningTrigger = mobileKeysApiFacade.getScanConfiguration().rootOpeningTrigger
        rootOpeningTrigger.remove(closestLockTrigger)
        forceExit = true
        stopScanning()
        stopLocationUpdates()
    }

    /**
     * Unregisters the three receivers registered on the activity and stops anything still running.
     * Both stop calls do nothing if their flags are already clear.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireActivity().unregisterReceiver(mobileKeyNotificationReceiver)
        requireActivity().unregisterReceiver(mBleReceiver)
        requireActivity().unregisterReceiver(gpsReceiver)
        stopLocationUpdates()
        stopScanning()
    }

    /**
     * Only ACCESS_FINE_LOCATION is checked. Coarse or background grants alone do not pass.
     */
    private fun isPermissionGranted() =
        ContextCompat.checkSelfPermission(
            activity as FragmentActivity,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Builds the callback that runs the radius check. A result that is null or has no locations
     * changes nothing. Otherwise the last location is compared with hotelLocation, and 2000 m or
     * more, for example 2500 m, counts as out of radius, while 1500 m counts as inside.
     */
    private fun getLocationUpdates() {
        locationCallback =
            object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult?) {
                    if (locationResult == null) {
                        return
                    }
                    val locations = locationResult.locations
                    if (locations.isNotEmpty()) {
                        // distanceTo returns metres, so the threshold is 2 km from the hotel
                        // coordinates.
                        if (locationResult.lastLocation.distanceTo(hotelLocation) >= 2000f) {
                            activateButton.setBackgroundColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.colorAccent60alpha,
                                ),
                            )
                            // vm.wasNotInRadiusShown limits the automatic message to once for as
                            // long as the view model keeps that flag. After that the message
                            // appears only when the button is tapped.
                            if (!vm.wasNotInRadiusShown) {
                                showAlertDialog(
                                    "",
                                    getString(R.string.you_can_share),
                                    View.INVISIBLE,
                                    View.VISIBLE,
                                    "Ok",
                                    "",
                                )
                                vm.setWasRadiusMessageShown()
                            }
                            // Replaces the activation handler, so tapping while out of radius
                            // shows the sharing message instead of calling vm.activateMobileKey.
                            activateButton.setOnClickListener {
                                showAlertDialog(
                                    "",
                                    getString(R.string.you_can_share),
                                    View.INVISIBLE,
                                    View.VISIBLE,
                                    "Ok",
                                    "",
                                )
                            }
                            mobileKeyBinding.contentRoomKey.isNotInRadius = true
                            notInRadius.text = getString(R.string.not_in_radius)
                            activateButton.visibility = View.VISIBLE
                            radiusProgressBar.visibility = View.INVISIBLE
                            setActivateButtonToTransparent()
                        } else {
                            // Back inside the radius, full opacity and the activation handler are
                            // restored, and the not-in-radius text and the spinner are hidden.
                            setActivateButtonToNormal()
                            activateButton.setOnClickListener {
                                vm.activateMobileKey()
                            }
                            notInRadius.visibility = View.INVISIBLE
                            radiusProgressBar.visibility = View.INVISIBLE
                            activateButton.visibility = View.VISIBLE
                            mobileKeyBinding.contentRoomKey.isNotInRadius = false
                        }
                    }
                }
            }
    }

    private fun setActivateButtonToNormal() {
        activateButton.alpha = 1.0f
    }

    /**
     * Leaves the button visible but not clickable, at half opacity. A later setOnClickListener, as
     * in getLocationUpdates, makes the view clickable again.
     */
    private fun activateKeyTransparent() {
        activateButton.visibility = View.VISIBLE
        activateButton.isClickable = false
        setActivateButtonToTransparent()
    }

    private fun setActivateButtonToTransparent() {
        activateButton.alpha = 0.5f
        activateButton.alpha = 0.5f
    }

    /**
     * Maps the resource state to the progress overlay and the response code to dialogs and stored
     * state. lastMobileKeyResponseCode is kept as a string that disableActivateKey branches on.
     */
    private fun activateKey(
        binding: FragmentMobileKeyBinding,
        resource: Resource<ActivateKeyResponseEntity>?
    ) {
        resource?.let {
            when (it.state) {
                LoadingState -> binding.contentProgress.isLoading = true
                SuccessState, ErrorState, EmptyState -> binding.contentProgress.isLoading = false
            }
            it.data?.apply {
                when (responseCode) {
                    // Code 0 records the click and the day of activation, then stops location
                    // polling. disableActivateKey then sees today's date with code "0", so it only
                    // dims the button, without any overlay text.
                    0 -> {
                        if (!wasAlertDialogShown) {
                            showAlertDialog(
                                getString(R.string.key_activation),
                                getString(R.string.successful_activation),
                                View.INVISIBLE,
                                View.VISIBLE,
                                "Okay",
                                "_",
                            )
                        }
                        wasAlertDialogShown = true
                        vm.setActivateKeyClicked(true)
                        vm.setActivateKeyDateClicked()
                        vm.lastMobileKeyResponseCode = "0"
                        stopLocationUpdates()
                        disableActivateKey()
                    }

                    // Code 1 shows the server message but does not record a click.
                    // disableActivateKey therefore does not match, and activation stays possible.
                    1 -> {
                        if (!wasAlertDialogShown) {
                            showAlertDialog(
                                getString(R.string.key_activation),
                                message,
                                View.INVISIBLE,
                                View.VISIBLE,
                                "Okay",
                                "_",
                            )
                        }
                        vm.lastMobileKeyResponseCode = "1"
                        wasAlertDialogShown = true
                    }

                    // Code 2 records the click like code 0, so disableActivateKey shows the
                    // room-not-ready title and dims the button for the rest of that day.
                    2 -> {
                        if (!wasAlertDialogShown) {
                            showAlertDialog(
                                getString(R.string.key_activation),
                                message,
                                View.INVISIBLE,
                                View.VISIBLE,
                                "Okay",
                                "_",
                            )
                        }
                        wasAlertDialogShown = true
                        vm.setActivateKeyClicked(true)
                        vm.setActivateKeyDateClicked()
                        vm.lastMobileKeyResponseCode = "2"
                        disableActivateKey()
                    }
                }
            }

            // A resource message is handled like code 1. If a code dialog was already shown in
            // this call, wasAlertDialogShown suppresses this one.
            it.message?.let { message ->
                vm.lastMobileKeyResponseCode = "1"
                if (!wasAlertDialogShown) {
                    showAlertDialog(
                        getString(R.string.key_activation),
                        message,
                        View.INVISIBLE,
                        View.VISIBLE,
                        "Okay",
                        "_",
                    )
                }
                wasAlertDialogShown = true
            }
        }
    }

    /**
     * Only acts while polling is running. It removes the current callback and clears the
     * calculating-location indicator.
     */
    private fun stopLocationUpdates() {
        if (isScanningForLocation) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
            isScanningForLocation = false
            mobileKeyBinding.contentRoomKey.isCalculatingLocation = false
        }
    }

    /**
     * Makes part of the description text open the tutorial. Offsets depend on vm.language, with
     * end exclusive: "de" covers characters 83 up to 96, which is 13 characters, and any language
     * other than "de" or "nl" uses 64 to 75. setSpan throws if the translated string is shorter
     * than the end offset.
     */
    private fun makeLinkClickable(binding: FragmentMobileKeyBinding) {
        val spannableString = SpannableString(
            getString(R.string.open_your_hotel_room_with_your_digital_key_for_further_details_click_here),
        )
        // Character range of the clickable part in each translation
        var spanStart = 0
        var spanEnd = 0
        with(vm.language) {
            spanStart =
                when (this) {
                    "de" -> {
                        83
                    }

                    "nl" -> {
                        48
                    }

                    else -> {
                        64
                    }
                }
            spanEnd =
                when (this) {
                    "de" -> {
                        96
                    }

                    "nl" -> {
                        58
                    }

                    else -> {
                        75
                    }
                }
        }

        // The span opens the same tutorial dialog as the first-visit check in subscribeUi, and
        // updateDrawState removes the underline.
        val clickableSpan: ClickableSpan =
            object : ClickableSpan() {
                override fun onClick(textView: View) {
                    AlertDialogTemplate.showAlertDialogTutorial(requireContext())
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }
        spannableString.setSpan(
            clickableSpan,
            spanStart,
            spanEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        val description = binding.contentRoomKey.description
        description.text = spannableString
        description.movementMethod = LinkMovementMethod.getInstance()
        // Transparent highlight keeps the tapped span from being tinted.
        description.highlightColor = Color.TRANSPARENT
    }

    /**
     * Central decision point after every endpoint update, Bluetooth change or location change. An
     * expired or unactivated first key resets activation state and goes to the no-key path. An
     * activated key is shown and scanned only when location and Bluetooth are both on.
     */
    @SuppressLint("SetTextI18n")
    private fun loadKeys() {
        // If the API throws, a toast is shown and listMobileKeys keeps its earlier value. The
        // branch below then works on the previous list, or takes the empty path if no list was
        // ever loaded.
        try {
            isLocationEnabled =
                locationManager.isProviderEnabled(
                    LocationManager.GPS_PROVIDER,
                ) &&
                locationManager.isProviderEnabled(
                    LocationManager.NETWORK_PROVIDER,
                )
            listMobileKeys = mobileKeysApiFacade.getMobileKeys().listMobileKeys()
        } catch (exception: MobileKeysException) {
            Toast.makeText(
                context,
                "Something went wrong, please try again later..",
                Toast.LENGTH_SHORT,
            ).show()
        }
        if (!listMobileKeys.isNullOrEmpty()) {
            // An end date in the past counts as expired. The stored activation state is cleared,
            // so the guest can activate again.
            if (Calendar.getInstance().timeInMillis >
                listMobileKeys!![0].endDate.timeInMillis
            ) {
                reinitializeActivateKey()
                checkStatusOfReceiversAndPerformAction()
                return
            }
            // A key that exists but is not activated takes the same reset path as an expired one.
            if (!(listMobileKeys?.get(0)!!.isActivated)) {
                reinitializeActivateKey()
                checkStatusOfReceiversAndPerformAction()
                return
            } else {
                stopLocationUpdates()
                val label = listMobileKeys?.get(0)!!.label
                // The label holds the room number and, after a semicolon, a numeric lock service
                // code. For example "204;5" shows room 204 and sets service code 5, "204;abc"
                // shows the missing-code warning, and "204" alone sets nothing and shows no
                // warning.
                val list = label.split(";").toMutableList()
                if (list.size >= 2) {
                    if (list[1].toIntOrNull() != null) {
                        mobileKeysApiFacade.getScanConfiguration().setLockServiceCodes(
                            Integer.parseInt(list[1])
                        )
                    } else {
                        showAlertDialog(
                            resources.getString(R.string.no_uuid),
                            getString(R.string.key_might_not_work),
                            View.INVISIBLE,
                            View.VISIBLE,
                            "Okay",
                            "_",
                        )
                    }
                }

                // split always returns at least one element, so list[0] exists even when the label
                // has no semicolon.
                roomNumber.text = list[0]
                // Each date shows month.year on one line and the hour on the next, both from the
                // key's begin and end dates.
                validFromDate.text =
                    "${monthYearFormat.format(
                        listMobileKeys!![0].beginDate.time,
                    )}\n${hourMinutesFormat.format(listMobileKeys!![0].beginDate.time)}"
                untilDate.text =
                    "${monthYearFormat.format(
                        listMobileKeys!![0].endDate.time,
                    )}\n${hourMinutesFormat.format(listMobileKeys!![0].endDate.time)}"
                // Needs both radios on. In that case the stored activation click is cleared and
                // the key card is animated in. The early return skips the isLoading reset at the
                // end, which this branch has already done.
                if (isLocationEnabled && bluetoothAdapter.isEnabled) {
                    contentProgressMobileKey!!.isLoading = false
                    vm.setActivateKeyClicked(false)
                    vm.deleteActivateKeyDate()
                    startAnimation()
                    showMobileKeysLayout()
                    // isAppInForeground is cleared in onStop and set again in onResume, so reloads
                    // while stopped update the layout without starting reader scanning.
                    if (isAppInForeground) {
                        startScanning()
                    }
                    return
                }
                showNoMobileKeysLayout()
            }
        } else {
            checkStatusOfReceiversAndPerformAction()
        }
        contentProgressMobileKey!!.isLoading = false
    }

    /**
     * Starts location polling only when location and Bluetooth are on, no activation click is
     * stored, and the fragment is not paused. Otherwise polling is stopped, and in every case
     * except the forceExit return the no-key layout is shown.
     */
    private fun checkStatusOfReceiversAndPerformAction() {
        if (isLocationEnabled) {
            if (bluetoothAdapter.isEnabled && !vm.wasActivateKeyClicked()) {
                if (forceExit) {
                    return
                }
                startScanningLocation()
            } else {
                stopLocationUpdates()
            }
        } else {
            stopLocationUpdates()
        }
        showNoMobileKeysLayout()
    }

    /**
     * Also throttles the account check. A stored time of 0 only records the current time. A stored
     * time at least ONE_MINUTE_IN_MILLIS old, for example 90 s, fetches account details, while 30
     * s old does nothing.
     */
    private fun showMobileKeysLayout() {
        mobileKeyBinding.contentRoomKey.hasKey = true
        mobileKeyBinding.contentRoomKey.isOwner = vm.isOwner
        icKeyCard.visibility = View.VISIBLE
        if (vm.accountLastDateTimeCheck.toString().isNotEmpty() &&
            vm.accountLastDateTimeCheck != 0L
        ) {
            if (System.currentTimeMillis() - vm.accountLastDateTimeCheck >= ONE_MINUTE_IN_MILLIS) {
                vm.getAccountDetails()
            }
        } else {
            vm.setAccountLastDateTimeCheck()
        }
    }

    /**
     * Stops reader scanning, refreshes the Bluetooth and location warnings, then dims the activate
     * button if an activation was recorded today.
     */
    private fun showNoMobileKeysLayout() {
        mobileKeyBinding.contentRoomKey.hasKey = false
        mobileKeyBinding.contentRoomKey.isOwner = vm.isOwner
        stopScanning()
        checkReceiverStatus()
        disableActivateKey()
    }

    /**
     * Records the check times first, so every emission restarts the one-minute throttle, including
     * errors. Only responseCode 0 is acted on. A deactivate flag of "1", or a server room number
     * that differs from the displayed one, deactivates the key.
     */
    private fun checkAccount(resource: Resource<GetAccountResponseEntity>?) {
        vm.setAccountLastDateTimeCheck()
        vm.setAccountLastGraceDateTimeCheck(
            System.currentTimeMillis().toString(),
        )

        resource?.apply {
            when {
                data?.responseCode == 0 -> {
                    data?.apply {
                        if (!graceDateTime.isNullOrEmpty()) {
                            vm.setGraceDateTime(graceDateTime!!)
                        }
                        if (checkoutDateTime.isNotEmpty()) {
                            vm.setCheckoutDate(checkoutDateTime)
                        }
                        if (deactivateKey == "1") {
                            deactivateKey()
                            showAlertDialog(
                                getString(R.string.key_deactivated),
                                getString(R.string.digital_key_deactivated),
                                View.INVISIBLE,
                                View.VISIBLE,
                                "Okay",
                                "_",
                            )
                        } else {
                            if (!roomNumber.isNullOrEmpty()) {
                                if (!this@MobileKeyFragment.roomNumber.text.isNullOrEmpty()) {
                                    // Compares the server room number with the text from the key
                                    // label. For example, "305" against a displayed "204"
                                    // deactivates the key and shows the room-changed dialog.
                                    if (data?.roomNumber != this@MobileKeyFragment.roomNumber.text) {
                                        deactivateKey()
                                        showAlertDialog(
                                            getString(R.string.room_changed),
                                            resources.getString(R.string.new_room_assigned),
                                            View.INVISIBLE,
                                            View.VISIBLE,
                                            "Okay",
                                            "_",
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            message
        }
    }

    /**
     * Applies only when an activation click is stored and its date equals today in
     * activateKeyDateFormat. An activation from another day leaves the button alone.
     */
    private fun disableActivateKey() {
        if (vm.wasActivateKeyClicked() &&
            vm.activateKeyDate ==
                activateKeyDateFormat.format(
                    Date().time,
                )
        ) {
            activateKeyTransparent()
            // "2" shows room-not-ready and "0" keeps the text. Any other code, including "1" and
            // the empty value set by reinitializeActivateKey, shows key-not-active and returns
            // without stopping location polling.
            when (vm.lastMobileKeyResponseCode) {
                "2" -> {
                    keyOverflowTitle.text = getString(R.string.room_not_ready)
                }

                "0" -> {
                }

                else -> {
                    keyOverflowTitle.text = getString(R.string.key_is_not_nactive)
                    return
                }
            }
            stopLocationUpdates()
            activateKeyTransparent()
        }
    }

    /**
     * Deactivates the first key in the last loaded list, so listMobileKeys must hold at least one
     * key. The layout then switches to no-key and location polling restarts.
     */
    private fun deactivateKey() {
        mobileKeysApiFacade.getMobileKeys().deactivateKey(listMobileKeys!![0])
        stopScanning()
        showNoMobileKeysLayout()
        startScanningLocation()
    }

    /**
     * Clears the stored click, date, response code and last check time. disableActivateKey then no
     * longer matches, and checkStatusOfReceiversAndPerformAction may start location polling again.
     */
    private fun reinitializeActivateKey() {
        vm.setActivateKeyClicked(false)
        vm.deleteActivateKeyDate()
        vm.lastMobileKeyResponseCode = ""
        vm.resetLastDateTimeCheck()
        contentProgressMobileKey!!.isLoading = false
    }

    /**
     * Sets the warning flags for each radio combination. Both on leaves the flags unchanged.
     * Location on with Bluetooth off clears the location indicators and sets hideBluetoothMissing
     * to false. Location off clears not-in-radius, and with Bluetooth also off sets
     * hideBluetoothMissing to true.
     */
    private fun checkReceiverStatus() {
        if (isLocationEnabled) {
            if (bluetoothAdapter.isEnabled) {
                return
            } else {
                mobileKeyBinding.contentRoomKey.isCalculatingLocation = false
                mobileKeyBinding.contentRoomKey.isNotInRadius = false
                mobileKeyBinding.contentRoomKey.hideBluetoothMissing = false
            }
        } else {
            mobileKeyBinding.contentRoomKey.isNotInRadius = false
            if (bluetoothAdapter.isEnabled) return
            mobileKeyBinding.contentRoomKey.hideBluetoothMissing = true
        }
    }

    /**
     * getLocationUpdates runs before startLocationUpdates, so every request uses a freshly built
     * callback. The flag blocks a second concurrent request.
     */
    private fun startScanningLocation() {
        if (!isScanningForLocation) {
            isScanningForLocation = true
            mobileKeyBinding.contentRoomKey.isCalculatingLocation = true
            getLocationUpdates()
            startLocationUpdates()
        }
    }

    /**
     * Results arrive on the looper of the calling thread, at the interval and priority set in
     * onCreateView.
     */
    private fun startLocationUpdates() {
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.myLooper(),
        )
    }

    /**
     * Sets the binding flags for the shown-key state, then fades in the card views. The share
     * button on the card fades in only for owners.
     */
    private fun startAnimation() {
        mobileKeyBinding.contentRoomKey.hideBluetoothMissing = false
        mobileKeyBinding.contentRoomKey.isNotInRadius = false
        mobileKeyBinding.contentRoomKey.isCalculatingLocation = false
        mobileKeyBinding.contentRoomKey.isLocationTurnedOn = true
        mobileKeyBinding.contentRoomKey.isBluetoothTurnedOn = true
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
        arrayOf(
            icKeyCard,
            wifiIcon,
            roomNumber,
            validFrom,
            until,
            validFromDate,
            untilDate,
            labelRoomNumber,
        ).forEach {
            it.startAnimation(animation)
        }
        if (vm.isOwner) {
            shareKeyOnKeyCard.startAnimation(animation)
        }
        // The drawable may be null, so every use is null-safe. The first start waits 1000 ms after
        // the drawable is set.
        val drawable = AnimatedVectorDrawableCompat.create(requireContext(), R.drawable.ic_wifi_animated_new)

        // Restarts the wifi animation each time it ends so it loops
        drawable?.registerAnimationCallback(
            object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(endedDrawable: Drawable?) {
                    // The restart is posted to the view's queue, not made inside the end callback
                    // itself.
                    wifiIcon.post {
                        drawable?.start()
                    }
                }
            },
        )
        wifiIcon.setImageDrawable(drawable)
        Handler(Looper.myLooper()!!).postDelayed({
            drawable?.start()
        }, 1000)
    }

    /**
     * Reacts only to the final states. Off stops polling and shows the no-key layout, on reloads
     * keys. Intermediate states, and the Int.MIN_VALUE default, match no branch.
     */
    private val mBleReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                    when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Int.MIN_VALUE)) {
                        BluetoothAdapter.STATE_OFF -> {
                            stopLocationUpdates()
                            mobileKeyBinding.contentRoomKey.isBluetoothTurnedOn = false
                            showNoMobileKeysLayout()
                        }

                        BluetoothAdapter.STATE_ON -> {
                            mobileKeyBinding.contentRoomKey.isBluetoothTurnedOn = true
                            loadKeys()
                        }
                    }
                }
            }
        }

    /**
     * The host activity must be MainActivity, which supplies the toggle and back handlers.
     */
    private fun setToolbar(binding: FragmentMobileKeyBinding) {
        binding.appBarLayout.setToggleClickListener((activity as MainActivity).createOnToggleClickListener())
        binding.appBarLayout.setBackClickListener((activity as MainActivity).createOnBackClickListener())
    }

    /**
     * Any single granted entry counts as success and reloads keys. If none was granted, the user
     * is sent back through MainActivity.onBackPressed.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                loadKeys()
            } else {
                (activity as MainActivity).onBackPressed()
            }
        }
    }

    /**
     * Asks only when fine location is missing. The answer comes back in onRequestPermissionsResult
     * under REQUEST_LOCATION_PERMISSION.
     */
    private fun requestLocationPermission() {
        if (!isPermissionGranted()) {
            requestPermissions(
                permissions,
                REQUEST_LOCATION_PERMISSION,
            )
        }
    }

    /**
     * Builds a transparent-backed dialog from the basic template. An empty title hides the title
     * view. Only the positive button gets a listener, which dismisses the dialog; every caller
     * here passes INVISIBLE for the negative button.
     */
    private fun showAlertDialog(
        titleText: String,
        descriptionText: String,
        isNegativeButtonVisible: Int,
        isPositiveButtonVisible: Int,
        positiveButtonText: String,
        negativeButtonText: String,
    ) {
        val view = View.inflate(activity, R.layout.alert_dialog_basic_template, null)
        val builder = AlertDialog.Builder(requireActivity())
        val dialog = builder.create()

        val window = dialog.window!!
        window.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT,
            ),
        )

        view.findViewById<TextView>(R.id.title).text = titleText
        if (titleText.isEmpty()) view.findViewById<TextView>(R.id.title).visibility =
            View.GONE
        view.findViewById<TextView>(R.id.description).text = descriptionText
        view.findViewById<AppCompatButton>(R.id.cancel).also {
            it.text = negativeButtonText
            it.visibility = isNegativeButtonVisible
        }
        view.findViewById<AppCompatButton>(R.id.sign_out).also {
            it.text = positiveButtonText
            it.visibility = isPositiveButtonVisible
            it.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.setView(view)
        dialog.show()
    }

    /**
     * Any "updateApiAction" broadcast received by the activity starts an endpoint update, whose
     * callbacks then reload keys.
     */
    private val mobileKeyNotificationReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                if (action == "updateApiAction") updateApiAction()
            }
        }

    /**
     * Location state is re-read only on every fourth providers-changed broadcast. At that point
     * the location flag on the binding is updated and keys are reloaded.
     */
    private val gpsReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                intent.action?.apply {
                    if (this == LocationManager.PROVIDERS_CHANGED_ACTION) {
                        counter++
                    }
                }
                // Location state is re-read on every fourth providers-changed broadcast
                if (counter == 4) {
                    isLocationEnabled =
                        locationManager.isProviderEnabled(
                            LocationManager.GPS_PROVIDER,
                        ) &&
                        locationManager.isProviderEnabled(
                            LocationManager.NETWORK_PROVIDER,
                        )
                    mobileKeyBinding.contentRoomKey.isLocationTurnedOn = isLocationEnabled
                    loadKeys()
                    counter = 0
                }
            }
        }

    /**
     * Builds a dynamic link carrying vm.resId with Android and iOS parameters for the app package.
     * It appends an ofl query parameter with a second link for the same id, then shows the result
     * as a QR code with a share button.
     */
    private fun makeFirebaseLink() {
        val firebaseLink = Firebase.dynamicLinks.dynamicLink {
            link = Uri.parse("https://guest.keys.example/?id=${vm.resId}")
            domainUriPrefix = "https://guest.keys.example/"
            androidParameters("uno.intersoft.artotel", AndroidParametersBuilder)
            iosParameters("uno.intersoft.artotel", IosParametersBuilder)
        }
        val dynamicLinkUri: Uri =
            Uri.parse("${firebaseLink.uri.toString()}&ofl=https://app.keys.example/share/?id=${vm.resId}")
        // The link is URL-decoded, so the QR code and the shared text carry the decoded form.
        val qrContent = URLDecoder.decode(dynamicLinkUri.toString(), "UTF-8")
        val writer = BarcodeEncoder()
        // Encodes a 600 by 600 pixel QR bitmap for the dialog's image view.
        val bitmap = writer.encodeBitmap(qrContent, BarcodeFormat.QR_CODE, 600, 600)
        val view = View.inflate(activity, R.layout.alert_dialog_with_image_view, null)
        val shareButton = view.findViewById<AppCompatButton>(R.id.share_via_link_button)
        val buttonClose = view.findViewById<ImageButton>(R.id.button_close)
        shareButton.setOnClickListener {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, qrContent)
            shareIntent.type = "text/plain"
            // The chooser lets the guest pick any app that accepts plain text.
            startActivity(Intent.createChooser(shareIntent, null))
        }
        val builder = AlertDialog.Builder(requireActivity())
        val dialog = builder.create()
        buttonClose.setOnClickListener {
            dialog.dismiss()
        }
        val window = dialog.window!!
        window.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT,
            ),
        )
        view.findViewById<ImageView>(R.id.qr_code).apply {
            setImageBitmap(bitmap)
        }
        dialog.setView(view)
        dialog.show()
    }

    private fun showAlertDialogWithPagerAdapter() {
        AlertDialogTemplate.showAlertDialogTutorial(requireContext())
    }

    /**
     * The API reports the result of the endpoint update back to this fragment as its
     * MobileKeysCallback.
     */
    fun updateApiAction() {
        mobileKeysApiFacade.getMobileKeys().endpointUpdate(this)
    }

    companion object {
        /**
         * Minimum gap in milliseconds between account detail fetches in showMobileKeysLayout.
         */
        private const val ONE_MINUTE_IN_MILLIS: Int = 60000
    }
}
