/*
 * Runs the bank account registration screen. The presenter builds the form by calling back into it
 * (clearFormHolder, addInputField, setupSpinner, setupInputField), and the user can attach
 * document photos from the gallery or the camera. Every form field is a TextInputLayout inside
 * llBankAccountRegistrationHolder, and its tag is its key: prepareBankInfo, setupInputField,
 * bankAccountNumberIsValid and setFieldEditable all find fields by that tag. A camera capture goes
 * through prepareCamera, the permission callback, openCamera and createImageFile, which records
 * the photo paths, then returns through onActivityResult to prepareCameraResult. Both the camera
 * and the gallery path end in rPresenter.addNewDocument.
 */
package app.android.seven.bank.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.InputType
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.seven.bank.R
import app.android.seven.bank.databinding.ActivityBankAccountRegistrationBinding
import app.android.seven.bank.mapper.BankDocumentItem
import app.android.seven.bank.presenter.BankAccountRegistrationPresenter
import app.android.seven.bank.utils.BankPatterns
import app.android.seven.bank.view.BankAccountRegistrationView
import app.android.seven.bank.view.adapter.BankDocumentAdapter
import app.android.seven.base.R as BaseR
import app.android.seven.base.util.createImageFile
import app.android.seven.base.util.enableErrorFieldEmptyMonitor
import app.android.seven.base.util.enableNotEmptyFieldValidator
import app.android.seven.base.util.enablePatternValidator
import app.android.seven.base.util.errorSnackbar
import app.android.seven.base.util.askForPermission
import app.android.seven.base.util.getPath
import app.android.seven.base.util.getRootView
import app.android.seven.base.util.onFormButtonClick
import app.android.seven.base.util.remove
import app.android.seven.base.util.setAppLanguage
import app.android.seven.base.util.show
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.toast
import app.android.seven.base.util.UriHelper
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject
import timber.log.Timber

/**
 * Hilt injects rPresenter during super.onCreate, so it is ready when onCreate attaches the view.
 * The class extends the generated Hilt base directly and implements the view contract that the
 * presenter drives.
 */
@AndroidEntryPoint
class BankAccountRegistrationActivity : Hilt_BankAccountRegistrationActivity(), BankAccountRegistrationView {

    @Inject
    lateinit var rPresenter: BankAccountRegistrationPresenter

    /**
     * NONE is enough because the binding is only touched on the main thread. The first access, at
     * setContentView, inflates the layout once.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBankAccountRegistrationBinding.inflate(layoutInflater)
    }

    private lateinit var dAdapter: BankDocumentAdapter

    private lateinit var currentPhotoPath: String
    /**
     * Absolute filesystem path of the same capture file, used by the media scanner and passed to
     * the presenter next to the URI string.
     */
    private lateinit var currentPhotoFilePath: String

    /**
     * Comes from the "provider_has_types" intent extra and defaults to true. setupSpinner uses it
     * to either show the type spinner or pick the first type silently.
     */
    private var hasTypes = true

    companion object {
        /**
         * One request code shared by the camera permission request and the capture activity
         * result; both callbacks filter on it.
         */
        const val CAMERA_REQUEST = 1844
    }

