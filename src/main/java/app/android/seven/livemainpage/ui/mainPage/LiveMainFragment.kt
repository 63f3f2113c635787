/*
 * Hosts the live-betting main screen: it puts a LiveOfferFragment in the child container, wires
 * the two FAB buttons, and observes LiveMainViewModel LiveData to drive snackbars, the betslip
 * dialog, the bet-assist bottom sheet and socket subscriptions. A LiveSocketLifeObserver is added
 * to the view lifecycle with this fragment as its LiveSocketLifecycleListener, and onStartSocket
 * and onStopSocket open and close the live and custom-bet sockets. A ticket pay-in moves from
 * ticketUuid, which schedules a delayed status check, to ticketStatus, which shows the result and
 * clears selections. The socketSubscribed flag is shared by the uuid, login and toggle observers,
 * so a resubscription happens only after a first subscription.
 */
package app.android.seven.livemainpage.ui.mainPage

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import app.android.seven.base.data.FabAction
import app.android.seven.base.response.BetAssistState
import app.android.seven.base.util.animateButtonVisibility
import app.android.seven.base.util.errorSnackbarView
import app.android.seven.base.util.numberFormatter
import app.android.seven.base.util.reOfferSnackbarView
import app.android.seven.base.util.reOfferSnackbarWithAction
import app.android.seven.base.util.replaceChildFragment
import app.android.seven.base.util.setAppLanguage
import app.android.seven.base.util.showDialogFragment
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.successSnackbarView
import app.android.seven.base.util.viewBinding
import app.android.seven.bettingbase.R
import app.android.seven.base.R as BaseR
import app.android.seven.bettingbase.databinding.FragmentMainPageBinding
import app.android.seven.bettingbase.utils.SportGameHelper
import app.android.seven.liveBase.sockets.CustomBetView
import app.android.seven.liveBase.sockets.LiveDistributionView
import app.android.seven.liveBase.utils.LiveSocketLifeObserver
import app.android.seven.liveBase.utils.LiveSocketLifecycleListener
import app.android.seven.liveBase.utils.LiveWorkerView
import app.android.seven.livebetslip.ui.betslip.LiveBetslipFragment
import app.android.seven.liveeventview.view.activity.LiveStreamActivity
import app.android.seven.livemainpage.ui.offerView.LiveOfferFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class LiveMainFragment :
    Hilt_LiveMainFragment(R.layout.fragment_main_page),
    LiveSocketLifecycleListener {

    private val binding by viewBinding(FragmentMainPageBinding::bind)
    private val viewModel: LiveMainViewModel by viewModels()
    /**
     * Assigned at the end of onViewCreated; the bet-assist observers that use it only get values
     * once the view lifecycle reaches STARTED, which is after this assignment.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    @Inject lateinit var liveSocket: LiveDistributionView

    @Inject lateinit var liveWorker: LiveWorkerView

    @Inject lateinit var customBetSocket: CustomBetView

    @Inject lateinit var sharedPreference: SharedPreferences

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Set true by the first userUuid emission and cleared in onStopSocket; the login and toggle
     * observers resubscribe only while it is true.
     */
    private var socketSubscribed = false

    /**
     * Replaced in onViewCreated by the stored preference and passed to the bet-assist HTML
     * builder.
     */
    private var language = "bs"

    @SuppressLint("QueryPermissionsNeeded", "WrongConstant")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to "bs" both when the key is missing and when the stored value is null.
        language = sharedPreference.getString("language", "bs") ?: "bs"
        openNewFragment(LiveOfferFragment())

        initializeButtons()

        // Requested before any observer exists; the result reaches liveCPV, which onStartSocket
        // observes to connect the live socket.
        viewModel.getLiveCPV_2()
        initializeMainLiveViewModel()
        viewLifecycleOwner.lifecycle.addObserver(LiveSocketLifeObserver(this))

        // BottomSheetBehavior.from throws IllegalArgumentException unless the holder's layout
        // params carry a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.iBetAssist.betAssistHolder)
    }

    private fun initializeMainLiveViewModel() {
        // Reset to an empty string in onDestroy.
        viewModel.setGameState("LiveBetting")

        viewModel.socketReconnection.observe(viewLifecycleOwner) {
            setReconnectMessage()
        }
        liveWorker.startBetslipDbSync(viewLifecycleOwner)

        viewModel.getLiveBetslipItemCount().observe(viewLifecycleOwner) { list ->
            viewModel.updateBetslipCount(list.size)

            // An empty betslip also resets the pay-in button, so a cleared slip never leaves it in
            // its previous state.
            if (list.isEmpty()) {
                viewModel.restartPayInButtonStatus()
            }
        }

        viewModel.userUuid.observe(viewLifecycleOwner) {
            socketSubscribed = true
            // A null uuid subscribes with an empty string.
            liveSocket.executeSocketReSubscription(it ?: "")
        }

        viewModel.ticketStatus.observe(viewLifecycleOwner) { ticketStatus ->
            ticketStatus?.let {
                // "OPEN" shows the success snackbar only while resumed, but still unselects bets,
                // unsubscribes them and logs the pay-in; "PROCESSING" shows an indefinite notice;
                // any other status shows the rejection with the server message.
                when (it.status.value) {
                    "OPEN" -> {
                        if (isResumed) showSuccessMessage(ticketId = it.id)

                        liveWorker.unSelectAllBets()
                        liveSocket.unsubscribeAllBets()
                        viewModel.logTicketPayInEvent(it.payin, it.id)
                    }
                    "PROCESSING" -> {
                        showWarningMessage()
                    }
                    else -> {
                        showRejectedMessage(it.message)
                    }
                }
            }
        }

        viewModel.ticketUuid.observe(viewLifecycleOwner) { ticketUuid ->
            if (ticketUuid != null) {
                // A non-null uuid schedules a status check 9000 ms later; null clears pending
                // handler callbacks.
                startTicketCheckCountdown(ticketUuid)
            } else {
                stopHandlerAction()
            }
        }

        viewModel.showNoInternetError.observe(viewLifecycleOwner) {
            if (it) {
                showNoInternetError()
                // Reset to false so the last value, which LiveData delivers again to a new
                // observer, does not show the snackbar a second time.
                viewModel.showNoInternetError.value = false
            }
        }

        viewModel.showTicketStateError.observe(viewLifecycleOwner) {
            if (it != null) {
                recheckTicketStatus(it)
                // Cleared after use for the same reason, so a recreated view does not show the
                // recheck snackbar again.
                viewModel.showTicketStateError.value = null
            }
        }

        viewModel.isUserLoggedIn.observe(viewLifecycleOwner) { uuid ->
            if (uuid == null && socketSubscribed) {
                liveSocket.executeSocketReSubscription("")
            }
        }

        // distinctUntilChanged drops repeated equal toggle values; the resubscription uses the
        // current userUuid, not the toggle value.
        viewModel.userVaixToggle.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (socketSubscribed) liveSocket.executeSocketReSubscription(viewModel.userUuid.value ?: "")
        }

        // Null or blank messages are ignored, and the same message twice in a row shows only once.
        viewModel.globalError.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (!it.isNullOrBlank()) {
                showGlobalError(it)
            }
        }

        viewModel.navigationAction.observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                "Betslip" -> openBetslip()
            }
        }

        viewModel.getFabState().observe(viewLifecycleOwner) { state ->
            binding.buttonScrollToTop.animateButtonVisibility(state.showScrollToTopButton)
            binding.fabBetslipContainer.animateButtonVisibility(state.showBetslipButton)
            binding.fabBetslipBadge.text = state.betslipBetCount.toString()
            binding.fabBetslip.apply {
                // With totalOdd 2.5 the button shows the formatted odd at 14sp; at 0 or below it
                // shows the betslip label at 20sp.
                if (state.totalOdd > 0) {
                    text = state.totalOdd.numberFormatter()
                    textSize = 14f
                } else {
                    text = getString(BaseR.string.n_i_betslip)
                    textSize = 20f
                }
            }
        }

        viewModel.getBetAssistState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is BetAssistState.ExpandWithData -> {
                    showBetAssistBottomSheet(state)
                }
                else -> closeBetAssist()
            }
        }

        // Acts only when sportId, eventId or ticketCode is set; an empty filter passes through
        // without effect.
        viewModel.getFilterState().distinctUntilChanged().observe(viewLifecycleOwner) { state ->
            if (state.sportId != null || state.eventId != null || state.ticketCode != null) {
                // If another child is on top, the offer fragment is swapped in and the filter is
                // forwarded 300 ms later, when the cast expects the last child to be that new
                // LiveOfferFragment.
                if (childFragmentManager.fragments.last() !is LiveOfferFragment) {
                    openNewFragment(LiveOfferFragment())
                    // Give the new offer fragment time to attach before forwarding the filter
                    Handler(Looper.getMainLooper()).postDelayed({
                        val fragment = childFragmentManager.fragments.last() as LiveOfferFragment
                        fragment.proceedWithActionWhenReady(state)
                    }, 300)
                } else {
                    val fragment = childFragmentManager.fragments.last() as LiveOfferFragment
                    fragment.proceedWithActionWhenReady(state)
                }

                // Reset after forwarding so the same filter is handled once.
                viewModel.resetFilterParamsSubject()
            }
        }
    }

    private fun initializeButtons() {
        binding.buttonScrollToTop.setOnClickListener { viewModel.setFabAction(FabAction.ScrollToTop) }
        binding.fabBetslipContainer.setOnClickListener { viewModel.setFabAction(FabAction.OpenBetslip) }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        // Re-applies the stored language to the activity each time a child fragment attaches,
        // before the child's own setup runs.
        activity?.let { activity -> activity.setAppLanguage(sharedPreference.getString("language", "bs") ?: "bs") }
        super.onAttachFragment(childFragment)
    }

    private fun openBetslip() {
        LiveBetslipFragment().showDialogFragment(childFragmentManager)
    }

    private fun startTicketCheckCountdown(ticketUuid: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle scope, so the check is cancelled if the view is destroyed
            // within the 9000 ms.
            delay(9000)
            Timber.d("First Ticket checkout")
            viewModel.checkTicketStatus(ticketUuid)
        }
    }

    private fun setReconnectMessage() {
        snackbar(
            binding.clMainPage,
            getString(BaseR.string.something_went_wrong_message),
            Snackbar.LENGTH_INDEFINITE
        ) {
            setAction(getString(BaseR.string.general_volley_action_retry)) {
                // The indefinite snackbar can outlast the fragment's attachment, so the retry
                // refetches only while it is still added.
                if (isAdded) viewModel.getLiveCPV_2()
            }
        }
    }

    override fun onDestroy() {
        // Betslip settings are deleted, handler callbacks cleared and the game state emptied
        // before the superclass tears down.
        viewModel.deleteBetslipSettings()
        stopHandlerAction()
        viewModel.setGameState("")
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // Hides the FABs whenever the screen pauses, including while a dialog or other activity
        // covers it.
        viewModel.toggleFabVisibility(false)
    }

    private fun stopHandlerAction() {
        handler.removeCallbacksAndMessages(null)
    }

    private fun openNewFragment(fragment: Fragment) {
        replaceChildFragment(fragment, R.id.fragment_container)
    }

    override fun onStartSocket() {
        viewModel.getVaixSettings()
        customBetSocket.connect()

        // When the live socket is already connected nothing changes; otherwise earlier liveCPV
        // observers are removed first so repeated starts do not stack, and each emitted value
        // triggers a connect.
        if (!liveSocket.isSocketConnected) {
            viewModel.liveCPV.removeObservers(viewLifecycleOwner)
            viewModel.liveCPV.observe(
                viewLifecycleOwner
            ) { cpv -> liveSocket.connect(cpv!!) }
        }
    }

    override fun onStopSocket() {
        // While LiveStreamActivity is in the foreground both sockets stay open; otherwise the flag
        // is cleared so login and toggle changes do not resubscribe until userUuid emits again.
        if (!LiveStreamActivity.isForeground) {
            socketSubscribed = false
            liveSocket.killSocketConnection()
            customBetSocket.killSocketConnection()
        }
    }

    private fun showSuccessMessage(ticketId: String) {
        val ticketMessage = resources.getString(BaseR.string.general_ticket_confirmed)
        val ticketDesc = resources.getString(BaseR.string.general_ticket_code)
        // With id ABC the text reads the confirmed message, a line break, then the code label
        // followed by ": ABC".
        val ticketCode = ": $ticketId"

        binding.clMainPage.successSnackbarView(
            text = "$ticketMessage\n" +
                "$ticketDesc$ticketCode",
            duration = Snackbar.LENGTH_LONG
        )
    }

    private fun showWarningMessage() {
        binding.clMainPage.reOfferSnackbarView(
            text = resources.getString(
                BaseR.string.general_ticket_resolving
            ),
            duration = Snackbar.LENGTH_INDEFINITE
        )
    }

    private fun showRejectedMessage(errorMessage: String) {
        val ticketMessage = resources.getString(BaseR.string.general_ticket_rejected)
        binding.clMainPage.errorSnackbarView(
            text = "$ticketMessage\n" +
                errorMessage,
            duration = Snackbar.LENGTH_LONG
        )
    }

    private fun showNoInternetError() {
        snackbar(
            binding.clMainPage,
            getString(BaseR.string.general_volley_no_connection),
            Snackbar.LENGTH_INDEFINITE
        ) {
            setAction(getString(BaseR.string.general_settings)) {
                // Opens the system Wi-Fi settings, only while the fragment is still added.
                if (isAdded) startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }
    }

    private fun recheckTicketStatus(ticketId: String) {
        // The action reruns checkTicketStatus, whose result comes back through ticketStatus or
        // showTicketStateError.
        binding.clMainPage.reOfferSnackbarWithAction(
            text = getString(BaseR.string.recheckt_ticket_state),
            duration = Snackbar.LENGTH_INDEFINITE,
            action = { viewModel.checkTicketStatus(ticketId) }
        )
    }

    private fun showGlobalError(message: String) {
        binding.clMainPage.errorSnackbarView(message, duration = Snackbar.LENGTH_LONG)
    }

    private fun setBottomSheetListener() {
        // On collapse the web view is blanked and the view model is told, so the bet-assist state
        // can leave ExpandWithData.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    setBlankPageOnBetAssist()
                    viewModel.notifyBetAssistCollapsed()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun showBetAssistBottomSheet(state: BetAssistState.ExpandWithData) {
        binding.iBetAssist.root.visibility = View.VISIBLE
        val html = SportGameHelper
            .getBetAssistHtml(
                requireContext(),
                state.matchId,
                state.externalName,
                language
            )

        binding.iBetAssist.wvBetAssist.apply {
            // Removing the suffix before appending keeps exactly one copy, however many times the
            // sheet is opened.
            settings.userAgentString =
                settings.userAgentString.removeSuffix(" - Android native app") + " - Android native app"
            settings.javaScriptEnabled = true
            setBackgroundColor(ContextCompat.getColor(context, BaseR.color.dialog_dark_background))
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            // Cache and history are cleared before each load so a previous match's page does not
            // carry over.
            clearCache(true)
            clearHistory()
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            with(settings) {
                useWideViewPort = true
                loadWithOverviewMode = true
            }

            // Loads the generated HTML string with an empty base URL rather than fetching a remote
            // page.
            loadDataWithBaseURL("", html, "text/html", "utf-8", null)
        }

        setBottomSheetListener()

        // Expands only when not already expanded, so a new ExpandWithData state reloads content
        // without re-setting the state.
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setBlankPageOnBetAssist() {
        binding.iBetAssist.wvBetAssist.loadUrl("about:blank")
    }

    private fun closeBetAssist() {
        // Only a sheet that is not already collapsed is collapsed and hidden; the collapse also
        // reaches the listener from setBottomSheetListener, which blanks the page and notifies the
        // view model.
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.iBetAssist.root.visibility = View.GONE
        }
    }
}
