/*
 * Shows a deposit screen that holds a read-only reference number, an optional tappable URL, an
 * optional dash-formatted voucher code field and a QR scanner overlay. Arguments from newInstance
 * set the flags and the prefilled code. The attached presenter loads data and sends it back
 * through the setter overrides. A SurfaceHolder callback starts the camera and BarcodeDetector
 * once the preview surface exists, and each scan result goes back to the presenter on the main
 * thread. The deposit button sends the vendor id, reference number and code to the presenter, and
 * proceedToPaymentGateway then opens the gateway activity.
 */
package app.android.seven.bank.view.fragments

import android.Manifest
import android.content.ClipData
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.widget.EditText

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.android.seven.bank.R
import app.android.seven.base.R as BaseR
import app.android.seven.bank.databinding.FragmentRefNumberHolderDepositBinding
import app.android.seven.bank.presenter.DepositRefNumberPresenter
import app.android.seven.bank.view.DepositRefNumberView
import app.android.seven.bank.view.activity.DepositGatewayActivity
import app.android.seven.base.mvp.BaseView
import app.android.seven.base.util.Internals
import app.android.seven.base.util.enableLengthValidator
import app.android.seven.base.util.hideKeyboard
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.toast
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import app.android.seven.permissions.requestCameraThenRun
import app.android.seven.permissions.manager.PermissionManager

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.android.material.textfield.TextInputLayout

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class DepositRefNumberHolderFragment : Hilt_DepositRefNumberHolderFragment<DepositRefNumberView, DepositRefNumberPresenter>(R.layout.fragment_ref_number_holder_deposit), DepositRefNumberView {
    private val binding by viewBinding(FragmentRefNumberHolderDepositBinding::bind)
    @Inject lateinit var permissionManager: PermissionManager
    private lateinit var barcodeDetector: BarcodeDetector
    /**
     * Stays null until setupBarcodeDetector finds an operational detector, so the ?. calls to
     * start, stop and release do nothing before that.
     */
    private var cameraSource: CameraSource? = null
    /**
     * Bound to the main looper so that detection results, which arrive on the detector's callback
     * thread, can touch views and the presenter.
     */
    private lateinit var handler: Handler
    private lateinit var providerName: String
    private lateinit var voucherCode: String
    private var hasUrl = true
    private var hasDescription = true
    /**
     * Stays empty until the presenter calls setVendorId, and btnVCashDeposit sends whatever it
     * holds at click time.
     */
    private var vendorId = ""
    override fun onAttach(context: Context) {
        super.onAttach(context)
        handler = Handler(context.mainLooper)
    }


    companion object {
        private const val VCASH_PAY_REQ = 101111
        /**
         * The keys must match the ones read in onViewCreated. A null code is stored as null, and
         * getString with a default turns it into "".
         */
        fun newInstance(name: String, hasUrl: Boolean = true, hasDescription: Boolean = false, code: String? = null): DepositRefNumberHolderFragment {
            return DepositRefNumberHolderFragment().withArguments("provider_name" to name, "hasUrl" to hasUrl, "hasDescription" to hasDescription, "voucher_code" to code)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        providerName = arguments?.getString("provider_name", "") ?: ""
        voucherCode = arguments?.getString("voucher_code", "") ?: ""
        hasUrl = arguments?.getBoolean("hasUrl", true) ?: true
        hasDescription = arguments?.getBoolean("hasDescription", false) ?: false
        // Logs only whether a code was passed, not its value.
        Timber.e("onViewCreated: CODE ${if (voucherCode.isEmpty()) "empty" else "set"}")
        setupSurfaceCallback()
        setupWidgets()
        presenter.attachView(this)
        // Only "quickteller" and "vcash" trigger a first request; any other name gets neither. The
        // configuration request runs in every case.
        if(providerName == "quickteller"){
            presenter.getProviderData(providerName)
        }else if(providerName == "vcash"){
            presenter.getReferenceNumber()
        }
        presenter.getVCashConfigurationData()
    }

    private fun setupWidgets() {
        with(binding){
            tilVCashCode.editText?.setText(voucherCode)
            // The dash is excluded from the count, so "123-456-789" counts as exactly nine
            // characters.
            tilVCashCode.enableLengthValidator(9, 9, excludeChars = "-")
            tilVCashCode.setupTextInputLayoutWithDash()
            tilRefNumber.editText?.apply {
                // TYPE_NULL keeps the keyboard from editing this field, so only setReferenceNumber
                // fills it.
                setRawInputType(InputType.TYPE_NULL)
                setOnLongClickListener {
                    (activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText(
                            tilRefNumber.editText?.hint,
                            tilRefNumber.editText?.text.toString()
                        )
                    )
                    // Android 13 and later show their own confirmation after a clipboard copy, so
                    // the snackbar is only needed on older versions.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        this.snackbar(getString(BaseR.string.general_text_copied_to_clipboard))
                    }
                    true
                }
                // Making the holder visible lets the SurfaceView create its surface, which runs
                // surfaceCreated and starts the scanner.
                tvQrCode.setOnClickListener {
                    it.rootView?.hideKeyboard()
                    binding.llCameraHolder.visibility = View.VISIBLE
                }
                btnCancel.setOnClickListener {
                    releaseCamera()
                    binding.llCameraHolder.visibility = View.GONE
                }
                btnVCashDeposit.setOnClickListener {
                    it.rootView?.hideKeyboard()
                    // Reads the current field texts at click time; vendorId is "" if the presenter
                    // has not set it yet.
                    presenter.sendDepositRequest(vendorId, tilRefNumber.editText?.text.toString(), tilVCashCode.editText?.text.toString())
                }
            }
        }
        binding.tilUrl.run {
            visibility = if (hasUrl) View.VISIBLE else View.GONE
            if (hasUrl) editText?.let {
                it.setRawInputType(InputType.TYPE_NULL)
                // Returning true consumes every touch, so the field never takes focus. The URL
                // opens once per press, on ACTION_DOWN, and only when text is present.
                it.setOnTouchListener { _, event ->
                    val url = binding.tilUrl.editText?.text.toString()
                    if (event.action == MotionEvent.ACTION_DOWN && url.isNotEmpty()) {
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW, Uri.parse(
                                        url
                                    )
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                            // With no app able to open the URL, the failure is only logged.
                            Timber.e(e)
                        }
                    }
                    true
                }
            }
        }
        binding.tvDescriptionMsg.visibility = if(hasDescription) View.VISIBLE else View.GONE
        // One flag controls both the description and the code input block.
        binding.clCodeInputHolder.visibility = if(hasDescription) View.VISIBLE else View.GONE
    }

    /**
     * Rewrites the input as digit groups of three joined by dashes. For example, typing "1234"
     * becomes "123-4", nine digits become "123-456-789", and a tenth digit restores the previous
     * text.
     */
    private fun TextInputLayout.setupTextInputLayoutWithDash() {
        editText?.addTextChangedListener(object : TextWatcher {
            // setText below fires this watcher again, and the flag makes that nested call return
            // at once.
            private var isEditing = false
            private var previousText = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Captured only for user edits, so the text can be restored when more than nine
                // digits appear.
                if (!isEditing) previousText = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (isEditing) return
                isEditing = true
                val originalText = s.toString()
                val digitsOnly = originalText.filter { it.isDigit() }

                // Full code with the cursor right after a dash: leave the text untouched
                if (digitsOnly.length > 9 && originalText.length == 11) {
                    // Positions 4 and 8 are the spots just after the dashes in "123-456-789".
                    if (editText?.selectionStart in listOf(4, 8)) {
                        isEditing = false
                        return
                    }
                }

                val formatted = if (digitsOnly.length <= 9) {
                    digitsOnly.chunked(3).joinToString("-").take(11)
                } else {
                    previousText // too many digits: keep the previous text
                }

                // Keep the cursor near the edit position
                var cursorPosition = editText?.selectionStart ?: 0
                // Growth moves the cursor one place right. Typing "4" after "123" gives cursor 4,
                // which becomes 5, the end of "123-4". Deletions leave the cursor where it is.
                if (originalText.length > previousText.length) cursorPosition++

                editText?.setText(formatted)
                // setSelection throws when given an index outside the text, so the cursor is
                // clamped to the new length.
                editText?.setSelection(cursorPosition.coerceIn(0, formatted.length))

                isEditing = false

                // Text with no digits, including a cleared field or a scan that setVcashCode
                // passed in without digits, formats to "" and shows the invalid QR code error.
                if (formatted.isEmpty()) {
                    snackError(getString(BaseR.string.general_invalid_qr_code))
                }
            }
        })
    }


    override fun setReferenceNumber(number: String) {
        binding.tilRefNumber.editText?.setText(number)
    }

    override fun setUrl(url: String) {
        binding.tilUrl.editText?.setText(url)
    }

    /**
     * This setText runs the dash watcher, so presenter values get the same formatting as typed
     * input.
     */
    override fun setVcashCode(code: String) {
        binding.tilVCashCode.editText?.setText(code)
    }

    override fun setVendorId(id: String) {
        this.vendorId = id
    }

    override fun proceedToPaymentGateway(data: String) {
        // The request code lets a result from the gateway activity be matched to this screen.
        Internals.internalStartActivityForResultFromFragment(this, DepositGatewayActivity::class.java, VCASH_PAY_REQ, arrayOf("depo_gateway_data" to data))
    }

    override fun showErrorMsg() {
        snackError(getString(BaseR.string.general_invalid_voucher_code))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Passes results to the manager so the callbacks given to requestCameraThenRun can run.
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun startCamera(){
        // Without permission, or when no camera source was built, nothing starts.
        if(ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
            cameraSource?.start(binding.svBarcodeCamera.holder)
        }
    }

    private fun setupBarcodeDetector(){
        activity?.let {
            barcodeDetector = BarcodeDetector.Builder(it).build()
            if(!barcodeDetector.isOperational){
                Timber.e("Barcode Detector not operational...")
                toast(getString(BaseR.string.general_camera))
                // Returning here leaves cameraSource null and installs no processor.
                return
            }
            // The preview size and frame rate are requests, so the camera may pick values close to
            // them.
            cameraSource = CameraSource.Builder(it, barcodeDetector).run {
                setFacing(CameraSource.CAMERA_FACING_BACK)
                    .setRequestedPreviewSize(
                        720,
                        1280
                    )
                    .setRequestedFps(5.0f)
                    .setAutoFocusEnabled(true)
                build()
            }
            setupBarcodeProcessor()
        }
    }
    private fun setupBarcodeProcessor(){
        barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {}

            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val barcodes =
                    detections.detectedItems
                // Only the first detected barcode is used.
                if (barcodes.size() != 0) {
                    handler.post {
                        // Stopping the camera before handing off the value means one scan is
                        // handled each time the camera starts.
                        cameraSource?.stop()
                        presenter.getVcashCodeFromUrl(barcodes.valueAt(0).displayValue.trim().toString())
                        binding.llCameraHolder.visibility = View.GONE
                    }
                }
            }
        })
    }
    /**
     * The detector and camera source must be built before startCamera, since start goes through
     * cameraSource.
     */
    private fun initCodeScanner(){
        setupBarcodeDetector()
        startCamera()
    }
    private fun setupSurfaceCallback(){
        binding.svBarcodeCamera.holder.addCallback(object : SurfaceHolder.Callback{
            override fun surfaceCreated(holder: SurfaceHolder) {
                if(isCameraPermissionGranted()){
                    initCodeScanner()
                }else{
                    val context = requireContext()
                    MaterialDialog(context).apply {
                        title(BaseR.string.camera_permission_title)
                        message(BaseR.string.camera_permission_body)
                        cancelOnTouchOutside(false)
                        positiveButton(BaseR.string.sb_continue) {
                            // After the user agrees, the scanner starts only if the permission is
                            // granted; a denial shows a toast.
                            permissionManager.requestCameraThenRun(fragment = this@DepositRefNumberHolderFragment,
                                failAction = { toast(getString(BaseR.string.retail_account_camera_permission_denial_info)) },
                                action = {initCodeScanner()})
                        }
                        negativeButton(BaseR.string.general_cancel) { toast(getString(BaseR.string.retail_account_camera_permission_denial_info)) }
                    }.show()
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            // Leaving or hiding the surface frees the camera, so the next surfaceCreated builds a
            // new detector and source.
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                releaseCamera()
            }
        })
    }
    private fun isCameraPermissionGranted() = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    private fun releaseCamera() {
        // Both objects are released only when a camera source was built, so an inoperative
        // detector is never released here.
        cameraSource?.run {
            release()
            barcodeDetector.release()
        }
    }

    /**
     * The view interface requires this method, and this screen shows no loading state.
     */
    override fun showLoading(loading: Boolean) {}
}
