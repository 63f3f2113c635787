/*
 * Binds one live-stream tile in a RecyclerView: it plays a match stream in an ExoPlayer, overlays
 * the match label and up to three bet buttons (1, X, 2), and offers eye, sound and close controls.
 * bind stores matchId, sizes the tile and calls setAppliedStreams, which runs setStreamView first
 * (warning message or player setup, which sets hasStreamDataMsg) and then setBetButtons, which
 * picks buttons and fills them through showBetOutcomes. hasStreamDataMsg, noAvailableBets and
 * showMatchInfoWidgets are set by those steps and read by the later visibility methods, so the
 * order matters. The player is built lazily per holder and freed by releasePlayer, and user
 * actions leave only through the constructor callbacks.
 */
package app.android.seven.liveBase.response

import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.base.util.hasOnlyOneOrOperationKey
import app.android.seven.base.util.hide
import app.android.seven.base.util.numberFormatter
import app.android.seven.base.util.remove
import app.android.seven.base.util.show
import app.android.seven.liveBase.R
import app.android.seven.base.R as BaseR
import com.google.gson.Gson
import timber.log.Timber

/**
 * View holder for one stream tile; the callbacks report bet taps, close, sound and eye toggles,
 * and the two URL requests, always with the matchId from the latest bind.
 */
