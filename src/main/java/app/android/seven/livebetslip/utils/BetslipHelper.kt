/*
 * Copies live match state onto betslip items, works out pay-in and pay-out tax, and turns betslip
 * items into ticket bet entries. prepareMatchStatus is the entry point for scores. It fills the
 * main score pair first. For sports in sportsWithAdditionalMatchResults, it then gathers the
 * latest set details plus the current points and merges them into the item's resultData map,
 * keeping unchanged entries and dropping stale keys. The ticket builders append to a list the
 * caller owns instead of returning a new one, and the rule functions are plain comparisons of two
 * values.
 */
package app.android.seven.livebetslip.utils

import app.android.seven.base.response.CurrentStatus
import app.android.seven.base.response.SetScoreDetail
import app.android.seven.bettingbase.TicketType
import app.android.seven.bettingbase.utils.TaxHelper
import app.android.seven.liveBase.response.BetslipMatchData
import app.android.seven.liveBase.response.LiveTicketBets
import app.android.seven.liveBase.response.Selection
import app.android.seven.liveBase.utils.LiveHelper
import app.android.seven.livebetslip.response.TaxCalculationData
import app.android.seven.livedata.entity.BetslipItem
import app.android.seven.livedata.entity.ResultData

object BetslipHelper {

    /**
     * Mutates bet in place; the main score is written only when currentStatus.score is non-null,
     * so otherwise the item keeps whatever score it had before.
     */
    fun prepareMatchStatus(
        betslipMatchData: BetslipMatchData,
        bet: BetslipItem,
        ticketType: TicketType,
        stakePerBet: Double,
    ) {
        bet.matchTime = LiveHelper.getMatchTime(betslipMatchData.currentStatus)
        bet.server = betslipMatchData.currentStatus.server
        bet.ticketType = ticketType
        bet.singleStakePerBet = stakePerBet
        betslipMatchData.currentStatus.score?.let {
            // Sport 21 shows dismissals next to the score
            if (betslipMatchData.idSport == 21 && betslipMatchData.currentStatus.htDismissals != null && betslipMatchData.currentStatus.atDismissals != null) {
                prepareCricketMainResult(
                    it,
                    bet,
                    htDismissal = betslipMatchData.currentStatus.htDismissals!!,
                    atDismissal = betslipMatchData.currentStatus.atDismissals!!
                )
            } else {
                prepareMainResult(it, bet)
            }
        }
        // Additional results need a non-empty setScoreDetails list and a listed sport; sport 22 is
        // passed on as isDarts and sport 5 as isTennis.
        if (betslipMatchData.currentStatus.setScoreDetails != null &&
            betslipMatchData.currentStatus.setScoreDetails!!.isNotEmpty() &&
            sportsWithAdditionalMatchResults.contains(betslipMatchData.idSport)
        ) prepareAdditionalMatchResult(
            betslipMatchData.currentStatus,
            bet,
            betslipMatchData.idSport == 22,
            betslipMatchData.idSport == 5
        )

    }

    /**
     * Sports whose items also get per-period results in resultData.
     */
    private val sportsWithAdditionalMatchResults = setOf(
        5,
        19,
        20,
        22,
        23,
        31,
        34,
        37
    )

    /**
     * Appends each side's dismissals after its score, so "120:80" with 3 and 5 gives "120/3" and
     * "80/5".
     */
    private fun prepareCricketMainResult(
        score: String,
        bet: BetslipItem,
        htDismissal: Int,
        atDismissal: Int,
    ) {

        prepareMainResult(score, bet)
        bet.score1 = bet.score1 + "/" + htDismissal
        bet.score2 = bet.score2 + "/" + atDismissal
    }

    /**
     * Only the first two parts of the split are used, so "2:1" gives "2" and "1"; a score without
     * a colon shows "-" on both sides.
     */
    private fun prepareMainResult(score: String, bet: BetslipItem) {
        if (score.contains(":")) {
            score.split(":").also {
                bet.score1 = it[0]
                bet.score2 = it[1]
            }
        } else {
            bet.score1 = "-"
            bet.score2 = "-"
        }
    }

    private fun prepareAdditionalMatchResult(
        currentStatus: CurrentStatus,
        bet: BetslipItem,
        isDarts: Boolean,
        isTennis: Boolean,
    ) {
        val scoreDetails: MutableList<SetScoreDetail> = mutableListOf()
        // Darts keeps the last four set details, and every other sport keeps only the latest one.
        scoreDetails.addAll(currentStatus.setScoreDetails!!.takeLast(if (isDarts) 4 else 1))
        currentStatus.let { mCurrentStatus ->
            mCurrentStatus.pointsDetails?.also { pointsData ->
                pointsData.name?.let { name ->
                    pointsData.points?.let { points ->
                        scoreDetails.add(
                            SetScoreDetail(
                                name,
                                if (isTennis) points.replace("50", "A") else points
                            )
                        )
                    }
                }
            }
        }
        prepareDetailResults(scoreDetails, bet)

    }

    /**
     * Keys are 1-based positions in scoreDetails; a detail whose score has no colon is skipped but
     * still uses up its position, which leaves a gap in the keys.
     */
    private fun prepareDetailResults(scoreDetails: List<SetScoreDetail>, bet: BetslipItem) {
        val scoreUpdateData: HashMap<Int, ResultData> = hashMapOf()
        scoreDetails.forEachIndexed { i, slipsRv ->
            slipsRv.score.split(":").also {
                if (it.size > 1) {
                    scoreUpdateData[i + 1] =
                        ResultData(slipsRv.period, it[0], it[1])
                }
            }
        }
        // The first fill stores the new map as is; later fills go through the diff, so unchanged
        // entries keep their existing objects.
        if (!bet.resultData.isNullOrEmpty()) {
            calculateScoreDetailsDiffs(scoreUpdateData, bet)
        } else {
            bet.resultData = scoreUpdateData
        }
    }

