/*
 * Shows a deposit payment page in a WebView and reports the outcome to the caller through the
 * activity result. The page comes from the DATA extra, which holds either a URL or raw HTML.
 * onCreate reads the extra and cancels at once when it is blank. Otherwise setUpDisplay configures
 * the WebView and a back handler is installed that cancels. The WebViewClient checks each loaded
 * resource and navigation URL for completion markers, and on a match sets RESULT_OK and finishes,
 * either at once or after a delay through finishActivityWithDelay. The chrome client shows the
 * progress bar until loading reaches 100, and onDestroy tears the WebView down.
 */
package app.android.seven.bank.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import app.android.seven.bank.databinding.ActivityDepositNestPayBinding
import app.android.seven.base.R
import app.android.seven.base.util.setAppLanguage
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.toast
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class DepositGatewayActivity : Hilt_DepositGatewayActivity() {
    /**
     * NONE mode skips locking; the shown accesses happen in lifecycle methods and WebView
     * callbacks, which run on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDepositNestPayBinding.inflate(layoutInflater)
    }

    /**
     * Holds either a URL or an HTML document; it is empty when the intent or extra is missing.
     */
    lateinit var data: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The stored language is applied before setContentView so that the inflated layout uses
        // it; "bs" is used when the preference is absent or null.
        setAppLanguage(this, sharedPreference.getString("language", "bs") ?: "bs")

        setContentView(binding.root)
        // orEmpty turns a missing intent or extra into "", which the blank check below treats as a
        // failure.
        data = intent?.getStringExtra(DATA).orEmpty()

        // Whitespace-only data also counts as blank; the return skips registering the back
        // callback because the activity is already finishing.
        if (data.isBlank()) {
            toast(getString(R.string.general_volleyerror_data))
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }else{
            setUpDisplay()
        }

        // Back closes the screen with RESULT_CANCELED instead of navigating the WebView history,
        // so leaving by back never reports success.
        onBackPressedDispatcher.addCallback(this@DepositGatewayActivity) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    companion object {
        const val DATA = "depo_gateway_data"
    }

    /**
     * The WebView is destroyed before super.onDestroy and then detached from its parent so the
     * hierarchy no longer references it.
     */
    override fun onDestroy() {
        binding.wViewNestPay.removeAllViews()
        binding.wViewNestPay.destroy()
        binding.wViewNestPay.parent?.let {
            (it as? ViewGroup)?.removeView(binding.wViewNestPay)
        }
        super.onDestroy()
    }

    /**
     * Returns the snackbar it shows; onCreate ignores the return value.
     */
    private fun setUpDisplay(): Snackbar {
        val webView = binding.wViewNestPay

        // resumeTimers acts on all WebViews in the process, so JavaScript timers paused elsewhere
        // run again here.
        webView.resumeTimers()

        //enable web view settings
        val webSettings = webView.settings

        webSettings.loadWithOverviewMode = true
        // SET UA string for web view here
        webSettings.userAgentString = "${webSettings.userAgentString} - Android native app"

        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.domStorageEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = true

        // Cache and history are cleared before loading so each payment starts without stale pages.
        webView.clearCache(true)
        webView.clearHistory()

        webView.webViewClient = object : WebViewClient() {
            // Runs for every resource, including scripts and images, so a marker inside any
            // subresource URL also ends the screen; e.g.
            // ".../api/v1/transaction/deposit/msu-response?id=1" gives RESULT_OK and an immediate
            // finish. The ignoreCase argument is false, so matching is case-sensitive.
            override fun onLoadResource(view: WebView?, url: String?) {
                Timber.i(url)
                if (url?.contains("/api/v1/transaction/deposit/msu-response", false) == true ||
                    url?.contains("https://operator.example/player/deposit/novabanka", false) == true) {
                    setResult(RESULT_OK)
                    finish()
                }else if (url?.contains("monri.com/v2/transaction", false) == true) {
                    setResult(RESULT_OK)
                   // The result is set now, but finish waits 3000 ms by default so the final page
                   // stays visible briefly.
                   finishActivityWithDelay()
                }
                super.onLoadResource(view, url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                // Logs the current page URL rather than the failing request's URL; errors never
                // close the screen.
                Timber.i(webView.url)
                super.onReceivedError(view, request, error)
            }

            // Returning true cancels the navigation, so the response URL is never loaded in the
            // WebView; false lets loading continue normally.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // close instead of loading the deposit response URL
                val shouldRedirect = request?.url?.toString()?.contains("/api/v1/transaction/deposit/msu-response", false) == true
                if (shouldRedirect) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                return shouldRedirect
            }

            // Older String overload with the same rule, used where the platform still calls it.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // close instead of loading the deposit response URL
                val shouldRedirect = url?.contains("/api/v1/transaction/deposit/msu-response", false) == true
                if (shouldRedirect) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                return shouldRedirect
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            // Any progress below 100 shows the progress bar, and exactly 100 hides it.
            override fun onProgressChanged(view: WebView, progress: Int) {
                if (progress == 100) {
                    showLoading(false)
                } else {
                    showLoading(true)
                }
            }
        }

        if (URLUtil.isValidUrl(data)) {
            webView.loadUrl(data)
        } else if (data.isNotBlank()) {
            webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
        }
        return webView.snackbar(R.string.general_payment_provider_redirect)

    }

    private fun showLoading(loadingState: Boolean) {
        binding.pbNestPayAct.visibility = if (loadingState) View.VISIBLE else View.GONE
    }

    /**
     * Runs in lifecycleScope, so if the activity is destroyed during the delay the coroutine is
     * cancelled and finish is not called again.
     */
    private fun finishActivityWithDelay(delayInMillis: Long = 3000L) {
            lifecycleScope.launch {
                delay(delayInMillis)
                finish()
        }
    }
}
