/*
 * Shows a message and one button that asks the presenter to send the verification email again.
 * Setup in onCreate fixes the order: edge-to-edge display, view attachment, language, then layout.
 * The presenter reports back through showHideProgress, showSuccess, showError and
 * noInternetMessage, each of which updates this screen only. While progress is shown, the message
 * and button are hidden so the request cannot be repeated mid-flight.
 */
package app.android.seven.usermodule.view.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import app.android.seven.base.R
import app.android.seven.base.util.errorSnackbar
import app.android.seven.base.util.setAppLanguage
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.successSnackbar
import app.android.seven.usermodule.databinding.ActivityResendEmailVerificationBinding
import app.android.seven.usermodule.presenter.ResendEmailVerificationPresenter
import app.android.seven.usermodule.view.ResendEmailVerificationView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ResendEmailVerificationActivity :
    Hilt_ResendEmailVerificationActivity<ResendEmailVerificationView, ResendEmailVerificationPresenter>(),
    ResendEmailVerificationView {

    /**
     * Inflated lazily on the main thread in onCreate; NONE avoids synchronization no other thread
     * needs.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityResendEmailVerificationBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enabled before the content view is set.
        enableEdgeToEdge()

        // Attached before any click can reach the presenter, so its callbacks always have a view.
        presenter.attachView(this)

        // Falls back to "bs" when no language has been stored.
        val lang = sharedPreference.getString("language", "bs")
        setAppLanguage(this, lang ?: "bs")

        setContentView(binding.root)

        setToolbar()

        binding.content.apply {
            tvResendEmailVerificationMessage.text = resources.getString(R.string.general_resend_verification_message)

            btnResendEmailVerification.setOnClickListener {
                // Needs no input from the screen; the presenter decides which account the email
                // goes to.
                presenter.resendEmailVerificationRequest()
            }
        }
    }

    private fun setToolbar() {
        setSupportActionBar(findViewById(app.android.seven.usermodule.R.id.tbResendEmailVerification))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(resources.getString(R.string.general_resend_verification))
        }
    }

    override fun showSuccess() {
        // Shown on the root content view once the presenter reports the email was sent.
        successSnackbar(
            view = findViewById(android.R.id.content),
            text = resources.getString(R.string.resend_email_verification_success)
        )
    }

    override fun showError(message: String?) {
        // A null message falls back to the generic error string.
        errorSnackbar(
            view = findViewById(android.R.id.content),
            text = message ?: resources.getString(R.string.something_went_wrong_message)
        )
    }

    override fun noInternetMessage() {
        // LENGTH_INDEFINITE keeps the notice visible until dismissed, and its action opens the
        // system Wi-Fi settings.
        snackbar(
            view = findViewById(android.R.id.content),
            text = getString(R.string.general_volley_no_connection),
            duration = Snackbar.LENGTH_INDEFINITE
        ) {
            setAction(getString(R.string.general_settings)) {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }
    }

    /**
     * True hides the message and button and shows the spinner; false restores them, so the button
     * returns after success or failure.
     */
    override fun showHideProgress(value: Boolean) {
        with(binding.content) {
            tvResendEmailVerificationMessage.visibility = if (value) View.GONE else View.VISIBLE
            btnResendEmailVerification.visibility = if (value) View.GONE else View.VISIBLE
            pbResendVerification.visibility = if (value) View.VISIBLE else View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow is routed to the normal back handling.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> false
        }
    }
}
