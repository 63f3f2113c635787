/*
 * Hosts a web casino lobby in a WebView and exchanges JSON events with it. The page calls the
 * native bridge, and webAppListener routes each message by its action. Replies go back through
 * loadEvent, which calls the page's onParentMessage. Slave.Init leads the view model to emit a
 * load message, which is sent as Slave.Load. Slave.Loaded sets isDataLoaded, and only after that
 * are login changes forwarded as User.AuthorizationChanged. Opening a game starts
 * CasinoGameActivity for a result, and its return sends Game.Close for the game stored in the game
 * field.
 */
package app.android.seven.casinointegration.ui.lobby

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.android.seven.base.jsinterface.WebAppInterface
import app.android.seven.base.jsinterface.WebAppListener
import app.android.seven.base.util.CustomWebViewClient
import app.android.seven.base.util.Internals
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import app.android.seven.casinointegration.R
import app.android.seven.casinointegration.data.payload.CasinoPayload
import app.android.seven.casinointegration.data.payload.Game
import app.android.seven.casinointegration.data.payload.PostLogin
import app.android.seven.casinointegration.databinding.FragmentCasinoIntegrationBinding
import app.android.seven.casinointegration.ui.game.CasinoGameActivity
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.full.declaredMemberProperties
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint
class CasinoIntegrationFragment : Hilt_CasinoIntegrationFragment(R.layout.fragment_casino_integration) {

    private val binding by viewBinding(FragmentCasinoIntegrationBinding::bind)

    private val viewModel: CasinoIntegrationViewModel by viewModels()

    private var game: Game? = null
    private var isDataLoaded = false
    private var isUserLoggedIn = false
    private var isLiveCasino = true
    private var postLogin: PostLogin? = null
    private var launchSource: String? = null

