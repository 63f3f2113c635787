/*
 * Converts a prematch ticket response into an SMTicket, mostly as rounded or formatted values. map
 * first derives positional banker and ways flags from the first ticket unit. It then builds one
 * SMBet per ticket bet and takes the first applied bonus, or a zeroed one, before assembling the
 * ticket and its units. Bets must exist before the ticket is built because the ticket's resolution
 * status is read from the first bet.
 */
package app.android.seven.ticket.mapper

import app.android.seven.base.util.Mapper
import app.android.seven.base.util.formatMillisToFormatUTC
import app.android.seven.base.util.numberFormatter
import app.android.seven.base.util.search.roundTo2DecimalPlaces
import app.android.seven.ticket.response.SMBet
import app.android.seven.ticket.response.SMPrematchTCResponse
import app.android.seven.ticket.response.SMResult
import app.android.seven.ticket.response.SMTicket
import app.android.seven.ticket.response.SMUnit
import app.android.seven.ticket.response.SMUnitBet
import app.android.seven.ticket.response.TicketAppliedBonuse
import app.android.seven.ticket.response.TicketBet
import app.android.seven.ticket.response.TicketUnitBet
import java.util.Locale
import javax.inject.Inject

/**
 * Holds no state and has an injectable no-argument constructor, so Dagger can create it directly.
 */
class SMTCtoSMTicket @Inject constructor() : Mapper<SMPrematchTCResponse, SMTicket> {
    /**
     * Flags come only from the first ticket unit and are matched to ticketBets by list position,
     * not by bet id. For example, unit bets [banker, not banker] give isBankers [1, 0], and a
     * third ticket bet gets 0 through getOrNull. With no units, every bet gets 0.
     */
    override fun map(from: SMPrematchTCResponse): SMTicket {
        //getting all values from ticketUnits individually
        val isBankers = from.ticketUnits.firstOrNull()?.ticketUnitBets?.map { if (it.banker) 1 else 0 } ?: listOf()
        // Uses the same positional 0/1 encoding as isBankers, applied to ways selections.
        val isWays = from.ticketUnits.firstOrNull()?.ticketUnitBets?.map { if (it.ways) 1 else 0 } ?: listOf()

        val ticketBets: ArrayList<SMBet> = getAllSMBets(from.ticketBets, isBankers, isWays)

        // Only the first applied bonus counts. A null or empty list yields a bonus built from
        // zeros and an empty list, so the bonus fields on the ticket still get rounded zero
        // values.
        val bonuse: TicketAppliedBonuse = from.ticketAppliedBonuses?.firstOrNull()
            ?: TicketAppliedBonuse(0.0, 0.0, 0, 0, emptyList(), 0)

        return getSmTicket(from, ticketBets, bonuse)
    }

