/*
 * Shows a localized digital-key description with a tappable link to a tutorial dialog, and a
 * button that opens a full-screen QR scanner on the back camera. The button first checks the
 * camera permission, and a grant delivered to onRequestPermissionsResult re-enters the same start
 * path. One decode is taken: a code that begins with the expected guest portal prefix opens in a
 * browser and the host activity finishes, while any other result hides the scanner and shows a
 * toast. The binding saved in onCreateView is shared with the lifecycle callbacks, which pause the
 * camera on pause and reopen it only while the scanner is visible.
 */
package uno.intersoft.artotel.presentation.main.qr_scanner

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.Camera.CameraInfo
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.ViewfinderView
import com.journeyapps.barcodescanner.camera.CameraSettings
import org.koin.androidx.viewmodel.ext.android.viewModel
import uno.intersoft.artotel.R
import uno.intersoft.artotel.databinding.FragmentQrScannerBinding
import uno.intersoft.artotel.injectFeature
import uno.intersoft.artotel.presentation.main.MainActivity
import uno.intersoft.artotel.utilities.AlertDialogTemplate
import uno.intersoft.presentation.base.BaseNavigationFragment
import uno.intersoft.presentation.base.BaseViewModel

class QrScannerFragment : BaseNavigationFragment() {

    /**
     * Koin resolves this lazily, and it is first read in makeLinkClickable, which runs only after
     * injectFeature.
     */
    private val vm: QrScannerViewModel by viewModel()
    override val viewModel: BaseViewModel get() = vm

    /**
     * Assigned only in onCreateView when a context exists, yet onResume, onPause and the
     * permission callback all read it.
     */
    lateinit var qrScannerBinding: FragmentQrScannerBinding
    lateinit var scanButton: AppCompatButton

