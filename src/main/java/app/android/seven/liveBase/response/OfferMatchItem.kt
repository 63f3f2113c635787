/*
 * Binds one live match row in a RecyclerView: team names, favourite star, clock, scores, game or
 * leg score, set points, server marker, red cards and up to three bet buttons for the match's main
 * bet. bind is the single entry point. It stores isFavorite and matchId on the holder and then
 * calls each setter in a fixed order. The bet click listeners read matchId when tapped, so a tap
 * reports the match most recently bound. Child views are looked up lazily once per holder and
 * reused across rebinds, so most setters explicitly show or remove their views rather than relying
 * on layout defaults. Taps go out through the two constructor callbacks: the match id for a row
 * tap, and match id, bet id and outcome id for a bet tap.
 */
package app.android.seven.liveBase.response

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.base.response.CurrentStatus
import app.android.seven.base.util.hasOnlyOneOrOperationKey
import app.android.seven.base.util.hide
import app.android.seven.base.util.numberFormatter
import app.android.seven.base.util.remove
import app.android.seven.base.util.show
import app.android.seven.base.util.showPointsScore
import app.android.seven.liveBase.R
import app.android.seven.liveBase.utils.LiveHelper

/**
 * Holds one match row; the two lambdas are its only way of reporting taps back to the list owner.
 */
