/*
 * Shows a web page in a WebView, with a loader over it until the page appears. onCreate sets up
 * the WebView first and then observes the view model. Only after that does it ask the view model
 * for the URL, so the Loading, Success and Error states all reach the observer. A Success loads
 * its URL, and the page can send messages back through a JavaScript interface. A message whose
 * action is UI.Hide closes the activity.
 */
package app.android.seven.gamification.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.android.seven.base.jsinterface.WebAppInterface
import app.android.seven.base.jsinterface.WebAppListener
import app.android.seven.base.util.snackbar
import app.android.seven.gamification.R
import app.android.seven.gamification.databinding.ActivityGamificationBinding
import app.android.seven.gamification.mapper.GamificationState
import app.android.seven.gamification.mapper.JsCommunicationData
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import timber.log.Timber

@AndroidEntryPoint
class GamificationActivity : Hilt_GamificationActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, and every shown use of binding runs on the main
     * thread: lifecycle callbacks, LiveData observers, WebViewClient callbacks and posted
     * runnables.
     */
    private val binding: ActivityGamificationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGamificationBinding.inflate(layoutInflater)
    }

    private val viewModel: GamificationViewModel by viewModels()

    /**
     * The page's raw strings arrive here as JSON such as {"action":"UI.Hide"}, which finishes the
     * activity. Any other action, or a missing one that parses to null, is only logged.
     */
    private val webAppListener = object : WebAppListener {
        override fun sendMessage(data: String) {
            Timber.w("Received data from web: $data")
            Gson().fromJson(data, JsCommunicationData::class.java).let {
                if ("UI.Hide" == it.action) {
                    finish()
                } else {
                    Timber.i(data)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setUpWebView()
        initializeViewModelData()
        viewModel.prepareGamificationURL()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        // Remote inspection of the page through browser dev tools is turned on only when the app
        // is built debuggable.
        WebView.setWebContentsDebuggingEnabled(
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
        binding.gamificationWebView.apply {
            resumeTimers()
            webViewClient = WebViewClient()
            setBackgroundColor(
                ContextCompat.getColor(
                    applicationContext, androidx.appcompat.R.color.background_material_dark
                )
            )
            // A suffix is appended to the default user agent, so every request from this WebView
            // carries that marker.
            settings.userAgentString = settings.userAgentString + " - Android native app"
            settings.loadWithOverviewMode = true
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            // Cache and history are wiped each time the activity is created, so the page is
            // fetched again on every launch.
            clearCache(true)
            clearHistory()
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            // The page reaches webAppListener through an object registered under the name held in
            // the web_view_tag string resource.
            addJavascriptInterface(
                WebAppInterface(webAppListener),
                getString(R.string.web_view_tag)
            )
            webViewClient = object : WebViewClient() {
                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    // The loader stays up for 1500 ms after the page body first becomes visible,
                    // rather than disappearing at once.
                    binding.gamificationWebView.postDelayed(
                        { showHideLoader(false) }, 1500
                    )
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    super.onReceivedError(view, request, error)
                    // Any failing resource, not only the main document, hides the loader at once,
                    // and no error message is shown for it.
                    showHideLoader(false)
                }

                // Links are opened outside the WebView
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // Navigations started by the page are handed to ACTION_VIEW, and returning
                    // true keeps the WebView on its current page. loadUrl calls made by this
                    // activity do not pass through here. A null URL is ignored.
                    if (url != null) {
                        try {
                            // If no installed app can handle the URL, startActivity throws, and
                            // the failure is only logged.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: Exception) {
                            Timber.e("Error opening URL: $e")
                        }
                    }
                    return true
                }
            }
        }
    }

    private fun initializeViewModelData() {
        // The observer is bound to this activity's lifecycle and receives each state the view
        // model sets.
        viewModel.gamificationState.observe(this@GamificationActivity) {
            when (it) {
                is GamificationState.Loading -> {
                    showHideLoader(true)
                }

                is GamificationState.Success -> {
                    binding.gamificationWebView.loadUrl(it.gamificationURL)
                }

                else -> {
                    showHideLoader(false)
                    setErrorMessage()
                }
            }
        }
    }

    private fun showHideLoader(showIt: Boolean) {
        binding.pbLoadingGamification.visibility = if (showIt) View.VISIBLE else View.GONE
    }

    private fun setErrorMessage() {
        // With an indefinite duration, the message stays on screen until it is dismissed, and
        // nothing here retries the load.
        snackbar(
            getString(app.android.seven.base.R.string.something_went_wrong_message),
            duration = Snackbar.LENGTH_INDEFINITE
        )
    }

}
