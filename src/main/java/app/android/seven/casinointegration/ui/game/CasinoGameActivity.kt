/*
 * Hosts a casino game page in a WebView. Above it sits an optional header with Compose button rows
 * and an endless banner carousel. onCreate sets up the WebView, reads the game URL and flags from
 * the launching intent, and wires observers on the view model's LiveData for the loader, header
 * settings, buttons and slots. Exit signals come from three places: console messages, messages
 * forwarded through the JavaScript bridge, and loads of the URL that startGame puts into exit
 * parameters. Each path ends in exitGame, which tears down the WebView and finishes the activity,
 * while isCasinoHeaderVisible, isGameFullscreen and orientation together decide whether the header
 * shows.
 */
package app.android.seven.casinointegration.ui.game

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.android.seven.bank.view.ui.fastDeposit.DepositFastTelnozaCseFragment
import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.changeParameterValue
import app.android.seven.base.util.remove
import app.android.seven.base.util.show
import app.android.seven.base.util.successSnackbarSimple
import app.android.seven.base.util.notifier.InfoMessageNotifier
import app.android.seven.casinointegration.data.payload.CasinoPayload
import app.android.seven.casinointegration.databinding.ActivityCasinoGameBinding
import app.android.seven.casinointegration.util.CasinoIntegrationBaseConstants
import app.android.seven.gamification.ui.GamificationActivity
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class CasinoGameActivity : Hilt_CasinoGameActivity() {

	/**
	 * Intent extra keys read in onCreate.
	 */
	companion object {
		const val GAME_NAME = "game_name"
		const val CASINO_URL = "game_url"
		const val DEMO = "demo"

		const val IS_LIVE_CASINO = "is_live_casino"
	}

	private val viewModel: CasinoGameViewModel by viewModels()

	/**
	 * Stays true when the extra is absent, and chooses whether the live or the regular header
	 * setting applies.
	 */
	private var isLiveCasino = true

	/**
	 * Passed to the fast deposit logging call.
	 */
	private var gameName = ""

	// URL currently loaded in the WebView, used when reloading the game.
	private var gameUrl = ""

	/**
	 * Built without synchronization on first access, which setContentView triggers, so it must
	 * only be touched from the main thread.
	 */
	private val binding: ActivityCasinoGameBinding by lazy(LazyThreadSafetyMode.NONE) {
		ActivityCasinoGameBinding.inflate(layoutInflater)
	}

	/**
	 * Holds the header setting that matches the game type, once settings arrive.
	 */
	private var isCasinoHeaderVisible = false

	/**
	 * Set by the FULL_SCREEN button, and it stops rotation from bringing the header back until
	 * back is pressed.
	 */
	private var isGameFullscreen = false

	private lateinit var headerSlotAdapter: HeaderSlotAdapter

	@Inject
	lateinit var infoMessageNotifier: InfoMessageNotifier

	@SuppressLint("SetJavaScriptEnabled")
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		enableEdgeToEdge()
		setContentView(binding.root)

		initLoaderObserver()

		// The header settings observer reads isLiveCasino, which is assigned further down, but
		// LiveData only delivers values once this activity is started, after onCreate returns.
		initCasinoHeader()

		observeInfoMessageNotifier()

		binding.casinoGameWebView.apply {

			this.webViewClient = WebViewClient()

			this.setBackgroundColor(
				ContextCompat.getColor(
					applicationContext,
					androidx.appcompat.R.color.background_material_dark
				)
			)

			// Appends a suffix that page scripts can see in the user agent.
			settings.userAgentString += " - Android native app"

			settings.loadWithOverviewMode = true
			settings.domStorageEnabled = true
			settings.javaScriptEnabled = true
			settings.useWideViewPort = true

			// Each game starts with no cache or back history, so canGoBack in onBackPressed
			// reflects only this game's navigation.
			clearCache(true)
			clearHistory()

			isVerticalScrollBarEnabled = false
			isHorizontalScrollBarEnabled = false

			// Exposes WebAppInterface to page scripts as window.Android, and receiveMessage is the
			// target of the listener injected in onPageFinished.
			addJavascriptInterface(WebAppInterface(this@CasinoGameActivity), "Android")

			webChromeClient = object : WebChromeClient() {
				override fun onConsoleMessage(cm: ConsoleMessage): Boolean {

					// Pages can also signal closing just by logging fixed text; the first and
					// third groups exit after the 250 ms delay, the other two at once.
					when (cm.message()) {
						"close game",
						"{\"wpgaction\":\"close\"}",
						"closeGame",
						-> {
							exitGameWithDelay()
							return true
						}

						"Scripts may close only the windows that were opened by it." -> {
							exitGame()
							return true
						}

						"COMM:disconnected" -> {
							exitGameWithDelay()
							return true
						}

						"GAME_MODE:CLOSED" -> {
							exitGame()
							return true
						}

						else -> Timber.i(cm.message())
					}
					// Returning true for every message stops the default console logging.
					return true
				}
			}

			webViewClient = object : WebViewClient() {
				override fun onPageCommitVisible(view: WebView?, url: String?) {
					super.onPageCommitVisible(view, url)
					// Hides the progress bar as soon as the new page is first drawn, rather than
					// after all resources load.
					viewModel.showHideLoader.postValue(false)
				}

				override fun onPageFinished(view: WebView?, url: String?) {
					super.onPageFinished(view, url)
					// Injects a listener on the parent window's message events that forwards each
					// event.data to receiveMessage; it is rerun on every finished page because
					// injected script does not survive navigation.
					loadUrl("javascript:(function() {window.parent.addEventListener ('message', function(event) { Android.receiveMessage(event.data);});})()")
				}

				override fun onReceivedError(
					view: WebView?,
					request: WebResourceRequest?,
					error: WebResourceError?,
				) {
					super.onReceivedError(view, request, error)
					// onReceivedError also fires for failed subresources, so any failed request
					// hides the loader.
					viewModel.showHideLoader.postValue(false)
				}

				override fun onLoadResource(view: WebView?, url: String?) {
					// startGame rewrites exit parameters to this URL, so loading it, or a URL
					// carrying it as an exit value, means the game tried to leave.
					if (url == "https://www.google.com/" || url?.contains("exit=https://www.google.com/") == true) {
						exitGameWithDelay()
					}
					super.onLoadResource(view, url)
				}
			}
		}

		intent?.extras?.let {
			// The demo label shows only when DEMO is true, since forReal is its negation.
			showHideDemoLabel(!it.getBoolean(DEMO, false))

			startGame(it.getString(CASINO_URL, ""))

			isLiveCasino = it.getBoolean(IS_LIVE_CASINO, true)

			gameName = it.getString(GAME_NAME, "")
		}

		// Top buttons go in the start view and bottom buttons in the end view, and the third
		// ButtonRow argument is true when there is no bottom row; a view with an empty list is
		// left hidden.
		viewModel.headerButtons.observe(this) { (topButtons, bottomButtons) ->
			if (topButtons.isNotEmpty()) {
				binding.casinoHeader.composeViewStart.apply {
					show()
					setContent {
						SportsbookTheme {
							ButtonRow(
								topButtons,
								::handleButtonClick,
								bottomButtons.isEmpty()
							)
						}
					}
				}
			}

			if (bottomButtons.isNotEmpty()) {
				binding.casinoHeader.composeViewEnd.apply {
					show()
					setContent {
						SportsbookTheme {
							ButtonRow(bottomButtons, ::handleButtonClick)
						}
					}
				}
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// Reapplied on every resume, hiding the status bar and keeping the screen on.
		window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
	}

	@Suppress("DEPRECATION")
	override fun onBackPressed() {

		// In portrait, when the header is enabled but hidden by full screen, back restores the
		// header and leaves full screen instead of navigating.
		if (isCasinoHeaderVisible && binding.casinoHeader.root.visibility != View.VISIBLE && resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
			binding.casinoHeader.root.visibility = View.VISIBLE

			isGameFullscreen = false
			return
		}

		// Otherwise back steps through WebView history, and only when none is left does it report
		// RESULT_OK and close.
		if (binding.casinoGameWebView.canGoBack()) {
			binding.casinoGameWebView.goBack()
		} else {
			setResult(RESULT_OK)
			super.onBackPressed()
			exitGame()
		}
	}

	private fun observeInfoMessageNotifier() {
		lifecycleScope.launch {
			// Collection stops when the activity falls below STARTED and resumes when it returns.
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				infoMessageNotifier.messageEvent.collect { event ->
					successSnackbarSimple(event)
				}
			}
		}
	}

	private fun startGame(url: String) {
		val uri = url.toUri()
		var gameUrl = url
		CasinoIntegrationBaseConstants.GAME_EXIT_PROPERTIES.forEach { name ->
			if (uri.queryParameterNames.contains(name)) {
				gameUrl = uri.changeParameterValue(name, "https://www.google.com/").toString()
			}
		}

		// Stored so reloadGame loads the rewritten URL.
		this.gameUrl = gameUrl
		binding.casinoGameWebView.loadUrl(gameUrl)
	}

	private fun reloadGame() {
		// Posted to the main looper because receiveMessage, which calls this, runs on a WebView
		// background thread, and WebView calls must run on the main thread.
		Handler(Looper.getMainLooper()).post {
			binding.casinoGameWebView.apply {
				clearCache(true)
				clearHistory()
				loadUrl(gameUrl)
			}
		}
	}

	private fun exitGame() {
		// WebView teardown is posted to the main thread while finish is requested right away.
		Handler(Looper.getMainLooper()).post {
			binding.casinoGameWebView.apply {
				webChromeClient = null
				removeAllViews()
				clearCache(true)
				destroy()
			}
		}
		finish()
	}

	/**
	 * Runs on lifecycleScope, so the exit is dropped if the activity is destroyed before the delay
	 * ends.
	 */
	private fun exitGameWithDelay(delayInMillis: Long = 250) {
		lifecycleScope.launch {
			delay(delayInMillis)
			exitGame()
		}
	}

	private fun showHideDemoLabel(forReal: Boolean) {
		binding.tvCasinoDemo.apply {
			if (forReal) {
				remove()
			} else {
				// An alpha of 192 out of 255 makes the label background about 75% opaque.
				background.alpha = 192
				show()
			}
		}
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)

		// Rotation shows the header in portrait and hides it in landscape, but only when it is
		// enabled and not in full screen.
		if (isCasinoHeaderVisible && !isGameFullscreen) {
			val isPortrait = newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE

			binding.casinoHeader.root.visibility = if (isPortrait) View.VISIBLE else View.GONE
		}
	}

	/**
	 * Methods marked JavascriptInterface are called from page scripts on a WebView background
	 * thread.
	 */
	inner class WebAppInterface(internal var mContext: Context) {

		@JavascriptInterface
		fun exitGame() {
			exitGameWithDelay()
		}

		@JavascriptInterface
		fun receiveMessage(fromWeb: String) {
			// Handles the same strings as the console handler, plus Widget.Reload; any other text
			// is tried as JSON in handleWebMessage.
			when (fromWeb) {
				"close game",
				"{\"wpgaction\":\"close\"}",
				"closeGame",
				"COMM:disconnected",
				-> exitGameWithDelay()

				"Scripts may close only the windows that were opened by it.",
				"GAME_MODE:CLOSED",
				-> exitGame()

				"Widget.Reload" -> reloadGame()
				else -> handleWebMessage(fromWeb)
			}
		}

	}

	private fun initLoaderObserver() {
		viewModel.showHideLoader.observe(this) { show ->
			binding.pbLoadingCasinoGame.visibility = if (show) View.VISIBLE else View.GONE
		}
	}

	private fun initCasinoHeader() {
		val header = binding.casinoHeader

		// The header starts hidden in landscape.
		if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			header.root.visibility = View.GONE
		}

		headerSlotAdapter = HeaderSlotAdapter { url ->
			openUrl(url)
		}

		header.marketingSlot.adapter = headerSlotAdapter

		// Endless carousel: jump between the edge copies once scrolling settles
		header.marketingSlot.registerOnPageChangeCallback(object :
			ViewPager2.OnPageChangeCallback() {
			override fun onPageScrollStateChanged(state: Int) {
				super.onPageScrollStateChanged(state)

				// With itemCount 5 (real items 1 to 3 and edge copies at 0 and 4), settling on 0
				// jumps to 3 and settling on 4 jumps to 1, without animation, and the view model
				// records the new position.
				if (state == ViewPager2.SCROLL_STATE_IDLE) {
					val currentItem = header.marketingSlot.currentItem

					if (currentItem == 0) {
						val newPosition = header.marketingSlot.adapter?.itemCount?.minus(2) ?: 0
						header.marketingSlot.setCurrentItem(newPosition, false)
						viewModel.setNewSlotScrollPosition(newPosition)
					} else if (currentItem == (header.marketingSlot.adapter?.itemCount ?: 0) - 1) {
						val newPosition = 1
						header.marketingSlot.setCurrentItem(newPosition, false)
						viewModel.setNewSlotScrollPosition(newPosition)
					}
				}
			}
		})

		// The settings request is made before the observers are attached, and LiveData still
		// delivers the latest value to them.
		viewModel.getCasinoHeaderSettings()

		initHeaderViewModelObservers()
	}

	private fun initHeaderViewModelObservers() {
		val header = binding.casinoHeader

		viewModel.casinoHeaderSettings.observe(this) { settings ->
			isCasinoHeaderVisible = if (isLiveCasino) {
				settings.isLiveCasinoHeaderActive
			} else {
				settings.isCasinoHeaderActive
			}

			if (isCasinoHeaderVisible) {
				// Header is shown only in portrait
				header.root.visibility =
					if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) View.GONE else View.VISIBLE
			}
		}

		viewModel.slotAdapterData.observe(this) { data ->
			(header.marketingSlot).apply {
				// The carousel is hidden while the slot list is empty.
				visibility = if (data.slotList.isNotEmpty()) View.VISIBLE else View.GONE
			}
			// The jump to displaySlotAtPosition is posted so it runs after the current pass, once
			// the pager can see the submitted list.
			headerSlotAdapter.submitList(data.slotList)
			(header.marketingSlot).post {
				(header.marketingSlot).setCurrentItem(data.displaySlotAtPosition)
			}
		}

		viewModel.slotAdapterDiff.observe(this) { calculationResult ->
			calculationResult.dispatchUpdatesTo(headerSlotAdapter)
		}

		// Ignored while the adapter has no items; this jump is animated.
		viewModel.notifySlotAdapter.observe(this) { position ->
			if (headerSlotAdapter.itemCount == 0) return@observe
			(header.marketingSlot).setCurrentItem(position)
		}
	}

	/**
	 * Handles clicking on the slot banners. Will open url in browser.
	 */
	private fun openUrl(url: String) {
		// Failures such as no app handling the URI are logged, not rethrown.
		try {
			val intent = Intent(Intent.ACTION_VIEW, url.toUri())
			startActivity(intent)
		} catch (ex: Exception) {
			Timber.e("Error opening URL: $ex")
		}
	}

	private fun handleButtonClick(buttonType: String) {
		// Button types are strings from the header rows; unknown types do nothing.
		when (buttonType) {
			"FULL_SCREEN" -> {
				// The header stays hidden until back is pressed.
				binding.casinoHeader.root.visibility = View.GONE
				isGameFullscreen = true
			}

			"BACK_BUTTON" -> {
				exitGame()
			}

			"FAST_DEPOSIT" -> {
				viewModel.logFastDepositPluginOpen(isLiveCasino, gameName)

				DepositFastTelnozaCseFragment()
					.show(
						supportFragmentManager,
						DepositFastTelnozaCseFragment::class.simpleName
					)
			}

			"ZIQNI" -> {
				startActivity(Intent(this, GamificationActivity::class.java))
			}

			"BOOST" -> {

			}
		}
	}


	private fun handleWebMessage(fromWeb: String) {
		// Text that is not valid JSON becomes null and is only logged.
		val payload = try {
			Gson().fromJson(fromWeb, CasinoPayload::class.java)
		} catch (e: JsonSyntaxException) {
			null
		}

		// Only Game.OpenError with an error code shows a dialog, and only codes 10 to 12 have
		// messages; for example, {"action":"Game.OpenError","data":{"error":11}} shows the
		// not-verified message, while code 13 does nothing.
		if (payload != null && payload.action == "Game.OpenError" && payload.data?.error != null) {
			val errorMessage = when (payload.data?.error) {
				10 -> getString(R.string.casino_game_error_user_email_not_verified)
				11 -> getString(R.string.casino_game_error_user_not_verified)
				12 -> getString(R.string.casino_game_error_user_blocked)
				else -> null
			}
			// Switched to the UI thread because this runs from the bridge thread.
			errorMessage?.let { runOnUiThread { showDialog(it) } }
		} else Timber.i(fromWeb)
	}

	private fun showDialog(message: String) {
		val alertDialog = AlertDialog.Builder(this, R.style.MyDialogTheme)

		// The dialog cannot be dismissed with back, and pressing OK finishes the activity.
		alertDialog.setMessage(message)
			.setPositiveButton(getString(R.string.general_ok)) { _, _ ->
				this@CasinoGameActivity.finish()
			}
			.setCancelable(false)
			.create().setCanceledOnTouchOutside(false)

		alertDialog.show()
	}
}
