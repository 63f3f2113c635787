/*
 * Hosts the reset screen. Pressing the button hides the keyboard, disables the button and hands
 * the typed email to the presenter. Every view callback enables the button again before it shows a
 * field error or an indefinite snackbar. The presenter is attached after the layout is set and
 * before the listeners are wired, and the open event is logged last.
 */
package app.android.seven.forgotpassword.view.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup

import androidx.activity.enableEdgeToEdge

import app.android.seven.base.R
import app.android.seven.base.util.disableButton
import app.android.seven.base.util.enableButton
import app.android.seven.base.util.errorSnackbar
import app.android.seven.base.util.hideKeyboard
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.successSnackbar
import app.android.seven.forgotpassword.databinding.ActivityForgotPasswordBinding
import app.android.seven.forgotpassword.presenter.ForgotPasswordPresenter
import app.android.seven.forgotpassword.view.ForgotPasswordView

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity<ForgotPasswordView, ForgotPasswordPresenter>(),
    ForgotPasswordView, TextWatcher {

    /**
     * Inflated on first access, which is setContentView in onCreate. LazyThreadSafetyMode.NONE
     * skips synchronization, so that first access must not race across threads.
     */
    private val binding: ActivityForgotPasswordBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityForgotPasswordBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Attaching before setupWidgets means the presenter already has its view when the first
        // click arrives.
        presenter.attachView(this)
        setupWidgets()
        presenter.logForgotPasswordOpenEvent()
    }

    private fun setupWidgets() {
        with(binding) {
            imgBack.setOnClickListener {
                onBackPressed()
            }
            btnResetPassword.setOnClickListener {
                hideKeyboard(edtMail)
                // Disabling the button blocks duplicate requests while one is pending. It is
                // enabled again by every callback, including the immediate invalid-email path.
                btnResetPassword.disableButton()
                presenter.validateForgotPasswordForm(edtMail.text.toString())
            }
            // The activity itself is the watcher, so onTextChanged clears an earlier error as soon
            // as the user edits the field.
            edtMail.addTextChangedListener(this@ForgotPasswordActivity)
            edtMail.clearFocus()
        }
    }

    override fun invalidEmailAddress() {
        with(binding) {
            btnResetPassword.enableButton()
            tilForgotPassword.error = getString(R.string.general_reqired_a_valid_email_pattern)
        }
    }

    override fun onError(message: String) {
        with(binding) {
            btnResetPassword.enableButton()
            // Clearing the field error keeps a stale validation message from showing beside a
            // server error.
            tilForgotPassword.error = null
            // The snackbar is anchored to the first child of the content frame, which is the
            // layout given to setContentView. LENGTH_INDEFINITE keeps it on screen until it is
            // dismissed or replaced.
            errorSnackbar(
                view = findViewById<ViewGroup>(android.R.id.content).getChildAt(0),
                text = message,
                duration = Snackbar.LENGTH_INDEFINITE)
        }
    }

    override fun onResetPasswordSuccess(username: String) {
        with(binding) {
            btnResetPassword.enableButton()
            successSnackbar(
                view = findViewById<ViewGroup>(android.R.id.content).getChildAt(0),
                text = getString(R.string.general_reset_password_message, username),
                duration = Snackbar.LENGTH_INDEFINITE)
        }
    }

    override fun noInternet() {
        with(binding) {
            btnResetPassword.enableButton()
            // The action opens the system Wi-Fi settings so the user can reconnect and press the
            // button again.
            snackbar(
                view = findViewById<ViewGroup>(android.R.id.content).getChildAt(0),
                text = getString(R.string.general_volley_no_connection),
                duration = Snackbar.LENGTH_INDEFINITE,
                init = {
                    setAction(getString(R.string.general_settings)) {
                        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    }
                })
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Any edit clears the error, whether or not the text is now valid. Validation runs again
        // only on the next button press.
        binding.tilForgotPassword.error = null
    }

    //region Unused Functions
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}
    //endregion
}
