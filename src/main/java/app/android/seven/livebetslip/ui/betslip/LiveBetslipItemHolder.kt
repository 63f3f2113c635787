/*
 * Binds one live betslip bet into its row views and forwards taps on that row to BetslipCallback.
 * bind fills in the match names, live scores, bet and outcome names, stake, odd, lock overlay,
 * ticket-type controls and fix state, and it attaches new click handlers on every call. The public
 * setters that bind uses can also be called alone to refresh one part of a row that is already
 * bound. bind stores matchId, which the fix toggle's listener reads later.
 */
package app.android.seven.livebetslip.ui.betslip

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.base.R
import app.android.seven.base.util.numberFormatter
import app.android.seven.base.util.remove
import app.android.seven.base.util.show
import app.android.seven.base.util.strikeThrough
import app.android.seven.bettingbase.TicketType
import app.android.seven.liveBase.utils.LiveHelper
import app.android.seven.livebetslip.callback.BetslipCallback
import app.android.seven.livebetslip.databinding.LiveBetslipBetItemBinding
import app.android.seven.livedata.entity.BetslipItem
import app.android.seven.livedata.entity.ResultData

/**
 * isBetCheckboxEnabled decides whether the checkbox column is visible and whether bind copies
 * data.isChecked into the checkbox.
 */
