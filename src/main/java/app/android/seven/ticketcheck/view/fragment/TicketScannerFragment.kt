/*
 * Scans ticket barcodes with the back camera and hands each decoded value to the host activity.
 * Setup starts when the preview surface is created. If camera permission is held, the scanner
 * starts at once; otherwise a dialog asks for it through the permission manager, and a refusal
 * shows an error text. Starting builds a BarcodeDetector, then a CameraSource fed by it, then a
 * processor that posts each detection to the main thread, where the camera stops and the code is
 * passed on. Destroying the surface releases both camera and detector.
 */
package app.android.seven.ticketcheck.view.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.SurfaceHolder
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.android.seven.base.R.string
import app.android.seven.base.util.replaceFragment
import app.android.seven.base.util.toast
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import app.android.seven.permissions.manager.PermissionManager
import app.android.seven.permissions.requestCameraThenRun
import app.android.seven.ticketcheck.R
import app.android.seven.ticketcheck.callback.TicketCheckCallback
import app.android.seven.ticketcheck.databinding.FragmentTicketScannerBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class TicketScannerFragment : Hilt_TicketScannerFragment(R.layout.fragment_ticket_scanner) {

    companion object {
        const val IS_TICKET_HISTORY_BTN_ENABLED = "isTicketHistoryBtnEnabled"

        /**
         * The flag travels in the arguments bundle; onViewCreated reads it back and falls back to
         * true when the arguments or the key are missing.
         */
        fun newInstance(isHistoryBtnEnabled: Boolean) = TicketScannerFragment().withArguments(
            IS_TICKET_HISTORY_BTN_ENABLED to isHistoryBtnEnabled
        )
    }

    @Inject
    lateinit var permissionManager: PermissionManager

    private val binding: FragmentTicketScannerBinding by viewBinding(FragmentTicketScannerBinding::bind)
    private lateinit var checkCallback: TicketCheckCallback
    private lateinit var barcodeDetector: BarcodeDetector
    private lateinit var handler: Handler
    private lateinit var cameraSource: CameraSource
    private var isTicketHistoryBtnEnabled = true

    private fun isCameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity must implement TicketCheckCallback, or attaching fails right away with
        // ClassCastException.
        checkCallback = activity as? TicketCheckCallback ?: throw ClassCastException("$activity must implement TicketCodeCallback")
        // Detections arrive on the camera source's frame-processing thread, and this main-looper
        // handler moves their handling onto the UI thread.
        handler = Handler(context.mainLooper)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isTicketHistoryBtnEnabled = arguments?.getBoolean(IS_TICKET_HISTORY_BTN_ENABLED, true) ?: true

        // Scanner setup waits for the surface callback because CameraSource.start needs the
        // holder's surface to exist.
        setupSurfaceCallback()

        binding.btnCheckHistory.visibility = if (isTicketHistoryBtnEnabled) View.VISIBLE else View.GONE
        binding.btnCheckHistory.setOnClickListener { checkCallback.openHistory() }
        binding.btnManualCheck.setOnClickListener { replaceFragment(ManualTCFragment(), R.id.container_tc, backStack = true) }
    }

    /**
     * Forwarded so that requestCameraThenRun can run its success or failure action.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Does nothing without camera permission or when no camera source was built, for example after
     * a non-operational detector. It can also resume scanning after the processor has stopped the
     * camera.
     */
    fun startCamera() {
        if (ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (::cameraSource.isInitialized) {
                cameraSource.start(binding.svBarcodeCamera.holder)
            }
        }
    }

    private fun releaseCamera() {
        // The camera source is assigned only after the detector, so an initialized camera source
        // implies an initialized detector.
        if (::cameraSource.isInitialized) {
            cameraSource.release()
            barcodeDetector.release()
        }
    }

    private fun setupBarcodeDetector() {
        // With no activity attached nothing is built, so startCamera later skips.
        activity?.let { context ->
            barcodeDetector = BarcodeDetector.Builder(context)
                .build()

            // Returning here leaves cameraSource unassigned, so startCamera and releaseCamera both
            // become no-ops.
            if (!barcodeDetector.isOperational) {
                Timber.e("Barcode Detector not operational...")
                toast(getString(string.general_camera))
                return
            }

            // The preview size is only requested, and the camera picks a supported size. The low
            // frame rate limits how often frames reach the detector.
            cameraSource = CameraSource.Builder(context, barcodeDetector)
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(720, 1280)
                .setRequestedFps(5.0f)
                .setAutoFocusEnabled(true)
                .build()

            setupBarcodeProcessor()
        }
    }

    private fun setupBarcodeProcessor() {
        barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {
            }

            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val detectedItems = detections.detectedItems
                // Only the first detected item is used. For example, a displayValue of " abc123 "
                // is sent as "ABC123".
                if (detectedItems.size() != 0) {
                    handler.post {
                        // The camera stops before the check so later frames don't start more
                        // checks; scanning resumes only through startCamera.
                        cameraSource.stop()
                        checkCallback.checkCode(detectedItems.valueAt(0).displayValue.trim().uppercase(Locale.getDefault()))
                    }
                }
            }
        })
    }

    private fun setupSurfaceCallback() {
        with(binding) {
            svBarcodeCamera.holder.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    // This runs each time the surface is recreated, so the message text is reset
                    // to the normal note whenever permission is already held.
                    if (isCameraPermissionGranted()) {
                        tvScannerMsg.apply {
                            setTextColor(ContextCompat.getColor(context, app.android.seven.base.R.color.secondaryTextColor))
                            text = context.getString(string.general_ticket_scanner_note)
                        }

                        initTicketScanner()
                    } else {
                        MaterialDialog(requireContext()).apply {
                            title(string.camera_permission_title)
                            message(string.camera_permission_body)
                            // The dialog can't be dismissed by tapping outside it, so the user
                            // must choose continue or cancel.
                            cancelOnTouchOutside(false)
                            positiveButton(string.sb_continue) {
                                permissionManager.requestCameraThenRun(
                                    this@TicketScannerFragment,
                                    failAction = { showPermissionDeniedErrorMessage() },
                                    action = { initTicketScanner() }
                                )
                            }
                            negativeButton(string.general_cancel) { showPermissionDeniedErrorMessage() }
                        }.show()
                    }
                }

                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

                // Each later surfaceCreated builds a new detector and camera source through
                // initTicketScanner.
                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    releaseCamera()
                }
            })
        }
    }

    private fun showPermissionDeniedErrorMessage() {
        // Any exception while reading the binding or setting the text is logged instead of thrown.
        try {
            binding.tvScannerMsg.apply {
                setTextColor(ContextCompat.getColor(context, com.google.android.material.R.color.design_default_color_error))
                text = context.getString(string.camera_permission_denial_info)
            }
        } catch (e: Exception) {
            Timber.e("Error getting binding: $e")
        }
    }

    /**
     * The order matters: startCamera only starts a camera source that setupBarcodeDetector has
     * already built.
     */
    private fun initTicketScanner() {
        setupBarcodeDetector()
        startCamera()
    }
}
