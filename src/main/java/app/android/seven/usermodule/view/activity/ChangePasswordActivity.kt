/*
 * Runs the change-password screen: it reads launch extras, collects the three password fields and
 * hands them, with token, hash and email, to the presenter. The presenter reports back through the
 * view callbacks, which set field errors, toggle a loading state, show messages or finish on
 * success. A blank token means the user must enter the current password; a non-blank token hides
 * that field. When launched with the password-required flag, back and up navigation are blocked
 * until a change succeeds.
 */
package app.android.seven.usermodule.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import app.android.seven.base.R
import app.android.seven.base.util.errorSnackbar
import app.android.seven.base.util.hideKeyboard
import app.android.seven.base.util.setAppLanguage
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.toast
import app.android.seven.usermodule.databinding.ActivityChangePasswordBinding
import app.android.seven.usermodule.presenter.ChangePasswordPresenter
import app.android.seven.usermodule.view.ChangePasswordView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity<ChangePasswordView, ChangePasswordPresenter>(), ChangePasswordView {

    /**
     * Inflated on first access in setContentView; unsynchronized lazy is enough because it is only
     * touched from lifecycle and UI callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityChangePasswordBinding.inflate(layoutInflater) }

    /**
     * Blocks back and up navigation while true; set from the launch extra and cleared only on
     * success.
     */
    private var isPasswordRequired = false

    /**
     * Empty when not supplied; blank means the current-password field is shown and required.
     */
    private var token: String = ""

    private var hash: String = ""

    private var email: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.enableEdgeToEdge()

        // The view is attached before any click can trigger a presenter request.
        presenter.attachView(this)
        // Falls back to "bs" when no language is stored or the stored value is null.
        val lang = sharedPreference.getString("language", "bs")
        this.setAppLanguage(lang ?: "bs")
        // Runs after the language is applied, so the layout inflates with that locale.
        setContentView(binding.root)

        setToolbar()

        isPasswordRequired = intent.getBooleanExtra(IS_PASSWORD_REQUIRED_ARG, false)

        val tokenExtra = intent.getStringExtra(ARG_TOKEN)
        token = tokenExtra ?: ""

        val hashExtra = intent.getStringExtra(ARG_HASH)
        hash = hashExtra ?: ""

        val emailExtra = intent.getStringExtra(ARG_EMAIL)
        email = emailExtra ?: ""

        with(binding.content) {
            // For example, a launch with token "" shows the current-password field, and a launch
            // with any non-blank token hides it.
            ilCurrentPassword.isVisible = token.isBlank()
            btnSubmitChangePassword.setOnClickListener {
                // Clears earlier errors so that only the current attempt's validation messages
                // stay visible.
                ilCurrentPassword.error = ""
                ilNewPassword.error = ""
                ilNewPasswordRepeat.error = ""
                presenter.sendChangePasswordRequest(
                    etCurrentPassword.text.toString(),
                    etNewPassword.text.toString(),
                    etNewPasswordRepeat.text.toString(),
                    token,
                    hash,
                    email
                )
            }
        }
    }

    override fun onBackPressed() {
        // When the password is required, the user gets a toast instead of leaving the screen.
        if (!isPasswordRequired) {
            hideKeyboard()
            super.onBackPressed()
        } else {
            toast(getString(R.string.general_password_force_change))
        }
    }

    override fun emptyOldPassword() {
        binding.content.ilCurrentPassword.error = resources.getString(R.string.general_required_field)
    }

    override fun emptyNewPassword() {
        binding.content.ilNewPassword.error = resources.getString(R.string.general_required_field)
    }

    override fun emptyRepeatPassword() {
        binding.content.ilNewPasswordRepeat.error = resources.getString(R.string.general_required_field)
    }

    override fun wrongPatternNewPassword() {
        binding.content.ilNewPassword.error =
            resources.getString(R.string.general_required_valid_password_pattern)
    }

    override fun wrongPatternRepeatPassword() {
        binding.content.ilNewPasswordRepeat.error = resources.getString(R.string.general_required_valid_password_pattern)
    }

    /**
     * Both new-password fields are marked, because either one may hold the mistake.
     */
    override fun passwordsDoesntMatch() {
        binding.content.ilNewPasswordRepeat.error = resources.getString(R.string.general_field_must_match_password_field)
        binding.content.ilNewPassword.error = resources.getString(R.string.general_field_must_match_password_field)
    }

    override fun toastMsg(message: String) {
        toast(message)
    }

    override fun showError(message: String) {
        errorSnackbar(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
    }

    /**
     * Clears the fields and lifts the back-block before closing the screen.
     */
    override fun successfullyChangedPassword() {
        toast(resources.getString(R.string.general_your_password_has_been_changed), Toast.LENGTH_LONG)
        with(binding.content) {
            etCurrentPassword.setText("")
            etNewPassword.setText("")
            etNewPasswordRepeat.setText("")
        }
        isPasswordRequired = false
        finish()
    }

    /**
     * True means a request is in progress: the inputs and submit button are hidden and the
     * progress bar is shown.
     */
    override fun showHideViews(value: Boolean) {
        binding.content.btnSubmitChangePassword.isVisible = !value
        binding.content.pbChangePassword.isVisible = value
        binding.content.ilNewPassword.isVisible = !value
        binding.content.ilNewPasswordRepeat.isVisible = !value
        // This is checked again so that a field hidden because a token exists stays hidden after
        // loading ends.
        if (token.isBlank()) {
            binding.content.ilCurrentPassword.isVisible = !value
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The toolbar up arrow behaves like back; when blocked, it shows the toast and falls
        // through to return false.
        when (item.itemId) {
            android.R.id.home ->
                if (isPasswordRequired) {
                    toast(getString(R.string.general_password_force_change))
                } else {
                    onBackPressed()
                    return true
                }
        }
        return false
    }

    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(app.android.seven.usermodule.R.id.tbChangePassword)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title =
            resources.getString(R.string.general_change_password)
    }

    /**
     * The snackbar is indefinite and anchored to the first child of the content view, with an
     * action that opens Wi-Fi settings.
     */
    override fun noInternetMessage() {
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

    companion object {

        private const val IS_PASSWORD_REQUIRED_ARG = "isPasswordRequired"
        private const val ARG_TOKEN = "token"
        private const val ARG_HASH = "hash"
        private const val ARG_EMAIL = "email"

        /**
         * Empty defaults are stored as "", which onCreate treats the same as a missing extra.
         */
        fun start(
            activity: Activity,
            isPasswordRequired: Boolean,
            token: String = "",
            hash: String = "",
            email: String = ""
        ) {
            activity.startActivity(Intent(activity, ChangePasswordActivity::class.java).apply {
                // If an instance of this screen already exists in the task, the activities above
                // it are cleared.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(IS_PASSWORD_REQUIRED_ARG, isPasswordRequired)
                putExtra(ARG_TOKEN, token)
                putExtra(ARG_HASH, hash)
                putExtra(ARG_EMAIL, email)
            })
        }
    }
}
