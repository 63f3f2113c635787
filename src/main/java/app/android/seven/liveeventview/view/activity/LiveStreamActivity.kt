/*
 * Plays a match's live video full screen with ExoPlayer and lays a three-button betting panel for
 * one market over it. The intent arguments give the first stream URL and the match id. The view
 * model then sends replacement URLs, the match name, bet data and rule errors through LiveData
 * that is observed in onCreate. Above API 23 the player lives from onStart to onStop, and at 23 or
 * below from onResume to onPause. onStop ends the socket connection unless the user left through
 * the exit button or back press. Bet data goes through setBetData, then either lockBetOutcomes or
 * showBetOutcomes, then setBetButton, whose click listeners report picks back to the view model.
 */
package app.android.seven.liveeventview.view.activity

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.android.seven.base.R
import app.android.seven.base.util.hasOnlyOneOrOperationKey
import app.android.seven.base.util.numberFormatter
import app.android.seven.base.util.remove
import app.android.seven.base.util.show
import app.android.seven.base.util.toast
import app.android.seven.liveBase.response.MatchBet
import app.android.seven.liveBase.response.MbOutcome
import app.android.seven.liveBase.utils.LiveRuleState
import app.android.seven.liveBase.utils.LiveWorkerView
import app.android.seven.liveeventview.databinding.ActivityLiveStreamBinding
import app.android.seven.liveeventview.utils.MatchState
import app.android.seven.liveeventview.utils.StreamState
import app.android.seven.liveeventview.viewModel.LiveStreamViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import timber.log.Timber

@AndroidEntryPoint
class LiveStreamActivity : Hilt_LiveStreamActivity() {

    companion object {
        /**
         * Static flag, visible from Java as a plain static field, set true in onResume and false
         * in onPause, so it is true only while this screen is resumed.
         */
        @JvmStatic
        var isForeground = false
    }

    /**
     * Inflated without synchronization on first access, which is setContentView in onCreate on the
     * main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLiveStreamBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var lWorker: LiveWorkerView

    private val viewModel: LiveStreamViewModel by viewModels()
    /**
     * Error code of the last playback failure that triggered a URL refetch; 0 means none since the
     * player last reached the ready state.
     */
    private var lastError = 0
    /**
     * Null whenever no player exists: initializePlayer sets it, releasePlayer clears it, and
     * playStream does nothing while it is null.
     */
    private var player: Player? = null
    /**
     * Parsed lazily from the launching intent on first use, which is the streamUrl and matchId
     * assignments in onCreate.
     */
    private val args: LiveStreamActivityArgs by lazy {
        LiveStreamActivityArgs.deserializeFrom(intent)
    }
    private var matchId = 0

    /**
     * Attached to the player in playStream and detached in releasePlayer before the player is
     * released.
     */
    private val playbackStateListener: Player.Listener = object : Player.Listener {

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            Timber.e("onPlayerError: ERROR")
            // Retries only when the error code differs from the last one, so a repeating identical
            // failure does not loop stream URL requests. Playback reaching the ready state resets
            // lastError to 0, so the same error can trigger a retry again later.
            if (lastError != error.errorCode) {
                lastError = error.errorCode
                // Example: a failure with code A refetches and stores A; a second failure with A
                // does nothing; a failure with code B refetches again; reaching STATE_READY lets A
                // refetch once more.
                viewModel.getStreamUrl(matchId.toString())
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            if (playbackState == Player.STATE_READY) {
                lastError = 0
            }
        }
    }

    /**
     * Starts as the argument URL and is replaced by each StreamState.Success; playStream always
     * reads the current value.
     */
    private var streamUrl = ""

    /**
     * Remembers the user's overlay choice so setBetData reopens the overlay on new bet data only
     * while this is true.
     */
    private var showOverlayData = true

