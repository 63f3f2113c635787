/*
 * Shows a payment gateway page in a WebView. onCreate reads a session token, encrypted data and a
 * base URL from the intent extras, fills them into a bundled HTML template and loads the result.
 * The WebView client checks navigations and resource loads against one fixed return URL. On a
 * match it sets RESULT_OK and finishes the activity. A progress bar follows page loading, and
 * onDestroy tears the WebView down.
 */
package app.android.seven.bank.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import app.android.seven.bank.R
import app.android.seven.bank.databinding.ActivityDepositNestPayBinding
import app.android.seven.base.util.setAppLanguage
import app.android.seven.base.util.snackbar

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

@AndroidEntryPoint
class DepositTelnozaCseGatewayActivity : Hilt_DepositTelnozaCseGatewayActivity() {
    private lateinit var sessionToken: String
    private lateinit var encryptedData: String
    private lateinit var baseUrl: String
    private lateinit var data: String

    /**
     * The binding is created on first use from the main thread only, so no lazy locking is used.
     */
    private val binding: ActivityDepositNestPayBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDepositNestPayBinding.inflate(layoutInflater)
    }

    /**
     * Keys that callers use when putting the three extras on the intent.
     */
    companion object {
        const val SESSION_TOKEN = "session_token"
        const val ENCRYPTED_DATA = "encrypted_data"
        const val BASE_URL = "base_url"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setAppLanguage(sharedPreference.getString("language", "bs") ?: "bs")

        setContentView(binding.root)

        // A missing extra becomes an empty string, so its placeholder in the template is replaced
        // with empty text.
        sessionToken = intent.extras?.getString(SESSION_TOKEN, "") ?: ""
        encryptedData = intent.extras?.getString(ENCRYPTED_DATA, "") ?: ""
        baseUrl = intent.extras?.getString(BASE_URL, "") ?: ""

        // The template must be built after the three extras are read, because getTelnozaCseHtml
        // reads these lateinit fields and would throw if they were still unset.
        data = getTelnozaCseHtml()

        // Runs only after data is assigned, because setUpDisplay loads that HTML.
        setUpDisplay()
    }

    /**
     * The WebView is cleared and destroyed before super.onDestroy, then detached from its parent.
     */
    override fun onDestroy() {
        with(binding.wViewNestPay) {
            removeAllViews()
            destroy()
            (parent as? ViewGroup)?.removeView(binding.wViewNestPay)
        }
        super.onDestroy()
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun setUpDisplay(): Snackbar {
        with(binding.wViewNestPay) {

            resumeTimers()
            with(settings) {
                loadWithOverviewMode = true
                // Appends a suffix to the WebView's default user agent rather than replacing it.
                userAgentString = "$userAgentString - Android native app"
                javaScriptEnabled = true
                useWideViewPort = true
                domStorageEnabled = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = true
            }
            // Clears cache and history before each load, so the previous gateway session's content
            // does not remain.
            clearCache(true)
            clearHistory()
            webViewClient = object : WebViewClient() {
                // A sub-resource request to the return URL also ends the activity, even without a
                // top-level navigation.
                override fun onLoadResource(view: WebView?, url: String?) {
                    val checkUrl = checkLoadedUrl(url)
                    if (checkUrl) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    super.onLoadResource(view, url)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning true stops the WebView from loading the return URL itself, because
                    // the activity is already finishing.
                    val checkUrl = checkLoadedUrl(request?.url?.toString())
                    if (checkUrl) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    return checkUrl
                }

                // This older overload handles the same check on WebView versions that still call
                // it.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    val checkUrl = checkLoadedUrl(url)
                    if (checkUrl) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    return checkUrl
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Any progress below 100 keeps the bar visible, for example 40 shows it and
                    // 100 hides it.
                    if (newProgress == 100)
                        showLoading(false)
                    else
                        showLoading(true)
                }
            }
            // A null base URL means the page's relative links do not resolve against any site, so
            // the template must use absolute addresses.
            loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
        }
        // Shows the redirect notice on the WebView while the gateway page loads.
        return binding.wViewNestPay.snackbar(app.android.seven.base.R.string.general_payment_provider_redirect)
    }

    private fun showLoading(isVisible: Boolean) {
        binding.pbNestPayAct.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // Reads the bundled HTML template and fills in the placeholders
    private fun getTelnozaCseHtml(): String {
        val inputStream: InputStream = resources.openRawResource(R.raw.telnoza_cse_html)
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        val stringBuilder = StringBuilder()
        var line: String?
        while (true) {
            line = bufferedReader.readLine()
            if (line == null) break
            // When a line holds any placeholder, all three are replaced, each at every spot it
            // appears. For example, with sessionToken "abc", "t={sessionToken}" becomes "t=abc".
            if (line.contains("{encryptedData}") || line.contains("{sessionToken}") || line.contains("{baseUrl}")) {
                line = line.replace("{encryptedData}", encryptedData)
                line = line.replace("{sessionToken}", sessionToken)
                line = line.replace("{baseUrl}", baseUrl)
            }
            stringBuilder.append(line)
            // Every line, including the last, ends with a newline, so the output always ends with
            // "\n".
            stringBuilder.append("\n")
        }
        return stringBuilder.toString()
    }

    // The gateway redirects to this page once the payment is done
    private fun checkLoadedUrl(url: String?): Boolean =
        when (((url.orEmpty()))) {
            "https://www.google.ba/" ->
                true

            else -> false
        }
}
