/*
 * Runs the identity document screen in front of UserIdentityVerificationPresenter. onCreate
 * attaches the view and asks for the verification status, and the presenter answers through the
 * View callbacks below, which switch between the upload form, the verified message and the check
 * dialog. Images come from the camera (written to a FileProvider file) or the photo picker and go
 * into the presenter's list. showImages draws from that list, not from any field here. During an
 * upload each image reports through its own loader and success callbacks, and the list is cleared
 * after the last success.
 */
package app.android.seven.usermodule.view.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isVisible

import app.android.seven.bank.ui.UserVerificationFragment
import app.android.seven.base.R
import app.android.seven.piramida.R as AppR
import app.android.seven.base.util.askForPermission
import app.android.seven.base.util.createImageFile
import app.android.seven.base.util.errorSnackbar
import app.android.seven.base.util.getPath
import app.android.seven.base.util.setAppLanguage
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.successSnackbar
import app.android.seven.base.util.toast
import app.android.seven.base.util.UriHelper
import app.android.seven.usermodule.databinding.ActivityIdentityVerificationBinding
import app.android.seven.usermodule.presenter.UserIdentityVerificationPresenter
import app.android.seven.usermodule.response.IdentityVerificationModel
import app.android.seven.usermodule.view.UserIdentityVerificationView

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.IOException

import kotlin.LazyThreadSafetyMode

import timber.log.Timber

/**
 * Identity verification. Depending on the user's verification status it shows the document upload
 * (up to three images from the camera or the gallery), the "already verified" message, or the
 * identity check dialog.
 */
