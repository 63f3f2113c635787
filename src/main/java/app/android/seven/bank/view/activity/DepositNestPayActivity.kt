/*
 * Hosts a payment form delivered as base64-encoded HTML and turns URLs the form later loads into
 * an activity result. onCreate reads the ok URL, fail URL and document from the extras, configures
 * the WebView, and installs a client that compares each loaded resource URL with the two stored
 * URLs. It then loads the document, or finishes when none was given. A match on the ok URL sets
 * RESULT_OK and a match on the fail URL sets result code 404, but neither match closes the screen;
 * it closes only when a resource URL starts with a fixed exit prefix, through exitWebView.
 */
package app.android.seven.bank.view.activity

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.android.seven.bank.databinding.ActivityDepositNestPayBinding
import app.android.seven.base.R
import app.android.seven.base.util.setAppLanguage
import app.android.seven.base.util.snackbar
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class DepositNestPayActivity : Hilt_DepositNestPayActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDepositNestPayBinding.inflate(layoutInflater)
    }
    /**
     * okUrl and failUrl are matched by exact string equality; when the extras lack these keys they
     * default to "okURL" and "failURL".
     */
    private lateinit var okUrl: String
    private lateinit var failUrl: String
    private lateinit var data: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setAppLanguage(this, sharedPreference.getString("language", "bs") ?: "bs")

        setContentView(binding.root)
        val bundle = intent.extras

        if (bundle != null) {
            okUrl = bundle.getString(OK_URL, "okURL")
            failUrl = bundle.getString(FAIL_URL, "failURL")
            // This must be base64 text, because it is loaded below with the "base64" encoding.
            data = bundle.getString(DATA, "")
        }

        val webNestPay = binding.wViewNestPay

        // A dark background shows until the page paints, instead of the default white.
        webNestPay.setBackgroundColor(Color.parseColor("#222222"))
        webNestPay.resumeTimers()

        //enable web view settings
        val webSettings = webNestPay.settings
        webSettings.loadWithOverviewMode = true
        // SET UA string for web view here
        webSettings.userAgentString = "${webSettings.userAgentString} - Android native app"


        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.domStorageEnabled = true

        webNestPay.clearCache(true)
        webNestPay.clearHistory()

        webNestPay.webViewClient = object : WebViewClient() {
            override fun onLoadResource(view: WebView?, url: String?) {
                when (url) {
                    okUrl -> { //this triggers if request is intercept via ok url setting
                        setResult(Activity.RESULT_OK)
                    }
                    failUrl -> { //this triggers if request is intercept via fail url setting
                        setResult(404)
                    }
                }
                // The prefix check runs after the result step, so an earlier ok or fail result is
                // the one delivered; if neither matched, the caller receives the default
                // RESULT_CANCELED.
                url?.let {
                    if (url.startsWith("https://www.google.ba/")) {
                        exitWebView()
                    }
                }
                super.onLoadResource(view, url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                // Reading the error description requires API 23, so older devices log nothing
                // here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Do something with error in API 23 or higher
                    Timber.e(error?.description.toString())
                }
                super.onReceivedError(view, request, error)
            }

        }

        webNestPay.webChromeClient = (object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                if (progress == 100) {
                    showLoading(false)
                } else {
                    showLoading(true)
                }
            }
        })

        // A blank document finishes the screen at once with the default result.
        if (data.isNotBlank()) {
            webNestPay.loadDataWithBaseURL(
                null,
                data,
                "text/html",
                "base64",
                null
            )
        } else { // nothing to load without data
            finish()
        }
        webNestPay.snackbar(R.string.general_payment_provider_redirect)
    }

    override fun onDestroy() {
        binding.wViewNestPay.removeAllViews()
        binding.wViewNestPay.destroy()
        super.onDestroy()
    }

    private fun showLoading(loadingState: Boolean) {
        binding.pbNestPayAct.visibility = if (loadingState) View.VISIBLE else View.GONE
    }

    /**
     * The cache is cleared and the WebView destroyed before finish, so the page stops running now
     * instead of waiting for onDestroy.
     */
    private fun exitWebView() {
        binding.wViewNestPay.clearCache(true)
        binding.wViewNestPay.removeAllViews()
        binding.wViewNestPay.destroy()
        finish()
    }

    /**
     * Extra keys the caller must set in the starting intent.
     */
    companion object {
        const val OK_URL = "ok_url"
        const val FAIL_URL = "fail_url"
        const val DATA = "data"
    }

}