    /**
     * Afterwards bet.resultData holds exactly the keys of scoreUpdateData: changed or new entries
     * are replaced, equal ones are left alone, and keys missing from the update are removed.
     */
    private fun calculateScoreDetailsDiffs(
        scoreUpdateData: HashMap<Int, ResultData>,
        bet: BetslipItem,
    ) {
        val acceptScoreUpdate: HashMap<Int, ResultData> = hashMapOf()
        scoreUpdateData.keys.forEach {
            if (bet.resultData?.containsKey(it) == true) {
                if (scoreUpdateData[it]?.score1 != bet.resultData!![it]?.score1 || scoreUpdateData[it]?.score2 != bet.resultData!![it]?.score2) acceptScoreUpdate[it] =
                    scoreUpdateData[it]!!
            } else {
                acceptScoreUpdate[it] = scoreUpdateData[it]!!
            }
        }

        // The stale keys are collected into a list first, so removing them does not change the key
        // set while it is being iterated.
        val needToRemove = bet.resultData?.keys?.filter { !scoreUpdateData.keys.contains(it) }
        needToRemove?.forEach { bet.resultData?.remove(it) }

        acceptScoreUpdate.forEach { (index, item) -> bet.resultData?.put(index, item) }
    }


    fun calculatePayInTax(
        payment: Double,
        isPayInTaxEnabled: Boolean,
    ): TaxCalculationData {
        var mPayInTax = 0.0
        var payInTax = 0.0
        var mPayment = payment
        if (isPayInTaxEnabled && mPayment > 0) {
            mPayInTax = (mPayment / 100) * payInTax
            mPayment -= mPayInTax
        }

        return TaxCalculationData(mPayInTax, payInTax, mPayment)
    }

    /**
     * When tax is enabled and winAmount is positive, the tax is that percentage of winAmount, e.g.
     * 200 at 10 percent gives 20 tax and 180 payout; otherwise tax is 0 and payout equals
     * winAmount, though the returned percentage is still looked up from TaxHelper.
     */
    fun calculatePayOutTax(
        winAmount: Double,
        isPayOutTaxEnabled: Boolean,
        isPrimaryCompany: Boolean,
    ): TaxCalculationData {
        var mPayOutTax = 0.0
        var payOutTax = 0.0
        var mPayOutPercentage: Double = payOutTax
        var mWinAmount: Double = winAmount

        if (isPayOutTaxEnabled && winAmount > 0) {
            mPayOutPercentage = TaxHelper.getPayOutTaxPercentage(winAmount, isPrimaryCompany)
            mPayOutTax = (winAmount / 100) * mPayOutPercentage
            mWinAmount = winAmount - mPayOutTax
        }

        return TaxCalculationData(
            mPayOutTax,
            TaxHelper.getPayOutTaxPercentage(winAmount, isPrimaryCompany),
            payoutAmount = mWinAmount
        )

    }


    /**
     * Appends one entry per item to ticketBetList; the bank flag is 1 for every COMBO bet, 1 for
     * SYSTEM bets only when the item is fixed, and 0 for other ticket types.
     */
    fun generateRegularTicketBetList(
        bList: List<BetslipItem>,
        ticketBetList: ArrayList<LiveTicketBets>,
        ticketType: TicketType,
    ) {
        for (item in bList) {
            ticketBetList.add(
                LiveTicketBets(
                    idMatchBetOutcome = item.idMbo,
                    ticketBetBank = when (ticketType) {
                        TicketType.COMBO -> 1
                        TicketType.SYSTEM -> if (item.isFix) 1 else 0
                        else -> 0
                    },
                    ticketBetWay = 0,
                    mboOddValue = item.mboOddValue
                )
            )
        }
    }

    /**
     * Adds a single CUSTOM_BET entry for the whole list: every item becomes a selection, while the
     * id, odd, outcome and bank flag come from the first item, and a null matchBetOutcomeId is
     * sent as an empty string.
     */
    fun generateCustomTicketBetList(
        customBetslipList: List<BetslipItem>,
        ticketBetList: ArrayList<LiveTicketBets>,
        ticketType: TicketType,
    ) {
        val customBetslipSelectionList = arrayListOf<Selection>()
        customBetslipList.forEach { item ->
            customBetslipSelectionList.add(
                Selection(
                    idMatchBetOutcome = item.idMbo,
                    mboOddValue = item.mboOddValue
                )
            )
        }
        // first() throws NoSuchElementException on an empty list, so callers must pass at least
        // one item.
        customBetslipList.first().let { firstItem ->
            ticketBetList.add(
                LiveTicketBets(
                    firstItem.matchBetOutcomeId ?: "",
                    ticketBetBank = when (ticketType) {
                        TicketType.COMBO -> 1
                        TicketType.SYSTEM -> if (firstItem.isFix) 1 else 0
                        else -> 0
                    },
                    ticketBetWay = 0,
                    mboOddValue = firstItem.customOdd,
                    type = "CUSTOM_BET",
                    selections = customBetslipSelectionList,
                    outcome = firstItem.customOutcomeId
                )
            )
        }
    }

    /**
     * True when mValue is strictly greater than rValue; the next three functions make the same
     * check with <=, > and >= of rValue against mValue.
     */
    fun ruleGT(rValue: Double, mValue: Double) = rValue < mValue

    fun ruleGTE(rValue: Double, mValue: Double) = rValue <= mValue

    fun ruleLTCheck(rValue: Double, mValue: Double) = rValue > mValue

    fun ruleLTECheck(rValue: Double, mValue: Double) = rValue >= mValue

}
