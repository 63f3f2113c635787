/*
 * Runs the account closure screen. On creation it applies the saved language, pads the layout for
 * the system bars, sets up the toolbar, attaches itself to the presenter and asks it for web
 * content. When that content arrives, a list adapter is built from the closure reasons and the
 * content, and its callback passes the user's choices to the presenter's closeAccount. The
 * presenter answers through the view methods below, which show toasts, set a password error on the
 * adapter, or finish with a result code for the caller.
 */
package app.android.seven.usermodule.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.seven.base.R
import app.android.seven.base.util.hideKeyboard
import app.android.seven.base.util.setAppLanguage
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.toast
import app.android.seven.usermodule.databinding.ActivityAccountClosureBinding
import app.android.seven.usermodule.presenter.AccountClosurePresenter
import app.android.seven.usermodule.view.AccountClosureView
import app.android.seven.usermodule.view.adapter.AccountClosureAdapter
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class AccountClosureActivity : AccountClosureView, Hilt_AccountClosureActivity<AccountClosureView,
        AccountClosurePresenter>() {

    private lateinit var accountClosureAdapter: AccountClosureAdapter
    /**
     * Built on first access; with LazyThreadSafetyMode.NONE it has no locking, so it must only be
     * read from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAccountClosureBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The language comes from sharedPreference and falls back to "bs" when missing. It is
        // applied before setContentView, so the layout is inflated afterwards.
        setAppLanguage(this, sharedPreference.getString("language", "bs") ?: "bs")
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The view is padded left, right and bottom by the system bar insets but not at the
            // top. The insets are returned as they are, so they still reach child views.
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
            insets
        }
        setToolbar()
        // Attaching comes first so that the presenter can call showWebContent or another view
        // method once getWebContent answers.
        presenter.attachView(this)
        presenter.getWebContent()

    }


    override fun onBackPressed() {
        hideKeyboard()
        super.onBackPressed()
    }

    private fun setToolbar() {
        setSupportActionBar(binding.tbAccountClosure.findViewById(app.android.seven.usermodule.R.id.tbAccountClosure))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.general_account_closure)
    }

    override fun hideShowContent(visible: Boolean) {
        // The progress bar and the list are never shown together: true shows the list and hides
        // the progress bar, and false does the reverse.
        binding.content.pbAccountClosure.isVisible = !visible
        binding.content.rvAccountClosure.isVisible = visible
    }

    override fun showWebContent(webContent: String) {

        // Each call creates a new adapter and sets it on the list. The lambda forwards the
        // adapter's four values unchanged to handleCloseAccount.
        accountClosureAdapter = AccountClosureAdapter(resources.getStringArray(R.array.account_closure_reasons), webContent, { isPermanently, newDateToClose, newCheckedPassword, radioChoice ->
            this@AccountClosureActivity.handleCloseAccount(
                isPermanently,
                newDateToClose,
                newCheckedPassword,
                radioChoice
            )
        })
        binding.content.rvAccountClosure.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@AccountClosureActivity)
            adapter = accountClosureAdapter
        }
    }

    override fun showEmptyMessageError() {
        toast("Fill the fields", Toast.LENGTH_SHORT)
    }

    /**
     * Casts the list's current adapter, so this relies on showWebContent having already set one.
     */
    override fun showEmptyPasswordError() {
        (binding.content.rvAccountClosure.adapter as AccountClosureAdapter).errorPassword =
            getString(
                R.string.general_required_field
        )
        toast(getString(R.string.general_required_field), Toast.LENGTH_SHORT)
    }

    override fun showError(message: String) {
        toast(message, Toast.LENGTH_SHORT)
    }

    override fun exitApplication() {
        // Code 1 with an empty intent tells the caller to exit. A successful closure returns 1111
        // instead.
        setResult(1, Intent())
        finish()
    }

    override fun successfullyCloseAccount(closedUntil: String) {
        (binding.content.rvAccountClosure.adapter as AccountClosureAdapter).errorPassword =
            ""
        val extra = Bundle().apply {
            putString("closedUntil", closedUntil)
        }
        // The caller finds the closing date under "closedUntil", inside the bundle stored as
        // "accountClosure".
        val backIntent = Intent().putExtra("accountClosure", extra)
        setResult(1111, backIntent)
        finish()
    }

    override fun showMismatchPasswordError() {
        (binding.content.rvAccountClosure.adapter as AccountClosureAdapter).errorPassword =
            getString(R.string.general_required_valid_password_pattern)
        toast(getString(R.string.general_field_must_match_password_field), Toast.LENGTH_SHORT)
    }

    override fun showPeriodErrorMessage() {
        val periodErrorMessage = getString(R.string.error_spinner_message)
        toast(periodErrorMessage, Toast.LENGTH_SHORT)
    }

    /**
     * The password is passed to the presenter as password and the selected reason as message.
     */
    private fun handleCloseAccount(
        isPermanently: Boolean,
        newDateToClose: Int,
        newCheckedPassword: String,
        radioChoice: String
    ) {
        // Named arguments map newDateToClose to dateTo and radioChoice to message.
        presenter.closeAccount(
            isPermanentlyClosed = isPermanently,
            dateTo = newDateToClose,
            password = newCheckedPassword,
            message = radioChoice
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            // The toolbar's up arrow goes through onBackPressed, so the keyboard is hidden before
            // the activity closes.
            onBackPressed()
            return true
        }
        // Any item other than home is reported as not handled.
        return false
    }

    override fun noInternetMessage() {
        // The snackbar stays until dismissed and is anchored on the first child of the content
        // view.
        snackbar(
            view = findViewById<ViewGroup>(android.R.id.content).getChildAt(0),
            text = getString(R.string.general_volley_no_connection),
            duration = Snackbar.LENGTH_INDEFINITE,
            init = {
                setAction(getString(R.string.general_settings)) {
                    // The snackbar's action opens the system Wi-Fi settings screen.
                    this@AccountClosureActivity.startActivity(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
                }
            }
        )
    }
}