    /**
     * Stays true when the screen is left any other way, such as going home, so onStop closes the
     * socket; the exit button and back press clear it before finishing.
     */
    private var killSocketConnection = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        streamUrl = args.streamUrl
        matchId = args.matchId
        lWorker.startBetslipDbSync(this)
        binding.iBetButton1.root.setBackgroundResource(R.drawable.live_stream_bet_btn)
        binding.iBetButtonX.root.setBackgroundResource(R.drawable.live_stream_bet_btn)
        binding.iBetButton2.root.setBackgroundResource(R.drawable.live_stream_bet_btn)
        // Each tap flips the exit and overlay-toggle buttons separately, so they stay in step only
        // while both start in the same visibility.
        binding.vvVideo.setOnClickListener {
            binding.exitFullscreen.visibility =
                if (binding.exitFullscreen.isVisible) View.GONE else View.VISIBLE
            binding.showHideOverlay.visibility =
                if (binding.showHideOverlay.isVisible) View.GONE else View.VISIBLE
        }
        binding.exitFullscreen.setOnClickListener {
            killSocketConnection = false
            finish()
        }
        // Flips the overlay and then sets the flag and icon from its new visibility, so
        // showOverlayData always matches what the user last chose.
        binding.showHideOverlay.setOnClickListener {
            binding.overlayContainer.visibility =
                if (binding.overlayContainer.isVisible) View.GONE else View.VISIBLE
            if (binding.overlayContainer.isVisible) {
                showOverlayData = true
                binding.showHideOverlay.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.ic_visibility, null
                    )
                )
            } else {
                showOverlayData = false
                binding.showHideOverlay.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.ic_visibility_off, null
                    )
                )
            }
        }

        viewModel.streamState.observe(this) { state ->
            when (state) {
                is StreamState.Success -> {
                    binding.tvWarningMessage.visibility = View.GONE
                    streamUrl = state.streamUrl
                    // Re-prepares the current player with the new URL; if the player is released
                    // at this moment nothing plays until initializePlayer, which reads the stored
                    // streamUrl.
                    playStream()
                }

                is StreamState.Error -> {
                    binding.tvWarningMessage.visibility = View.VISIBLE
                    // Falls back to the generic message when the state has no error text.
                    binding.tvWarningMessage.text =
                        state.errorMessage
                            ?: getString(R.string.something_went_wrong_message)
                }

                is StreamState.RuleError -> {
                    // Each handled rule error ends as a long toast; any other rule state is
                    // ignored.
                    when (val ruleState = state.ruleState) {
                        is LiveRuleState.RegularBetMaxBetCountError -> {
                            ruleErrorWithMessage(ruleState.errorMessage)
                        }

                        is LiveRuleState.CustomBetMaxBetCountError -> {
                            ruleErrorWithMessage(getString(R.string.max_number_of_custom_bets_is_10))
                        }

                        is LiveRuleState.RegularAndCustomBetCombineError -> {
                            ruleErrorWithMessage(getString(R.string.custom_regular_bets_combine_error))
                        }

                        else -> {}
                    }
                }

                else -> {
                    binding.tvWarningMessage.visibility = View.GONE
                }
            }
        }

        viewModel.matchState.observe(this) { state ->
            when (state) {
                is MatchState.MatchData -> {
                    binding.eventName.text = state.matchName
                }

                is MatchState.BetData -> {
                    // The state's maxOutcomeOrderId arrives in setBetData as outcomeCount.
                    setBetData(
                        state.betName,
                        state.selectedBet,
                        state.active,
                        state.maxOutcomeOrderId,
                        state.activeBets
                    )
                }
            }
        }

        // Back press takes the same path as the exit button, so the socket outlives this screen in
        // both cases.
        onBackPressedDispatcher.addCallback(this) {
            killSocketConnection = false
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Above API 23 the player is built in onStart so video keeps showing while the activity is
        // visible but not resumed.
        if (Build.VERSION.SDK_INT > 23) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
        // At API 23 and below the player is always built here; above it, only if onStart left
        // none, because a non-null player means one already exists.
        if ((Build.VERSION.SDK_INT <= 23 || player == null)) {
            initializePlayer()
        }
        // Both calls repeat on every resume, so match data and the socket are set up again after
        // each return from the background.
        viewModel.initMatchData(matchId)
        viewModel.connectSocket()
        isForeground = true
    }

    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT <= 23) {
            releasePlayer()
        }
        isForeground = false
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT > 23) {
            releasePlayer()
        }
        if (killSocketConnection) {
            viewModel.killSocketConnection()
        }
    }

    private fun initializePlayer() {
        // The local player is fully configured before it is stored in the field, because
        // playStream reads the field.
        val player = ExoPlayer.Builder(this@LiveStreamActivity).build()
        binding.vvVideo.useController = false
        binding.vvVideo.player = player
        // Caps video track selection at standard definition.
        player.trackSelectionParameters =
            player.trackSelectionParameters
                .buildUpon()
                .setMaxVideoSizeSd()
                .build()
        this.player = player
        playStream()
    }

    private fun playStream() {
        player?.let {
            val mediaItem = MediaItem.fromUri(streamUrl.toUri())
            it.setMediaItem(mediaItem)
            it.addListener(playbackStateListener)
            it.prepare()
            it.play()
        }
    }

    @SuppressLint("InlinedApi")
    private fun hideSystemUi() {
        // Lets content draw behind the system bars, hides them, and shows them only briefly after
        // a swipe from an edge.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(
            window, binding.vvVideo
        ).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    private fun releasePlayer() {
        // The listener is removed before release, and the field is cleared even when no player
        // existed.
        player?.let {
            it.removeListener(playbackStateListener)
            it.release()
        }
        player = null
    }

    private fun setBetData(
        betName: String?, bets: MatchBet?, isMatchActive: Boolean, outcomeCount: Int, activeBets: Int
    ) {
        // The overlay is never hidden here, so a hidden overlay stays hidden until the user
        // toggles it.
        if (showOverlayData) {
            binding.overlayContainer.show()
        }
        binding.marketName.text = betName
        // With two outcomes, button 1 is hidden when the special value is only "*" or ":"
        if (outcomeCount == 2) {
            if (bets != null) {
                when {
                    bets.mbSpecialValue.matches(Regex("[*:]")) -> {
                        binding.iBetButton1.root.remove()
                    }

                    else -> {
                        binding.iBetButton1.root.show()
                    }
                }
            } else {
                // With no bet at all button 1 is hidden as well.
                binding.iBetButton1.root.remove()
            }
            binding.iBetButtonX.root.show()
            binding.iBetButton2.root.show()
        } else {
            binding.iBetButton1.root.show()
            binding.iBetButtonX.root.show()
            binding.iBetButton2.root.show()
        }
        /*
        * set data to the buttons
        * */
        if (activeBets == 0 || bets == null || bets.mbOutcomes.isEmpty() || !isMatchActive) {
            lockBetOutcomes()
            return
        }
        showBetOutcomes(bets, outcomeCount)
    }

    /**
     * Buttons stay visible but disabled, and a disabled view does not fire its earlier click
     * listener; each shows the lock text and loses its odds-trend marks.
     */
    private fun lockBetOutcomes() {
        listOf(binding.iBetButton1, binding.iBetButtonX, binding.iBetButton2).forEach { binding ->
            binding.root.isEnabled = false
            binding.tvOdd.isEnabled = false
            binding.tvMinus.remove()
            binding.tvPlus.remove()
            binding.tvOdd.text = getString(R.string.n_i_lock_a)
        }
    }

    private fun showBetOutcomes(mainBets: MatchBet, outcomeCount: Int) {
        // The number of outcomes picks the layout: three fill 1, X and 2 in order, while two leave
        // button 1 for the special value.
        when (mainBets.mbOutcomes.size) {
            3 -> {
                setBetButton("1", mainBets.mbOutcomes[0], mainBets.idMb)
                setBetButton("X", mainBets.mbOutcomes[1], mainBets.idMb)
                setBetButton("2", mainBets.mbOutcomes[2], mainBets.idMb)
            }

            2 -> {
                val mbSpecialValue = mainBets.mbSpecialValue
                when {
                    mbSpecialValue.matches(Regex("[*:]")) -> {
                        binding.iBetButton1.root.remove()
                    }

                    // A value with "|" is shown in two lines only when the helper accepts it and
                    // outcomeCount is 2; otherwise button 1 is hidden.
                    mbSpecialValue.contains("|") -> {
                        when {
                            mbSpecialValue.hasOnlyOneOrOperationKey() && outcomeCount == 2 -> {
                                setBetButton1AsDoubleSpecialValue(mbSpecialValue)
                            }

                            else -> {
                                binding.iBetButton1.root.remove()
                            }
                        }
                    }

                    else -> {
                        // Any other special value, for example "2.5", is shown bold on a disabled
                        // button 1.
                        setBetButton1AsSpecial(mbSpecialValue)
                    }
                }
                setBetButton("X", mainBets.mbOutcomes[0], mainBets.idMb)
                setBetButton("2", mainBets.mbOutcomes[1], mainBets.idMb)
            }

            else -> {
                // Covers one outcome or four or more: the first three outcomes are shown only when
                // at least three exist and any of them has a dynamic type. Example: four outcomes,
                // one of type "player dynamic", show outcomes 0, 1 and 2, and the fourth is not
                // shown.
                for (item in mainBets.mbOutcomes) {
                    if (mainBets.mbOutcomes.size >= 3 &&
                        (item.mboType == "player dynamic" || item.mboType == "competitor dynamic")
                    ) {
                        setBetButton("1", mainBets.mbOutcomes[0], mainBets.idMb)
                        setBetButton("X", mainBets.mbOutcomes[1], mainBets.idMb)
                        setBetButton("2", mainBets.mbOutcomes[2], mainBets.idMb)
                        return
                    }
                }
                // No dynamic outcome was found, or there are fewer than three outcomes, so the
                // buttons are locked instead of showing a partial set.
                lockBetOutcomes()
            }
        }
    }

    private fun setBetButton(buttonTag: String, outcomeData: MbOutcome, idMb: String) {
        // Any tag other than "X" or "2" selects button 1.
        val binding = when (buttonTag) {
            "X" -> binding.iBetButtonX
            "2" -> binding.iBetButton2
            else -> binding.iBetButton1
        }
        binding.root.isSelected = outcomeData.isSelected
        binding.root.isEnabled = true
        // Only button 1 is reset here, because disableBetButton1 may have left it activated with
        // special-value coloring.
        if (buttonTag == "1") {
            binding.root.isActivated = false
            binding.tvOdd.setTextColor(
                ResourcesCompat.getColorStateList(
                    resources, R.color.bet_btn_txt, null
                )
            )
        }
        binding.tvOdd.isEnabled = true
        if (!outcomeData.mboActive) {
            binding.root.isEnabled = false
            binding.tvOdd.isEnabled = false
            binding.tvMinus.remove()
            binding.tvPlus.remove()
            binding.tvOdd.text = getString(R.string.n_i_lock_a)
            return
        }
        // Status 1 shows the minus mark, 2 shows plus, 0 shows neither; any other value leaves the
        // marks as they were.
        when (outcomeData.oddUpdateStatus) {
            0 -> {
                binding.tvMinus.remove()
                binding.tvPlus.remove()
            }

            1 -> {
                binding.tvMinus.show()
                binding.tvPlus.remove()
            }

            2 -> {
                binding.tvMinus.remove()
                binding.tvPlus.show()
            }
        }
        // Builds two lines, the outcome name and then the bold formatted odd; dynamic outcome
        // types use the short display name in place of the outcome name.
        SpannableStringBuilder().apply {
            append(
                if (outcomeData.mboType == "player dynamic" || outcomeData.mboType == "competitor dynamic") outcomeData.mboShortDisplayName
                else outcomeData.outcomeName
            )
            append("\n")
            val oddStart = length
            append(outcomeData.mboOddValue.numberFormatter())
            setSpan(
                StyleSpan(Typeface.BOLD),
                oddStart,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvOdd.text = this
        }
        // The listener is replaced on every update, so a click always sends the latest outcome id.
        binding.root.setOnClickListener {
            viewModel.onMatchBetClick(matchId, idMb, outcomeData.idMbo)
        }
    }

    private fun setBetButton1AsSpecial(mbSpecialValue: String) {
        disableBetButton1()
        // The dim color is set on the whole text view, unlike the double form, which colors spans.
        binding.iBetButton1.tvOdd.setTextColor(
            ContextCompat.getColor(this, R.color.primaryTextColor_60)
        )
        val specialBet = SpannableStringBuilder()
        val start = specialBet.length
        specialBet.append(mbSpecialValue)
        specialBet.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            specialBet.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.iBetButton1.tvOdd.text = specialBet
    }

    private fun setBetButton1AsDoubleSpecialValue(mbSpecialValue: String) {
        disableBetButton1()
        // Only the first and last pieces are used. Example: "1.5|2.5" becomes a dim "1.5" line
        // over a bold, normal-colored "2.5" line.
        val splitData = mbSpecialValue.split("|")
        val specialBet = SpannableStringBuilder()
        val firstStart = specialBet.length
        specialBet.append(splitData.first())
        specialBet.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this, R.color.primaryTextColor_60
                )
            ),
            firstStart,
            specialBet.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        specialBet.append("\n")
        val lastStart = specialBet.length
        specialBet.append(splitData.last())
        specialBet.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this, R.color.primaryTextColor
                )
            ),
            lastStart,
            specialBet.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        specialBet.setSpan(
            StyleSpan(Typeface.BOLD),
            lastStart,
            specialBet.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.iBetButton1.tvOdd.text = specialBet
    }

    /**
     * Marks button 1 as activated, showing a special value and not a bet; setBetButton clears this
     * flag when button 1 gets an outcome again.
     */
    private fun disableBetButton1() = binding.run {
        iBetButton1.root.isSelected = false
        iBetButton1.root.isEnabled = false
        iBetButton1.root.isActivated = true
        iBetButton1.tvMinus.remove()
        iBetButton1.tvPlus.remove()
    }

    private fun ruleErrorWithMessage(errorMessage: String) {
        toast(errorMessage, Toast.LENGTH_LONG)
    }
}