    /**
     * Registered in a property initializer so the launcher exists before the activity starts,
     * which registerForActivityResult requires. A null URI, such as when the user closes the
     * picker, only shows a toast.
     */
    private val mediaPicker =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { imageUri ->
            if (imageUri != null) {
                prepareGalleryResult(imageUri)
            } else {
                toast(getString(BaseR.string.image_cannot_be_loaded), Toast.LENGTH_LONG)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the capture paths before anything reads them. The let guards leave the lateinit
        // fields uninitialized when nothing was saved.
        savedInstanceState?.getString("currentPhotoPath")?.let { currentPhotoPath = it }
        savedInstanceState?.getString("currentPhotoFilePath")?.let { currentPhotoFilePath = it }
        enableEdgeToEdge()

        // Falls back to "bs" both when the key is missing and when the stored value is null. The
        // language is applied before the binding inflates the layout at setContentView.
        val lang = sharedPreference.getString("language", "bs")
        setAppLanguage(this, lang ?: "bs")

        setContentView(binding.root)
        // Pads left, right and bottom by the system bar insets but sets the top padding to zero.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(sysBars.left, 0, sysBars.right, sysBars.bottom)
            insets
        }

        setSupportActionBar(binding.toolbarBankAccountsRegistration)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = resources.getString(BaseR.string.general_accounts)

        // Read before setUpUiElements and attachView so setupSpinner sees the right value when the
        // presenter calls it.
        hasTypes = intent.getBooleanExtra("provider_has_types", true)

        setUpUiElements()

        // Attached last, because callbacks such as updateDocumentList touch dAdapter, which is
        // lateinit and only assigned in setUpUiElements.
        rPresenter.attachView(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uninitialized lateinit fields are skipped, since reading them would throw
        // UninitializedPropertyAccessException.
        if (::currentPhotoPath.isInitialized) outState.putString("currentPhotoPath", currentPhotoPath)
        if (::currentPhotoFilePath.isInitialized) outState.putString("currentPhotoFilePath", currentPhotoFilePath)
    }

    private fun setUpUiElements() {
        binding.content.apply {
            // Starts empty. removeImage is passed as the per-item delete callback.
            dAdapter = BankDocumentAdapter(listOf(), ::removeImage)

            rwDocumentsHolder.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        DividerItemDecoration.VERTICAL
                    )
                )
                adapter = dAdapter
            }

            bGallery.setOnClickListener { openGallery() }
            bCamera.setOnClickListener { prepareCamera() }

            bSave.onFormButtonClick {
                prepareBankInfo()
            }

            bCancel.setOnClickListener {
                setResult(RESULT_CANCELED)
                finish()
            }

