/*
 * Runs the self-exclusion screen: on creation it applies the stored language, lays the list out
 * edge to edge, sets up the toolbar, attaches itself to the presenter and asks it for web content.
 * The presenter answers through the view callbacks. showWebContent builds the list adapter from
 * the boot products and the text, and the adapter sends the user's choices back through
 * handleSelfExclusionProducts to presenter.excludeProduct. Results and validation errors come back
 * as snackbars, and some of them also update the adapter's passwordError.
 */
package app.android.seven.usermodule.view.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.ViewGroup

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import app.android.seven.base.util.errorSnackbar
import app.android.seven.base.util.hideKeyboard
import app.android.seven.base.util.setAppLanguage
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.successSnackbar
import app.android.seven.data.entity.BootProductItem
import app.android.seven.usermodule.R
import app.android.seven.base.R as BaseR
import app.android.seven.usermodule.databinding.ActivitySelfExclusionBinding
import app.android.seven.usermodule.presenter.SelfExclusionPresenter
import app.android.seven.usermodule.response.SelfExcludedItemProduct
import app.android.seven.usermodule.view.SelfExclusionView
import app.android.seven.usermodule.view.adapter.SelfExclusionAdapter

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class SelfExclusionActivity : Hilt_SelfExclusionActivity<SelfExclusionView,
        SelfExclusionPresenter>(), SelfExclusionView {

    /**
     * Inflated on first access, which happens in onCreate on the main thread, so no lazy
     * synchronization is used.
     */
    private val binding: ActivitySelfExclusionBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySelfExclusionBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only in showWebContent, so any callback that reads it must arrive after the content
     * has been shown.
     */
    private lateinit var selfExclusionAdapter: SelfExclusionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Falls back to "bs" whether the key is missing or the stored value is null; this runs
        // before the layout is set.
        this.setAppLanguage(sharedPreference.getString("language", "bs")
            ?: "bs"
        )
        setContentView(binding.root)
        // Pad the list bottom by the keyboard height, or by the system bars when the keyboard is hidden
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvSelfExclusion) { view, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val bottomPadding = if (imeInsets.bottom > 0) imeInsets.bottom else systemBarsInsets.bottom
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
            // Returns the insets unconsumed, so views further down the hierarchy still receive
            // them.
            insets
        }

        setToolbar()
        // The view is attached before the content request, so the presenter has a view to call
        // back.
        presenter.attachView(this)
        presenter.getWebContent()
    }


    override fun onBackPressed() {
        this.hideKeyboard()
        super.onBackPressed()
    }

    private fun setToolbar() = with(binding) {
        setSupportActionBar(tbSelfExclusion.findViewById(R.id.tbSelfExclusion))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title =
            resources.getString(BaseR.string.general_self_exclusion)
    }

    /**
     * A true value means loading: the progress bar is shown and the list is hidden, and false does
     * the reverse.
     */
    override fun showHideContent(visible: Boolean) = with(binding) {
        pbSelfExclusion.isVisible = visible
        rvSelfExclusion.isVisible = !visible
    }

    override fun showWebContent(webContent: String, bootProducts: List<BootProductItem>) {
        // Drops blank titles, then keeps the first item per name, then the first per title. For
        // example, (a,"X"), (a,"Y"), (b,"X"), (c,"") leaves only (a,"X"): c has a blank title,
        // (a,"Y") repeats a name and (b,"X") repeats a title.
        val distinctByTitleProducts = bootProducts
            .filter { it.title.isNotBlank() }
            .distinctBy { it.name }
            .distinctBy { it.title }
        // A fresh adapter is built on each call and replaces any earlier one.
        selfExclusionAdapter = SelfExclusionAdapter(
            distinctByTitleProducts,
            webContent,
            ::handleSelfExclusionProducts
        )
        with(binding.rvSelfExclusion) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SelfExclusionActivity)
            adapter = selfExclusionAdapter
        }
    }

    override fun showError(message: String) {
        // An empty message is replaced with the generic try-later text. The snackbar is anchored
        // to the first child of the content view, as in the other messages here.
        with(message.ifEmpty { this@SelfExclusionActivity.resources.getString(BaseR.string.general_error_try_later) }) {
            this@SelfExclusionActivity.errorSnackbar(
                (findViewById<ViewGroup>(
                    android.R.id.content
                )).getChildAt(0), this, Snackbar.LENGTH_SHORT
            )
        }
    }

    override fun showPasswordErrorMessage() {
        this.errorSnackbar(
            (this.findViewById<ViewGroup>(
                android.R.id.content
            )).getChildAt(0), this.getString(BaseR.string.general_missing_self_exclusion_password_error),
            Snackbar.LENGTH_SHORT
        )
        // Besides the snackbar, the adapter gets a required-field text to show for the password
        // input.
        selfExclusionAdapter.passwordError =
            resources.getString(BaseR.string.general_required_field)
    }

    override fun showSelectedProductsErrorMessage() {
        this.errorSnackbar(
            (this.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0),
            this.getString(BaseR.string.general_you_must_select_at_least_one_product_for_selfexclusion),
            Snackbar.LENGTH_SHORT
        )
    }

    override fun successfullyExcludedFromProducts(date: String) {
        // Clears the password error and resets the form before the snackbar, then passes the
        // returned date on to the adapter.
        selfExclusionAdapter.passwordError = ""
        selfExclusionAdapter.resetData()
        this.successSnackbar(
            (this.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0),
            this.getString(BaseR.string.general_casino_self_exclusion_description),
            Snackbar.LENGTH_SHORT
        )
        selfExclusionAdapter.handleItems(date)
    }

    override fun showPasswordMismatchMessage() {
        this.errorSnackbar(
            (this.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0),
            this.getString(BaseR.string.general_required_valid_password_pattern),
            Snackbar.LENGTH_SHORT
        )
        // The same pattern text is used both in the snackbar and as the adapter's password error.
        selfExclusionAdapter.passwordError =
            resources.getString(BaseR.string.general_required_valid_password_pattern)
    }

    override fun showPeriodErrorMessage() {
        this.errorSnackbar(
            (this.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0),
            this.getString(BaseR.string.error_spinner_message),
            Snackbar.LENGTH_SHORT
        )
    }

    override fun showReasonErrorMessage() {
        this.errorSnackbar(
            (this.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0),
            this.getString(BaseR.string.general_missing_self_exclusion_reason_error),
            Snackbar.LENGTH_SHORT
        )
    }

    /**
     * The adapter's submit callback, forwarded to the presenter unchanged. The products are keyed
     * by Int.
     */
    private fun handleSelfExclusionProducts(
        isPermanentlyClosed: Boolean,
        dateTo: Int,
        password: String,
        exclusionReason: String,
        bootProductItems: Map<Int, SelfExcludedItemProduct>
    ) {
        presenter.excludeProduct(isPermanentlyClosed, dateTo, password, exclusionReason, bootProductItems)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like back, so the keyboard is also hidden. Other items
        // return false, leaving them unhandled here.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            false
        }
    }

    override fun noInternetMessage() {
        // Uses an indefinite snackbar, so the message stays until it is dismissed. Its action
        // opens the system Wi-Fi settings.
        this.snackbar(
            (this.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0),
            this.getString(BaseR.string.general_volley_no_connection),
            Snackbar.LENGTH_INDEFINITE,
        ) {
            setAction(this@SelfExclusionActivity.getString(BaseR.string.general_settings)) {
                this@SelfExclusionActivity.startActivity(
                    Intent(
                        Settings.ACTION_WIFI_SETTINGS
                    )
                )
            }
        }
    }
}
