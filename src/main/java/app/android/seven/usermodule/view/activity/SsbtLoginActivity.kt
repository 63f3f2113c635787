/*
 * Runs the terminal login flow from one Compose screen whose state comes from SsbtLoginViewModel.
 * Scanning, session start, logout and new code requests go to the view model; the activity itself
 * handles only the camera permission and the first call. With a session id in the intent it starts
 * that session directly; otherwise it asks for the current session status.
 */
package app.android.seven.usermodule.view.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat

import app.android.seven.base.R
import app.android.seven.piramida.R as AppR
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.errorSnackbar
import app.android.seven.base.util.setAppLanguage
import app.android.seven.usermodule.databinding.ActivitySsbtLoginBinding
import app.android.seven.usermodule.view.ui.ssbt.SsbtLoginScreen
import app.android.seven.usermodule.viewmodel.SsbtLoginViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlin.LazyThreadSafetyMode

/**
 * Login to a betting terminal: the user scans the terminal's QR code and gets a one-time code to
 * enter there. A "sessionId" extra (from a deep link) starts the session without scanning.
 */
@AndroidEntryPoint
class SsbtLoginActivity : Hilt_SsbtLoginActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySsbtLoginBinding.inflate(layoutInflater) }

    private val viewModel: SsbtLoginViewModel by viewModels()

    /**
     * Registered as a property so it exists before the activity starts, which the result API
     * requires. A grant opens the scanner; a denial only shows a snackbar.
     */
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                viewModel.showQrCodeScanner()
            } else {
                errorSnackbar(getString(AppR.string.ssbt_camera_permission_required))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setAppLanguage(sharedPreference.getString("language", "bs") ?: "bs")
        setContentView(binding.root)
        setToolbar()

        binding.composeView.setContent {
            SportsbookTheme {
                val state by viewModel.state.collectAsState()
                SsbtLoginScreen(
                    state = state,
                    openQrScanner = { openQrScanner() },
                    qrCodeScannedAction = viewModel::initiateSession,
                    logoutAction = viewModel::terminateSession,
                    resendOtpCodeAction = viewModel::generateNewOtpCode
                )
            }
        }

        // Runs only on first creation, so a configuration change does not start the session or
        // query the status again.
        if (savedInstanceState == null) {
            // A missing extra becomes an empty string, so both an absent id and an empty id lead
            // to the status query.
            val sessionId = intent.getStringExtra(SESSION_ID_ARG).orEmpty()
            if (sessionId.isNotEmpty()) {
                viewModel.initiateSession(sessionId)
            } else {
                viewModel.getSessionStatus()
            }
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(AppR.string.general_ssbt_login)
    }

    private fun openQrScanner() {
        // If the camera is already allowed, the scanner opens directly. Otherwise the system
        // prompt is shown and the permission callback above decides what happens.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            viewModel.showQrCodeScanner()
        } else {
            requestCameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return false
    }

    companion object {
        /**
         * Key of the intent extra read in onCreate.
         */
        private const val SESSION_ID_ARG = "sessionId"
    }
}
