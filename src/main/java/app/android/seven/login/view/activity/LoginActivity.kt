/*
 * Runs the login form and reacts to the results LoginPresenter reports through the LoginView
 * callbacks. onCreate applies the stored language, lays the screen out edge to edge, attaches the
 * presenter and wires the widgets. The login button passes the form to the presenter, which then
 * calls back to show loading, mark invalid fields, report errors, store preferences, restart the
 * app or finish. The inherited sharedPreference holds the remember-me flag, the remembered
 * username and the language.
 */
package app.android.seven.login.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.doAfterTextChanged

import app.android.seven.base.R as BaseR
import app.android.seven.piramida.R as AppR
import app.android.seven.base.data.Destination
import app.android.seven.base.util.errorSnackbar
import app.android.seven.base.util.Internals.getParcelableInternal
import app.android.seven.base.util.hideKeyboard
import app.android.seven.base.util.remove
import app.android.seven.base.util.setAppLanguage
import app.android.seven.base.util.snackbar
import app.android.seven.forgotpassword.view.activity.ForgotPasswordActivity
import app.android.seven.login.R
import app.android.seven.login.databinding.ActivityLoginBinding
import app.android.seven.login.presenter.LoginPresenter
import app.android.seven.login.utils.LoginConstants
import app.android.seven.login.view.LoginView
import app.android.seven.registration.view.activity.RegistrationActivity
import app.android.seven.usermodule.view.activity.ChangePasswordActivity

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import kotlin.LazyThreadSafetyMode