    /**
     * Registered as a field initializer because Activity Result launchers must be registered
     * before the fragment reaches the CREATED state. The callback runs whenever the game activity
     * returns, whatever its result code.
     */
    private val casinoGameResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            game?.let { it ->
                // Every declared property of the closed game is sent back to the lobby page
                loadEvent(
                    "Game.Close",
                    JSONObject().put("data", JSONObject().put("game", JSONObject().apply {
                        // Reads every property through Kotlin reflection. A property whose value
                        // is null is left out, because JSONObject.put with null removes the key.
                        Game::class.declaredMemberProperties.forEach { property -> put(property.name, property.get(it)) }
                    })).toString()
                )
                viewModel.logGameClosedEvent(isLiveCasino, it.productDisplayId, it.demo)
                // Clearing the stored game means a later result with no new Game.Open sends no
                // second Game.Close.
                game = null
            }
            // Shows the WebView again, since onViewCreated hides it when the fragment was opened
            // with a launch source.
            binding.webViewCasinoGameContent.isVisible = true
            binding.progressBar.isVisible = false
        }

    private val webAppListener = object : WebAppListener {
        override fun sendMessage(data: String) {
            Timber.d("Received data from web: $data")
            val payload = Gson().fromJson(data, CasinoPayload::class.java)
            when (payload.action) {
                "Game.Open" -> payload.data?.game?.let { game ->
                    if (game.isVaixEvent) viewModel.sendVaixCasinoEvent(payload)
                    // Kept so the activity-result callback knows which game to report as closed.
                    this@CasinoIntegrationFragment.game = game
                    viewModel.logGameOpenEvent(
                        isLiveCasino,
                        game.providerName,
                        game.title,
                        game.productDisplayId,
                        game.demo,
                        launchSource
                    )
                    // The launch source is logged only with the first game opened after the deep
                    // link, then dropped.
                    launchSource?.let {
                        launchSource = null
                    }
                    openGame(game.url, game.demo, game.title)
                }

                "Analytics.Send" -> {
                    // Only VaixImpressions payloads go to Vaix, but every Analytics.Send is also
                    // logged as a group or subgroup click.
                    if (payload.data?.type == "VaixImpressions")
                        viewModel.sendVaixCasinoEvent(payload)

                    viewModel.logGroupOrSubgroupClickEvent(payload)
                }

                "Slave.Init" -> viewModel.getLoadMessage()
                "Slave.Loaded" -> {
                    // Marks the page as ready, which lets the userData observer forward
                    // authorization changes, and hides the loader that onViewCreated showed.
                    isDataLoaded = true
                    viewModel.showHideLoader.postValue(false)
                }

                "Navigation.GoTo" -> payload.data?.url?.let { openDeepLink(it) }
                "User.LoginRequired" -> {
                    // The post-login target is held until the userData observer sees the login
                    // state change, and it is then sent with the authorization message.
                    postLogin = payload.data?.postLogin
                    openLoginActivity()
                }

                "Navigation.Back" -> parentFragmentManager.popBackStack()

                "JackpotWidget.Win" -> {
                    // Only the first content item is sent, with the payload type or "JP" when the
                    // type is missing.
                    payload.data?.params?.content?.firstOrNull()
                        ?.let { viewModel.sendNotificationEvent(payload.data?.type ?: "JP", it) }
                }

                else -> Timber.i(data)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults to the live casino when no arguments or no flag were given.
        isLiveCasino = arguments?.getBoolean(IS_LIVE_CASINO, true) ?: true
        val deepLinkPath = arguments?.getString(DEEP_LINK_PATH, null)
        // A launch source is read only together with a deep-link path.
        if (deepLinkPath != null) {
            launchSource = arguments?.getString(LAUNCH_SOURCE, null)
        }
        setViewModelListeners()
        loadLiveCasinoView(deepLinkPath)
        viewModel.showHideLoader.value = true
        if (launchSource != null) {
            binding.webViewCasinoGameContent.isVisible = false
        }
    }

    private fun setViewModelListeners() {
        viewModel.loadMessage.observe(viewLifecycleOwner) {
            loadEvent("Slave.Load", it)
        }
        viewModel.authMessage.observe(viewLifecycleOwner) {
            loadEvent("User.AuthorizationChanged", it)
        }

        viewModel.userData.observe(viewLifecycleOwner) {
            // The message is sent only when the login state flips after the page has loaded. For
            // example, if it was false and the new user is non-null, the message is sent with
            // postLogin. A change before Slave.Loaded is only recorded.
            if (isUserLoggedIn != (it != null) && isDataLoaded) {
                viewModel.getAuthorizationMessage(postLogin)
                postLogin = null
            }
            isUserLoggedIn = it != null
        }

        viewModel.showHideLoader.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it
        }
    }

    private fun loadLiveCasinoView(deepLinkPath: String?) {
        with(binding.webViewCasinoGameContent) {
            resumeTimers()
            // Page load errors from the client open the view model's error dialog.
            webViewClient = CustomWebViewClient({ viewModel.showWebViewErrorDialog() })
            setBackgroundColor(
                ContextCompat.getColor(
                    this@CasinoIntegrationFragment.requireContext(),
                    androidx.appcompat.R.color.background_material_dark
                )
            )
            // Keeps the default WebView user agent and appends a suffix, so the page can tell the
            // native app apart.
            val userAgentString: String = settings.getUserAgentString() + " - Android native app"
            setSettings(loadWithOverviewMode = true, userAgentString = userAgentString)
            // The string resource is the global name under which the page reaches the bridge, so
            // it must match what the page's script calls.
            addJavascriptInterface(WebAppInterface(webAppListener), getString(R.string.web_view_tag))
            loadUrl(viewModel.setCasinoUrl(isLiveCasino, deepLinkPath))
        }
    }

    private fun WebView.setSettings(
        loadWithOverviewMode: Boolean,
        userAgentString: String?,
    ) {
        settings.also {
            it.loadWithOverviewMode = loadWithOverviewMode
            it.domStorageEnabled = true
            // Writes to the same settings object as it, replacing the default user agent only when
            // one is given.
            userAgentString?.let { userData -> settings.userAgentString = userData }
            it.useWideViewPort = true
            it.javaScriptEnabled = true
            // Allows lobby media to autoplay without a tap.
            it.mediaPlaybackRequiresUserGesture = false
        }
        apply {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // Cache and history are cleared on every setup, so each visit loads the lobby fresh.
            clearCache(true)
            clearHistory()
        }
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }

    private fun loadEvent(eventName: String, eventMessage: String) {
        // The message is pasted in as a raw JavaScript expression, so it must be a JSON literal.
        // For example, ("Slave.Load", "{}") becomes javascript:onParentMessage('Slave.Load',{}).
        binding.webViewCasinoGameContent.loadUrl("javascript:onParentMessage('$eventName',$eventMessage)")
    }

    private fun openGame(gameUrl: String, demo: Boolean, gameName: String) {
        // Launched through casinoGameResult so that returning from the game triggers the
        // Game.Close callback.
        casinoGameResult.launch(
            Internals.createIntent(
                requireContext(),
                CasinoGameActivity::class.java,
                arrayOf<Pair<String, Any?>>(
                    "game_url" to gameUrl,
                    "demo" to demo,
                    "is_live_casino" to isLiveCasino,
                    "game_name" to gameName
                )
            )
        )
    }

    private fun openLoginActivity() {
        viewModel.openLogin()
    }

    private fun openDeepLink(uri: String) {
        // The extra lets the activity that handles the link know it was opened from the casino
        // lobby.
        val bundle = Bundle().apply { putBoolean("launchSourceCasinoLobby", true) }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).putExtras(bundle)
        startActivity(intent)
    }

    override fun onDestroyView() {
        Timber.i("onDestroyView:")
        // Destroys the WebView while the binding is still reachable, before the view is torn down.
        binding.webViewCasinoGameContent.destroy()
        super.onDestroyView()
    }

    companion object {
        const val IS_LIVE_CASINO = "isLiveCasino"
        const val DEEP_LINK_PATH = "deepLinkPath"
        const val LAUNCH_SOURCE = "launchSource"

        /**
         * The argument keys match those read in onViewCreated. A null path means launchSource is
         * ignored there.
         */
        fun newInstance(showLiveCasino: Boolean, path: String?, launchSource: String?) =
            CasinoIntegrationFragment().withArguments(
                IS_LIVE_CASINO to showLiveCasino,
                DEEP_LINK_PATH to path,
                LAUNCH_SOURCE to launchSource
            )
    }
}
