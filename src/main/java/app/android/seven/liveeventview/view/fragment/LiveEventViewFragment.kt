/*
 * Shows one live match: a header with time, score and per-period results, a grid of betting
 * markets, an inline and a compact stream player, and buttons for statistics, favorites,
 * visualization, stream and notifications. LiveEventViewModel drives the screen: observers
 * registered in initializeViewModelData push its LiveData into the header setters, into a
 * coalesced render queue for the bet list, and into the compact player. User actions from the
 * header buttons and from the adapter callbacks flow back as view model calls, often with
 * firstCompletelyVisibleItemPosition, which the scroll listener keeps current. Players are created
 * and released on an API-dependent lifecycle split and rebuilt whenever the match id changes.
 * onViewCreated must build the adapter before any player exists, because both player methods call
 * into betsAdapter.
 */
package app.android.seven.liveeventview.view.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.text.Html
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.base.R as BaseR
import app.android.seven.base.util.CustomWebChromeClient
import app.android.seven.base.util.remove
import app.android.seven.base.util.setAppLanguage
import app.android.seven.base.util.show
import app.android.seven.base.util.showDialogFragment
import app.android.seven.base.util.toast
import app.android.seven.base.util.viewBinding
import app.android.seven.bettingbase.utils.Games
import app.android.seven.bettingbase.utils.SportGameHelper
import app.android.seven.bettingbase.utils.StickyHeadersGridLayoutManager
import app.android.seven.liveBase.response.AdapterBetData
import app.android.seven.liveBase.response.MatchHeaderData
import app.android.seven.liveBase.response.MatchMainInfoData
import app.android.seven.liveBase.response.TournamentsItem
import app.android.seven.liveBase.utils.LiveRuleState
import app.android.seven.livedata.entity.ResultData
import app.android.seven.liveeventview.R
import app.android.seven.liveeventview.callback.LiveBetCallback
import app.android.seven.liveeventview.callback.LiveFilterCallback
import app.android.seven.liveeventview.callback.LiveVisualizationCallback
import app.android.seven.liveeventview.databinding.FragmentLiveEventViewBinding
import app.android.seven.liveeventview.utils.StreamSkipAnimator
import app.android.seven.liveeventview.view.activity.LiveStreamActivityArgs
import app.android.seven.liveeventview.view.adapter.LiveBetAdapter
import app.android.seven.liveeventview.viewModel.LiveEventViewModel
import com.afollestad.materialdialogs.MaterialDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class LiveEventViewFragment : Hilt_LiveEventViewFragment(R.layout.fragment_live_event_view), LiveFilterCallback, LiveBetCallback, LiveVisualizationCallback, DialogInterface.OnDismissListener {

    private val binding by viewBinding(FragmentLiveEventViewBinding::bind)
    private val viewModel: LiveEventViewModel by viewModels()

    @Inject
    lateinit var sharedPreference: SharedPreferences

    /**
     * Read from the arguments in onViewCreated and replaced by every matchId emission; 0 until
     * then, and also 0 when the argument is absent, since Bundle.getInt defaults to 0.
     */
    private var matchId = 0
    /**
     * True while a render runnable is queued on rvMainList, so any number of scheduleRender calls
     * before it runs produce a single applyRenderTick.
     */
    private var renderPosted = false
    /**
     * Latest unapplied bet list with its diff; a newer pair overwrites an older one, so only the
     * most recent pair is applied.
     */
    private var pendingListFrame: Pair<List<AdapterBetData>, DiffUtil.DiffResult>? = null
    /**
     * Payload keys waiting to be sent to the adapter, per adapter position; keys for the same
     * position merge into one set until the next render tick.
     */
    private val pendingPayloads = mutableMapOf<Int, MutableSet<String>>()

    /**
     * Fallback used when the preference is missing or null; the value feeds setAppLanguage and the
     * visualization URL.
     */
    private var language = "bs"
    /**
     * Whether the compact header is currently shown; the scroll listener checks it so it never
     * switches to the mode already displayed.
     */
    private var isCompactHeaderMode = false
    /**
     * Set by setBetAdapterData and cleared on every match change; while false the scroll listener
     * never enters compact mode.
     */
    private var canToggleCompactHeaderMode = false
    /**
     * Updated on every scroll event and passed to the view model calls that depend on where the
     * list currently is.
     */
    private var firstCompletelyVisibleItemPosition = 0
    /**
     * isLmtVisible keeps the last showLmt value for header switches; pendingLmtVisibility is the
     * value still waiting for the next render tick and is null once applied.
     */
    private var isLmtVisible = false
    private var pendingLmtVisibility: Boolean? = null

    // Fields for keeping da data for EventView
    private var selectedMarketId: String? = null
    /**
     * Preselection data read in onCreate; shouldSelectOutcome is true only when both ids are
     * non-empty, and selectOutcome clears it after the one automatic selection.
     */
    private var marketId: String? = null
    private var outcomeId: String? = null
    private var sportId: Int = 0
    private var shouldSelectOutcome: Boolean = false

    /**
     * Both heights are computed once in calculateMainHolderHeight and handed to the adapter by
     * value, so they must be set before initializeRecyclerView runs.
     */
    private var streamFieldHeight: Int = 0
    private var visualizationFieldHeight: Int = 0

    /**
     * Last playback error code acted on, 0 meaning none. A different code triggers one stream
     * restart; restartStreamError sets it back to 0.
     */
    private var lastStreamError: Int = 0

    /**
     * player is the inline one handed to the adapter; compactPlayer plays in the compact
     * container. Both are null between releasePlayer and initializePlayer.
     */
    private var player: Player? = null
    private var compactPlayer: Player? = null

    /**
     * A single instance, so releasePlayer removes exactly the listener that initializePlayer added
     * to compactPlayer.
     */
    private val playbackStateListener: Player.Listener = playbackStateListener()

    private val unsupportedCompactLmtSportIds = listOf(21)

    // Notifications permission request launcher
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Permission just granted: perform the toggle the user tapped for.
            toggleNotificationButton()
        } else {
            // On denial the subscription state is left unchanged and only a toast is shown.
            toast(BaseR.string.notifications_permission_required_title)
        }
    }

    /**
     * Created in initializeRecyclerView; initializePlayer and releasePlayer both call into it, so
     * neither may run before onViewCreated has built it.
     */
    internal lateinit var betsAdapter: LiveBetAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists, so recreating only the view
        // does not reset the preselection flag.
        getOutcomeData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        language = sharedPreference.getString("language", "bs") ?: "bs"
        activity?.setAppLanguage(language)

        // Heights must exist before the adapter is built, and the match id before the listeners
        // and view model setup use it.
        calculateMainHolderHeight()
        initializeRecyclerView()
        getEventData() // Got data for EventView

        binding.ivBackArrow.setOnClickListener {
            exitMatchDetails()
        }
        binding.tvStatistic.apply {
            visibility = View.GONE
            setOnClickListener {
                // Marked selected while the statistics dialog is open; onDismiss clears it.
                it.isSelected = true
                viewModel.logLiveStatisticOpen()
                LiveStatisticFragment.newInstance(matchId).showDialogFragment(childFragmentManager)
            }
        }
        binding.tvFavorite.setOnClickListener {
            // Flipped at once for feedback; the isFavoriteMatch observer later writes the
            // confirmed state.
            it.isSelected = !it.isSelected
            viewModel.addRemoveMatchFromFavorites(matchId)
        }
        binding.tvVisualization.setOnClickListener {
            // visualizationSelected 2 marks the visualization tab, 3 the stream tab and 0 neither,
            // as the observer in initUiUpdateData maps them; clicking the selected tab sets 0.
            if (!it.isSelected) {
                viewModel.visualizationSelected.value = 2
            } else
                viewModel.visualizationSelected.value = 0

            viewModel.showHideVisualization(firstCompletelyVisibleItemPosition)
        }
        binding.tvStream.setOnClickListener {
            if (!it.isSelected) viewModel.visualizationSelected.value = 3
            else viewModel.visualizationSelected.value = 0

            // Pin mode is cleared for all players before the visibility change is computed.
            viewModel.updateStreamPlayerPinMode(disableAll = true)
            viewModel.showHideVisualization(firstCompletelyVisibleItemPosition)
        }
        binding.tvNotifications.setOnClickListener {
            handleNotificationButtonClick()
        }
        binding.tvShowMore.apply {
            // Selected means the extra result block is collapsed: the first click deselects the
            // button and shows the block with the up arrow.
            isSelected = true
            setOnClickListener {
                it.isSelected = !it.isSelected
                showHideCornerCardInfo(!it.isSelected)
            }
        }

        setVisualizationUrl()

        // Observers are registered after the adapter and click handlers exist, because LiveData
        // delivers any current value as soon as an observer is added.
        initializeViewModelData()
        setupCompactPlayerView()
    }

    override fun onStart() {
        super.onStart()
        // API 24 and above keep players for the started period, onStart to onStop; API 23 and
        // below tie them to the resumed period, onResume to onPause.
        if (Build.VERSION.SDK_INT > 23) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Also rebuilds on newer APIs whenever either player is missing at this point.
        if (Build.VERSION.SDK_INT <= 23 || player == null || compactPlayer == null) {
            initializePlayer()
        }

        // The compact container is showing but its player is not playing, so the view model
        // re-evaluates the compact stream for the current list position.
        if (compactPlayer?.isPlaying == false
            && binding.compactPlayerContainer.visibility == View.VISIBLE
        ) {
            viewModel.updateCompactStreamPlayerOnChange(firstCompletelyVisibleItemPosition)
        }

        Timber.d("onResume: Match ID id $matchId")
        viewModel.openMatch(matchId)
    }

    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT <= 23) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT > 23) {
            releasePlayer()
        }
    }

    override fun onDestroyView() {
        // Bet assist is closed and the match subscription dropped while the view still exists.
        viewModel.openCloseBetAssist(false, "", 0)
        viewModel.unsubscribeMatch()
        super.onDestroyView()
    }

    private fun releasePlayer() {
        player?.release()
        player = null
        // The adapter receives null together with the release, matching the updatePlayer call in
        // initializePlayer.
        betsAdapter.updatePlayer(null, false)

        compactPlayer?.run {
            // The listener comes off before release so the fragment's listener is not left on the
            // released instance.
            removeListener(playbackStateListener)
            release()
        }
        compactPlayer = null
    }

    private fun initializePlayer() {
        // Both players cap video at standard definition through their track selection parameters;
        // only compactPlayer gets playbackStateListener.
        player = ExoPlayer.Builder(requireContext())
            .build()
            .also { exoPlayer ->
                exoPlayer.trackSelectionParameters = exoPlayer.trackSelectionParameters
                    .buildUpon()
                    .setMaxVideoSizeSd()
                    .build()
            }

        // The cast holds because player was just built by ExoPlayer.Builder.
        betsAdapter.updatePlayer(player as ExoPlayer, true)

        compactPlayer = ExoPlayer.Builder(requireContext())
            .build()
            .also { exoPlayer ->
                exoPlayer.trackSelectionParameters = exoPlayer.trackSelectionParameters
                    .buildUpon()
                    .setMaxVideoSizeSd()
                    .build()
                exoPlayer.addListener(playbackStateListener)
            }
    }

    /**
     * Drives the compact stream UI: STATE_READY starts playback and swaps the loader for the
     * buttons, playing attaches the player to vvStream, and errors go through the once-per-code
     * restart rule.
     */
    private fun playbackStateListener() = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            if (playbackState == ExoPlayer.STATE_READY) {
                compactPlayer?.play()
                binding.iCompactStreamHolder.pbLoader.visibility = View.GONE
                binding.iCompactStreamHolder.streamButtonContainer.visibility = View.VISIBLE
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            if (isPlaying) {
                // Attaches only when vvStream shows no player or a different one, so repeated play
                // events do not reattach the same player.
                if (binding.iCompactStreamHolder.vvStream.player == null
                    || binding.iCompactStreamHolder.vvStream.player != compactPlayer
                ) {
                    binding.iCompactStreamHolder.vvStream.useController = false
                    binding.iCompactStreamHolder.vvStream.player = compactPlayer
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            Timber.e("onPlayerError: ERROR")
            // Unlike playerError, a repeated code here is ignored rather than reported as a
            // failure. Example: code X restarts the stream; a second X does nothing until
            // restartStreamError resets the code.
            if (lastStreamError != error.errorCode) {
                lastStreamError = error.errorCode
                viewModel.restartStream()
            }
        }
    }

    private fun setupCompactPlayerView() {
        // Consumes ACTION_DOWN on the container itself, so touches on it that no child handles
        // stop there instead of passing to the views behind it.
        binding.compactPlayerContainer.setOnTouchListener { _, event ->
            return@setOnTouchListener event.action == MotionEvent.ACTION_DOWN
        }
        binding.iCompactStreamHolder.tvFullScreen.setOnClickListener {
            // Full screen opens only when a compact stream URL is known.
            viewModel.streamCompactModeData.value?.let {
                openFullScreenStream(it)
            }
        }

        binding.iCompactStreamHolder.tvPinPlayerMode.setOnClickListener {
            viewModel.updateStreamPlayerPinMode(true, firstVisibleItemPosition = firstCompletelyVisibleItemPosition)
        }
    }

    private fun getEventData() {
        // Bundle.getInt yields 0 and getString null when a key is absent.
        matchId = requireArguments().getInt(LIVE_MATCH_ID)
        selectedMarketId = requireArguments().getString(SELECTED_MARKET_ID)
        viewModel.shouldScrollToSelectedMarket =
            requireArguments().getBoolean(SHOULD_SCROLL_TO_SELECTED_MARKET)
    }

    private fun setMatchMainInfo(data: MatchMainInfoData) {
        binding.tvTeam1Name.text = data.team1Name
        binding.tvTeam2Name.text = data.team2Name

        binding.tvCompactTeam1Name.text = data.team1Name
        binding.tvCompactTeam2Name.text = data.team2Name

        // Corner and card views are shown only for sport id 1.
        showHideCornersCards(data.sportId == 1)
    }

    private fun setTimeScoreResInfo(
        mTime: String?,
        mScore1: String?,
        mScore2: String?,
        mLongRes: String?
    ) {
        binding.tvTime.text = mTime
        binding.tvScoreR1.text = mScore1
        binding.tvScoreR2.text = mScore2

        // A null long result keeps the previous text; otherwise the text is parsed as HTML.
        mLongRes?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvLongResult.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else
                binding.tvLongResult.text = Html.fromHtml(it)
        }
    }

    private fun setYellowCards(yellowCardsRes: String?) {
        // A null value keeps the previous text, here and in setCornerScore.
        yellowCardsRes?.let { binding.tvCardScore.text = it }
    }

    private fun setCornerScore(cornerRes: String?) {
        cornerRes?.let { binding.tvCornerScore.text = it }
    }

    private fun setServer(server: Int?) {
        // Null leaves both indicator pairs unchanged; 1 shows the first pair, any other value
        // shows the second.
        server?.let {
            binding.vIndicator1.visibility = if (server == 1) View.VISIBLE else View.GONE
            binding.vCompactIndicator1.visibility = if (server == 1) View.VISIBLE else View.GONE

            binding.vIndicator2.visibility = if (server == 1) View.GONE else View.VISIBLE
            binding.vCompactIndicator2.visibility = if (server == 1) View.GONE else View.VISIBLE
        }
    }

    private fun setRedCardsTeam1(redCard1S: Int?) {
        redCard1S?.let { redCards ->
            binding.tvRedCard1.show()
            if (redCards > 1) {
                binding.tvRedCard1.text = redCards.toString()
            }
        }
    }

    private fun setRedCardsTeam2(redCard2S: Int?) {
        redCard2S?.let { redCards ->
            binding.tvRedCard2.show()
            if (redCards > 1) {
                binding.tvRedCard2.text = redCards.toString()
            }
        }
    }

    private fun setMultipleScores(rData: HashMap<Int, ResultData>?) {
        rData?.let { data ->
            if (data.isNotEmpty()) {
                // Keys 1 to 6 map to the six score rows; other keys are ignored, and rows whose
                // key is absent keep their previous state until removeAllScoreViews hides them on
                // a match change.
                for (key in data.keys) {
                    when (key) {
                        1 -> setScore1(data[1]!!)
                        2 -> setScore2(data[2]!!)
                        3 -> setScore3(data[3]!!)
                        4 -> setScore4(data[4]!!)
                        5 -> setScore5(data[5]!!)
                        6 -> setScore6(data[6]!!)
                    }
                }
            }
        }
    }

    private fun removeAllScoreViews() {
        // Hides every score row and both red-card views; called on match change so values from the
        // previous match do not remain visible.
        listOf(
            binding.tvScore1, binding.tvScore11, binding.tvScore12,
            binding.tvScore2, binding.tvScore21, binding.tvScore22,
            binding.tvScore3, binding.tvScore31, binding.tvScore32,
            binding.tvScore4, binding.tvScore41, binding.tvScore42,
            binding.tvScore5, binding.tvScore51, binding.tvScore52,
            binding.tvScore6, binding.tvScore61, binding.tvScore62,
            binding.tvRedCard1, binding.tvRedCard2
        ).forEach {
            it.remove()
        }
    }

    /**
     * setScore1 to setScore6 each show one row's three views and fill its name, first score and
     * second score.
     */
    private fun setScore1(resData: ResultData) {
        binding.tvScore1.show()
        binding.tvScore11.show()
        binding.tvScore12.show()
        binding.tvScore1.text = resData.name
        binding.tvScore11.text = resData.score1
        binding.tvScore12.text = resData.score2
    }

    private fun setScore2(resData: ResultData) {
        binding.tvScore2.show()
        binding.tvScore21.show()
        binding.tvScore22.show()
        binding.tvScore2.text = resData.name
        binding.tvScore21.text = resData.score1
        binding.tvScore22.text = resData.score2
    }

    private fun setScore3(resData: ResultData) {
        binding.tvScore3.show()
        binding.tvScore31.show()
        binding.tvScore32.show()
        binding.tvScore3.text = resData.name
        binding.tvScore31.text = resData.score1
        binding.tvScore32.text = resData.score2
    }

    private fun setScore4(resData: ResultData) {
        binding.tvScore4.show()
        binding.tvScore41.show()
        binding.tvScore42.show()
        binding.tvScore4.text = resData.name
        binding.tvScore41.text = resData.score1
        binding.tvScore42.text = resData.score2
    }

    private fun setScore5(resData: ResultData) {
        binding.tvScore5.show()
        binding.tvScore51.show()
        binding.tvScore52.show()
        binding.tvScore5.text = resData.name
        binding.tvScore51.text = resData.score1
        binding.tvScore52.text = resData.score2
    }

    private fun setScore6(resData: ResultData) {
        binding.tvScore6.show()
        binding.tvScore61.show()
        binding.tvScore62.show()
        binding.tvScore6.text = resData.name
        binding.tvScore61.text = resData.score1
        binding.tvScore62.text = resData.score2
    }

    private fun showMoreOption(hasMoreOption: Boolean) {
        // Without a more option the extra block is also collapsed, so it cannot stay open with no
        // button to close it.
        if (hasMoreOption) {
            binding.tvShowMore.show()
        } else {
            binding.tvShowMore.remove()
            showHideCornerCardInfo(false)
        }
    }

    /**
     * Depends on sportId, which the matchMainInfo observer sets; before that it is 0 and the else
     * branch applies.
     */
    private fun setCompactHeaderScoreData(resData: MatchHeaderData) {
        //Todo: remove the magic numbers and use extension sports
        when (sportId) {
            // Sport id 5 shows two lines: the result at key 2 on the first and key 1 on the
            // second; if either is missing both lines show -:-.
            5 -> {
                val server1Data = resData.resData?.get(1)  // Server 1
                val server2Data = resData.resData?.get(2)  // Server 2

                binding.tvCompactScore2.visibility = View.VISIBLE

                if (server1Data != null && server2Data != null) {
                    binding.tvCompactScore1.text = "${server2Data.score1}:${server2Data.score2}"
                    binding.tvCompactScore2.text = "${server1Data.score1}:${server1Data.score2}"
                } else {
                    binding.tvCompactScore1.text = "-:-"
                    binding.tvCompactScore2.text = "-:-"
                }
            }

            // These sport ids show one line with the scores of the last key in the map's iteration
            // order; an empty map or missing entry shows -:-, and a null map leaves the text
            // unchanged.
            34, 37, 101, 109, 111, 19, 20, 22, 23, 31, 32 -> {
                binding.tvCompactScore2.visibility = View.GONE
                resData.resData?.let { resDetailData ->
                    // Get the set keys set 1, set 2 etc.
                    val setKeys = resDetailData.keys
                    if (setKeys.isNotEmpty()) {
                        // Get last key, the current set
                        val currentSetKey = setKeys.last()
                        val currentSetData = resData.resData?.get(currentSetKey)

                        currentSetData?.let { currentSet ->
                            binding.tvCompactScore1.text = "${currentSet.score1}:${currentSet.score2}"
                        } ?: run {
                            binding.tvCompactScore1.text = "-:-"
                        }
                    } else {
                        binding.tvCompactScore1.text = "-:-"
                    }
                }
            }

            else -> {
                // Any other sport shows the overall score, e.g. score1 2 and score2 1 give 2:1.
                binding.tvCompactScore2.visibility = View.GONE
                binding.tvCompactScore1.text = "${resData.score1}:${resData.score2}"
            }
        }
    }

    private fun showHideCornerCardInfo(showIt: Boolean): View {
        return if (showIt) {
            // Up arrow while the block is shown, down arrow while it is removed.
            binding.tvShowMore.text = getString(BaseR.string.n_i_arrow_up_a)
            binding.llExtraResultInfoHolder.show()
        } else {
            binding.tvShowMore.text = getString(BaseR.string.n_i_arrow_down_a)
            binding.llExtraResultInfoHolder.remove()
        }
    }

    private fun showHideCornersCards(showIt: Boolean) {
        binding.tvCornerIcon.visibility = if (showIt) View.VISIBLE else View.GONE
        binding.tvCornerSeparator.visibility = if (showIt) View.VISIBLE else View.GONE
        binding.tvCornerScore.visibility = if (showIt) View.VISIBLE else View.GONE

        binding.tvYellowCard.visibility = if (showIt) View.VISIBLE else View.GONE
        binding.tvCardSeparator.visibility = if (showIt) View.VISIBLE else View.GONE
        binding.tvCardScore.visibility = if (showIt) View.VISIBLE else View.GONE
        // The long result is the inverse of the corner and card views: visible exactly when they
        // are hidden.
        binding.tvLongResult.visibility = if (showIt) View.GONE else View.VISIBLE
    }

    private fun getOutcomeData() {
        val args = requireArguments()
        // Missing keys give empty strings, which keep shouldSelectOutcome false.
        marketId = args.getString(MARKET_ID, "")
        outcomeId = args.getString(OUTCOME_ID, "")
        shouldSelectOutcome = !marketId.isNullOrEmpty() && !outcomeId.isNullOrEmpty()
    }

    private fun calculateMainHolderHeight() {
        // Get the real size of the screen
        val displayMetrics = DisplayMetrics()
        // On API 30 and above the activity's display can be null, which leaves the metrics at zero
        // and both heights at 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().display?.getRealMetrics(displayMetrics)
        } else {
            @Suppress("DEPRECATION")
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        }
        // Calculate the fields height for 16:9 ratio
        streamFieldHeight = (displayMetrics.widthPixels / 1.7777).toInt() // Stream
        visualizationFieldHeight = (displayMetrics.widthPixels / 1.7777).toInt() // Visualization
    }

    private fun initializeRecyclerView() {
        // Starts empty; data arrives through setBetAdapterData. player is whatever is current now,
        // and initializePlayer later hands over a new one through updatePlayer. PREVENT_WHEN_EMPTY
        // holds back restoring the scroll state until the adapter has items.
        betsAdapter = LiveBetAdapter(
            listOf(),
            this,
            this,
            this,
            streamFieldHeight,
            visualizationFieldHeight,
            player,
            true
        ).apply { stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY }

        // Six-column grid: view types 0, 1 and 5 to 8 take the full row, type 2 takes the item's
        // own spanSize (6 if there is no item), and every other type takes 2 columns, so three
        // such items share a row.
        val spanLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (betsAdapter.getItemViewType(position)) {
                    0, 1 -> 6
                    2 -> {
                        betsAdapter.getDataAtPosition(position)?.spanSize ?: 6
                    }
                    5,
                    6,
                    7,
                    8 -> 6
                    else -> 2
                }
            }

            override fun isSpanIndexCacheEnabled(): Boolean = true
        }

        val layoutManager = StickyHeadersGridLayoutManager<Any?>(
            activity,
            6,
        ).apply { this.spanSizeLookup = spanLookup }

        with(binding) {
            rvMainList.apply {
                setHasFixedSize(false)
                this.layoutManager = layoutManager
                adapter = betsAdapter
                itemAnimator = StreamSkipAnimator(6)

                // Declared outside the listener so it survives between scroll events; header
                // switches are limited to one per 70 ms.
                var lastHeaderChangeTime = 0L

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val currentTime = System.currentTimeMillis()

                        val lm = recyclerView.layoutManager as StickyHeadersGridLayoutManager<*>
                        firstCompletelyVisibleItemPosition =
                            lm.findFirstCompletelyVisibleItemPosition()
                        val lastVisibleItem = lm.findLastVisibleItemPosition()

                        // Called on every scroll event, including small ones.
                        viewModel.toggleFabVisibility(firstCompletelyVisibleItemPosition, true)

                        // Goes compact when the first fully visible item is past position 2, the
                        // list has more than three bet items, this scroll step moves down more
                        // than 10 px, the header is not already compact and more than 70 ms passed
                        // since the last switch.
                        if (firstCompletelyVisibleItemPosition > 2 &&
                            canToggleCompactHeaderMode &&
                            dy > 10 &&
                            !isCompactHeaderMode &&
                            currentTime - lastHeaderChangeTime > 70
                        ) {
                            // The inline player is stopped before the header collapses.
                            player?.stop()
                            setHeaderCompactMode(true, this@with)
                            isCompactHeaderMode = true
                            lastHeaderChangeTime = currentTime
                        } else if (firstCompletelyVisibleItemPosition <= 3 && 3 <= lastVisibleItem &&
                            isCompactHeaderMode &&
                            currentTime - lastHeaderChangeTime > 70
                        ) {
                            // Expands again once position 3 is on screen (first fully visible at
                            // most 3, last visible at least 3) while compact. The work is posted
                            // out of the scroll callback, and touches stay blocked until the jump
                            // to the top has been handled.
                            recyclerView.post {
                                // Step 1: Temporarily disable scrolling by intercepting touches
                                val blocker = object : RecyclerView.SimpleOnItemTouchListener() {
                                    override fun onInterceptTouchEvent(
                                        rv: RecyclerView,
                                        e: MotionEvent
                                    ): Boolean = true
                                }
                                recyclerView.addOnItemTouchListener(blocker)

                                // Step 2: Proceed with header mode update
                                setHeaderCompactMode(false, this@with)
                                isCompactHeaderMode = false
                                lastHeaderChangeTime = System.currentTimeMillis()

                                // Step 3: Do your scroll
                                (recyclerView.layoutManager as? StickyHeadersGridLayoutManager<*>)?.scrollToPositionWithOffset(
                                    0,
                                    0
                                )

                                // Step 4: After layout, re-enable scroll and inject a no-op
                                recyclerView.post {
                                    dispatchEventAfterUnblock(recyclerView, blocker)
                                }
                            }
                        }

                        // Runs after any header change so the stream player mode matches the final
                        // position.
                        viewModel.handleStreamPlayerMode(firstCompletelyVisibleItemPosition)
                    }

                    /**
                     * Removes the blocker and passes a non-drag event down the recyclerview touch
                     * flow, so that scrolling continues after it was interrupted.
                     */
                    private fun dispatchEventAfterUnblock(
                        recyclerView: RecyclerView,
                        blocker: RecyclerView.OnItemTouchListener
                    ) {
                        recyclerView.removeOnItemTouchListener(blocker)
                        // The synthetic ACTION_DOWN at 0,0 starts a fresh gesture after the
                        // blocker intercepted the previous one; the event is recycled right after
                        // dispatch because obtain takes it from a pool.
                        val down = MotionEvent.obtain(
                            SystemClock.uptimeMillis(),
                            SystemClock.uptimeMillis(),
                            MotionEvent.ACTION_DOWN,
                            0f,
                            0f,
                            0
                        )
                        recyclerView.dispatchTouchEvent(down)
                        down.recycle()
                    }
                })
            }
        }
    }

    /**
     * Coalesces list updates, payload notifications and LMT changes into at most one
     * applyRenderTick per posted runnable. Called with no arguments it only schedules a tick for
     * work already queued. A list is stored only together with its diff, and the newest pair
     * replaces any pending one.
     */
    private fun scheduleRender(
        newList: List<AdapterBetData>? = null,
        diff: DiffUtil.DiffResult? = null
    ) {
        if (newList != null && diff != null) pendingListFrame = newList to diff
        if (renderPosted) return
        renderPosted = true
        binding.rvMainList.post {
            // Cleared before applying, so anything scheduled during the tick posts a new runnable.
            renderPosted = false
            applyRenderTick()
        }
    }

    private fun applyRenderTick() {
        // 1) diff/structure first
        pendingListFrame?.let { (list, diff) ->
            setBetAdapterData(list)
            // The structural diff is dispatched first so the item count matches the new list
            // before payload positions are checked against it.
            diff.dispatchUpdatesTo(betsAdapter)
            pendingListFrame = null
        }
        // 2) notify targeted payloads if any
        if (pendingPayloads.isNotEmpty()) {
            // Positions outside the current item count are dropped. Example: with 40 items,
            // pending payloads for positions 12 and 45 notify only 12. The sets are copied before
            // the queue is cleared.
            val safePayloads = pendingPayloads
                .filter { (pos, _) -> pos in 0 until betsAdapter.itemCount }
                .mapValues { it.value.toSet() }
            pendingPayloads.clear()
            if (safePayloads.isNotEmpty()) notifyBetItemChangedAtPosition(safePayloads)
        }
        // 3) apply LMT visibility if changed
        pendingLmtVisibility?.let {
            showLmtVisualization(it, isCompactHeaderMode)
            pendingLmtVisibility = null
        }

        // Item decorations are recomputed after every tick.
        binding.rvMainList.invalidateItemDecorations()
    }

    private fun setHeaderCompactMode(
        isCompact: Boolean,
        b: FragmentLiveEventViewBinding? = null
    ) {
        // b lets the scroll listener pass the binding it captured; other callers fall back to the
        // fragment's binding.
        val binding = b ?: binding
        binding.apply {
            clHeaderMatch.visibility = if (isCompact) View.GONE else View.VISIBLE
            clCompactHeaderMatch.visibility = if (isCompact) View.VISIBLE else View.GONE
        }
        showLmtVisualization(isLmtVisible, isCompact, b)
    }


    private fun showLmtVisualization(
        isVisible: Boolean,
        isCompact: Boolean,
        b: FragmentLiveEventViewBinding? = null
    ) {
        val binding = b ?: binding
    }

    private fun initializeViewModelData() {
        initMatchData()
        initBetData()
        initHelperData()
        initUiUpdateData()
        initVisualizationData()
    }

    private fun initMatchData() {
        // sportId must be stored before the matchResults observer formats the compact score.
        viewModel.matchMainInfo.observe(viewLifecycleOwner) {
            sportId = it.sportId
            setMatchMainInfo(it)
        }
        viewModel.matchResults.observe(viewLifecycleOwner) {
            setTimeScoreResInfo(it.matchTime, it.score1, it.score2, it.longResult)
            setCornerScore(it.cornerRes)
            setYellowCards(it.yellowCardsRes)
            setServer(it.server)
            setRedCardsTeam1(it.redCardTeam1)
            setRedCardsTeam2(it.redCardTeam2)
            setMultipleScores(it.resData)
            showMoreOption(it.hasMoreOption)
            setCompactHeaderScoreData(it)
        }
    }

    private fun initBetData() {
        // The diff is paired with the current aBetData list; if that is null, an empty list is
        // rendered.
        viewModel.diffData.observe(viewLifecycleOwner) { diff ->
            val list = viewModel.aBetData.value ?: emptyList()
            scheduleRender(list, diff)
        }

        // Each change maps a position to payload keys; they merge into pendingPayloads and go out
        // on the next tick.
        viewModel.betWatcher.observe(viewLifecycleOwner) { changes ->
            changes.forEach { (position, payloads) ->
                val rangePosition = position
                pendingPayloads
                    .getOrPut(rangePosition) { mutableSetOf() }
                    .addAll(payloads)
            }
            scheduleRender()
        }
    }

    private fun initHelperData() {
        viewModel.selectedMarketPosition.observe(viewLifecycleOwner) {
            // Positions above 10 open with the compact header; the flag is kept in step with the
            // views.
            setHeaderCompactMode(it > 10)
            isCompactHeaderMode = it > 10
            binding.rvMainList.scrollToPosition(it)
        }
        viewModel.notifyAdapter.observe(viewLifecycleOwner) {
            if (it) {
                // After the full refresh the flag is reset, so the same true value is not replayed
                // to a later observer.
                betsAdapter.notifyDataSetChanged()
                viewModel.notifyAdapter.value = false
            }
        }
        viewModel.scrollToTop.observe(viewLifecycleOwner) {
            if (it) {
                scrollToTop()
            }
        }
    }

    private fun initUiUpdateData() {
        // A new match resets header state, scrolls up, rebuilds both players and clears the score
        // rows. releasePlayer must come before initializePlayer so the old instances are released
        // before being replaced.
        viewModel.matchId.observe(viewLifecycleOwner) { matchId ->
            isCompactHeaderMode = false
            canToggleCompactHeaderMode = false
            isLmtVisible = false

            setHeaderCompactMode(false)
            showLmtVisualization(false, false)
            scrollToTop()

            player?.stop()
            compactPlayer?.stop()
            releasePlayer()
            // compactPlayer is already null here, so this only hides the compact container and
            // detaches vvStream.
            removeCompactPlayerView()
            this.matchId = matchId
            removeAllScoreViews()
            // This uses the same API split as onStart. On API 23 and below, the players are rebuilt
            // here only while resumed; otherwise onResume rebuilds them.
            if (Build.VERSION.SDK_INT > 23 || isResumed) {
                initializePlayer()
            }
            setVisualizationUrl()
        }
        viewModel.showStreamIcon.observe(viewLifecycleOwner) {
            binding.tvStream.isVisible = it
        }
        viewModel.ruleError.observe(viewLifecycleOwner) {
            when (it) {
                is LiveRuleState.RegularBetMaxBetCountError -> {
                    ruleErrorWithMessage(it.errorMessage)
                }

                is LiveRuleState.CustomBetMaxBetCountError -> {
                    ruleErrorWithMessage(getString(BaseR.string.max_number_of_custom_bets_is_10))
                }

                is LiveRuleState.RegularAndCustomBetCombineError -> {
                    ruleErrorWithMessage(getString(BaseR.string.custom_regular_bets_combine_error))
                }

                else -> Unit
            }
        }
        viewModel.infoMessage.observe(viewLifecycleOwner) {
            toast(it, Toast.LENGTH_SHORT)
        }
        viewModel.exitView.observe(viewLifecycleOwner) {
            // Only false triggers the exit.
            if (!it) exitEventView()
        }
        viewModel.isFavoriteMatch.observe(viewLifecycleOwner) {
            binding.tvFavorite.isSelected = it
        }
        viewModel.visualizationSelected.observe(viewLifecycleOwner) { state ->
            when (state) {
                3 -> {
                    binding.tvVisualization.isSelected = false
                    binding.tvStream.isSelected = true
                }
                2 -> {
                    binding.tvVisualization.isSelected = true
                    binding.tvStream.isSelected = false
                }
                else -> {
                    binding.tvVisualization.isSelected = false
                    binding.tvStream.isSelected = false
                }
            }
        }
        viewModel.showVisualizationIcon.observe(viewLifecycleOwner) { show ->
            binding.tvVisualization.apply {
                visibility = if (show) View.VISIBLE else View.GONE
            }
        }

        viewModel.tournamentItem.observe(viewLifecycleOwner) { item ->
            initializeTournamentViewItem(item)
        }

        // distinctUntilChanged stops repeated true values from re-running selectOutcome, which
        // also clears its own flag.
        viewModel.isReady.distinctUntilChanged().observe(viewLifecycleOwner) { isReady ->
            if (isReady) selectOutcome()
        }
    }

    private fun notificationsVisibility(
        binding: FragmentLiveEventViewBinding,
        visible: Boolean
    ) = binding.tvNotifications.apply {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun notificationsSelected(
        binding: FragmentLiveEventViewBinding,
        isSelected: Boolean
    ) {
        binding.tvNotifications.apply { this.isSelected = isSelected }
    }

    private fun initVisualizationData() {
        viewModel.userUuid.distinctUntilChanged().observe(viewLifecycleOwner) {
            // A null user id requests the stream URL again with a forced compact update.
            if (it == null) {
                viewModel.forceUpdateCompactStream = true
                viewModel.getStreamUrl()
            }
        }
        viewModel.showLmt.observe(viewLifecycleOwner) {
            // Both fields are needed: isLmtVisible for later header switches, pendingLmtVisibility
            // for the next render tick.
            isLmtVisible = it
            pendingLmtVisibility = it
            scheduleRender()
        }
        viewModel.streamCompactModeData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // An empty URL removes the compact player, a non-empty one shows the loader and
            // container; exceptions from these view calls are logged and swallowed.
            try {
                // Once the list has laid out, the compact container is asked to lay out again.
                binding.rvMainList.doOnNextLayout {
                    binding.compactPlayerContainer.requestLayout()
                }
                if (it.isNotEmpty()) {

                    binding.iCompactStreamHolder.pbLoader.visibility = View.VISIBLE
                    binding.compactPlayerContainer.visibility = View.VISIBLE

                    compactPlayer?.run {
                        val newUri =
                            currentMediaItem?.localConfiguration?.uri?.toString()
                        // The media item is replaced only when the URL differs, so repeated
                        // emissions of the same URL do not restart playback; prepare is called
                        // either way, and the listener starts play at STATE_READY.
                        if (newUri != it) {
                            setMediaItem(MediaItem.fromUri(it))
                        }
                    }
                    compactPlayer?.prepare()
                } else {
                    removeCompactPlayerView()
                }
            } catch (e: Exception) {
                Timber.e("Error getting binding: $e")
            }
        }
        viewModel.streamCompactModePinned.distinctUntilChanged().observe(viewLifecycleOwner) {
            if (it) {
                // Accent color while pinned, the stream text color otherwise.
                binding.iCompactStreamHolder.tvPinPlayerMode.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        BaseR.color.colorAccent
                    )
                )
            } else {
                binding.iCompactStreamHolder.tvPinPlayerMode.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        BaseR.color.live_stream_text
                    )
                )
            }
        }
    }

    private fun removeCompactPlayerView() {
        // Returns the compact stream UI to its loading state and detaches vvStream; the player
        // itself stays created but stopped.
        binding.iCompactStreamHolder.streamButtonContainer.visibility = View.GONE
        binding.compactPlayerContainer.visibility = View.GONE
        binding.iCompactStreamHolder.vvStream.player = null
        binding.iCompactStreamHolder.pbLoader.visibility = View.VISIBLE
        compactPlayer?.stop()
    }

    private fun initializeTournamentViewItem(tournamentItem: TournamentsItem): LinearLayout {
        // Set the visibility to VISIBLE
        binding.llTournamentDropdown.visibility = View.VISIBLE

        // Set the selected tournament name
        binding.tvTournamentDropdown.text = tournamentItem.tournamentName

        // Set the flag for the selected category
        getFlagId(activity?.baseContext, tournamentItem.categoryIsoName)?.let {
            binding.categoryFlagTime.setImageResource(it)
        }

        // Show the Tournament DialogFragment on llTournamentDropdown click
        binding.llTournamentDropdown.setOnClickListener {
            // Selected while the tournament dialog is open; onDismiss clears both.
            binding.tvTournamentDropdown.isSelected = true
            binding.tvArrowDown.isSelected = true
            LiveTournamentViewFragment.newInstance(
                tournamentItem.idTournament,
                matchId,
                selectedMarketId
            ).showDialogFragment(childFragmentManager)
        }

        // Return the LinearLayout
        return binding.llTournamentDropdown
    }

    private fun setBetAdapterData(aBetList: List<AdapterBetData>) {
        // Compact header switching is allowed only with more than three bet items; e.g. exactly
        // three keep the header expanded.
        canToggleCompactHeaderMode = aBetList.count { it.betItem != null } > 3
        betsAdapter.setBetsData(aBetList)
    }

    private fun notifyBetItemChangedAtPosition(map: Map<Int, Set<String>>) {
        // When any payload marks a visualization update, the animator skips its next move
        // animations before the notifications go out.
        val containsVisualization = map.values.any { it.contains("visualization_updated") }
        if (containsVisualization) {
            (binding.rvMainList.itemAnimator as? StreamSkipAnimator)?.suppressNextMoves()
        }

        map.keys.forEach {
            // Each position is notified once, with its whole key set as the payload.
            betsAdapter.notifyItemChanged(it, map[it])
        }
    }

    override fun onFilterSelected(idBetGroup: String, position: Int) {
        // The header is expanded and the list scrolled up before the filter changes the list.
        setHeaderCompactMode(false)
        scrollToTop()
        betsAdapter.setCurrentFilter(idBetGroup)
        viewModel.filterBetsByGroup(idBetGroup)
    }

    override fun onHeaderClicked(idMb: String, showIt: Boolean, groupBetId: String?) {
        viewModel.betExpandCollapse(idMb, showIt, groupBetId)
    }

    override fun onBetAssistClicked(isSelected: Boolean, externalName: String, idMb: String) {
        viewModel.updateBetAssistData(isSelected, idMb)
        viewModel.openCloseBetAssist(isSelected, externalName, matchId)
    }

    override fun onFavoriteClicked(idBet: String) {
        viewModel.setBetAsFavorite(idBet)
    }

    override fun onBetClicked(idMb: String, idMbo: String) {
        // shouldSelectOutcome is true only until selectOutcome has run, so later user clicks pass
        // false.
        viewModel.prepareBetSelection(matchId, idMb, idMbo, shouldSelectOutcome)
    }

    override fun onCustomBetClicked(idMb: String, idMbo: String, isSelected: Boolean) {
        viewModel.prepareCustomBetSelection(matchId, idMb, idMbo, isSelected)
    }

    private fun exitEventView() {
        toast(getString(BaseR.string.match_has_ended))
        // Leaves after 500 ms; the coroutine belongs to the view lifecycle and is cancelled if the
        // view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            exitMatchDetails()
        }
    }

    private fun exitMatchDetails() {
        // Bet assist is closed before navigating back, as in onDestroyView.
        viewModel.openCloseBetAssist(false, "", 0)
        activity?.onBackPressed()
    }

    private fun setVisualizationUrl() {
        viewModel.configureOldVisualizationUrl(language, matchId)
    }

    private fun setLMTVisualization() {
        val lmtLink =
            SportGameHelper.getLMTHtmlData(requireActivity(), Games.Live, matchId, language)
        val compactLmtLink =
            SportGameHelper.getLMTHtmlData(requireActivity(), Games.Live, matchId, language, true)

        loadWebView(
            binding.visualizationHolder.root,
            binding.visualizationHolder.wvVisualization,
            lmtLink,
            visualizationFieldHeight
        )
        loadWebView(
            binding.visualizationHolderCompact.root,
            binding.visualizationHolderCompact.wvVisualization,
            compactLmtLink,
            visualizationFieldHeight / 5
        )
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun loadWebView(holder: View, webView: WebView, url: String, height: Int) {
        holder.layoutParams.height = height
        webView.layoutParams.height = height
        webView.setBackgroundColor(
            ContextCompat.getColor(
                webView.rootView.context,
                BaseR.color.sports_lmt_web_view_bg
            )
        )
        webView.settings.userAgentString =
            webView.settings.userAgentString + " - Android native app"
        webView.settings.javaScriptEnabled = true
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        webView.settings.useWideViewPort = true
        webView.clearCache(true)
        webView.clearHistory()
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.webChromeClient = CustomWebChromeClient {
            visualizationError()
        }
        webView.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> false
                MotionEvent.ACTION_UP -> {
                    view.performClick()
                }
                MotionEvent.ACTION_MOVE -> {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    return@setOnTouchListener false
                }
                else -> true
            }
        }
        webView.loadDataWithBaseURL("", url, "text/html", null, null)
    }

    override fun openFullScreenStream(streamUrl: String) {
        // Opens the stream in its own activity with the URL and the match id.
        LiveStreamActivityArgs(
            streamUrl,
            matchId,
        ).launch(requireContext())
    }

    override fun visualizationError() {
        // The view model gets the list position at the time of the error.
        viewModel.onLmtVisualizationError(firstCompletelyVisibleItemPosition)
    }

    override fun restartStreamError() {
        // Resets the restart rule, so the next error of any code triggers a restart again.
        lastStreamError = 0
    }

    /**
     * The same once-per-error-code rule applies to errors coming from the inline player in the
     * adapter. lastStreamError is shared with the compact player's listener. The same error again
     * after the restart shows the stream error.
     */
    override fun playerError(errorCode: Int) {
        Timber.e("onPlayerError: ERROR")
        if (lastStreamError != errorCode) {
            lastStreamError = errorCode
            viewModel.restartStream()
        } else viewModel.streamFailed()
    }

    override fun onPinStreamPlayerModeClick() {
        viewModel.updateStreamPlayerPinMode(false)
    }

    override fun onStreamViewRemoved(isRemoved: Boolean) {
        viewModel.streamViewRemoved = isRemoved
    }

    private fun ruleErrorWithMessage(errorMessage: String) {
        toast(errorMessage, Toast.LENGTH_LONG)
        // Resetting to Success keeps the same error from being shown twice.
        viewModel.ruleError.value = LiveRuleState.Success
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Called when a dialog reports dismissal to this fragment; clears the selected state set
        // when the statistics or tournament dialog was opened.
        binding.tvStatistic.isSelected = false
        binding.tvTournamentDropdown.isSelected = false
        binding.tvArrowDown.isSelected = false
    }

    /**
     * Looks up a drawable named after the lowercased ISO name, or globe when the name is null;
     * e.g. DE looks up de. Returns null without a context, and a name with no matching drawable
     * resolves to 0, which falls back to BaseR.drawable.globe.
     */
    private fun getFlagId(context: Context?, categoryIsoName: String?): Int? {
        return context?.let {
            it.resources.getIdentifier(
                categoryIsoName?.lowercase(Locale.getDefault()) ?: "globe",
                "drawable",
                context.packageName
            )
        }.let {
            if (it == 0) BaseR.drawable.globe else it
        }
    }

    private fun scrollToTop() {
        val recyclerView = binding.rvMainList
        // Does nothing if the layout manager is not a LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        layoutManager?.let {
            val itemCount =
                layoutManager.findFirstVisibleItemPosition() // this will be 0 when on top
            // Far down the list the jump is instant instead of a long smooth scroll; e.g. at
            // position 200 it jumps, at 40 it animates.
            if (itemCount > 150) {
                recyclerView.scrollToPosition(0)
            } else {
                recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    private fun selectOutcome() {
        if (shouldSelectOutcome) {
            // Both ids are non-empty whenever shouldSelectOutcome is true, because getOutcomeData
            // requires both.
            onBetClicked(marketId!!, outcomeId!!)
            shouldSelectOutcome = false
        }
    }

    private fun handleNotificationButtonClick() {
        when {
            // Below API 33 isPermissionGranted is always true, so the toggle happens directly.
            isPermissionGranted() -> {
                toggleNotificationButton()
            }

            // After a prior denial the user is sent to the app's settings screen instead of being
            // asked again.
            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                MaterialDialog(requireContext()).show {
                    title(BaseR.string.notifications_permission_required_title)
                    message(BaseR.string.notifications_permission_required_body)

                    positiveButton(BaseR.string.general_ok) { _ ->
                        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", requireContext().packageName, null)
                        })
                        dismiss()
                    }

                    negativeButton(BaseR.string.general_cancel) { _ ->
                        dismiss()
                    }
                }
            }

            else -> {
                // The runtime request exists only from API 33 on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    private fun toggleNotificationButton() {
        with(binding.tvNotifications) {
            // The view model receives the selected state from before the flip.
            viewModel.toggleNotificationSubscription(matchId, isSelected)
            isSelected = !isSelected
        }
    }

    private fun isPermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    companion object {
        private const val LIVE_MATCH_ID = "live_match_id"
        private const val SELECTED_MARKET_ID = "selectedMarketId"
        private const val SHOULD_SCROLL_TO_SELECTED_MARKET = "shouldScrollToSelectedMarket"
        private const val MARKET_ID = "market_id"
        private const val OUTCOME_ID = "outcome_id"
        /**
         * Builds the bundle read by getEventData and getOutcomeData; passing both marketId and
         * outcomeId non-empty makes the screen select that outcome once the data is ready.
         */
        fun newInstance(
            matchId: Int,
            selectedMarketId: String?,
            scrollToSelectedMarket: Boolean = false,
            marketId: String? = null,
            outcomeId: String? = null
        ) =
            LiveEventViewFragment().apply {
                arguments = bundleOf(
                    LIVE_MATCH_ID to matchId,
                    SELECTED_MARKET_ID to selectedMarketId,
                    SHOULD_SCROLL_TO_SELECTED_MARKET to scrollToSelectedMarket,
                    MARKET_ID to marketId,
                    OUTCOME_ID to outcomeId,
                )
            }
    }
}