    private fun getAllSMBets(
        ticketBets: List<TicketBet>,
        isBankers: List<Int>,
        isWays: List<Int>
    ): ArrayList<SMBet> {
        val smBets = arrayListOf<SMBet>()

        // Bets keep response order, so index stays aligned with the flag lists. Each score is the
        // first result whose type name is FT, HT or PT in any case; a missing type or a null
        // results list leaves that score null.
        ticketBets.forEachIndexed { index, it ->
            val eventResultFT = it.eventResults?.firstOrNull { it.resultType.constName.equals("FT", ignoreCase = true) }
            val eventResultHT = it.eventResults?.firstOrNull { it.resultType.constName.equals("HT", ignoreCase = true) }
            val eventResultPT = it.eventResults?.firstOrNull { it.resultType.constName.equals("PT", ignoreCase = true) }

            // Both status fields are filled from the bet's combined resolution status and iconCode
            // is left empty. Odds are rounded to two decimals, and the start time is written in
            // UTC with milliseconds and a literal Z.
            smBets.add(
                SMBet(
                    ticketBetId = it.id,
                    odd = it.odd.roundTo2DecimalPlaces(),
                    combineResolutionStatus = it.combineResolutionStatus.name,
                    resolutionStatus = it.combineResolutionStatus.name,
                    banker = isBankers.getOrNull(index) ?: 0,
                    ways = isWays.getOrNull(index) ?: 0,
                    eventId = it.event.id,
                    eventMarketId = it.eventMarketId,
                    eventMarketOutcomeId = it.eventMarketOutcomeId,
                    eventName = it.event.name,
                    startAt = it.event.startsAt.formatMillisToFormatUTC("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                    marketName = it.market.name,
                    marketId = it.market.id,
                    marketOutcomeName = it.marketOutcome.name,
                    marketOutcomeId = it.marketOutcome.id,
                    iconCode = "",
                    results = SMResult(
                        ft = eventResultFT?.value,
                        ht = eventResultHT?.value,
                        pt = eventResultPT?.value,
                        null
                    ),
                    specialValues = it.specialValues,
                    eventCompetitors = it.eventCompetitors,
                    eventMarketCompetitors = it.eventMarketCompetitors,
                    tournamentPrefix = it.tournament.prefix,
                    resolutionOdd = it.resolutionOdd.roundTo2DecimalPlaces()
                )
            )
        }
        return smBets
    }

    /**
     * Keeps unit bets in response order and encodes banker and ways as 1 or 0, the same encoding
     * used on SMBet.
     */
    private fun getSMUnitBets(unitBets: List<TicketUnitBet>): ArrayList<SMUnitBet> {
        return unitBets.map {
            SMUnitBet(
                banker = if (it.banker) 1 else 0,
                ticketBetId = it.betId,
                ways = if (it.ways) 1 else 0
            )
        }.toCollection(arrayListOf())
    }

    private fun getSmTicket(
        smResponse: SMPrematchTCResponse,
        bets: ArrayList<SMBet>,
        bonuses: TicketAppliedBonuse
    ): SMTicket {
        // A missing hash becomes an empty string, and type and status are uppercased with the
        // default locale. Payout stays null unless the ticket is marked paid out. resolutionStatus
        // is null when there are no bets, and cashouted is always false here.
        return SMTicket(
            ticketId = smResponse.id,
            normalTicketHash = smResponse.ticketHashes.firstOrNull()?.hash ?: "",
            type = smResponse.type.uppercase(Locale.getDefault()),
            createdAt = smResponse.createdAtMs.formatMillisToFormatUTC("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
            payment = smResponse.paymentAmount.roundTo2DecimalPlaces(),
            stake = smResponse.stakeAmount.roundTo2DecimalPlaces(),
            winnings = smResponse.displayPayoutAmount.roundTo2DecimalPlaces(),
            minWinnings = smResponse.winningAmountMin,
            maxWinnings = smResponse.winningAmountMax,
            minBonus = bonuses.amountMin.roundTo2DecimalPlaces(),
            maxBonus = bonuses.amountMax.roundTo2DecimalPlaces(),
            minBonusPercentage = bonuses.minPercentage.toString(),
            maxBonusPercentage = bonuses.maxPercentage.toString(),
            bonusWonAmount = smResponse.bonusWonAmount.roundTo2DecimalPlaces(),
            paidOutBonus = "",
            paymentTax = smResponse.paymentTaxAmount,
            payout = if (smResponse.paidOutStatus) smResponse.paidOutAmount.roundTo2DecimalPlaces() else null,
            payoutTax = smResponse.paidOutTaxAmount,
            payoutTaxMax = smResponse.payoutTaxAmountMax.numberFormatter(),
            payoutTaxMin = smResponse.payoutTaxAmountMin.numberFormatter(),
            payoutMin = smResponse.payoutAmountMin.numberFormatter(),
            payoutMax = smResponse.payoutAmountMax.numberFormatter(),
            status = smResponse.status.name.uppercase(Locale.getDefault()),
            resolutionStatus = bets.firstOrNull()?.resolutionStatus,
            paidOutStatus = if (smResponse.paidOutStatus) 1 else 0,
            oddMin = smResponse.oddMin.roundTo2DecimalPlaces(),
            oddMax = smResponse.oddMax.roundTo2DecimalPlaces(),
            product = smResponse.product,
            bets = bets,
            units = smResponse.ticketUnits.map {
                // A unit without a status defaults to OPEN. Its payment is computed from the
                // ticket payment split evenly across the ticket's total number of combinations.
                SMUnit(
                    id = it.id,
                    resolutionStatus = it.resolutionStatus ?: "OPEN",
                    numberOfCombinations = it.numberOfCombinations,
                    stakeAmount = it.stakeAmount.toString(),
                    paymentAmount = getPaymentValueForUnit(
                        ticketPaymentValuePerCombo = smResponse.paymentAmount / smResponse.numberOfCombinations,
                        unitPaymentAmount = it.paymentAmount,
                        unitNumOfComb = it.numberOfCombinations
                    ),
                    oddMin = it.oddMin.toString(),
                    oddMax = it.oddMax.toString(),
                    winningAmountMin = it.winningAmountMin.roundTo2DecimalPlaces(),
                    winningAmountMax = it.winningAmountMax.roundTo2DecimalPlaces(),
                    selectedSystems = it.selectedSystems,
                    independentBets = it.independentBets,
                    unitBets = getSMUnitBets(it.ticketUnitBets)
                )
            }.toCollection(arrayListOf()),
            cashouted = false,
            cashout = smResponse.cashout,
            paidOutOdd = smResponse.paidOutOdd,
            ticketBonusEligibles = smResponse.ticketBonusEligibles,
            cashBack = smResponse.cashBack
        )
    }

    /**
     * Uses the unit's own payment when it is positive. A null or zero amount falls back to the
     * per-combination payment times the unit's combinations. For example, 12.0 over 6 combinations
     * is 2.0 each, so a unit with 3 combinations gets 6.0 before rounding.
     */
    private fun getPaymentValueForUnit(
        ticketPaymentValuePerCombo: Double,
        unitPaymentAmount: Double?,
        unitNumOfComb: Int
    ): String {
        return if (unitPaymentAmount != null && unitPaymentAmount > 0.0) unitPaymentAmount.roundTo2DecimalPlaces()
        else (ticketPaymentValuePerCombo * unitNumOfComb).roundTo2DecimalPlaces()
    }

}