/**
 * Login screen. It is started for a result: RESULT_OK after a successful login, carrying back the
 * "destination" extra it was started with, so the caller can resume the screen that asked for the
 * login.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<LoginView, LoginPresenter>(), LoginView {

    /**
     * Created on first use and touched only from the main thread, so no locking is needed.
     */
    private val binding: ActivityLoginBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The saved language is applied before the layout is inflated, so its texts use it.
        setAppLanguage(sharedPreference.getString("language", "bs") ?: "bs")
        setContentView(binding.root)
        // Edge-to-edge drawing places the layout behind the system bars. Padding by their insets
        // keeps the content clear of them, and the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // The presenter gets its view before any widget can start validation.
        presenter.attachView(this)
        setupWidgets()
    }

    private fun setupWidgets() {
        with(binding) {
            // An e-mail passed by the caller (e.g. after e-mail verification) wins over the
            // remembered username.
            val rememberMe = sharedPreference.getBoolean(LoginConstants.REMEMBER_ME_KEY, false)
            cbRememberUser.isChecked = rememberMe
            val email = intent.getStringExtra(EMAIL_ARG)
                ?: if (rememberMe) sharedPreference.getString(LoginConstants.REMEMBER_USERNAME_KEY, "") else ""
            edtEmail.setText(email)

            tvRegistrationInfo.text = getString(R.string.registration_info)
            // Company selection is not offered in this build, as on the registration screen.
            tvCompanyName.remove()
            tvCompanyInfo.remove()
            tvCompanySelection.remove()
            view.remove()

            // Back finishes the screen without a setResult call, so the caller receives
            // RESULT_CANCELED.
            imgBack.setOnClickListener { onBackPressed() }
            btnLogin.setOnClickListener {
                hideKeyboard()
                // Only the e-mail is trimmed. The password reaches the presenter exactly as typed,
                // along with the remember-me checkbox state.
                presenter.validateLoginForm(
                    edtEmail.text.toString().trim(),
                    edtPassword.text.toString(),
                    cbRememberUser.isChecked
                )
            }
            tvForgotPassword.setOnClickListener {
                startActivity(Intent(this@LoginActivity, ForgotPasswordActivity::class.java))
            }
            tvRegister.setOnClickListener {
                startActivity(Intent(this@LoginActivity, RegistrationActivity::class.java))
                // finish removes the login screen, so leaving registration does not come back
                // here.
                finish()
            }
            ivRememberMeHelper.setOnClickListener {
                snackbar(getString(AppR.string.remember_me_info), Snackbar.LENGTH_LONG)
            }
            // Editing a field clears its previous validation error.
            edtEmail.doAfterTextChanged { tilEmail.error = null }
            edtPassword.doAfterTextChanged { tilPassword.error = null }
        }
    }

    override fun onLoginSuccess() {
        // The destination the caller sent is returned unchanged with RESULT_OK.
        val destination = intent.getParcelableInternal<Destination>(DESTINATION_ARG)
        setResult(Activity.RESULT_OK, Intent().putExtra(DESTINATION_ARG, destination))
        finish()
    }

    override fun errorLogin(message: String) {
        // LENGTH_INDEFINITE keeps the error on screen until it is dismissed or replaced.
        errorSnackbar(message, Snackbar.LENGTH_INDEFINITE)
    }

    /**
     * "empty" marks a missing value; any other value an address that is not a valid e-mail.
     */
    override fun invalidEmailAddress(value: String) {
        binding.tilEmail.error = if (value == "empty") {
            getString(BaseR.string.general_required_field)
        } else {
            getString(BaseR.string.general_reqired_a_valid_email_pattern)
        }
    }

    override fun invalidPassword(value: String) {
        // Every reported password problem shows the required-field message.
        binding.tilPassword.error = getString(BaseR.string.general_required_field)
    }

    /**
     * The language is written with commit so it is on disk before the process ends; the app then
     * starts again from its launcher activity in the account's language.
     */
    override fun restartApplication() {
        val homeIntent = packageManager.getLaunchIntentForPackage(packageName)
        // makeRestartActivityTask starts the launcher activity as the root of a new, cleared task.
        // Exiting the process afterwards makes everything load again with the new language.
        val intent = Intent.makeRestartActivityTask(homeIntent?.component)
        intent.setPackage(packageName)
        startActivity(intent)
        Runtime.getRuntime().exit(0)
    }

    override fun showLoading(loading: Boolean) {
        with(binding) {
            progress.visibility = if (loading) View.VISIBLE else View.GONE
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // while the spinner shows. Disabling the button also blocks a second submit.
            btnLogin.visibility = if (loading) View.INVISIBLE else View.VISIBLE
            btnLogin.isEnabled = !loading
        }
    }

    /**
     * The user is logged in but must change the password first; the change screen cannot be left
     * until it is done.
     */
    override fun openChangePasswordActivity() {
        val destination = intent.getParcelableInternal<Destination>(DESTINATION_ARG)
        // The result is set before finish, so the caller still gets RESULT_OK and its destination
        // while the password change screen is started.
        setResult(Activity.RESULT_OK, Intent().putExtra(DESTINATION_ARG, destination))
        ChangePasswordActivity.start(this, true)
        finish()
    }

    override fun saveUsernameToPreference(username: String, language: String, rememberMe: Boolean) {
        // Written with apply, so the values change in memory at once and reach disk in the
        // background. Unchecking remember-me also drops any stored username.
        sharedPreference.edit().apply {
            putBoolean(LoginConstants.REMEMBER_ME_KEY, rememberMe)
            if (rememberMe) {
                putString(LoginConstants.REMEMBER_USERNAME_KEY, username)
            } else {
                remove(LoginConstants.REMEMBER_USERNAME_KEY)
            }
            putString("language", language)
        }.apply()
    }

    override fun saveLangToPrefs(lang: String) {
        sharedPreference.edit().putString("language", lang).commit()
    }

    override fun noInternet() {
        snackbar(getString(BaseR.string.general_volley_no_connection), Snackbar.LENGTH_INDEFINITE) {
            setAction(getString(BaseR.string.general_settings)) {
                // The snackbar action opens the system Wi-Fi settings.
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }
    }

    companion object {
        /**
         * Callers must use these same extra keys when starting this screen.
         */
        private const val DESTINATION_ARG = "destination"
        private const val EMAIL_ARG = "email"
    }
}