@AndroidEntryPoint
class UserIdentityVerificationActivity :
    Hilt_UserIdentityVerificationActivity<UserIdentityVerificationView, UserIdentityVerificationPresenter>(),
    UserIdentityVerificationView {

    /**
     * Inflated on first access, which is setContentView in onCreate. NONE skips locking because
     * only the main thread reads it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityIdentityVerificationBinding.inflate(layoutInflater)
    }

    /**
     * The file the camera writes to. It is set just before the capture starts and read when its
     * result returns.
     */
    private var currentPhotoFile: File? = null

    /**
     * Built at construction because result launchers must be registered before the activity
     * starts. A null Uri means the picker closed without a choice.
     */
    private val mediaPicker =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { imageUri ->
            if (imageUri != null) {
                prepareGalleryResult(imageUri)
            }
        }

    /**
     * Only the file matters here, not the result Intent. A cancelled capture, meaning any code
     * other than RESULT_OK, adds nothing.
     */
    private val takePicture =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val photoFile = currentPhotoFile
            if (result.resultCode == RESULT_OK && photoFile != null) {
                addImage(photoFile)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // presenter and sharedPreference are first used after this call, because a Hilt activity
        // is injected during super.onCreate.
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Runs before the lazy binding is inflated at setContentView. A missing preference falls
        // back to the same default code as the getString default.
        setAppLanguage(sharedPreference.getString("language", "bs") ?: "bs")
        setContentView(binding.root)
        setToolbar()
        // The view is attached before setupWidgets, because showImages already asks the presenter
        // for the list size. It is also attached before the status request, whose answer comes
        // back through this view.
        presenter.attachView(this)
        setupWidgets()
        // Nothing is shown until the status says which part of the screen applies.
        binding.userVerificationContent.root.isVisible = false
        binding.contentAlreadyVerified.isVisible = false
        presenter.checkUserVerificationStatus()
    }

    private fun setToolbar() {
        setSupportActionBar(binding.tbIdentityVerification)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(AppR.string.general_identity_verification)
    }

    private fun setupWidgets() {
        with(binding.userVerificationContent) {
            btnCameraIdentityVerification.setOnClickListener { prepareCamera() }
            btnGalleryIdentityVerification.setOnClickListener {
                mediaPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            btnSaveIdentityVerification.setOnClickListener { presenter.uploadImages() }
            // The close icons map to list positions 0 to 2, the same slots that showImages fills.
            ivCloseFirstIdentityVerification.setOnClickListener { removeImage(0) }
            ivCloseSecondIdentityVerification.setOnClickListener { removeImage(1) }
            ivCloseThirdIdentityVerification.setOnClickListener { removeImage(2) }
        }
        showImages()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return false
    }

    //region Images
    private fun prepareCamera() {
        // askForPermission gets CAMERA_REQUEST, the code matched in onRequestPermissionsResult.
        // The camera opens here only when it returns true.
        if (askForPermission(Manifest.permission.CAMERA, CAMERA_REQUEST, R.string.permission_camera_rationale)) {
            openCamera()
        }
    }

    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If the file cannot be created, the error is logged and no capture starts.
        val photoFile = try {
            createImageFile(this)
        } catch (e: IOException) {
            Timber.e(e)
            null
        }
        if (photoFile != null) {
            currentPhotoFile = photoFile
            // The authority must match the FileProvider declared as packageName + ".provider".
            val photoUri = FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", photoFile)
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            takePicture.launch(takePictureIntent)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults can be empty when the request was interrupted. On a grant, prepareCamera
        // runs again and now reaches openCamera.
        if (requestCode == CAMERA_REQUEST && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            prepareCamera()
        }
    }

    private fun prepareGalleryResult(imageUri: Uri) {
        try {
            val path = getPath(this, imageUri)
            // An image is added only when it has a non-blank path and passes the UriHelper check.
            // Otherwise, or on any exception, the user sees the same long toast.
            if (path.isNullOrBlank() || !UriHelper.isSafeImageUri(applicationContext, imageUri)) {
                toast(getString(R.string.image_cannot_be_loaded), Toast.LENGTH_LONG)
                return
            }
            addImage(File(path))
        } catch (e: Exception) {
            Timber.e("Error getting path: $e")
            toast(getString(R.string.image_cannot_be_loaded), Toast.LENGTH_LONG)
        }
    }

    private fun addImage(image: File) {
        // The second argument is the list size before adding, so it is 0 for the first image and 2
        // for the third.
        presenter.addFileToList(IdentityVerificationModel(image, presenter.attachedListSize()))
        showImages()
    }

    private fun removeImage(index: Int) {
        // Taps past the end of the list are ignored. For example, with one image attached,
        // removeImage(2) does nothing.
        if (index < presenter.attachedListSize()) {
            presenter.removeFileFromList(index)
            showImages()
        }
    }

    /**
     * Draws the attached images in list order; camera and gallery are offered while fewer than
     * three are attached, and saving once there is at least one.
     */
    private fun showImages() {
        with(binding.userVerificationContent) {
            val slots = listOf(
                ivFirstIdentityVerification to ivCloseFirstIdentityVerification,
                ivSecondIdentityVerification to ivCloseSecondIdentityVerification,
                ivThirdIdentityVerification to ivCloseThirdIdentityVerification
            )
            val size = presenter.attachedListSize()
            // With two images, slots 0 and 1 get their files and close icons, and slot 2 is
            // emptied and hidden. Camera and gallery stay enabled because 2 < 3, and save is
            // shown.
            slots.forEachIndexed { index, (image, close) ->
                if (index < size) {
                    image.setImageURI(Uri.fromFile(presenter.getItemFromIndex(index).image))
                    image.isVisible = true
                    close.isVisible = true
                } else {
                    image.setImageDrawable(null)
                    image.isVisible = false
                    close.isVisible = false
                }
            }
            btnCameraIdentityVerification.isEnabled = size < MAX_IMAGES
            btnGalleryIdentityVerification.isEnabled = size < MAX_IMAGES
            btnSaveIdentityVerification.isVisible = size > 0
        }
    }
    //endregion

    //region View
    override fun showVerificationScreen() {
        binding.contentAlreadyVerified.isVisible = false
        binding.userVerificationContent.root.isVisible = true
    }

    override fun showAlreadyVerifiedMessage() {
        binding.userVerificationContent.root.isVisible = false
        binding.contentAlreadyVerified.isVisible = true
    }

    /**
     * The identity check runs in the bank's verification dialog; closing it also closes this
     * screen.
     */
    override fun showBlinkingView() {
        UserVerificationFragment().show(supportFragmentManager, UserVerificationFragment::class.simpleName)
    }

    override fun showButtons() {
        // Redraws the slots and buttons from the presenter's current list.
        showImages()
    }

    override fun showHideFirstLoader(show: Boolean) {
        showHideLoader(binding.userVerificationContent.pbFirstIdentityVerification, binding.userVerificationContent.ivCloseFirstIdentityVerification, show)
    }

    override fun showHideSecondLoader(show: Boolean) {
        showHideLoader(binding.userVerificationContent.pbSecondIdentityVerification, binding.userVerificationContent.ivCloseSecondIdentityVerification, show)
    }

    override fun showHideThirdLoader(show: Boolean) {
        showHideLoader(binding.userVerificationContent.pbThirdIdentityVerification, binding.userVerificationContent.ivCloseThirdIdentityVerification, show)
    }

    /**
     * While an image uploads its remove button is hidden and nothing new can be added or saved.
     */
    private fun showHideLoader(progressBar: ProgressBar, close: ImageView, show: Boolean) {
        progressBar.isVisible = show
        close.isVisible = !show
        with(binding.userVerificationContent) {
            btnSaveIdentityVerification.isEnabled = !show
            // When the loader hides, camera and gallery come back only while fewer than MAX_IMAGES
            // are attached, as in showImages.
            btnCameraIdentityVerification.isEnabled = !show && presenter.attachedListSize() < MAX_IMAGES
            btnGalleryIdentityVerification.isEnabled = !show && presenter.attachedListSize() < MAX_IMAGES
        }
    }

    override fun showSuccessfulMessageFirstImage() {
        // The callbacks pass 1, 2 or 3. With two images attached, only the second one's success
        // matches (2 == 2), so the first success shows nothing, and the second shows the snackbar
        // and calls clearImageList(2).
        onImageUploaded(1)
    }

    override fun showSuccessfulMessageSecondImage() {
        onImageUploaded(2)
    }

    override fun showSuccessfulMessageThirdImage() {
        onImageUploaded(3)
    }

    /**
     * The message is shown once, for the last image of the batch; the list is then cleared.
     */
    private fun onImageUploaded(count: Int) {
        if (count == presenter.attachedListSize()) {
            successSnackbar(getString(AppR.string.general_uploaded_documents))
            presenter.clearImageList(count)
        }
    }

    override fun showErrorUploadedMessage(message: String) {
        errorSnackbar(message, Snackbar.LENGTH_LONG)
    }

    override fun showFileTooLargeError() {
        errorSnackbar(getString(AppR.string.general_max_allowed_file_size), Snackbar.LENGTH_LONG)
    }

    override fun noInternetMessage() {
        // The snackbar is anchored to the first child of the content frame, which is the layout
        // set in onCreate. It stays until dismissed, and its action opens Wi-Fi settings.
        snackbar(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0),
            getString(R.string.general_volley_no_connection),
            Snackbar.LENGTH_INDEFINITE
        ) {
            setAction(getString(R.string.general_settings)) {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }
    }

    override fun exitApplication() {
        // Only this activity is finished.
        finish()
    }
    //endregion

    companion object {
        /**
         * The request code passed to askForPermission and checked when the permission result
         * arrives.
         */
        private const val CAMERA_REQUEST = 1845
        /**
         * Matches the three image slots. showImages and showHideLoader enable camera and gallery
         * only below this count.
         */
        private const val MAX_IMAGES = 3
    }
}
