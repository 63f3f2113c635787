/*
 * Shows one loyalty entry, received as the parcelable extra "data", with a header, the entry's
 * competition history and its terms article. onCreate attaches to the presenter and fills the
 * toolbar and header straight from the extra. It then asks the presenter for the details and for
 * the article named by the entry's terms. The presenter answers through loadLoyaltySummaryDetails,
 * which renders the HTML in a WebView, and setLoyaltyDetailsHistory, which fills the list. If the
 * extra is missing, none of this runs and only the bare layout shows.
 */
package app.android.seven.offers.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.seven.base.R
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.injectCss
import app.android.seven.offers.databinding.ActivityLoyaltyDetailsBinding
import app.android.seven.offers.presenter.LoyaltyDetailsPresenter
import app.android.seven.offers.response.Competition
import app.android.seven.offers.response.Data
import app.android.seven.offers.view.LoyaltyDetailsView
import app.android.seven.offers.view.adapter.LoyaltyDetailsAdapter
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class LoyaltyDetailsActivity : Hilt_LoyaltyDetailsActivity<LoyaltyDetailsView, LoyaltyDetailsPresenter>(), LoyaltyDetailsView {

    /**
     * Inflated lazily, without locking, because it is used only from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoyaltyDetailsBinding.inflate(layoutInflater) }

    // ----------------------------------------------------------------------------
    // Lifecycle Methods
    // ----------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)

        // Attaching first means both requests below can deliver their results to this view.
        presenter.attachView(this)
        // When the extra is absent, getParcelableExtra returns null and the toolbar, header and
        // requests are all skipped.
        intent.getParcelableExtra<Data>("data")?.let {
            setActivityToolbar(it.displayId)
            setLoyaltyData(it)

            presenter.getLoyaltyDetails(it)
            // The activity is passed as the context, together with the terms value the article is
            // fetched for.
            presenter.getArticleDetails(this,it.terms)
        }
    }

    // ----------------------------------------------------------------------------
    // Private Methods
    // ----------------------------------------------------------------------------

    private fun setLoyaltyData(data: Data) {

        binding.loyaltyHeader.apply {
            tvDisplayId.text = data.displayId
            // Builds the text as the round label plus a space plus the id, for example "<round
            // label> 3" when currentRoundDisplayId is 3.
            tvRound.text = resources.getString(R.string.general_round) + " " + "${data.currentRoundDisplayId}"
            // An "inactive" entry hides the points block; any other status shows it.
            if ("inactive" == data.status) {
                llPointHolder.isVisible = false
            } else {
                llPointHolder.isVisible = true
                // The date field gets a fixed duration string from resources, not a value from the
                // entry.
                tvDate.text = getString(R.string.general_loyalty_duration)
                tvPointsValue.text = "${data.points}"
            }
        }
    }

    private fun setActivityToolbar(title: String) {

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = title

        // No adapter is set here; setLoyaltyDetailsHistory attaches one once the history arrives.
        binding.rvLoyaltyDetails.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }
    }

    // ----------------------------------------------------------------------------
    // OnOptionsItemSelected Method
    // ----------------------------------------------------------------------------

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // ----------------------------------------------------------------------------
    // Overridden Methods
    // ----------------------------------------------------------------------------

    @SuppressLint("SetJavaScriptEnabled")
    override fun loadLoyaltySummaryDetails(article: String) {
        with(binding.wvContent) {
            // WebView timers are shared by every WebView in the process, so this undoes any
            // earlier pauseTimers call that would stall this page's scripts.
            resumeTimers()

            setBackgroundColor(ContextCompat.getColor(this@LoyaltyDetailsActivity, R.color.darkBackground))
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false

            settings.apply {
                // Keeps the WebView's default user agent and appends a native-app suffix to it.
                userAgentString = "$userAgentString - Android native app"
                javaScriptEnabled = true
            }

            // The WebView becomes visible only once a page has finished loading, and injectCss
            // runs on it after each load.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    binding.wvContent.isVisible = true
                    this@with.injectCss()
                    super.onPageFinished(view, url)
                }
            }
            // A null base URL loads the article string as HTML with no origin, and the null
            // encoding leaves the WebView's default in place.
            loadDataWithBaseURL(null, article, "text/html", null, null)
        }
    }

    override fun setLoyaltyDetailsHistory(competitions: List<Competition>) {
        // Each call replaces the adapter with a new one built over the given competitions.
        binding.rvLoyaltyDetails.adapter = LoyaltyDetailsAdapter(competitions)
    }

    override fun showLoading(loading: Boolean) {
        // Toggles the progress overlay shown while the presenter's requests are running.
        binding.progressBarHolder.isVisible = loading
    }

    override fun noInternet() {
        val view = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        snackbar(
            view,
            getString(R.string.general_volley_no_connection),
            Snackbar.LENGTH_INDEFINITE
        ) { setAction(getString(R.string.general_settings)) { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) } }
    }

    override fun onError(message: String) {
        val view = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        snackbar(view, message, Snackbar.LENGTH_INDEFINITE) {
            // The action has no handler, so tapping OK only dismisses the snackbar.
            setAction(getString(R.string.general_ok)) {}
        }
    }
}