class InteractiveStreamDisplayHolder(
    itemView: View,
    private val onMatchBetClicked: (matchId: Int, mbId: String, mboId: String) -> Unit,
    private val onRemoveStreamBtnClicked: (matchId: Int) -> Unit,
    private val onSoundToggleClicked: (isSoundOn: Boolean, matchId: Int) -> Unit,
    private val onEyeToggleClicked: (hideMatchInfo: Boolean, matchId: Int) -> Unit,
    private val getImgArenaStreamUrl: (url: String, matchId: Int) -> Unit,
    private val getStreamUrl: (matchId: Int) -> Unit,
    private val streamHeight: Int
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Created on first initializePlayer and set back to null by releasePlayer; it stays null on
     * API 23 and below, where both methods do nothing.
     */
    private var player: Player? = null
    /**
     * Set on each bind and read by every callback, including the player listener, so events always
     * refer to the currently bound match.
     */
    private var matchId = 0
    /**
     * True while the item carries a server message; in that mode setBetButtons and the eye toggles
     * leave the bet widgets alone.
     */
    private var hasStreamDataMsg = false
    /**
     * Mirrors the sound state so a player built or re-prepared later starts at the right volume.
     */
    private var isSoundOn = false
    /**
     * Set by setBetButtons when there is no main bet or no active bets; the eye toggles keep the
     * bet row hidden while it is true.
     */
    private var noAvailableBets = false

    /**
     * Views are resolved on first use and cached for the holder's lifetime, since itemView never
     * changes.
     */
    private val iStreamHolder by lazy { itemView.findViewById<View>(R.id.iStreamHolder) }
    private val inWarningMessage by lazy { itemView.findViewById<LinearLayout>(R.id.inWarningMessage) }
    private val tvWarningMessage by lazy { inWarningMessage.findViewById<TextView>(R.id.tvWarningMessage) }
    private val llBetButtonHolder by lazy { itemView.findViewById<LinearLayout>(R.id.llBetButtonHolder) }
    private val tvMatchLocked by lazy { itemView.findViewById<TextView>(R.id.tvMatchLocked) }
    private val tvBetMessage by lazy { itemView.findViewById<TextView>(R.id.tvBetMessage) }
    private val tvStreamLabel by lazy { itemView.findViewById<TextView>(R.id.tvStreamLabel) }
    private val vvStream by lazy { itemView.findViewById<PlayerView>(R.id.vvStream) }
    private val tvEye by lazy { itemView.findViewById<TextView>(R.id.tvEye) }
    private val tvSound by lazy { itemView.findViewById<TextView>(R.id.tvSound) }
    private val tvClose by lazy { itemView.findViewById<TextView>(R.id.tvClose) }
    private val tvBetName by lazy { itemView.findViewById<TextView>(R.id.tvBetName) }
    private val iBetBtn1 by lazy { itemView.findViewById<View>(R.id.iBetBtn1) }
    private val tvShortDisplayName1 by lazy { iBetBtn1.findViewById<TextView>(R.id.tvShortDisplayName) }
    private val tvOddValue1 by lazy { iBetBtn1.findViewById<TextView>(R.id.tvOddValue) }
    private val iBetBtnX by lazy { itemView.findViewById<View>(R.id.iBetBtnX) }
    private val tvShortDisplayNameX by lazy { iBetBtnX.findViewById<TextView>(R.id.tvShortDisplayName) }
    private val tvOddValueX by lazy { iBetBtnX.findViewById<TextView>(R.id.tvOddValue) }
    private val iBetBtn2 by lazy { itemView.findViewById<View>(R.id.iBetBtn2) }
    private val tvShortDisplayName2 by lazy { iBetBtn2.findViewById<TextView>(R.id.tvShortDisplayName) }
    private val tvOddValue2 by lazy { iBetBtn2.findViewById<TextView>(R.id.tvOddValue) }

    /**
     * Current eye state; setBetButtons and showBetOutcomes read it to decide whether the bet row
     * and bet message may be shown.
     */
    private var showMatchInfoWidgets = true
    /**
     * Last URL handed to the player; null after release, so the next initializePlayer always loads
     * media.
     */
    private var lastStreamUrl: String? = null
    /**
     * Error code of the last playback failure. A new URL is requested only once per distinct code;
     * a new URL or a stream that plays again resets it to 0 so the same error can trigger another
     * request later.
     */
    private var lastError = 0

    /**
     * Must run before any other setter for a new item, because it sets matchId and rebuilds all
     * visibility from the item.
     */
    fun bind(interactiveStreamDisplayItem: InteractiveStreamDisplayItem) {
        matchId = interactiveStreamDisplayItem.matchId

        // streamHeight is set on every bind, so each recycled tile gets the same fixed height.
        iStreamHolder.layoutParams.height = streamHeight

        setAppliedStreams(appliedStream = interactiveStreamDisplayItem)
    }

    /**
     * Builds the player if needed and starts playback of streamUrl muted or unmuted according to
     * isSoundOn.
     */
    fun initializePlayer(streamUrl: String) {
        // Only API 24 and above get a player; on older versions the tile shows no video.
        if (Build.VERSION.SDK_INT > 23) {
            player ?: run {
                val players = ExoPlayer.Builder(itemView.context).build()
                vvStream.useController = false
                // Caps video track selection at SD resolution for every tile.
                players.trackSelectionParameters = players.trackSelectionParameters.buildUpon().setMaxVideoSizeSd().build()
                players.addListener(playbackStateListener)
                vvStream.player = players
                player = players
            }

            // Media is reloaded only when the URL changed, nothing is loaded, or the player is
            // idle (as after an error); otherwise the current playback simply continues.
            player?.let { play ->
                if (lastStreamUrl != streamUrl || play.currentMediaItem == null || play.playbackState == Player.STATE_IDLE) {
                    // A new URL clears the error memory so a failure on it may trigger one more URL
                    // request; the same URL prepared again after an error keeps it.
                    if (lastStreamUrl != streamUrl) lastError = 0
                    play.setMediaItem(MediaItem.fromUri(streamUrl))
                    play.prepare()
                    lastStreamUrl = streamUrl
                }

                // Applied on every call, so repeated binds with the same URL resume playback and
                // reapply volume without re-preparing.
                play.playWhenReady = true
                play.volume = if (isSoundOn) 1f else 0f
            }
        }
    }

    /**
     * Stops and frees the player; calling it when no player exists does nothing.
     */
    fun releasePlayer() {
        if (Build.VERSION.SDK_INT > 23) {
            player?.let { play ->
                play.stop()
                // The listener is detached before release so no further state or error callbacks
                // reach this holder.
                play.removeListener(playbackStateListener)
                play.release()

                // Clearing both fields lets the next initializePlayer build a fresh player and
                // load the URL again.
                player = null
                lastStreamUrl = null
            }
        }
    }

    /**
     * Shared by every player this holder creates, and added or removed together with it.
     */
    private val playbackStateListener: Player.Listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // A finished stream is treated like a tap on close.
            if (playbackState == Player.STATE_ENDED) onRemoveStreamBtnClicked(matchId)
            // A stream that plays again clears the error memory.
            if (playbackState == Player.STATE_READY) lastError = 0
        }

        // Example: two failures in a row with code A request a new URL once; a following failure
        // with code B requests again.
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            Timber.e("onPlayerError: ERROR occurred on playing stream on match $matchId")
            if (lastError != error.errorCode) {
                lastError = error.errorCode
                getStreamUrl(matchId)
            }
        }
    }

    private fun toggleSound() {
        // Does nothing without a player. The current state comes from the player volume, not
        // isSoundOn: volume 1f becomes 0f, the label shows the off text, isSoundOn becomes false
        // and the callback receives false.
        player?.let { play ->
            val isCurrentlyOn = play.volume == 1f
            play.volume = if (isCurrentlyOn) 0f else 1f
            tvSound.text = tvSound
                .context
                .getString(if (isCurrentlyOn) BaseR.string.n_i_sound_off else BaseR.string.n_i_sound_on)
            isSoundOn = !isCurrentlyOn

            onSoundToggleClicked(isSoundOn, matchId)
        }
    }

    /**
     * Sets sound from outside without calling onSoundToggleClicked, so syncing tiles does not echo
     * back.
     */
    fun applySoundState(isSoundOn: Boolean) {
        this.isSoundOn = isSoundOn
        player?.volume = if (isSoundOn) 1f else 0f
        tvSound.text = tvSound
            .context
            .getString(if (isSoundOn) BaseR.string.n_i_sound_on else BaseR.string.n_i_sound_off)
    }

    /**
     * Flips showMatchInfo on the bound item object itself, so the choice stays with that item
     * across later binds. Ignored while a warning message is shown.
     */
    private fun toggleMatchInfoVisibility(appliedStream: InteractiveStreamDisplayItem) {
        if (hasStreamDataMsg.not()) {
            // Example: showMatchInfo true becomes false, showMatchInfoWidgets becomes false, and
            // the callback receives hideMatchInfo = true.
            showMatchInfoWidgets = !appliedStream.showMatchInfo
            appliedStream.showMatchInfo = !appliedStream.showMatchInfo

            llBetButtonHolder.visibility = if (noAvailableBets.not() && appliedStream.showMatchInfo) View.VISIBLE else View.GONE
            tvStreamLabel.visibility = if (appliedStream.showMatchInfo) View.VISIBLE else View.GONE

            tvBetName.visibility =
                if (noAvailableBets.not() && appliedStream.showMatchInfo) View.VISIBLE else View.GONE
            tvEye.text = tvEye
                .context
                .getString(if (appliedStream.showMatchInfo) BaseR.string.n_i_eye_c else BaseR.string.n_i_eye_b)

            // Unlike applyMatchInfoVisibility, this path does not change tvMatchLocked or
            // tvBetMessage.
            onEyeToggleClicked(!showMatchInfoWidgets, matchId)
        }
    }

    /**
     * setStreamView runs first so hasStreamDataMsg is current before setBetButtons checks it.
     */
    private fun setAppliedStreams(appliedStream: InteractiveStreamDisplayItem) {
        iStreamHolder.visibility = View.VISIBLE

        setStreamView(appliedStream = appliedStream)

        val matchInfo = appliedStream.matchItem
        // The main bet is the bet whose idBet equals mainSportBet, as on the match rows. Missing
        // team names render as " - ".
        val mainBet = matchInfo?.matchBets?.firstOrNull { it.idBet == matchInfo.mainSportBet }
        // Example: team1Name null and team2Name "B" gives the label " - B".
        val team1Name = matchInfo?.team1Name.orEmpty()
        val team2Name = matchInfo?.team2Name.orEmpty()
        tvStreamLabel.text = "$team1Name - $team2Name"
        tvBetName.text = mainBet?.betName.orEmpty()

        // Must be set before setBetButtons, which reads it to show or hide the bet row.
        showMatchInfoWidgets = appliedStream.showMatchInfo
        // With no match data the bet buttons keep whatever state the recycled view had.
        matchInfo?.let {
            setBetButtons(
                mainBets = mainBet,
                noBets = matchInfo.activeBets == 0,
                isMatchActive = matchInfo.active && matchInfo.matchActive && matchInfo.bettingStatus,
                outcomeCount = matchInfo.outcomeCount
            )
        }

        // Listeners are replaced on each bind so they capture the current item.
        tvEye.setOnClickListener { toggleMatchInfoVisibility(appliedStream = appliedStream) }

        tvSound.setOnClickListener { toggleSound() }

        tvClose.setOnClickListener { onRemoveStreamBtnClicked(matchId) }
    }

    /**
     * Chooses between warning mode (item has a message) and playback mode.
     */
    private fun setStreamView(appliedStream: InteractiveStreamDisplayItem) {
        // Eye text and the bet row are set from showMatchInfo first; the branches below may
        // override the row.
        setBetWidgetsVisibility(isVisible = appliedStream.showMatchInfo)
        // In warning mode the player is released and only the message and team label stay visible.
        if (appliedStream.streamResponseData?.message != null) {
            hasStreamDataMsg = true
            releasePlayer()

            tvWarningMessage.text = appliedStream.streamResponseData?.message

            inWarningMessage.show()
            tvStreamLabel.visibility = View.VISIBLE
            llBetButtonHolder.visibility = View.GONE
            tvBetName.visibility = View.GONE
        } else {
            // Sound state comes from the item on each playback bind, so a recycled tile does not
            // keep the previous match's state.
            isSoundOn = appliedStream.isSoundOn
            hasStreamDataMsg = false
            llBetButtonHolder.visibility = View.VISIBLE
            tvBetName.visibility = View.VISIBLE
            inWarningMessage.hide()

            tvSound.text = tvSound
                .context
                .getString(if (isSoundOn) BaseR.string.n_i_sound_on else BaseR.string.n_i_sound_off)

            // For img arena; or widget
            val streamUrl = if (appliedStream.streamResponseData?.type == "frame") {
                // Type "frame" URLs go to getImgArenaStreamUrl and no player is started here.
                val url = appliedStream.streamResponseData?.url as String
                getImgArenaStreamUrl(url, appliedStream.matchId)
                null
            } else {
                // The url value is written to JSON and read back as StreamUrl, so whatever shape
                // it has is read through StreamUrl's fields; its mobile field becomes the URL to
                // play.
                appliedStream.streamResponseData?.url?.let { url ->
                    Gson().fromJson(
                        Gson().toJson(url),
                        StreamUrl::class.java
                    ).mobile
                }
            }

            // A null mobile URL or a null url starts no player.
            streamUrl?.let { initializePlayer(streamUrl = it) }
        }
    }

    /**
     * Applies an eye state from outside without calling onEyeToggleClicked; the eye text changes
     * even in warning mode.
     */
    fun applyMatchInfoVisibility(show: Boolean) {
        showMatchInfoWidgets = show
        tvEye.text = tvEye
            .context
            .getString(if (show) BaseR.string.n_i_eye_c else BaseR.string.n_i_eye_b)

        // In warning mode the bet widgets stay as setStreamView left them.
        if (hasStreamDataMsg) return

        // The bet row needs both the eye switched on and available bets.
        val shouldShow = show && !noAvailableBets
        llBetButtonHolder.visibility = if (shouldShow) View.VISIBLE else View.GONE
        tvBetName.visibility = if (shouldShow) View.VISIBLE else View.GONE
        tvStreamLabel.visibility = if (show) View.VISIBLE else View.GONE

        // Match locked/message visibility must follow user toggle, not just bet-button state.
        val shouldShowMatchLocked = show && !shouldShow
        // Equals show && noAvailableBets; example: show true and no bets shows the locked view
        // with the bet row gone.
        tvMatchLocked.visibility = if (shouldShowMatchLocked) View.VISIBLE else View.GONE
        // The message appears only when it has text, which showBetOutcomes sets and setBetButtons
        // clears.
        val shouldShowBetMessage = show && !tvBetMessage.text.isNullOrBlank()
        tvBetMessage.visibility = if (shouldShowBetMessage) View.VISIBLE else View.GONE
    }

    /**
     * Sets the eye text and shows or hides the bet row, label and bet name together from one flag.
     */
    private fun setBetWidgetsVisibility(isVisible: Boolean) {
        tvEye.text = tvEye
            .context
            .getString(if (isVisible) BaseR.string.n_i_eye_c else BaseR.string.n_i_eye_b)

        llBetButtonHolder.visibility = if (isVisible) View.VISIBLE else View.GONE
        tvStreamLabel.visibility = if (isVisible) View.VISIBLE else View.GONE
        tvBetName.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Fills button 1 from an outcome, first undoing the info-slot state that disableBetButton1 and
     * setBetButton1AsSpecial leave on a recycled view.
     */
    private fun setBetButton1(outcomeData: MbOutcome, idMb: String) {
        // Selection, enabled and activated state and the odd text color are reset on every call
        // because holders are recycled.
        iBetBtn1.isSelected = outcomeData.isSelected
        iBetBtn1.isEnabled = true
        iBetBtn1.isActivated = false
        tvShortDisplayName1.show()
        tvOddValue1.setTextColor(
            ResourcesCompat.getColorStateList(
                itemView.resources,
                BaseR.color.bet_btn_txt,
                null
            )
        )
        tvOddValue1.isEnabled = true

        // An inactive outcome shows the lock text, has no name, and gets no new click listener.
        if (!outcomeData.mboActive) {
            iBetBtn1.isEnabled = false
            tvOddValue1.isEnabled = false

            tvShortDisplayName1.remove()
            tvOddValue1.text = itemView.context.getString(BaseR.string.n_i_lock_a)
        } else {
            // Outcomes of type "player dynamic" or "competitor dynamic" show mboShortDisplayName;
            // all others show outcomeName.
            val mboName =
                if (outcomeData.mboType == "player dynamic" || outcomeData.mboType == "competitor dynamic")
                    outcomeData.mboShortDisplayName else outcomeData.outcomeName

            val mboOddValue = outcomeData.mboOddValue.numberFormatter()

            tvShortDisplayName1.text = mboName
            tvOddValue1.text = mboOddValue

            // The tap flips the selection locally at once, then reports matchId, idMb and idMbo.
            iBetBtn1.setOnClickListener {
                iBetBtn1.isSelected = !iBetBtn1.isSelected

                onMatchBetClicked(matchId, idMb, outcomeData.idMbo)
            }
        }
    }

    /**
     * Same as setBetButton1 for the X slot, but without resetting isActivated or the odd text
     * color, since only button 1 is ever turned into an info slot.
     */
    private fun setBetButtonX(outcomeData: MbOutcome, idMb: String) {
        iBetBtnX.isSelected = outcomeData.isSelected
        iBetBtnX.isEnabled = true
        tvOddValueX.isEnabled = true
        tvShortDisplayNameX.show()

        if (!outcomeData.mboActive) {
            iBetBtnX.isEnabled = false
            tvOddValueX.isEnabled = false

            tvShortDisplayNameX.remove()
            tvOddValueX.text = itemView.context.getString(BaseR.string.n_i_lock_a)
        } else {
            val mboName =
                if (outcomeData.mboType == "player dynamic" || outcomeData.mboType == "competitor dynamic")
                    outcomeData.mboShortDisplayName else outcomeData.outcomeName
            val mboOddValue = outcomeData.mboOddValue.numberFormatter()

            tvShortDisplayNameX.text = mboName
            tvOddValueX.text = mboOddValue

            iBetBtnX.setOnClickListener {
                iBetBtnX.isSelected = !iBetBtnX.isSelected

                onMatchBetClicked(matchId, idMb, outcomeData.idMbo)
            }
        }
    }

    /**
     * Same as setBetButtonX for the third slot.
     */
    private fun setBetButton2(outcomeData: MbOutcome, idMb: String) {
        iBetBtn2.isSelected = outcomeData.isSelected
        iBetBtn2.isEnabled = true
        tvOddValue2.isEnabled = true
        tvShortDisplayName2.show()

        if (!outcomeData.mboActive) {
            iBetBtn2.isEnabled = false
            tvOddValue2.isEnabled = false

            tvShortDisplayName2.remove()
            tvOddValue2.text = itemView.context.getString(BaseR.string.n_i_lock_a)
        } else {
            val mboName =
                if (outcomeData.mboType == "player dynamic" || outcomeData.mboType == "competitor dynamic")
                    outcomeData.mboShortDisplayName else outcomeData.outcomeName
            val mboOddValue = outcomeData.mboOddValue.numberFormatter()

            tvShortDisplayName2.text = mboName
            tvOddValue2.text = mboOddValue

            iBetBtn2.setOnClickListener {
                iBetBtn2.isSelected = !iBetBtn2.isSelected

                onMatchBetClicked(matchId, idMb, outcomeData.idMbo)
            }
        }
    }

    /**
     * Decides which bet buttons appear and sets noAvailableBets; returns at once in warning mode.
     */
    fun setBetButtons(mainBets: MatchBet?, noBets: Boolean, isMatchActive: Boolean, outcomeCount: Int) {
        if (hasStreamDataMsg) return

        noAvailableBets = false

        // Regex.matches needs the whole string to match, so button 1 is removed only when
        // mbSpecialValue is exactly "*" or ":" (for example "*" removes it, "*:" or "2.5" keep
        // it), or when there is no main bet.
        if (outcomeCount == 2) {
            val specifierRegex = Regex("[*:]")

            mainBets?.let { mainBet ->
                if (specifierRegex.matches(mainBet.mbSpecialValue)) {
                    iBetBtn1.remove()
                } else {
                    iBetBtn1.show()
                }
            } ?: iBetBtn1.remove()

            iBetBtnX.show()
            iBetBtn2.show()
            tvBetName.show()
        } else {
            iBetBtn1.show()
            iBetBtnX.show()
            iBetBtn2.show()
            tvBetName.show()
        }

        // No active bets and a missing or empty main bet are handled alike: the row and bet name
        // are hidden and the locked view removed.
        if (noBets) {
            noAvailableBets = true
            tvMatchLocked.remove()
            llBetButtonHolder.hide()
            tvBetName.hide()
        } else {
            if (mainBets == null || mainBets.mbOutcomes.isEmpty()) {
                noAvailableBets = true
                tvMatchLocked.remove()
                llBetButtonHolder.hide()
                tvBetName.hide()
            } else {
                // The old no-main-bet message is cleared before the outcomes may set it again.
                tvBetMessage.remove()
                tvBetMessage.text = ""
                // An inactive match shows the locked view, returns before filling any button, and
                // leaves noAvailableBets false.
                if (!isMatchActive) {
                    llBetButtonHolder.hide()
                    tvMatchLocked.show()
                    return
                }
                tvMatchLocked.remove()
                showBetOutcomes(mainBets = mainBets, outcomeCount = outcomeCount)
                // The row is filled even when the eye is off, so switching the eye on later only
                // has to change visibility.
                if (showMatchInfoWidgets) llBetButtonHolder.show() else{
                    tvBetName.hide()
                    llBetButtonHolder.hide()
                }
            }
        }
    }

    /**
     * Maps the main bet's outcomes onto buttons 1, X and 2 by outcome count.
     */
    private fun showBetOutcomes(mainBets: MatchBet, outcomeCount: Int) {
        llBetButtonHolder.show()

        when (mainBets.mbOutcomes.size) {
            // With two outcomes, button 1 becomes a disabled info slot for mbSpecialValue, and the
            // outcomes go to X and 2.
            2 -> {
                // Two outcomes: the first button shows the special value, if any
                val specifierRegex = Regex("[*:]")

                // Example: "*" removes button 1, "1.5|2.5" uses the two-part display when
                // hasOnlyOneOrOperationKey holds and outcomeCount is 2, and "2.5" uses the single
                // bold value.
                if (specifierRegex.matches(mainBets.mbSpecialValue)) {
                    iBetBtn1.remove()
                } else if (mainBets.mbSpecialValue.contains("|")) {
                    if (mainBets.mbSpecialValue.hasOnlyOneOrOperationKey() && outcomeCount == 2) {
                        setBetButton1AsDoubleSpecialValue(mainBets.mbSpecialValue)
                    } else {
                        iBetBtn1.remove()
                    }
                } else {
                    setBetButton1AsSpecial(mainBets.mbSpecialValue)
                }

                setBetButtonX(mainBets.mbOutcomes[0], mainBets.idMb)
                setBetButton2(mainBets.mbOutcomes[1], mainBets.idMb)
            }

            // Three outcomes map in order to 1, X and 2.
            3 -> {
                setBetButton1(mainBets.mbOutcomes[0], mainBets.idMb)
                setBetButtonX(mainBets.mbOutcomes[1], mainBets.idMb)
                setBetButton2(mainBets.mbOutcomes[2], mainBets.idMb)
            }

            else -> {
                // Reached for any size other than 2 or 3. The first dynamic outcome found fills
                // buttons 1, X and 2 with up to the first three outcomes, removes a button with no
                // outcome, and returns.
                for (marketOutcome in mainBets.mbOutcomes) {
                    // Dynamic outcomes are shown on the first three buttons
                    if (marketOutcome.mboType == "player dynamic" || marketOutcome.mboType == "competitor dynamic") {
                        // Button 1 always takes outcome 0, even when a later outcome was the
                        // dynamic one; example: one dynamic outcome fills button 1 and removes X
                        // and 2.
                        setBetButton1(mainBets.mbOutcomes[0], mainBets.idMb)
                        mainBets.mbOutcomes.getOrNull(1)?.let { setBetButtonX(it, mainBets.idMb) } ?: iBetBtnX.remove()
                        mainBets.mbOutcomes.getOrNull(2)?.let { setBetButton2(it, mainBets.idMb) } ?: iBetBtn2.remove()

                        return
                    }
                }

                // If not on the dynamic bet format, disable match betting
                tvMatchLocked.remove()
                // With a non-dynamic list, for example four plain outcomes, no buttons are filled
                // and the no-main-bet message is shown instead.
                llBetButtonHolder.hide()
                tvBetMessage.text = itemView
                    .context
                    .getString(BaseR.string.general_no_main_bet_available)

                // When toggle is OFF, do not render message widget.
                tvBetMessage.visibility = if (showMatchInfoWidgets) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Shows a two-part special value on disabled button 1: the part before "|" in a muted color in
     * the name view and the part after it in bold in the odd view.
     */
    private fun setBetButton1AsDoubleSpecialValue(mbSpecialValue: String) {
        disableBetButton1()

        // Example: "1.5|2.5" splits into "1.5" and "2.5"; only the first and last parts are used.
        val twoColors = mbSpecialValue.split("|")

        val colorShortDisplayName1Text = SpannableStringBuilder()
        val firstColorSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                itemView.context,
                BaseR.color.primaryTextColor_60
            )
        )
        // Arguments are evaluated left to right, so the start is the length before append (0) and
        // the end the length after it; for "1.5" the span covers 0 to 3.
        colorShortDisplayName1Text.setSpan(
            firstColorSpan,
            colorShortDisplayName1Text.length,
            colorShortDisplayName1Text.append(twoColors.first()).length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tvShortDisplayName1.setText(colorShortDisplayName1Text)

        val boldColorOddValue1Text = SpannableStringBuilder()
        val boldSpan = StyleSpan(Typeface.BOLD)
        val startIndex = boldColorOddValue1Text.length
        val secondColorSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                itemView.context,
                BaseR.color.primaryTextColor
            )
        )
        // The same append trick colors the last part; with "2.5" the span covers 0 to 3.
        boldColorOddValue1Text.setSpan(
            secondColorSpan,
            boldColorOddValue1Text.length,
            boldColorOddValue1Text.append(twoColors.last()).length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // startIndex was taken before the append, so the bold span covers the same range as the
        // color span.
        boldColorOddValue1Text.setSpan(
            boldSpan,
            startIndex,
            boldColorOddValue1Text.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tvOddValue1.setText(boldColorOddValue1Text)
    }

    /**
     * Shows one special value in bold on disabled button 1, with an empty name and the muted text
     * color.
     */
    private fun setBetButton1AsSpecial(mbSpecialValue: String) {
        disableBetButton1()
        // The name is cleared so text from a previous outcome does not remain.
        tvShortDisplayName1.text = ""

        tvOddValue1.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                BaseR.color.primaryTextColor_60
            )
        )

        val boldColorShortDisplayName1Text = SpannableStringBuilder()
        val boldSpan = StyleSpan(Typeface.BOLD)
        // Example: "2.5" gets a bold span from 0 to 3, the start taken before append.
        boldColorShortDisplayName1Text.setSpan(
            boldSpan,
            boldColorShortDisplayName1Text.length,
            boldColorShortDisplayName1Text.append(mbSpecialValue).length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tvOddValue1.setText(boldColorShortDisplayName1Text)
    }

    /**
     * Marks button 1 as a non-tappable info slot; setBetButton1 undoes all three flags when the
     * button holds an outcome again.
     */
    private fun disableBetButton1() {
        iBetBtn1.isSelected = false
        iBetBtn1.isEnabled = false
        // The activated state is what separates this info slot from a locked outcome, which is
        // disabled but not activated.
        iBetBtn1.isActivated = true
    }
}