    /**
     * onRequestPermissionsResult matches this value to recognize the camera request.
     */
    private val CAMERA_REQUEST_CODE = 99

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        val binding = FragmentQrScannerBinding.inflate(inflater, container, false)
        if (context != null) {
            injectFeature()
            // Must be assigned before subscribeUi, which attaches the click listener to it.
            scanButton = binding.contentQrScanner.scanButton

            setToolbar(binding)

            subscribeUi(binding)
            qrScannerBinding = binding
        }
        return binding.root
    }

    private fun subscribeUi(binding: FragmentQrScannerBinding) {
        scanButton.setOnClickListener {
            initiateQRScanner(binding)
        }

        makeLinkClickable(binding)

        binding.closeQrscanner.setOnClickListener {
            stopQRScanner(binding)
        }
    }


    private fun initiateQRScanner(binding: FragmentQrScannerBinding) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            // The request is asynchronous, so this call returns without opening the camera; on a
            // grant, onRequestPermissionsResult calls this method again.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
        } else {
            // The settings are applied before resume() so that the camera opens with the requested
            // id.
            val myCameraSettings = CameraSettings()
            myCameraSettings.requestedCameraId = CameraInfo.CAMERA_FACING_BACK

            binding.qrScannerView.barcodeView.cameraSettings = myCameraSettings

            binding.qrScannerView.setStatusText(getString(R.string.scan_qr_code))
            binding.qrScannerView.visibility = View.VISIBLE
            binding.closeQrscanner.visibility = View.VISIBLE
            binding.appBarLayout.appBar.visibility = View.GONE

            disableLaser(binding.qrScannerView)

            binding.qrScannerView.resume()
            binding.qrScannerView.visibility = View.VISIBLE
            binding.closeQrscanner.visibility = View.VISIBLE
            binding.appBarLayout.appBar.visibility = View.GONE

            disableLaser(binding.qrScannerView)

            // decodeSingle reports one result and then stops decoding, so every branch either
            // hides or pauses the scanner, and another scan needs the button again.
            binding.qrScannerView.decodeSingle(object : BarcodeCallback {
                override fun barcodeResult(result: BarcodeResult) {
                    // result.toString() is treated as the decoded text, and an empty text takes
                    // the same path as a code with the wrong prefix.
                    if (result.toString().isNotEmpty()) {
                        if (result.toString().startsWith("https://guest.portal.example")) {
                            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(result.toString()))
                            // resolveActivity returns null when no installed activity handles the
                            // VIEW intent, for example when there is no browser.
                            if (browserIntent.resolveActivity(requireActivity().packageManager) != null) {
                                // While attached, only the camera is paused and the overlay stays
                                // up because the activity finishes next; when detached, the
                                // scanner is hidden and nothing is launched.
                                if (isAdded) {
                                    stopScanning(binding)
                                } else {
                                    stopQRScanner(binding)
                                    Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT).show()
                                    return
                                }
                                requireActivity().startActivity(browserIntent)
                                // The host activity is finished after the browser starts, so
                                // returning from the browser does not show this screen again.
                                requireActivity().finish()
                            } else {
                                stopQRScanner(binding)
                                Toast.makeText(requireActivity(), "No default browser found", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            stopQRScanner(binding)
                            Toast.makeText(requireActivity(), "Wrong QR code", Toast.LENGTH_SHORT).show()
                        }

                    } else {
                        stopQRScanner(binding)
                        Toast.makeText(requireActivity(), "Wrong QR code", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
            })
        }
    }

    // Hides the laser line of the ViewfinderView
    @SuppressLint("DiscouragedPrivateApi")
    private fun disableLaser(barcodeView: DecoratedBarcodeView) {
        try {
            // Failures are rethrown, not swallowed.
            barcodeView.viewFinder.setLaserVisibility(false)
        } catch (e: Exception) {
            throw e
        }
    }

    private fun makeLinkClickable(binding: FragmentQrScannerBinding) {
        var descriptionSpannable: Spannable
        var clickableSpan: ClickableSpan

        val start: Int
        val end: Int
        // Only "de" and "nl" select a translation, and any other value, including an empty one,
        // falls back to English.
        when (vm.language) {
            "de" -> {
                descriptionSpannable = SpannableString("Öffnen Sie Ihr Hotelzimmer mit Ihrem digitalen Schlüssel. Für weitere Einzelheiten hier klicken.")
                clickableSpan = object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        showAlertDialogTutorial()
                    }

                    // Keeps the link color set by super but removes the underline.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }
                // Offsets are end-exclusive character indexes: 83 to 96 covers "hier klicken.",
                // which ends at the string's length of 96.
                start = 83
                end = 96
            }
            "nl" -> {
                descriptionSpannable = SpannableString("Open uw hotelkamer met uw digitale kamersleutel. Klik hier voor meer details.")
                clickableSpan = object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        showAlertDialogTutorial()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }
                // 49 to 58 covers "Klik hier", without the following space.
                start = 49
                end = 58
            }
            else -> {
                descriptionSpannable = SpannableString("Open your hotel room with your digital key. For further details click here.")
                clickableSpan = object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        showAlertDialogTutorial()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }
                // 64 to 75 covers "click here.", and 75 is the full string length.
                start = 64
                end = 75
            }
        }
        // setSpan throws IndexOutOfBoundsException if end exceeds the text length, so editing any
        // sentence means recounting its start and end.
        descriptionSpannable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.contentQrScanner.description.text = descriptionSpannable
        // Without LinkMovementMethod, taps never reach ClickableSpan.onClick, and the transparent
        // highlight removes the colored flash on tap.
        binding.contentQrScanner.description.movementMethod = LinkMovementMethod.getInstance()
        binding.contentQrScanner.description.highlightColor = Color.TRANSPARENT
    }

    private fun setToolbar(binding: FragmentQrScannerBinding) {
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        binding.appBarLayout.setToggleClickListener((activity as MainActivity)
                .createOnToggleClickListener())
        binding.appBarLayout.setBackClickListener((activity as MainActivity)
                .createOnBackClickListener())
    }

    private fun showAlertDialogTutorial() {
        AlertDialogTemplate.showAlertDialogTutorial(requireContext())
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when(requestCode) {
            CAMERA_REQUEST_CODE -> {
                // A denial leaves the screen unchanged, and pressing the button asks again.
                if(grantResults.contains(PackageManager.PERMISSION_GRANTED)) initiateQRScanner(qrScannerBinding)
            }
        }
    }

    // The camera is closed while the screen is paused, and opened again on resume if the scanner shows.
    override fun onResume() {
        super.onResume()
        // The view is visible only between initiateQRScanner and stopQRScanner, so the camera
        // stays closed when the scanner was dismissed.
        if (qrScannerBinding.qrScannerView.visibility == View.VISIBLE) qrScannerBinding.qrScannerView.resume()
    }

    override fun onPause() {
        // The camera is released before the superclass pause runs.
        qrScannerBinding.qrScannerView.pause()
        super.onPause()
    }

    /**
     * Returns the screen to its pre-scan layout, and because the view is now GONE, onResume will
     * not reopen the camera.
     */
    private fun stopQRScanner(binding: FragmentQrScannerBinding) {
        binding.closeQrscanner.visibility = View.GONE
        binding.qrScannerView.visibility = View.GONE
        binding.appBarLayout.appBar.visibility = View.VISIBLE

        binding.qrScannerView.pause()

        binding.qrScannerView.invalidate()
    }

    /**
     * Stops the camera but leaves the overlay shown and the toolbar hidden, because the activity
     * is about to finish.
     */
    private fun stopScanning(binding: FragmentQrScannerBinding) {
        binding.qrScannerView.pause()
        binding.qrScannerView.invalidate()
    }
}