            tilTitle.enableErrorFieldEmptyMonitor()
        }
    }

    /**
     * Builds the form map from the title plus every direct TextInputLayout child of the form
     * holder, keyed by tag. A blank title only shows the error and leaves out "bankAccountTitle";
     * the presenter is still called.
     */
    private fun prepareBankInfo() {
        // Validation initialization
        val bankInfoMap = HashMap<String, String>()
        val title = binding.content.tilTitle.editText?.text.toString()
        if (title.isBlank()) {
            binding.content.tilTitle.error = resources.getString(BaseR.string.general_required_field)
        } else {
            bankInfoMap["bankAccountTitle"] = title
        }

        // Check all Views under the form holder
        for (i in 0 until binding.content.llBankAccountRegistrationHolder.childCount) {
            // check: is it text input layout and inside form
            val item = binding.content.llBankAccountRegistrationHolder.getChildAt(i)
            if (item is TextInputLayout) {
                // Tags starting with "{" are stored under a fixed key. For example, the field
                // tagged "{playerName}" becomes "userAccountName", while a field tagged "city"
                // stays "city". Only direct children are scanned, never nested layouts.
                if (!item.tag.toString().startsWith("{")) {
                    bankInfoMap[item.tag.toString()] = item.editText?.text.toString()
                } else {
                    // this is user bank account name
                    bankInfoMap["userAccountName"] = item.editText?.text.toString()
                }
            }
        }

        // Handle/collect main key - it can be iban or accountNo
        val key = when {
            // "accountNo" wins over "iban" when the form has both. When it has neither, key and
            // keyValue are both empty strings.
            bankInfoMap.containsKey("accountNo") -> bankInfoMap["accountNo"].orEmpty()
            bankInfoMap.containsKey("iban") -> bankInfoMap["iban"].orEmpty()
            else -> ""
        }
        val keyValue = when {
            bankInfoMap.containsKey("accountNo") -> "accountNo"
            bankInfoMap.containsKey("iban") -> "iban"
            else -> ""
        }

        // Same presenter entry that focusListener uses, but here formData carries the whole map
        // instead of null.
        rPresenter.checkBankAccountNumber(key, bankInfoMap, keyValue)
    }

    // INPUT FIELDS

    /**
     * The function `addInputField` adds a new text input field to a layout with a specified tag and
     * hint.
     *
     * @param fieldTag The `fieldTag` parameter represents a unique identifier or tag for the input
     * field. This tag can be used to identify and reference the field in the code.
     * @param fieldHint The `fieldHint` parameter refers to the text that will be displayed as a hint
     * inside the input field.
     */
    override fun addInputField(fieldTag: String, fieldHint: String) {
        // Inflated against the holder with attachToRoot false, so it gets the holder's layout
        // params. It is added only if the root really is a TextInputLayout.
        val inputField = layoutInflater.inflate(
            R.layout.item_text_input_field,
            binding.content.llBankAccountRegistrationHolder,
            false
        )
        (inputField as? TextInputLayout)?.let { textInputLayout ->
            textInputLayout.tag = fieldTag
            // The tag is set before addView so later findViewWithTag lookups can find the field.
            textInputLayout.hint = fieldHint

            // "iban" and "swift" get plain text input; every other field also capitalizes the
            // start of sentences.
            textInputLayout.editText?.inputType = if (fieldTag == "iban" || fieldTag == "swift") {
                InputType.TYPE_CLASS_TEXT
            } else {
                InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }

            binding.content.llBankAccountRegistrationHolder.addView(textInputLayout)
        }
    }

    override fun setupSpinner(types: List<String>) {
        // When hasTypes is false the spinner stays hidden and the first type is sent to the
        // presenter directly. An empty list then does nothing.
        if (hasTypes) {
            binding.content.spinnerBankAccount.show()

            binding.content.spinnerBankAccount.adapter =
                ArrayAdapter(
                    this,
                    R.layout.item_types_spinner,
                    R.id.bank_general_spinner_txt_value,
                    types
                ).also {
                    it.setDropDownViewResource(R.layout.item_bank_spinner_dropdown)
                }

            binding.content.spinnerBankAccount.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The item is read back from the adapter and ignored unless it is a
                        // String. Spinner also reports its initial selection, so the first type
                        // reaches the presenter without any user touch.
                        parent?.adapter?.let {
                            val type = (it as? ArrayAdapter<*>)?.getItem(position) as? String
                            type?.let { selectedType ->
                                rPresenter.onTypeSelection(selectedType)
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        // do nothing
                    }
                }

        } else if (types.isNotEmpty())
            rPresenter.onTypeSelection(types.first())
    }

    override fun clearFormHolder() {
        binding.content.llBankAccountRegistrationHolder.removeAllViews()
    }

    /**
     * Returns without effect when no field has this tag. Each tag group gets its own validation
     * setup.
     */
    override fun setupInputField(tag: String, data: Any?) {
        val textField =
            binding.content.llBankAccountRegistrationHolder.findViewWithTag<TextInputLayout>(tag)

        textField?.let {
            when (tag) {
                "accountNo" -> {
                    // accountNo and iban are checked by the presenter when the field loses focus,
                    // not on every keystroke.
                    textField.editText?.setOnFocusChangeListener(focusListener(tag))
                    textField.enableErrorFieldEmptyMonitor()
                }

                "iban" -> {
                    textField.editText?.setOnFocusChangeListener(focusListener(tag))
                    textField.enableErrorFieldEmptyMonitor()
                }

                "swift" -> {
                    textField.enablePatternValidator(
                        BankPatterns.BANK_SWIFT_PATTERN,
                        getString(BaseR.string.general_swift_pattern_error)
                    )
                }

                "lastName", "city", "address", "{playerName}", "firstName" -> {
                    // Prefill and validators are applied only when data is a String, so these
                    // fields get no validator for any other data.
                    if (data is String) {
                        textField.editText?.setText(data)
                        textField.enableNotEmptyFieldValidator()
                        textField.enableErrorFieldEmptyMonitor()
                    }
                }

                else -> {
                    // Any other tag is treated as a required field.
                    textField.enableNotEmptyFieldValidator()
                    textField.enableErrorFieldEmptyMonitor()
                }
            }
        }
    }

    /**
     * Acts only when focus leaves an EditText. It passes null formData, and the result comes back
     * through bankAccountNumberIsValid under the same key.
     */
    private fun focusListener(key: String) = View.OnFocusChangeListener { view, hasFocus ->
        if (!hasFocus && view is EditText) {
            rPresenter.checkBankAccountNumber(
                bankAccountNumber = view.text.toString(),
                formData = null,
                key = key
            )
        }
    }

    // COMMON VIEW OPERATION
    override fun onAuthError() {
        toast(
            getString(BaseR.string.general_volleyerror_authfailure)
        )
        // Cancels and closes right after the toast, so the caller treats an auth failure as a
        // cancelled registration.
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun snackError(error: String) {
        errorSnackbar(getRootView(), error)
    }

    override fun showScreenLoader(showIt: Boolean) {
        // The loader overlay uses GONE when hidden, so it takes no layout space.
        binding.flBankRegistrationLoaderHolder.visibility = if (showIt) View.VISIBLE else View.GONE
    }

    /**
     * Shows the document list, the note and both capture buttons together; hideDocumentUpload
     * undoes all four.
     */
    override fun showDocumentUpload() {
        binding.content.apply {
            rwDocumentsHolder.show()
            tvUploadNote.show()
            bGallery.show()
            bCamera.show()
        }
    }

    override fun hideDocumentUpload() {
        binding.content.apply {
            rwDocumentsHolder.remove()
            tvUploadNote.remove()
            bGallery.remove()
            bCamera.remove()
        }
    }

    override fun enableCameraGallery() {
        binding.content.apply {
            bGallery.isEnabled = true
            bCamera.isEnabled = true
        }
    }

    override fun disableCameraGallery() {
        binding.content.apply {
            bGallery.isEnabled = false
            bCamera.isEnabled = false
        }
    }

    override fun updateDocumentList(newData: List<BankDocumentItem>) {
        // Safe to call only after setUpUiElements has created dAdapter, which the ordering in
        // onCreate guarantees.
        dAdapter.uploadData(newData)
    }

    // ------------------------- document proof section
    @SuppressLint("NotifyDataSetChanged")
    private fun removeImage(imageUrl: String, position: Int) {
        // The position is only logged; the presenter identifies the document by its URL alone.
        Timber.e("removeImage: $position")
        rPresenter.removeImage(imageUrl)
    }

    private fun openGallery() {
        // ImageOnly limits the picker to images. The result arrives in the mediaPicker callback.
        mediaPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private fun prepareCamera() {
        // When askForPermission returns false the camera is not opened yet;
        // onRequestPermissionsResult calls prepareCamera again after a grant.
        if (askForPermission(
                Manifest.permission.CAMERA, CAMERA_REQUEST,
                BaseR.string.permission_camera_rationale
            )
        ) {
            openCamera()
        }
    }

    /**
     * opens camera
     */
    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Without an app that handles ACTION_IMAGE_CAPTURE nothing happens.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                // Calls the member overload, which also records both photo paths. An IOException
                // leaves photoFile null, so no camera is launched.
                photoFile = createImageFile()
            } catch (e: IOException) {
                // Error occurred while creating the File
            }

            if (photoFile != null) {
                // The authority is the package name plus ".provider" and must match a FileProvider
                // declared in the manifest. The content URI lets the camera app write into this
                // app's file.
                val photoURI = FileProvider.getUriForFile(
                    this,
                    applicationContext.packageName + ".provider",
                    photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // The capture result comes back in onActivityResult under CAMERA_REQUEST.
                startActivityForResult(takePictureIntent, CAMERA_REQUEST)
            }
        }
    }

    /**
     * creates image file
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // This resolves to the imported top-level helper, because its argument list differs from
        // this member's.
        val image = createImageFile(this)

        // Two forms of the same file: a URI string for the presenter and an absolute path for
        // scanning and upload.
        currentPhotoPath = Uri.fromFile(image).toString()
        currentPhotoFilePath = image.absolutePath

        return image
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults can be empty when the request is interrupted, so its size is checked before
        // index 0. prepareCamera then checks the permission again.
        if (requestCode == CAMERA_REQUEST && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            prepareCamera()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed capture is ignored.
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            prepareCameraResult()
        }
    }

    private fun prepareGalleryResult(imageUri: Uri) {
        try {
            val path = getPath(this@BankAccountRegistrationActivity, imageUri)

            // A blank resolved path, or a URI that UriHelper.isSafeImageUri rejects, ends here
            // with the same toast as an empty pick.
            if (path.isNullOrBlank() || !UriHelper.isSafeImageUri(applicationContext, imageUri)) {
                toast(getString(BaseR.string.image_cannot_be_loaded), Toast.LENGTH_LONG)
                return
            }

            // Same argument shape as the camera path: a URI string, then a filesystem path.
            rPresenter.addNewDocument(imageUri.toString(), path)

        } catch (e: Exception) {
            // Any exception while resolving the path is logged and shown as the generic load
            // failure.
            Timber.e("Error getting path: $e")
            toast(getString(BaseR.string.image_cannot_be_loaded), Toast.LENGTH_LONG)
        }
    }

    /**
     * Adds the captured photo to the gallery and hands it to the presenter for upload
     */
    private fun prepareCameraResult() {
        // Uses the paths set by createImageFile, restored in onCreate if the activity was
        // recreated during capture.
        Timber.i("prepareCameraResult: $currentPhotoPath")
        galleryAddPic()
        rPresenter.addNewDocument(currentPhotoPath, currentPhotoFilePath)
    }

    /**
     * adds photo into gallery
     */
    private fun galleryAddPic() {
        // Asks the media scanner to index the new file so it shows up in the gallery. No
        // completion callback is passed.
        MediaScannerConnection.scanFile(
            this, arrayOf(File(currentPhotoFilePath).toString()),
            arrayOf(File(currentPhotoFilePath).name), null
        )
    }

    override fun documentNotSelected() {
        toast(getString(BaseR.string.bank_document_not_selected), Toast.LENGTH_LONG)
    }

    // ---------------------------- CONTROLS

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The result is set before the back navigation closes the screen.
                setResult(RESULT_CANCELED)
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun exitWithSuccessAndRedirect() {
        // Custom result code 1733 instead of RESULT_OK, so the caller can tell this exit apart
        // from exitWithSuccess.
        setResult(1733)
        finish()
    }

    override fun exitWithSuccess() {
        setResult(RESULT_OK)
        finish()
    }

    override fun bankAccountNumberIsValid(isValid: Boolean, key: String) {
        Timber.i("bankAccountNumberIsValid: $isValid")
        // key is the tag passed to checkBankAccountNumber. A valid number clears the error; an
        // invalid one shows bank_account_number_invalid.
        binding.content.llBankAccountRegistrationHolder
            .findViewWithTag<TextInputLayout>(key)?.let { tilTitle ->
                if (isValid) {
                    tilTitle.isErrorEnabled = false
                    tilTitle.error = null
                } else {
                    tilTitle.isErrorEnabled = true
                    tilTitle.error = tilTitle.context.getString(BaseR.string.bank_account_number_invalid)
                }
            }
    }

    override fun addExtraWithdrawalFields(fieldTag: String) {
        // Only these four tags add a field, appended at the end of the form holder; any other tag
        // is ignored.
        when (fieldTag) {
            "lastName" -> {
                val hint = resources.getString(BaseR.string.general_last_name)
                addInputField(fieldTag, hint)
            }

            "address" -> {
                val hint = resources.getString(BaseR.string.general_address)
                addInputField(fieldTag, hint)
            }

            "city" -> {
                val hint = resources.getString(BaseR.string.general_city)
                addInputField(fieldTag, hint)
            }

            "firstName" -> {
                val hint = resources.getString(BaseR.string.general_first_name)
                addInputField(fieldTag, hint)
            }
        }
    }

    override fun enableUserChanges() {
        setFieldEditable(true)
    }

    override fun disableUserChanges() {
        setFieldEditable(false)
    }

    override fun noInternetMessage() {
        // The indefinite snackbar stays until dismissed. It is anchored to the first child of the
        // content view, and its action opens Wi-Fi settings.
        snackbar(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0),
            getString(BaseR.string.general_volley_no_connection),
            Snackbar.LENGTH_INDEFINITE
        ) {
            setAction(getString(BaseR.string.general_settings)) {
                startActivity(
                    Intent(Settings.ACTION_WIFI_SETTINGS)
                )
            }
        }
    }

    /**
     * Only these four personal fields are toggled, and only if present; "{playerName}" and the
     * account fields are not affected.
     */
    private fun setFieldEditable(isEditable: Boolean) {
        val fields = listOf(
            "firstName",
            "lastName",
            "address",
            "city"
        )

        fields.forEach {
            binding.content.llBankAccountRegistrationHolder
                .findViewWithTag<TextInputLayout>(it)?.apply {
                    isEnabled = isEditable
                }
        }
    }
}
