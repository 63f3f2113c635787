/*
 * Main screen of the app: it hosts the dashboard in a single fragment container, with Compose
 * toolbar and bottom content around it, and routes every navigation request to a fragment, another
 * activity, a dialog or an external app. Requests reach it as Destination values from deep links,
 * activity results and the back stack listener; these are handed to MainViewModel, which emits an
 * Action that observeActions turns into the matching screen. MainViewModel's mainState stream
 * drives dialogs, snackbars and in-app update steps. The balance socket and a network change
 * receiver are connected and disconnected together through the BalanceSocketListener callbacks.
 */
package app.android.seven.ui.main

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.android.seven.R
import app.android.seven.appsplash.repositories.VersionRepository
import app.android.seven.appsplash.ui.splash.PromptDialog
import app.android.seven.bank.mapper.ProviderItem
import app.android.seven.bank.ui.UserVerificationFragment
import app.android.seven.bank.view.activity.DepositActivity
import app.android.seven.bank.view.activity.WithdrawalActivity
import app.android.seven.bank.view.ui.fastDeposit.DepositFastTelnozaCseFragment
import app.android.seven.bank.viewModel.UserVerificationViewModel
import app.android.seven.base.data.Destination
import app.android.seven.base.ui.companySelection.CompanySelectionActivity
import app.android.seven.base.ui.dialog.UisSelfExcludedFragment
import app.android.seven.base.ui.faq.FaqActivity
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.ClickablePhrase
import app.android.seven.base.util.Internals.getParcelableInternal
import app.android.seven.base.util.AppLinkUtils
import app.android.seven.base.util.errorSnackbar
import app.android.seven.base.util.getRootView
import app.android.seven.base.util.successSnackbar
import app.android.seven.base.util.dpToPx
import app.android.seven.base.util.snackbarWithClickableLinks
import app.android.seven.base.util.replaceFragment
import app.android.seven.base.util.toast
import app.android.seven.base.util.setAppLanguage
import app.android.seven.base.util.navigation.Action
import app.android.seven.base.util.notifier.InfoMessageNotifier
import app.android.seven.base_user.utils.BalanceSocketLifeCycleObserver
import app.android.seven.base_user.utils.BalanceSocketListener
import app.android.seven.base_user.utils.NetworkChangeReceiver
import app.android.seven.dashboard.ui.dashboard.DashboardFragment
import app.android.seven.dashboard.ui.lobby.VirtualGamesLobbyFragment
import app.android.seven.databinding.ActivityMainBinding
import app.android.seven.gamification.ui.GamificationActivity
import app.android.seven.history.ui.history.HistoryFragment
import app.android.seven.livesplash.view.fragment.LiveSplashFragment
import app.android.seven.login.view.activity.LoginActivity
import app.android.seven.offers.view.activity.BonusActivity
import app.android.seven.offers.view.activity.LoyaltyActivity
import app.android.seven.promotions.view.activity.ArticleDetailsActivity
import app.android.seven.registration.view.activity.RegistrationActivity
import app.android.seven.ticketcheck.view.activity.TicketCheckActivity
import app.android.seven.ui.ajs.AjsJackpotActivity
import app.android.seven.ui.balanceMenu.BalanceMenuFragment
import app.android.seven.usermodule.view.activity.AccountClosureActivity
import app.android.seven.usermodule.view.activity.AccountLimitsActivity
import app.android.seven.usermodule.view.activity.ChangePasswordActivity
import app.android.seven.usermodule.view.activity.ResendEmailVerificationActivity
import app.android.seven.usermodule.view.activity.SelfExclusionActivity
import app.android.seven.usermodule.view.activity.SportNotificationsActivity
import app.android.seven.usermodule.view.activity.SsbtLoginActivity
import app.android.seven.usermodule.view.activity.UserActivity
import app.android.seven.usermodule.view.activity.UserIdentityVerificationActivity
import app.android.seven.usermodule.view.fragment.SelfExcludeDialog
import app.android.seven.util.BackNavigationManager
import app.android.seven.util.DestinationUtils
import app.android.seven.util.ProductOpener
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import zendesk.android.Zendesk
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.classic.messaging.MessagingActivity