class LiveBetslipItemHolder(
    private val binding: LiveBetslipBetItemBinding,
    private val betslipCallback: BetslipCallback,
    private var isBetCheckboxEnabled: Boolean,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * It is 0 until the first bind. After that it holds the idMatch of the most recently bound
     * item, which setBetFix's listener sends back.
     */
    private var matchId: Int = 0
    fun bind(data: BetslipItem) {

        binding.rlCheckboxHolder.visibility =
            if (isBetCheckboxEnabled) View.VISIBLE else View.GONE

        setNotification(data.hasNotifications)

        matchId = data.idMatch
        setMatchName(data)
        setMatchStatus(
            data.matchTime,
            data.score1,
            data.score2,
            data.resultData,
            data.server
        )
        binding.tvBetName.text = data.betName
        binding.tvBetOutcomeName.text = data.outcomeName
        binding.tvBetStake.text = data.singleStakePerBet.numberFormatter()
        // The old odd is always drawn struck through, but setOddValue decides whether that view is
        // shown at all.
        binding.tvOldOutcomeOdd.strikeThrough()

        if (isBetCheckboxEnabled) {
            // The listener is removed before isChecked is written back, so that restoring a
            // recycled row's state does not run the previous item's listener and report a change
            // for the wrong bet.
            binding.betOutcomeCheckbox.setOnCheckedChangeListener(null)
            binding.clUncheckedBetHolder.visibility =
                if (!data.isChecked) View.VISIBLE else View.GONE
            binding.betOutcomeCheckbox.isChecked = data.isChecked
        }

        setOddValue(
            data.mboOddValue,
            data.oldOddValue,
            data.isCustomBet
        )

        // The lock overlay appears if any one of the five flags is false. For example, active=true
        // with mboActive=false still locks the row.
        setBetAvailable(
            data.active && data.matchActive && data.bettingStatus && data.mbActive && data.mboActive
        )

        binding.root.setOnClickListener {
            // A row tap checks only three of the five availability flags, so a row locked because
            // mbActive or mboActive is false still opens its event.
            if (data.active && data.bettingStatus && data.matchActive) {
                betslipCallback.betEventClicked(data.idMatch)
            }
        }

        binding.rlClearBetHolder.setOnClickListener {
            betslipCallback.betRemoveListener(data.idMbo)
        }

        // This listener is attached even when the checkbox is disabled. In that case bind has not
        // written isChecked, so the checkbox keeps whatever state the recycled view had.
        binding.betOutcomeCheckbox.setOnCheckedChangeListener { _, isChecked ->
            binding.clUncheckedBetHolder.visibility =
                if (!isChecked) View.VISIBLE else View.GONE

            betslipCallback.betCheckboxClicked(
                isChecked,
                data.idMatch,
                data.idMbo
            )
        }

        // Flipping isChecked here also fires the checked-change listener above, because the value
        // changes. That listener updates clUncheckedBetHolder and calls betCheckboxClicked, and
        // the explicit call below then reports the same value again.
        binding.rlCheckboxHolder.setOnClickListener {
            binding.betOutcomeCheckbox.isChecked = !binding.betOutcomeCheckbox.isChecked
            betslipCallback.betCheckboxClicked(
                binding.betOutcomeCheckbox.isChecked,
                data.idMatch,
                data.idMbo
            )
        }
        setItemType(data.ticketType)
        setBetFix(data.isFix)
        setNewSingleStake(data.singleStakePerBet)
    }

    fun setNewSingleStake(singleStakePerBet: Double) {
        binding.tvBetStake.text = singleStakePerBet.numberFormatter()
    }

    /**
     * SINGLE shows the stake and hides the fix toggle. COMBO hides both. SYSTEM shows only the fix
     * toggle.
     */
    fun setItemType(ticketType: TicketType) = binding.run {
        when (ticketType) {
            TicketType.SINGLE -> {
                tvBetFix.remove()
                layoutStakeHolder.show()
            }
            TicketType.COMBO -> {
                tvBetFix.remove()
                layoutStakeHolder.remove()
            }
            TicketType.SYSTEM -> {
                tvBetFix.show()
                layoutStakeHolder.remove()
            }
        }
    }

    /**
     * The holder is shown first because a recycled row may have had it removed for an earlier
     * custom bet. Both team names get the same tournamentPrefix.
     */
    fun setMatchName(data: BetslipItem) = binding.run {
        clMatchInfoHolder.show()
        tvMatchTeam1Name.text =
            "${data.tournamentPrefix}${LiveHelper.getRealName(data.team1ShortName, data.team1Name)}"
        tvMatchTeam2Name.text =
            "${data.tournamentPrefix}${LiveHelper.getRealName(data.team2ShortName, data.team2Name)}"

        if (data.isCustomBet && !data.hasCustomMatchName) {
            clMatchInfoHolder.remove()
        }
    }

    /**
     * With result data, the main scores switch to the secondary colour and the extra columns are
     * rebuilt from keys 1 and 2, while other keys are ignored. Without result data, they use the
     * primary colour and the server indicators are removed.
     */
    fun setMatchStatus(time: String?, mainScore1: String?, mainScore2: String?, rData: HashMap<Int, ResultData>?,server: Int?) =
        binding.run {
            tvMatchPeriodTime.text = time
            tvTeam1MainScore.text = mainScore1
            tvTeam2MainScore.text = mainScore2
            if(!rData.isNullOrEmpty()) {
                tvTeam1MainScore.setTextColor(ContextCompat.getColor(root.context, R.color.secondaryTextColor))
                tvTeam2MainScore.setTextColor(ContextCompat.getColor(root.context, R.color.secondaryTextColor))
                tvTeam1Score1.remove()
                tvTeam2Score1.remove()
                tvTeam1Score2.remove()
                tvTeam2Score2.remove()
                    rData.let {
                    // keys 1 and 2 fill the first and second extra score columns
                    for (itr in it.keys) {
                        when (itr) {
                            1 -> {
                                setScore1(it[1]!!)
                            }
                            2 -> {
                                setScore2(it[2]!!)
                            }
                        }
                    }
                }
            } else{
                tvTeam1MainScore.setTextColor(ContextCompat.getColor(root.context,  R.color.primaryTextColor))
                tvTeam2MainScore.setTextColor(ContextCompat.getColor(root.context,  R.color.primaryTextColor))
                tvTeam1Score1.remove()
                tvTeam2Score1.remove()
                tvTeam1Score2.remove()
                tvTeam2Score2.remove()
                team1ServerIndicator.remove()
                team2ServerIndicator.remove()
            }
            // A value of 1 marks team 1, and any other non-null value (for example 2) marks team
            // 2. A null value leaves the indicators untouched, so with result data they keep their
            // previous visibility.
            if(server!=null) {
                team1ServerIndicator.visibility = if (server == 1) View.VISIBLE else View.GONE
                team2ServerIndicator.visibility = if (server == 1) View.GONE else View.VISIBLE
            }
        }

    /**
     * Shows the first extra column; setMatchStatus hides both columns before it fills them again.
     */
    private fun setScore1(resData: ResultData) = binding.run {
        tvTeam1Score1.show()
        tvTeam2Score1.show()

        tvTeam1Score1.text = resData.score1
        tvTeam2Score1.text = resData.score2
    }

    /**
     * This counterpart of setScore1 fills the second extra column from key 2.
     */
    private fun setScore2(resData: ResultData) = binding.run {
        tvTeam1Score2.show()
        tvTeam2Score2.show()

        tvTeam1Score2.text = resData.score1
        tvTeam2Score2.text = resData.score2
    }

    /**
     * The selected state lives only in the view. Each tap reports the opposite of the current
     * state and then flips it: if isFix is false, a tap sends betFixSelected(matchId, true) and
     * selects the view.
     */
    fun setBetFix(isFix: Boolean) = binding.run {
        tvBetFix.isSelected = isFix

        tvBetFix.setOnClickListener {
            betslipCallback.betFixSelected(matchId, !it.isSelected)
            it.isSelected = !it.isSelected
        }
    }

    fun  setBetAvailable(betActive: Boolean) {
        binding.clLockHolder.visibility = if (!betActive) View.VISIBLE else View.GONE
    }

    /**
     * Custom bets show no odd at all, neither the current odd nor the change indicator.
     */
    fun setOddValue(newOdd: Double, oldOdd: Double, isCustomBet: Boolean) = binding.run {
        if (isCustomBet) {
            tvOutcomeOdd.remove()
            ivOddChangeIndicator.remove()
            tvOldOutcomeOdd.remove()
        } else {
            setOddValueForRegularBets(newOdd, oldOdd)
        }
    }

    fun setNotification(hasNotifications:Boolean) = binding.run {
        notificationIcon.visibility = if (hasNotifications) View.VISIBLE else View.GONE
    }

    /**
     * For example, newOdd 1.80 against oldOdd 2.00 compares below zero, so the red down arrow is
     * shown and 2.00 appears struck through. Equal odds hide both the arrow and the old value.
     */
    private fun setOddValueForRegularBets(newOdd: Double, oldOdd: Double) = binding.run {
        tvOutcomeOdd.text = newOdd.numberFormatter()
        tvOutcomeOdd.show()

        when {
            newOdd.compareTo(oldOdd) == 0 -> {
                ivOddChangeIndicator.remove()
                tvOldOutcomeOdd.remove()
            }
            newOdd.compareTo(oldOdd) < 0 -> {
                ivOddChangeIndicator.setImageDrawable(
                    ContextCompat.getDrawable(
                        ivOddChangeIndicator.context,
                        R.drawable.ic_arrow_down_red
                    )
                )
                tvOldOutcomeOdd.text = oldOdd.numberFormatter()

                ivOddChangeIndicator.show()
                tvOldOutcomeOdd.show()
            }
            else -> {
                ivOddChangeIndicator.setImageDrawable(
                    ContextCompat.getDrawable(
                        ivOddChangeIndicator.context,
                        R.drawable.ic_arrow_up_green
                    )
                )
                tvOldOutcomeOdd.text = oldOdd.numberFormatter()

                ivOddChangeIndicator.show()
                tvOldOutcomeOdd.show()
            }
        }
    }
}
