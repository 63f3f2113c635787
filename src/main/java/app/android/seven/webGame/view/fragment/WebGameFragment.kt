/*
 * Hosts one embedded web game in a WebView and relays messages between the page and the presenter.
 * onViewCreated reads the game key from the arguments, attaches the view and asks the presenter to
 * load that game. loadWebView, loadEvent and showLoader are the calls the presenter makes back.
 * Strings the page sends through the JavaScript bridge are routed by webAppListener, first by
 * exact match and then by substring, to presenter actions. Replies reach the page as calls to its
 * onParentMessage function, and UI work is posted to a main-thread handler.
 */
package app.android.seven.webGame.view.fragment

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.lifecycle.distinctUntilChanged
import app.android.seven.base.jsinterface.WebAppInterface
import app.android.seven.base.jsinterface.WebAppListener
import app.android.seven.base.mvp.BaseFragment
import app.android.seven.base.util.CustomWebViewClient
import app.android.seven.base.util.isSafeFragment
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import app.android.seven.webGame.R
import app.android.seven.webGame.databinding.FragmentWebGameBinding
import app.android.seven.webGame.presenter.WebGamePresenter
import app.android.seven.webGame.view.WebGameView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class WebGameFragment : Hilt_WebGameFragment<WebGameView, WebGamePresenter>(R.layout.fragment_web_game),
    WebGameView {
    private val binding by viewBinding(FragmentWebGameBinding::bind)
    /**
     * Bound to the main looper so that work started from bridge or WebView client callbacks runs
     * on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set in onViewCreated and read later by sendInitPayload, so bridge messages must not arrive
     * before the view is created.
     */
    private lateinit var gameName: String

    companion object {
        private const val ARG_WEB_GAME = "web_game"
        fun newInstance(game: String) = WebGameFragment().withArguments(
            ARG_WEB_GAME to game
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.webViewGameContent.apply {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    app.android.seven.base.R.color.background_dialog
                )
            )
        }
        // A missing argument yields an empty game name rather than an exception.
        gameName = requireArguments().getString(ARG_WEB_GAME, "")
        // The view is attached before loadGame so that any callback the presenter makes during
        // loading has a view to reach.
        presenter.attachView(this)
        presenter.loadGame(gameName)
    }

    override fun onPause() {
        super.onPause()
        try {
            binding.webViewGameContent.apply {
                onPause()
                pauseTimers()
            }
        } catch (e: Exception) {
            Timber.e("Error pausing WebView: $e")
        }
    }

    override fun onStop() {
        super.onStop()
        binding.webViewGameContent.apply {
            destroyDrawingCache()
            // Clearing the cache on every stop means a returning user reloads the game's resources
            // from the network.
            clearCache(true)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            binding.webViewGameContent.apply {
                onResume()
                resumeTimers()
            }
        } catch (e: Exception) {
            Timber.e("Error resuming WebView: $e")
        }
    }

    override fun loadWebView(url: String) {
        // Remote debugging of web contents is turned on only when the app is built with the
        // debuggable flag.
        WebView.setWebContentsDebuggingEnabled(
            (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
        binding.webViewGameContent.apply {
            // Clearing history before the new load keeps the back-key handling below from
            // returning to a previously loaded game.
            clearCache(true)
            clearHistory()
            val settings = this.settings
            settings.userAgentString = settings.userAgentString + " - Android native app"
            settings.javaScriptEnabled = true
            settings.setDomStorageEnabled(true)
            // With no WebView history, back is not consumed and the fragment handles it. Otherwise
            // only the key-up event navigates back, so one press moves back exactly one page.
            setOnKeyListener { _, _, event ->
                when {
                    event.keyCode == KeyEvent.KEYCODE_BACK && !canGoBack() -> false
                    event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP -> {
                        goBack()
                        true
                    }
                    else -> false
                }
            }
            // Exposes the bridge to page scripts under the name held in the web_view_tag resource.
            // The page must call it by that exact name.
            addJavascriptInterface(
                WebAppInterface(webAppListener),
                getString(R.string.web_view_tag)
            )
            webViewClient = CustomWebViewClient(
                onErrorOccured = {
                    showLoader(false)
                    presenter.showErrorDialog()
                },
                onLoadingFinished = {
                    showLoader(false)
                }
            )
        }.loadUrl(url)
    }

    override fun loadEvent(event: String, payload: String) {
        // The payload is inserted unquoted, so it must already be a valid JavaScript expression,
        // such as a JSON object. The event name is wrapped in single quotes, so it must not
        // contain a quote itself.
        binding.webViewGameContent.loadUrl("javascript:onParentMessage('$event',$payload)")
    }

    override fun showLoader(isLoading: Boolean) {
        // The check runs at call time, and the visibility change is posted so it runs on the main
        // thread even when called from a bridge or client callback.
        if (isSafeFragment()) {
            handler.post {
                binding.progressBarWebGame.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }
    }

    private val webAppListener = object : WebAppListener {
        // Exact messages are matched first. Anything else, such as a message carrying extra data,
        // falls through to substring matching in handlePartialData.
        override fun sendMessage(data: String) {
            Timber.d("Received data from web: $data")
            when (data) {
                "User.LoginRequired", "LoginActivity.SignIn" -> openLoginActivity()
                "Slave.Init" -> sendInitPayload()
                "Navigation.Back" -> parentFragmentManager.popBackStack()
                "Slave.Loaded" -> sendAuthPayload()
                else -> handlePartialData(data)
            }
        }
    }

    private fun openLoginActivity() {
        presenter.openLogin()
    }

    private fun sendInitPayload() {
        presenter.getOnFirstLoadData(gameName)
    }

    private fun sendAuthPayload() {
        handler.post {
            // The posted block may run after the view is destroyed, so observation starts only
            // while a view exists and is tied to the view lifecycle.
            if (view != null) {
                // distinctUntilChanged stops the same UUID from triggering onAuthorizationChange
                // more than once in a row.
                presenter.userUuidLiveData.distinctUntilChanged()
                    .observe(viewLifecycleOwner) {
                        presenter.onAuthorizationChange()
                    }
            }
        }
    }

    private fun handlePartialData(data: String) {
        // The first matching branch wins, so a message containing both Slave.Init and
        // Tickets.Resolved only triggers the init payload.
        when {
            data.contains("User.LoginRequired") -> openLoginActivity()
            data.contains("Slave.Init") -> sendInitPayload()
            data.contains("Slave.Loaded") -> sendAuthPayload()
            data.contains("Tickets.Resolved") -> presenter.logPayInEvent(data)
            data.contains("Router.GoTo") -> presenter.handleDeepLink(data)
            else -> Timber.e("WebGame Event $data is not supported!")
        }
    }
    override fun onDestroyView() {
        // Drops pending posted blocks so they cannot touch the binding after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