class OfferMatchItem(
    itemView: View,
    private val onMatchClicked: (Int) -> Unit,
    private val onMatchBetClicked: (Int, String, String) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Lookups are lazy, so each findViewById runs once per holder on first access, and the result
     * is reused when the holder is rebound to another match.
     */
    private val rootContainer: ConstraintLayout by lazy { itemView.findViewById(R.id.matchContainer) }
    private val matchRedCard1: TextView by lazy { itemView.findViewById(R.id.tvRedCard1) }
    private val matchRedCard2: TextView by lazy { itemView.findViewById(R.id.tvRedCard2) }
    private val teamName1: TextView by lazy { itemView.findViewById(R.id.tvTeamName1) }
    private val teamName2: TextView by lazy { itemView.findViewById(R.id.tvTeamName2) }
    private val star: ImageView by lazy { itemView.findViewById(R.id.imStar) }
    private val matchTime: TextView by lazy { itemView.findViewById(R.id.tvTime) }
    private val score1: TextView by lazy { itemView.findViewById(R.id.tvScore1) }
    private val score2: TextView by lazy { itemView.findViewById(R.id.tvScore2) }
    private val gem1: TextView by lazy { itemView.findViewById(R.id.tvGem1) }
    private val gem2: TextView by lazy { itemView.findViewById(R.id.tvGem2) }
    private val point1: TextView by lazy { itemView.findViewById(R.id.tvPoints1) }
    private val point2: TextView by lazy { itemView.findViewById(R.id.tvPoints2) }
    private val indicator1: View by lazy { itemView.findViewById(R.id.vIndicator1) }
    private val indicator2: View by lazy { itemView.findViewById(R.id.vIndicator2) }
    private val betMessageHolder: TextView by lazy { itemView.findViewById(R.id.tvBetMessage) }
    private val matchLocked: TextView by lazy { itemView.findViewById(R.id.tvMatchLocked) }

    private val betButtonHolder: LinearLayout by lazy { itemView.findViewById(R.id.llBetHolder) }
    private val betButton1: View by lazy { itemView.findViewById(R.id.iBetButton1) }
    /**
     * The plus, minus and odd views share ids across the three bet buttons, so each is searched
     * inside its own button container rather than from itemView, where the same id could resolve
     * to another button's view.
     */
    private val oddIncrease1: TextView by lazy { betButton1.findViewById(R.id.tvPlus) }
    private val oddDecrease1: TextView by lazy { betButton1.findViewById(R.id.tvMinus) }
    private val odd1: TextView by lazy { betButton1.findViewById(R.id.tvOdd) }

    private val betButtonX: View by lazy { itemView.findViewById(R.id.iBetButtonX) }
    private val oddIncreaseX: TextView by lazy { betButtonX.findViewById(R.id.tvPlus) }
    private val oddDecreaseX: TextView by lazy { betButtonX.findViewById(R.id.tvMinus) }
    private val oddX: TextView by lazy { betButtonX.findViewById(R.id.tvOdd) }

    private val betButton2: View by lazy { itemView.findViewById(R.id.iBetButton2) }
    private val oddIncrease2: TextView by lazy { betButton2.findViewById(R.id.tvPlus) }
    private val oddDecrease2: TextView by lazy { betButton2.findViewById(R.id.tvMinus) }
    private val odd2: TextView by lazy { betButton2.findViewById(R.id.tvOdd) }

    private val liveStreamIndicator: TextView by lazy { itemView.findViewById(R.id.tvLiveStreamIndicator) }
    private val visualizationIndicator: TextView by lazy { itemView.findViewById(R.id.tvVisualizationIndicator) }

    /**
     * Copied from the bound MatchItem in bind; setFavorite reads this field, so it must be
     * assigned before that call.
     */
    var isFavorite: Boolean = false
    /**
     * The bet button listeners read this field at tap time rather than capturing it when the
     * listener is set, so a tap reports the id of the match most recently bound.
     */
    var matchId: Int = 0

    fun bind(matchItem: MatchItem, isLastTournamentMatch: Boolean) {
        // The last match of a tournament gets the background with rounded bottom corners; every
        // other match gets the plain item background.
        rootContainer.setBackgroundResource(
            if (isLastTournamentMatch) app.android.seven.base.R.drawable.live_item_bg_bottom_radius else app.android.seven.base.R.drawable.live_item_bg
        )

        val team1Name = LiveHelper.getRealName(
            matchItem.team1ShortName,
            matchItem.team1Name,
            "-"
        )
        val team2Name = LiveHelper.getRealName(
            matchItem.team2ShortName,
            matchItem.team2Name,
            "-"
        )
        // A non-blank tournament prefix is joined directly to both names with no separator added;
        // for example, prefix "U21 " and name "Team" give "U21 Team".
        val (name1, name2) =
            if (matchItem
                    .tournamentPrefix
                    .isNullOrBlank()
                    .not()
            ) {
                matchItem.tournamentPrefix + team1Name to matchItem.tournamentPrefix + team2Name
            } else {
                team1Name to team2Name
            }
        teamName1.text = name1
        teamName2.text = name2
        isFavorite = matchItem.isFavorite
        matchId = matchItem.idMatch
        setFavorite()
        setVisualisation(matchItem.hasScout)
        setMatchTime(matchItem.currentStatus)
        // Scores are applied only when the status has one; with a null score the two score views
        // are left untouched.
        matchItem
            .currentStatus
            .score
            ?.let {
                // Sport id 21 with both dismissal counts present uses the runs/dismissals format.
                // If either count is null, the plain score is shown instead, so the !! below are
                // covered by these checks.
                if (matchItem.idSport == 21 && matchItem.currentStatus.htDismissals != null && matchItem.currentStatus.atDismissals != null) {
                    setCricketMatchScore(it, matchItem.currentStatus.htDismissals!!, matchItem.currentStatus.atDismissals!!)
                } else {
                    setMatchScore(it)
                }
            }

        setMatchGems(matchItem.currentStatus.gameScore, matchItem.currentStatus.legScore)
        setMatchPoints(matchItem.currentStatus.setScores, matchItem.idSport)
        setServerIndicator(matchItem.currentStatus.server)
        setRedCardsTotal1(matchItem.currentStatus.redCardsTotal1)
        setRedCardsTotal2(matchItem.currentStatus.redCardsTotal2)
        // The main bet is the first entry of matchBets whose idBet equals mainSportBet, or null if
        // none matches. The row counts as having no bets when activeBets is 0. Betting is offered
        // only when active, matchActive and bettingStatus are all true.
        setBetButtons(
            matchItem.matchBets.firstOrNull { it.idBet == matchItem.mainSportBet },
            matchItem.activeBets == 0,
            matchItem.active && matchItem.matchActive && matchItem.bettingStatus,
            matchItem.outcomeCount
        )
        // The listener captures this matchItem, so it is replaced on every bind.
        itemView.setOnClickListener { onMatchClicked.invoke(matchItem.idMatch) }
        liveStreamIndicator.isVisible = matchItem.hasStream
    }

    fun setFavorite() {
        star.isVisible = isFavorite
    }

    fun setVisualisation(show: Boolean) {
        visualizationIndicator.isVisible = show
    }

    fun setMatchTime(cStatus: CurrentStatus) {
        matchTime.text = LiveHelper.getMatchTime(cStatus)
    }

    /**
     * Only the first two parts of a colon-split score are used; for example, "2:1" shows 2 and 1.
     * A score without a colon changes neither view.
     */
    fun setMatchScore(score: String) {
        if (score.contains(":")) {
            score.split(":").let {
                score1.text = it[0]
                score2.text = it[1]
            }
        }
    }

    /**
     * Each side gets its dismissal count appended after a slash; for example, score "145:98" with
     * 3 and 7 dismissals shows "145/3" and "98/7".
     */
    fun setCricketMatchScore(score: String, htDismissals: Int, atDismissals: Int) {
        if (score.contains(":")) {
            score.split(":").let {
                score1.text = "${it[0]}/$htDismissals"
                score2.text = "${it[1]}/$atDismissals"
            }
        }
    }

    /**
     * Only the last dash-separated set is displayed; for example, "6:4-3:6-2:1" shows 2 and 1. A
     * set without a colon, such as "5", shows the same value on both sides. Both views are removed
     * when scores is null or showPointsScore rejects the sport.
     */
    fun setMatchPoints(scores: String?, sportId: Int) {
        if (scores != null && showPointsScore(sportId)) {
            scores.split("-").last().split(":").let {
                if (it.size > 1) {
                    point1.text = it[0]
                    point2.text = it[1]
                } else {
                    point1.text = it[0]
                    point2.text = it[0]
                }
                point1.show()
                point2.show()
            }
        } else {
            point1.remove()
            point2.remove()
        }
    }

    fun setMatchGems(
        gameScore: String?,
        legScore: String?,
    ) {
        // A non-blank game score takes priority over the leg score, with every "50" in it replaced
        // by "A"; for example, "40:50" shows 40 and A. A blank or null game score falls back to
        // legScore, and if that is also null both views are removed.
        val totalScore = if (gameScore?.isNotBlank() == true) {
            gameScore.replace("50", "A")
        } else {
            legScore
        }
        totalScore?.let {
            // As with points, a single value without a colon is shown on both sides.
            it.split(":").let { scores ->
                if (scores.size > 1) {
                    gem1.text = scores[0]
                    gem2.text = scores[1]
                } else {
                    gem1.text = scores[0]
                    gem2.text = scores[0]
                }
                gem1.show()
                gem2.show()
            }
        } ?: run {
            gem1.remove()
            gem2.remove()
        }
    }

    /**
     * Server 1 marks team 1, 2 marks team 2, and null clears both. Any other value returns without
     * changing either indicator.
     */
    fun setServerIndicator(server: Int?) {
        if (server == null) {
            indicator1.remove()
            indicator2.remove()
            return
        }

        if (server == 1) {
            indicator1.show()
            indicator2.remove()
            return
        }

        if (server == 2) {
            indicator1.remove()
            indicator2.show()
        }
    }

    /**
     * The view is removed first, so zero or null leaves it gone. One card shows the view with
     * empty text, and two or more show the count; for example, 3 shows "3".
     */
    fun setRedCardsTotal1(redCardsTotal1: Int?) {
        matchRedCard1.remove()
        if ((redCardsTotal1 ?: 0) > 0) {
            matchRedCard1.text = ""
            if ((redCardsTotal1 ?: 0) > 1) {
                matchRedCard1.text = redCardsTotal1.toString()
            }
            matchRedCard1.show()
        }
    }

    /**
     * Applies the same rule as setRedCardsTotal1, for the second team.
     */
    fun setRedCardsTotal2(redCardsTotal2: Int?) {
        matchRedCard2.remove()
        if ((redCardsTotal2 ?: 0) > 0) {
            matchRedCard2.text = ""
            if ((redCardsTotal2 ?: 0) > 1) {
                matchRedCard2.text = redCardsTotal2.toString()
            }
            matchRedCard2.show()
        }
    }

    /**
     * First decides which of the three buttons are visible, then picks exactly one of four states:
     * the no-bets message, the no-main-bet message, the locked label, or the outcome buttons. The
     * early returns skip outcome rendering. Each branch removes or hides the views of the other
     * states because the holder is reused.
     */
    fun setBetButtons(mainBets: MatchBet?, noBets: Boolean, isMatchActive: Boolean, outcomeCount: Int) {
        // With two outcomes, button 1 is kept only for a main bet whose special value is not
        // exactly "*" or ":". The regex is a single-character class that must match the whole
        // string. With no main bet, button 1 is removed.
        if (outcomeCount == 2) {
            mainBets
                ?.let {
                    if ("[*:]".toRegex().matches(it.mbSpecialValue)) {
                        betButton1.remove()
                    } else {
                        betButton1.show()
                    }
                }
                ?: run { betButton1.remove() }
            betButtonX.show()
            betButton2.show()
        } else {
            betButton1.show()
            betButtonX.show()
            betButton2.show()
        }

        if (noBets) {
            matchLocked.remove()
            betButtonHolder.hide()
            betMessageHolder.text = itemView.context.getString(app.android.seven.base.R.string.live_match_no_bets)
            betMessageHolder.show()
            return
        } else if (mainBets == null || mainBets.mbOutcomes.isEmpty()) {
            matchLocked.remove()
            betButtonHolder.hide()
            betMessageHolder.text = itemView.context.getString(app.android.seven.base.R.string.general_no_main_bet_available)
            betMessageHolder.show()
            return
        } else {
            betMessageHolder.remove()
            // An inactive match keeps the message removed but hides the buttons and shows the
            // locked label instead.
            if (!isMatchActive) {
                betButtonHolder.hide()
                matchLocked.show()
            } else {
                matchLocked.remove()
                showBetOutcomes(mainBets, outcomeCount)
            }
        }
    }

    /**
     * Dispatches on the actual number of outcomes, not on outcomeCount. outcomeCount only matters
     * in the two-outcome case when the special value contains "|".
     */
    private fun showBetOutcomes(mainBets: MatchBet, outcomeCount: Int) {
        betButtonHolder.show()
        when (mainBets.mbOutcomes.size) {
            2 -> {
                // Two outcomes: button 1 shows the special value, X and 2 carry the outcomes
                if ("[*:]".toRegex().matches(mainBets.mbSpecialValue)) {
                    betButton1.remove()
                } else if (mainBets.mbSpecialValue.contains("|")) {
                    if (mainBets.mbSpecialValue.hasOnlyOneOrOperationKey() && outcomeCount == 2) {
                        setBetButton1AsDoubleSpecialValue(mainBets.mbSpecialValue)
                    } else {
                        betButton1.remove()
                    }
                } else {
                    setBetButton1AsSpecial(mainBets.mbSpecialValue)
                }
                mainBets.mbOutcomes[0].let {
                    setBetButtonX(it, mainBets.idMb)
                }
                mainBets.mbOutcomes[1].let {
                    setBetButton2(it, mainBets.idMb)
                }
            }

            3 -> {
                // X is shown as it is for all other bets - 3 outcomes
                mainBets.mbOutcomes[0].let {
                    setBetButton1(it, mainBets.idMb)
                }
                mainBets.mbOutcomes[1].let {
                    setBetButtonX(it, mainBets.idMb)
                }
                mainBets.mbOutcomes[2].let {
                    setBetButton2(it, mainBets.idMb)
                }
            }

            else -> {
                // Bets with another number of outcomes are shown only when at least one outcome is
                // a dynamic player or competitor type. In that case up to the first three outcomes go
                // to buttons 1, X and 2, and a button with no outcome is removed. Anything else falls
                // back to the no-main-bet message.
                if (mainBets.mbOutcomes.isNotEmpty() && mainBets.mbOutcomes.firstOrNull { it.mboType == "player dynamic" || it.mboType == "competitor dynamic" } != null) {
                    mainBets.mbOutcomes[0].let {
                        setBetButton1(it, mainBets.idMb)
                    }
                    mainBets.mbOutcomes.getOrNull(1)?.let {
                        setBetButtonX(it, mainBets.idMb)
                    } ?: betButtonX.remove()
                    mainBets.mbOutcomes.getOrNull(2)?.let {
                        setBetButton2(it, mainBets.idMb)
                    } ?: betButton2.remove()
                } else {
                    // Undoes what setBetButtons set up before calling here: the buttons are hidden
                    // again and the no-main-bet message is shown.
                    matchLocked.remove()
                    betButtonHolder.hide()
                    betMessageHolder.text = itemView.context.getString(app.android.seven.base.R.string.general_no_main_bet_available)
                    betMessageHolder.show()
                }
            }
        }
    }

    /**
     * The odd text is dimmed and bold, and the button is disabled and marked activated, so the
     * special value reads as a label rather than a selectable outcome.
     */
    private fun setBetButton1AsSpecial(mbSpecialValue: String) {
        disableBetButton1()

        odd1.setTextColor(ContextCompat.getColor(itemView.context, app.android.seven.base.R.color.primaryTextColor_60))
        val specialBuilder = SpannableStringBuilder()
        specialBuilder.append(
            mbSpecialValue,
            StyleSpan(Typeface.BOLD),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        odd1.text = specialBuilder
    }

    /**
     * Text before the first "|" goes on the first line, dimmed. Text after the last "|" goes on
     * the second line in primary colour and bold. For example, "1.5|2.5" shows a dimmed "1.5"
     * above a bold "2.5".
     */
    private fun setBetButton1AsDoubleSpecialValue(mbSpecialValue: String) {
        disableBetButton1()
        val specialValues = mbSpecialValue.split("|")
        val specialBuilder = SpannableStringBuilder()
        specialBuilder
            .append(
                specialValues.first(),
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        itemView.context,
                        app.android.seven.base.R.color.primaryTextColor_60
                    )
                ),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            .append("\n")
        // The offset is taken after the newline is appended, so the second-line spans cover only
        // the second value.
        val secondValueStart = specialBuilder.length
        specialBuilder.append(specialValues.last())
        specialBuilder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    itemView.context,
                    app.android.seven.base.R.color.primaryTextColor
                )
            ),
            secondValueStart,
            specialBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        specialBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            secondValueStart,
            specialBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        odd1.text = specialBuilder
    }

    /**
     * Clears selection and removes the odd-change arrows, which would otherwise keep the state of
     * an outcome from an earlier bind.
     */
    private fun disableBetButton1() {
        betButton1.isSelected = false
        betButton1.isEnabled = false
        betButton1.isActivated = true
        oddDecrease1.remove()
        oddIncrease1.remove()
    }

    /**
     * Resets enabled, activated and text colour on every call because the special-value renderers
     * leave button 1 disabled, activated and dimmed, and the holder may be reused for a regular
     * outcome.
     */
    private fun setBetButton1(
        outcomeData: MbOutcome,
        idMb: String
    ) {
        betButton1.isSelected = outcomeData.isSelected
        betButton1.isEnabled = true
        betButton1.isActivated = false
        odd1.setTextColor(
            ResourcesCompat.getColorStateList(
                itemView.resources,
                app.android.seven.base.R.color.bet_btn_txt,
                null
            )
        )
        odd1.isEnabled = true

        // An inactive outcome shows the lock string, disables the button and returns before the
        // click listener is set.
        if (outcomeData.mboActive.not()) {
            betButton1.isEnabled = false
            odd1.isEnabled = false
            oddDecrease1.remove()
            oddIncrease1.remove()
            odd1.text = itemView.context.getString(app.android.seven.base.R.string.n_i_lock_a)
            return
        }

        // oddUpdateStatus 1 shows the minus arrow, 2 shows the plus arrow, and 0 shows neither.
        // Any other value leaves both arrows as they were.
        when (outcomeData.oddUpdateStatus) {
            0 -> {
                oddDecrease1.remove()
                oddIncrease1.remove()
            }

            1 -> {
                oddDecrease1.show()
                oddIncrease1.remove()
            }

            2 -> {
                oddDecrease1.remove()
                oddIncrease1.show()
            }
        }

        // Dynamic player or competitor outcomes are labelled with their short display name instead
        // of outcomeName. The label is followed on a new line by the formatted odd in bold.
        val builder = SpannableStringBuilder()
        builder.append(
            if (outcomeData.mboType == "player dynamic" || outcomeData.mboType == "competitor dynamic") outcomeData.mboShortDisplayName else outcomeData.outcomeName
        )
        builder.append("\n")
        builder.append(
            outcomeData.mboOddValue.numberFormatter(),
            StyleSpan(Typeface.BOLD),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        odd1.text = builder

        // Passes matchId as read at tap time, along with the bet id and this outcome's id.
        betButton1.setOnClickListener {
            onMatchBetClicked.invoke(matchId, idMb, outcomeData.idMbo)
        }
    }

    /**
     * Follows the same flow as setBetButton1 for the middle button, but leaves activated state and
     * text colour alone; in this class only button 1 is ever turned into a special-value label.
     */
    private fun setBetButtonX(
        outcomeData: MbOutcome,
        idMb: String
    ) {
        betButtonX.isSelected = outcomeData.isSelected
        betButtonX.isEnabled = true
        oddX.isEnabled = true

        if (outcomeData.mboActive.not()) {
            betButtonX.isEnabled = false
            oddX.isEnabled = false
            oddDecreaseX.remove()
            oddIncreaseX.remove()
            oddX.text = itemView.context.getString(app.android.seven.base.R.string.n_i_lock_a)
            return
        }

        when (outcomeData.oddUpdateStatus) {
            0 -> {
                oddDecreaseX.remove()
                oddIncreaseX.remove()
            }

            1 -> {
                oddDecreaseX.show()
                oddIncreaseX.remove()
            }

            2 -> {
                oddDecreaseX.remove()
                oddIncreaseX.show()
            }
        }

        val builder = SpannableStringBuilder()
        builder.append(
            if (outcomeData.mboType == "player dynamic" || outcomeData.mboType == "competitor dynamic") outcomeData.mboShortDisplayName else outcomeData.outcomeName
        )
        builder.append("\n")
        builder.append(
            outcomeData.mboOddValue.numberFormatter(),
            StyleSpan(Typeface.BOLD),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        oddX.text = builder

        betButtonX.setOnClickListener {
            onMatchBetClicked.invoke(matchId, idMb, outcomeData.idMbo)
        }
    }

    /**
     * Follows the same flow as setBetButtonX, for the right-hand button.
     */
    private fun setBetButton2(
        outcomeData: MbOutcome,
        idMb: String
    ) {
        betButton2.isSelected = outcomeData.isSelected
        betButton2.isEnabled = true
        odd2.isEnabled = true

        if (outcomeData.mboActive.not()) {
            betButton2.isEnabled = false
            odd2.isEnabled = false
            oddDecrease2.remove()
            oddIncrease2.remove()
            odd2.text = itemView.context.getString(app.android.seven.base.R.string.n_i_lock_a)
            return
        }

        when (outcomeData.oddUpdateStatus) {
            0 -> {
                oddDecrease2.remove()
                oddIncrease2.remove()
            }

            1 -> {
                oddDecrease2.show()
                oddIncrease2.remove()
            }

            2 -> {
                oddDecrease2.remove()
                oddIncrease2.show()
            }
        }

        val builder = SpannableStringBuilder()
        builder.append(
            if (outcomeData.mboType == "player dynamic" || outcomeData.mboType == "competitor dynamic") outcomeData.mboShortDisplayName else outcomeData.outcomeName
        )
        builder.append("\n")
        builder.append(
            outcomeData.mboOddValue.numberFormatter(),
            StyleSpan(Typeface.BOLD),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        odd2.text = builder

        betButton2.setOnClickListener {
            onMatchBetClicked.invoke(matchId, idMb, outcomeData.idMbo)
        }
    }
}