/**
 * Activity injected by Hilt that implements BalanceSocketListener, so a
 * BalanceSocketLifeCycleObserver built with it in onCreate can start and stop the balance socket
 * and the network receiver together.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), BalanceSocketListener {
    @Inject
    lateinit var infoMessageNotifier: InfoMessageNotifier

    @Inject
    lateinit var networkChangeReceiver: NetworkChangeReceiver

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Set in onCreate from the stored preference before anything else reads it; reading it earlier
     * throws because it is lateinit.
     */
    private lateinit var language: String

    @Inject
    lateinit var versionRepository: VersionRepository

    /**
     * Inflated on first access, which is the setContentView call in onCreate; no thread-safety
     * lock is used because the binding is only touched from the main thread.
     */
    private val binding: ActivityMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Shared by the toolbar and main Compose content, the observers and the navigation handlers;
     * its action and mainState streams drive most of this activity.
     */
    internal val viewModel: MainViewModel by viewModels()
    private val userVerificationViewModel: UserVerificationViewModel by viewModels()
    /**
     * The one verification banner currently tracked, kept so it is not stacked twice and can be
     * dismissed when mainState asks for it to be hidden.
     */
    private var userVerificationSnackbar: Snackbar? = null

    /**
     * Login result: on success the UIS self-exclusion check runs first, then the destination that
     * LoginActivity returns under the "destination" extra is opened, or Destination.None when
     * there is no result data. Any other result clears the pending destination.
     */
    private val loginResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            viewModel.checkUisSelfExclusion()
            viewModel.handleDestination(
                result.data?.let {
                    it.getParcelableInternal<Destination>("destination")
                } ?: Destination.None
            )
        } else {
            viewModel.resetDestination()
        }
    }

    /**
     * Registration only reports success or failure; a successful sign-up always lands on the
     * dashboard, while a cancel clears the pending destination.
     */
    private val registerResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.handleDestination(Destination.Dashboard)
        } else {
            viewModel.resetDestination()
        }
    }

    /**
     * Only RESULT_OK shows feedback; the snackbar is attached to the first child of the content
     * view, the root of the activity layout.
     */
    private val sportNotificationsResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                this.successSnackbar(
                    findViewById<ViewGroup>(android.R.id.content).getChildAt(0),
                    getString(app.android.seven.base.R.string.sport_notifications_updated)
                )
            }
        }
    /**
     * Set by onNewIntent: "casino_lobby" when the intent carries launchSourceCasinoLobby = true,
     * otherwise null. openArticle falls back to "bottom_dialog" when it is null or blank.
     */
    private var launchSource: String? = null

    /**
     * Only result code 1111 is acted on; the closure date comes from the "closedUntil" string
     * inside the "accountClosure" bundle, and becomes an empty string when either is missing.
     */
    private val accountClosureResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == 1111) {
                val closedUntil = result.data?.getBundleExtra(
                    "accountClosure"
                )?.getString("closedUntil") ?: ""
                handleAccountClosed(closedUntil)
            }
        }

    /**
     * Receives the outcome of the in-app update flow that VersionRepository starts with this
     * launcher; anything other than RESULT_OK is reported to the view model as a failure.
     */
    private val updateLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            val success = result.resultCode == RESULT_OK
            viewModel.handleUpdateResult(success)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Edge-to-edge drawing puts content behind the system bars, so padding for them has to
        // come from window insets.
        enableEdgeToEdge()

        setContentView(binding.root)

        // Below Android 11 the main Compose view gets bottom padding equal to the tappable element
        // inset, so its content is not covered by the navigation bar. The insets are returned
        // unconsumed so other views still receive them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { _, insets ->
                val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.tappableElement())
                binding.composeViewMain.setPadding(0, 0, 0, navBarInsets.bottom)
                insets
            }
        }

        // Ensure that the language is correct
        language = (sharedPreferences.getString("language", "bs") ?: "bs").also {
            // The locale is applied before any fragment or Compose content is created, so those
            // read strings in the stored language; "bs" is used when nothing is stored.
            setAppLanguage(this, it)
        }

        lifecycle.addObserver(BalanceSocketLifeCycleObserver(this))

        // The dashboard is added without a back stack entry, so it stays as the root that
        // returnToHomeScreen pops back to and the back handler finishes from.
        replaceFragment(
            DashboardFragment(),
            R.id.fragmentContainerMain,
            false,
        )

        // Bottom navigation items are requested before the Compose content that shows them is set.
        viewModel.loadBottomNavigationItems()

        binding.composeViewToolbar.setContent {
            SportsbookTheme {
                onCreateToolbarContent(this@MainActivity)
            }
        }

        binding.composeViewMain.setContent {
            SportsbookTheme {
                onCreateMainContent(this@MainActivity)
            }
        }

        // Observers are registered before handleDeepLink, so a destination set from the launch
        // intent is already being watched for when it arrives.
        initializeObservers()
        handleNavigationActions()
        handleDeepLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The flag is re-evaluated on every new intent, so a later intent without it resets
        // launchSource to null.
        launchSource = if (intent.extras?.getBoolean("launchSourceCasinoLobby") == true) {
            "casino_lobby"
        } else {
            null
        }
        handleDeepLink(intent)
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume, so the banner reflects verification done on other screens
        // while this one was paused.
        viewModel.checkUserVerificationBannerVisibility()
    }

    /**
     * The socket is disconnected here as well as in onStopBalanceSocket, so it does not outlive
     * the activity if the stop callback did not run first.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.disconnectBalanceSocket()
    }

    /**
     * Turns an incoming link into a Destination. UTM parameters are logged, then everything from
     * the first "?utm_" onward is dropped: for example "/casino?utm_source=x&tab=2" becomes
     * "/casino", so parameters placed after the UTM part are lost too. Intents without data do
     * nothing.
     */
    private fun handleDeepLink(intent: Intent?) {
        intent?.data?.let {
            val utmParams = AppLinkUtils.getUtmQueryParametersIfExist(it.toString())
            if (utmParams.isNotEmpty()) {
                viewModel.logUtmParams(utmParams)
            }

            val cleanedUrl = if (it.toString().contains("?utm_")) {
                it.toString().split("?utm_").firstOrNull()
            } else {
                it.toString()
            }

            // Ticket check QR links take their own path; all other links are resolved by
            // AppLinkUtils.getDestinationFromUrl.
            val destination = if (cleanedUrl?.contains("qr-t.tickets.example") == true) {
                // Ticket checks
                try {
                    // The QR URL uses "~" where a query needs "=", so the swap is required before
                    // Uri can read the parameters: "c~ABC" becomes "c=ABC".
                    val uri = Uri.parse(cleanedUrl.replace("~", "="))
                    // An empty "c" value shows an error toast and opens nothing; a missing "c"
                    // yields null, which is not equal to "", so that case still goes to
                    // AppLinkUtils.
                    if (uri.getQueryParameter("c") == "") {
                        toast(app.android.seven.piramida.R.string.ticket_check_error)
                        Destination.None
                    } else {
                        AppLinkUtils.getTicketCheckDestinationFromQrCodeUrl(uri)
                    }
                } catch (e: Exception) {
                    Timber.e("Error parsing ticket check url: $e")
                    Destination.None
                }
            } else {
                AppLinkUtils.getDestinationFromUrl(cleanedUrl)
            }
            viewModel.setDestination(destination)
        }
    }

    private fun handleNavigationActions() {
        onBackPressedDispatcher.addCallback(
            owner = this
        ) {
            // With one or more back stack entries, BackNavigationManager decides whether this
            // press pops a fragment, for example when a screen handles back itself. With none, the
            // dashboard is showing and back closes the activity.
            if (supportFragmentManager.backStackEntryCount >= 1) {
                val backNavigationManager = BackNavigationManager()
                val popBackStack = backNavigationManager.navigateBack(this@MainActivity)
                if (popBackStack) {
                    supportFragmentManager.popBackStackImmediate()
                }
            } else {
                finish()
            }
        }

        // Keeps the view model's destination in sync with the fragment shown after each back stack
        // change. When the stack is empty the top name is taken to be "DashboardFragment",
        // matching the root added in onCreate.
        supportFragmentManager.addOnBackStackChangedListener {
            val lastFragmentName =
                if ((supportFragmentManager.backStackEntryCount - 1) >= 0) {
                    supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).name
                } else {
                    "DashboardFragment"
                }
            val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerMain)

            // The destination is updated only when the container's fragment is resumed, visible
            // and its simple class name equals the top entry's name. This means entries must be
            // named after their fragment class to be tracked; for example, a top entry
            // "HistoryFragment" with a resumed HistoryFragment maps to its destination.
            fragment?.let { frag ->
                if (frag.isResumed && frag.isVisible && lastFragmentName == frag::class.java.simpleName) {
                    viewModel.setDestination(DestinationUtils.getDestinationForFragment(frag::class.java.simpleName))
                }
            }
        }
    }

    private fun initializeObservers() {
        // These collectors run only while the activity is resumed; they are cancelled when it
        // pauses and started again on resume, so no UI events are handled while it is in the
        // background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The message observer runs in its own child coroutine, so the UiEventObserver
                // call that follows does not wait for it to return.
                launch { MessageEventObserver(this@MainActivity).observe() }
                UiEventObserver(this@MainActivity).observe()
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The chat bubble's visibility follows the view model flow only while resumed; the
                // last value stays applied while paused.
                viewModel.showChatBubble.collect {
                    binding.chatBubble.isVisible = it
                }
            }
        }

        // Each MainViewState maps to one UI reaction; the observer is tied to this activity's
        // lifecycle, so states are delivered only while it is at least started.
        viewModel.mainState.observe(this) { state ->
            when (state) {
                is MainViewState.PromoArticle -> {
                    showPromptDialog(state)
                }

                is MainViewState.Error -> {
                    errorSnackbar(text = state.errorMessage)
                }

                is MainViewState.Success -> {
                    successSnackbar(state.message)
                }

                is MainViewState.SelfExcludeProduct -> {
                    showSelfExcludeDialog(state.dateToExclude)
                }

                is MainViewState.UisSelfExcluded -> {
                    showUisSelfExcludedDialog(state.excludedUntil)
                }

                is MainViewState.ShowFastDeposit -> {
                    showFastDeposit()
                }

                is MainViewState.GoBack -> {
                    // GoBack goes through the dispatcher, so it follows the same
                    // BackNavigationManager rules as a physical back press.
                    onBackPressedDispatcher.onBackPressed()
                }

                is MainViewState.AccountClosed -> {
                    handleAccountClosed(state.closedUntil)
                }

                is MainViewState.TriggerUserVerification -> {
                    checkUserVerification()
                }

                is MainViewState.UserVerificationMsg -> {
                    // A hide request dismisses and forgets the banner, so the next show request
                    // builds a new one.
                    if (state.show) {
                        showPersistentVerificationBanner()
                    } else {
                        userVerificationSnackbar?.dismiss()
                        userVerificationSnackbar = null
                    }
                }

                is MainViewState.StartImmediateUpdate -> {
                    // Both update steps hand the same updateLauncher to VersionRepository, so
                    // their results end up in viewModel.handleUpdateResult.
                    versionRepository.startImmediateUpdate(updateLauncher)
                }

                is MainViewState.ResumeUpdateProcess -> {
                    versionRepository.resumeImmediateUpdate(updateLauncher)
                }

                is MainViewState.ShowUpdateRequiredDialog -> {
                    showPsUpdateExplanationDialog()
                }

                is MainViewState.WebViewError -> {
                    showWebViewErrorDialog()
                }

                is MainViewState.Idle -> Unit
            }
        }

        observeActions()
        observeVerificationStatus()
    }

    private fun showPersistentVerificationBanner() {
        // A banner that is already on screen is left alone, so repeated show states do not flicker
        // or stack.
        if (userVerificationSnackbar?.isShown == true) {
            return
        }
        // A banner that exists but is no longer shown is dismissed before it is replaced, so only
        // one is ever tracked.
        userVerificationSnackbar?.dismiss()
        // The email and identity phrases in the message become links to their verification
        // screens. The banner is lifted 80 dp, converted to pixels, above the bottom edge.
        userVerificationSnackbar = getRootView().snackbarWithClickableLinks(
            messageResId = app.android.seven.piramida.R.string.email_identity_not_verified_body,
            clickablePhrases = listOf(
                ClickablePhrase(app.android.seven.base.R.string.general_email) { openEmailVerification() },
                ClickablePhrase(app.android.seven.base.R.string.general_identity) { openIdentityVerification() },
            ),
            backgroundColor = zendesk.ui.android.R.color.colorAccent,
            bottomMargin = 80.dpToPx(),
            duration = Snackbar.LENGTH_LONG,
        )
    }

    private fun openEmailVerification() {
        startActivity(Intent(this, ResendEmailVerificationActivity::class.java))
    }

    private fun openIdentityVerification() {
        startActivity(Intent(this, UserIdentityVerificationActivity::class.java))
    }

    /**
     * Marks a fast deposit waiting on the verification check; it is consumed the first time the
     * check reports that no dialog is needed.
     */
    private var openFastDeposit = false
    private fun observeVerificationStatus() {
        // A true value shows the verification dialog. A false value opens the pending fast deposit
        // once, then clears the flag so later false values do nothing.
        userVerificationViewModel.showDialog.observe(this) { showDialog ->
            if (showDialog) {
                UserVerificationFragment().show(
                    supportFragmentManager, UserVerificationFragment::class.simpleName
                )
            } else {
                if (openFastDeposit) {
                    openFastDeposit()
                    openFastDeposit = false
                }
            }
        }
    }

    /**
     * Only triggers the check; the outcome arrives through the showDialog observer in
     * observeVerificationStatus.
     */
    fun checkUserVerification() {
        userVerificationViewModel.checkUserVerificationStatus()
    }

    private fun showPromptDialog(state: MainViewState.PromoArticle) {
        // The prompt is shown only when notification permission is missing and the system reports
        // that no rationale should be shown; in every other case the promo state is ignored.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            )
        ) {
            // Permission not granted and not asked before, show pop up
            PromptDialog.startPromptDialog(state.content, state.name)
                .show(supportFragmentManager, "promptDialog")
        }
    }

    private fun showSelfExcludeDialog(dateToExclude: Long) {
        SelfExcludeDialog.startSelfExcludeDialog(dateToExclude)
            .show(supportFragmentManager, "selfExcludeDialog")
    }

    override fun onStartBalanceSocket() {
        // The connectivity receiver is registered before the socket connects, so network changes
        // during the connection are delivered.
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkChangeReceiver, intentFilter)
        viewModel.connectBalanceSocket()
    }

    override fun onStopBalanceSocket() {
        // Stopping mirrors onStartBalanceSocket: the receiver is unregistered first, then the
        // socket is disconnected.
        unregisterNetworkChanges()
        viewModel.disconnectBalanceSocket()
    }

    private fun unregisterNetworkChanges() {
        // Android throws IllegalArgumentException when the receiver is not registered, so a stop
        // without a matching start is logged instead of crashing.
        try {
            unregisterReceiver(networkChangeReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    internal fun showBottomNavigationDialog() {
        BottomNavigationDialogFragment().show(
            supportFragmentManager, BottomNavigationDialogFragment::class.simpleName
        )
    }

    /**
     * Looks the dialog up by the same tag used in showBottomNavigationDialog; if none is showing,
     * the safe cast yields null and nothing happens.
     */
    internal fun closeBottomNavigationDialog() {
        (supportFragmentManager.findFragmentByTag(
            BottomNavigationDialogFragment::class.simpleName
        ) as? BottomSheetDialogFragment
                )?.dismiss()
    }

    internal fun openRegistrationView() {
        // Started through registerResult, so a completed registration leads to the dashboard.
        registerResult.launch(Intent(this, RegistrationActivity::class.java))
    }

    internal fun openGamificationView() {
        startActivity(Intent(this, GamificationActivity::class.java))
    }

    internal fun showBalanceMenu() {
        // The open is logged before the sheet is shown, and the destination is then set to
        // BalanceMenu so navigation state matches the visible menu.
        viewModel.logBalanceMenuOpen()
        BalanceMenuFragment().show(
            supportFragmentManager, BalanceMenuFragment::class.simpleName
        )
        viewModel.setDestination(Destination.BalanceMenu)
    }

    private fun showUisSelfExcludedDialog(excludedUntil: String) {
        // The dialog receives an empty callback, so closing it triggers nothing here.
        UisSelfExcludedFragment.newInstance(excludedUntil) {
        }.show(supportFragmentManager, "UisSelfExcludedFragment")
    }

    private fun showFastDeposit() {
        openFastDeposit()
    }

    private fun openFastDeposit() {
        // The tag of the fragment currently in the main container is logged as the place the fast
        // deposit was opened from.
        viewModel.logFastDepositPluginOpen(binding.fragmentContainerMain.getFragment<Fragment>().tag)
        DepositFastTelnozaCseFragment().show(
            supportFragmentManager, DepositFastTelnozaCseFragment::class.simpleName
        )
    }

    fun returnToHomeScreen() {
        // Does nothing when already at the root; otherwise it clears the stack back to the
        // dashboard and refreshes the balance.
        if (supportFragmentManager.backStackEntryCount > 0) {
            popWholeBacksStack()
            viewModel.refreshBalance()
        }
    }

    private fun popWholeBacksStack() {
        // The count is read once and one asynchronous pop is queued per entry: three entries queue
        // three pops, leaving only the dashboard added without a back stack entry.
        val count = supportFragmentManager.backStackEntryCount
        for (i in 0 until count) {
            supportFragmentManager.popBackStack()
        }
    }

    private fun handleAccountClosed(closedUntil: String) {
        // The closure date is inserted into the message; when the result carried none it is an
        // empty string.
        successSnackbar(
            view = findViewById<ViewGroup>(android.R.id.content).getChildAt(0),
            text = getString(
                app.android.seven.base.R.string.account_closed_message, closedUntil
            )
        )
        // After closure the user is taken back to the dashboard, with its balance refreshed.
        returnToHomeScreen()
    }

    private fun observeActions() {
        // Each Action's destination is mapped to the screen that opens it; destinations without a
        // branch fall to else and do nothing.
        viewModel.action.observe(this) { action ->
            when (val destination = action.destination) {
                is Destination.Dashboard -> returnToHomeScreen()
                is Destination.VirtualGames -> openVirtualGamesLobby()
                is Destination.Register -> openRegistrationView()
                is Destination.Login -> loginWithDestination(action)
                is Destination.UserProfile -> {
                    // Opens the user screen on its first section (0), where Destination.Bank below
                    // uses 1, and passes the destination's launch source along.
                    UserActivity.start(
                        0,
                        true,
                        this,
                        null,
                        destination.launchSource
                    )
                }

                is Destination.VerifyIdentity -> {
                    startActivity(Intent(this, UserIdentityVerificationActivity::class.java))
                }

                is Destination.ChangePassword -> ChangePasswordActivity.start(
                    activity = this,
                    isPasswordRequired = false,
                    token = destination.token,
                    hash = destination.hash,
                    email = destination.email
                )

                is Destination.ResendVerificationEmail -> {
                    startActivity(Intent(this, ResendEmailVerificationActivity::class.java))
                }

                is Destination.SelfExclusion -> startActivity(
                    Intent(this, SelfExclusionActivity::class.java)
                )

                is Destination.AccountClosure -> accountClosureResult.launch(
                    Intent(this, AccountClosureActivity::class.java)
                )

                is Destination.Limits -> startActivity(
                    Intent(this, AccountLimitsActivity::class.java)
                )

                is Destination.Bank -> UserActivity.start(
                    1,
                    true,
                    this,
                    null,
                    destination.launchSource
                )

                is Destination.BankAccounts -> UserActivity.openBank(
                    "ACCOUNTS",
                    activity = this,
                    launchSource = destination.launchSource
                )

                is Destination.Transactions -> UserActivity.openBank(
                    "TRANSACTIONS",
                    activity = this,
                    launchSource = destination.launchSource
                )

                is Destination.Deposit -> UserActivity.openBank(
                    "DEPOSIT",
                    activity = this,
                    launchSource = destination.launchSource
                )

                is Destination.Withdrawal -> UserActivity.openBank(
                    "WITHDRAWAL",
                    activity = this,
                    launchSource = destination.launchSource
                )

                is Destination.Loyalty -> startActivity(
                    Intent(this, LoyaltyActivity::class.java)
                )

                is Destination.OffersActivation -> startActivity(
                    Intent(this, BonusActivity::class.java)
                )

                is Destination.History -> openHistory(destination.fromGame)
                is Destination.SportNotifications -> sportNotificationsResult.launch(
                    Intent(this, SportNotificationsActivity::class.java)
                )

                is Destination.SsbtLogin -> openSsbtLogin(destination.sessionId)
                is Destination.Promotions -> openPromotions("player_offers")
                is Destination.Blog -> openPromotions("blog")
                is Destination.LandingArticles -> openPromotions("landing")
                is Destination.RetailLoyaltyClubArticles -> openPromotions("loyalty_club")
                is Destination.Article -> openArticle(destination.articleId, destination.contentType)
                is Destination.RetailLoyaltyClub -> openRetailLoyaltyClub()
                is Destination.Faq -> startActivity(Intent(this, FaqActivity::class.java))
                is Destination.Chat -> openZendeskChat()
                is Destination.Info -> startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://sportsbook.example/company/help")
                    ),
                )

                is Destination.TellAFriend -> tellAFriend()
                is Destination.ResponsibleGambling,
                Destination.Contact,
                Destination.About,
                Destination.Rules,
                Destination.LegalNotice,
                Destination.TermsAndConditions,
                    -> openArticle(destination.tag, "player_offers")

                is Destination.CompanySelection -> startActivity(
                    Intent(this, CompanySelectionActivity::class.java)
                )

                is Destination.DepositVoucher,
                is Destination.DepositVCash,
                Destination.DepositBankWire,
                Destination.DepositKliker,
                Destination.DepositMonCash,
                Destination.DepositMonri,
                Destination.DepositMPesa,
                Destination.DepositNestPay,
                Destination.DepositNovaBanka,
                Destination.DepositTelnozaCse,
                Destination.DepositXBon,
                is Destination.DepositIps,
                    -> openDepositPlugin(action)

                is Destination.WithdrawalBankWire,
                Destination.WithdrawalMonCash,
                Destination.WithdrawalMPesa,
                Destination.WithdrawalPaySpot,
                Destination.WithdrawalPlayerTransfer,
                Destination.WithdrawalRetail,
                Destination.WithdrawalDepozitron,
                    -> openWithdrawalPlugin(action)

                is Destination.TicketCheck -> TicketCheckActivity.start(
                    ticketCode = destination.code,
                    showAmount = destination.showAmount,
                    context = this,
                )

                is Destination.SportsbookSm -> openPmSm()
                is Destination.LiveBetting -> openLiveBetting()
                is Destination.Casino -> openCasino(
                    false,
                    destination,
                    destination.path,
                    destination.launchSource
                )

                is Destination.LiveCasino -> openCasino(
                    true,
                    destination,
                    destination.path,
                    destination.launchSource
                )

                is Destination.Roulette,
                Destination.NumbersBetting,
                Destination.Keno,
                Destination.Oddin,
                Destination.Osai,
                Destination.Kolor,
                Destination.LightningLuckySix,
                Destination.VirtualSoccer,
                Destination.VirtualPenaltyShootout,
                Destination.LuckySix,
                Destination.LuckyX,
                Destination.NextSix,
                Destination.GreyhoundRaces,
                Destination.VirtualGreyhoundRaces,
                Destination.CrashCash,
                Destination.VirtualHorseRaces,
                Destination.VirtualMotorcycleSpeedway,
                Destination.SlotCarRaces,
                Destination.VirtualDragRaces,
                Destination.PocketRocket,
                Destination.PreMatchBetting,
                Destination.LiwGames,
                    -> openWebGame(destination.tag)

                is Destination.BetGamesTv -> openBetGamesTvLobby(action)
                is Destination.AJS -> openAjs()
                is Destination.WebBrowser -> openWebUrl(destination.url)
                else -> Unit
            }
        }
    }

    internal fun loginWithDestination(
        action: Action? = null,
    ) {
        // The email is taken only when the action itself is a Login destination. The follow-up
        // destination comes from the action params, and LoginActivity gets it in the "destination"
        // extra that loginResult reads back.
        val email = (action?.destination as? Destination.Login)?.email
        val destination = action?.params?.getAny("destination", Destination::class.java)
        val intent = Intent(this, LoginActivity::class.java)
            .putExtra("destination", destination)
            .putExtra("email", email)
        // Launched for a result so loginResult can run the self-exclusion check and continue to
        // the requested destination.
        loginResult.launch(intent)
    }

    private fun openPmSm() {
        ProductOpener.openPmSM(this, R.id.fragmentContainerMain)
    }

    private fun openLiveBetting() {
        replaceFragment(
            LiveSplashFragment(),
            frameId = R.id.fragmentContainerMain,
            backStack = true
        )
    }

    private fun openCasino(
        isLive: Boolean,
        destination: Destination,
        path: String? = null,
        launchSource: String? = null
    ) {
        // Without a validated connection the casino is not opened and the error dialog lets the
        // user go back home.
        if (!isNetworkAvailable()) {
            showWebViewErrorDialog()
            return
        }
        // destination.forceReplace is passed through, so the destination decides whether an
        // existing casino screen is replaced.
        ProductOpener.openCasino(
            this,
            R.id.fragmentContainerMain,
            isLive,
            path,
            launchSource,
            destination.forceReplace
        )
    }

    private fun openWebGame(tag: String) {
        // Same network guard as openCasino, since web games need a working connection.
        if (!isNetworkAvailable()) {
            showWebViewErrorDialog()
            return
        }
        ProductOpener.openWebGame(this, R.id.fragmentContainerMain, tag)
    }

    private fun openBetGamesTvLobby(action: Action) {
        // Without params nothing opens; otherwise the "params" string map is forwarded to the
        // lobby.
        if (action.params != null) {
            val stringMap = action.params!!.getStringMap("params")
            ProductOpener.openBetGamesTvLobby(this, stringMap)
        }
    }

    private fun openPromotions(type: String) {
        ProductOpener.openPromotions(this, R.id.fragmentContainerMain, type)
    }

    private fun openVirtualGamesLobby() {
        replaceFragment(
            VirtualGamesLobbyFragment(),
            frameId = R.id.fragmentContainerMain,
            backStack = true
        )
    }

    private fun openRetailLoyaltyClub() {
        ProductOpener.openRetailClubAccount(this, R.id.fragmentContainerMain)
    }

    private fun openHistory(fromGame: String?) {
        replaceFragment(
            HistoryFragment.newInstance(fromGame),
            frameId = R.id.fragmentContainerMain,
            backStack = true
        )
    }

    private fun openDepositPlugin(action: Action) {
        // The provider comes from the action params; the code sent on depends on the destination
        // kind: the voucher code for voucher and VCash deposits, the transaction id for IPS, and
        // null for all other deposit types.
        val provider = action.params?.getAny("provider", ProviderItem::class.java)
        val voucherCode = when (val destination = action.destination) {
            is Destination.DepositVoucher -> destination.code
            is Destination.DepositVCash -> destination.code
            is Destination.DepositIps -> destination.transactionId
            else -> null
        }
        val bundle = Bundle().apply {
            putParcelable("provider_name", provider)
            putString("voucher_code", voucherCode)
            // The same value is stored under both keys, so the deposit screen finds it under
            // either one.
            putString("transactionId", voucherCode)
        }

        // A payment intent is logged only when a provider was supplied; the deposit screen opens
        // either way.
        provider?.let {
            viewModel.logPaymentIntentEvent(it.name)
        }

        startActivity(
            Intent(this, DepositActivity::class.java).putExtras(bundle)
        )
    }

    private fun openWithdrawalPlugin(action: Action) {
        val provider = action.params?.getAny("provider", ProviderItem::class.java)
        // Verification counts as false unless the params exist and hold true under
        // "is_user_verified".
        val isUserVerified = action.params?.getBoolean("is_user_verified") == true
        val bundle = Bundle().apply {
            putParcelable("provider_data", provider)
            putBoolean("is_user_verified", isUserVerified)
        }

        // The payout intent is logged only when a provider was supplied; the withdrawal screen
        // opens regardless.
        provider?.let {
            viewModel.logPayoutIntentEvent(it.name)
        }

        startActivity(
            Intent(this, WithdrawalActivity::class.java).putExtras(bundle)
        )
    }

    private fun openAjs() {
        if ("https://jackpot.example/".isEmpty() && "".isNotEmpty()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("")))
        } else {
            startActivity(Intent(this, AjsJackpotActivity::class.java))
        }
    }

    private fun openWebUrl(url: String?) {
        // An empty URL opens the FAQ screen instead of a browser.
        if (url == "") {
            startActivity(Intent(this, FaqActivity::class.java))
        } else {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, url?.let {
                        Uri.parse(it)
                    }
                )
            )
        }
    }

    private fun openZendeskChat() {
        if ("".isNotEmpty()) {
            Zendesk.getInstance().messaging.showMessaging(this)
        } else {
            // The classic messaging screen is built with the chat engine and the pre-chat form
            // turned off, so the user goes straight into the chat.
            ChatConfiguration.builder()
                .withPreChatFormEnabled(false)
                .build().also {
                    MessagingActivity.builder()
                        .withEngines(ChatEngine.engine())
                        .show(this, it)
                }
        }
    }

    private fun tellAFriend() {
        // A plain text ACTION_SEND intent, started directly and not through a chooser.
        val sharingIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
        }

        val message = getString(app.android.seven.base.R.string.general_message_to_friend)

        // The localized template's placeholders are filled with the brand name and the site link,
        // in that order.
        val shareBody = String.format(message, "EXAMPLE BET", "https://sportsbook.example/")

        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        startActivity(sharingIntent)
    }

    private fun openArticle(articleId: String, contentType: String) {
        // Articles opened without a launch source set by onNewIntent are attributed to
        // "bottom_dialog".
        val launchSourceFinal =
            if (launchSource.isNullOrBlank()) "bottom_dialog" else launchSource

        // The article screen receives all values nested in one "articleInfo" bundle, not as
        // separate extras.
        val articleInfo = Bundle().apply {
            putString("id", articleId)
            putString("contentType", contentType)
            putString("launchSource", launchSourceFinal)
        }
        startActivity(
            Intent(this, ArticleDetailsActivity::class.java)
                .putExtra("articleInfo", articleInfo)
        )
    }


    /**
     * The session id is passed as a plain string extra; it defaults to an empty string when the
     * caller omits it.
     */
    private fun openSsbtLogin(sessionId: String? = "") {
        val bundle = Bundle().apply {
            putString("sessionId", sessionId)
        }
        Intent(this, SsbtLoginActivity::class.java).also { intent ->
            startActivity(intent.putExtras(bundle))
        }
    }

    private fun showPsUpdateExplanationDialog() {
        // The dialog cannot be cancelled or closed by tapping outside, and noAutoDismiss keeps it
        // open after a button press, so the user must update or leave the app.
        MaterialDialog(this).noAutoDismiss().show {
            cornerRadius(resources.getDimension(app.android.seven.piramida.R.dimen.card_bg_corner_radius))
            cancelable(false)
            cancelOnTouchOutside(false)
            title(res = app.android.seven.base.R.string.ps_update_required_dialog_title)
            message(res = app.android.seven.base.R.string.ps_update_required_dialog_body)
            positiveButton(res = app.android.seven.base.R.string.ps_update_required_positive_button) {
                val uri = "market://details?id=$packageName".toUri()
                val goToMarketIntent = Intent(Intent.ACTION_VIEW, uri)

                val uri2 =
                    "https://play.google.com/store/apps/details?id=$packageName".toUri()
                val goToWeb = Intent(Intent.ACTION_VIEW, uri2)
                try {
                    startActivity(goToMarketIntent)
                } catch (e: ActivityNotFoundException) {
                    startActivity(goToWeb)
                }
            }
            negativeButton(res = app.android.seven.base.R.string.ps_update_required_negative_button) {
                // Declining the required update finishes the activity and removes its task, so the
                // app cannot be used without updating.
                finishAndRemoveTask()
            }
        }
    }

    internal fun showWebViewErrorDialog() {
        // The dialog cannot be cancelled and is not closed automatically, so the only way out is
        // the button, which clears the pending destination, returns to the dashboard and then
        // dismisses the dialog itself.
        MaterialDialog(this).noAutoDismiss().show {
            cornerRadius(resources.getDimension(app.android.seven.piramida.R.dimen.card_bg_corner_radius))
            cancelable(false)
            cancelOnTouchOutside(false)
            title(res = app.android.seven.base.R.string.generic_error_dialog_title)
            message(res = app.android.seven.base.R.string.generic_error_dialog_body)
            positiveButton(res = app.android.seven.base.R.string.generic_error_dialog_button) {
                viewModel.resetDestination()
                returnToHomeScreen()
                dismiss()
            }
        }
    }

    private fun isNetworkAvailable(): Boolean {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // From Android 6, the active network must offer internet and be validated; for example, a
        // network that requires a sign-in page has internet but is not validated, so this returns
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = cm.activeNetwork ?: return false
            val activeNetworkInfo = cm.getNetworkCapabilities(activeNetwork) ?: return false
            return activeNetworkInfo.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && activeNetworkInfo.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } else {
            // Older versions use the deprecated NetworkInfo API: only a connected Wi-Fi, mobile or
            // ethernet network counts, and a null active network ends as null == true, which is
            // false.
            @Suppress("DEPRECATION")
            return cm.activeNetworkInfo?.run {
                if (isConnected) {
                    when (type) {
                        ConnectivityManager.TYPE_WIFI,
                        ConnectivityManager.TYPE_MOBILE,
                        ConnectivityManager.TYPE_ETHERNET,
                        -> true

                        else -> false
                    }
                } else {
                    false
                }
            } == true
        }
    }

}
