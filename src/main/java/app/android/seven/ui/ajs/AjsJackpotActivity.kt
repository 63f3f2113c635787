/*
 * Shows the jackpot web page. On create it attaches itself to the presenter, configures the
 * WebView, requests the jackpot parameters and logs an open event. The presenter then drives the
 * screen through the view methods: it supplies the URL to load, switches between the progress bar
 * and the page, and reports errors.
 */
package app.android.seven.ui.ajs

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.core.view.isVisible

import app.android.seven.base.util.toast
import app.android.seven.databinding.ActivityAjsJackpotBinding
import app.android.seven.presenter.AjsJackpotPresenter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AjsJackpotActivity : Hilt_AjsJackpotActivity<AjsJackpotView, AjsJackpotPresenter>(), AjsJackpotView {

    private val binding: ActivityAjsJackpotBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAjsJackpotBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The view is attached before getJackpotParameters runs, so presenter results have a view
        // to reach.
        presenter.attachView(this)
        with(binding) {
            wvAjsJackpot.resumeTimers()
            wvAjsJackpot.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            // A suffix is appended to the existing user agent rather than replacing it.
            wvAjsJackpot.settings.userAgentString += " - Android native app"
            wvAjsJackpot.settings.javaScriptEnabled = true
            wvAjsJackpot.settings.useWideViewPort = true
            wvAjsJackpot.settings.loadWithOverviewMode = true
            wvAjsJackpot.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            // This call overrides the software layer set just before, so the WebView ends with a
            // hardware layer.
            wvAjsJackpot.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            wvAjsJackpot.setBackgroundColor(0)
            // Every load fetches from the network instead of the WebView cache.
            wvAjsJackpot.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            presenter.getJackpotParameters()
        }
        presenter.logGlobalJackpotOpenEvent()
    }

    /**
     * True shows the page and hides the spinner, and false does the reverse, so exactly one of
     * them is visible.
     */
    override fun showHideProgressBar(visible: Boolean) {
        with(binding) {
            wvAjsJackpot.isVisible = visible
            pbAjsJackpot.isVisible = !visible
        }
    }

    override fun loadUrl(url: String) {
        binding.wvAjsJackpot.loadUrl(url)
    }

    override fun showError(message: String?) {
        // A null message is ignored and no toast appears.
        message?.let { msg -> toast(msg) }
    }

    inner class JackpotWebClient : WebViewClient()

}
