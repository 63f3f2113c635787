/*
 * Turns ticket responses (sport, lucky, virtual soccer, virtual drag races) into display models:
 * system combination rows, match bet rows, pay-in/pay-out summaries and header data. Each public
 * prepare method reads one response plus localized texts from the caller and returns a newly built
 * model, while private helpers choose the header's ticket type text, status text and payout
 * amount. Amounts go through numberFormatter, and a formatted "0.00" is the shared signal to hide
 * a field by setting it to null. The object keeps no state, so its methods can be called in any
 * order.
 */
package app.android.seven.ticket.util

import app.android.seven.base.response.PayInOutData
import app.android.seven.base.util.capitalizeIt
import app.android.seven.base.util.formatToMainBetName
import app.android.seven.base.util.formatUTCDateTimeToTicketLocalDate
import app.android.seven.base.util.isTicketPaidOut
import app.android.seven.base.util.numberFormatter
import app.android.seven.base.util.setStatus
import app.android.seven.ticket.response.HeaderData
import app.android.seven.ticket.response.SportBets
import app.android.seven.ticket.response.SystemCombinationItem
import app.android.seven.ticket.response.TicketCombinationGroups
import app.android.seven.ticket.response.TicketHistory
import app.android.seven.ticket.response.TicketMatchBetItemData
import app.android.seven.ticket.response.VirtualDragRacesTicket
import app.android.seven.ticket.response.VirtualSoccerTicket

import java.util.Locale

object TicketHelper {

    /**
     * Builds one row per combination group, in input order. A null displayType shows as "-".
     * Possible winning is the formatted minGain and maxGain joined by "/", and the icon comes from
     * the group's resolution status.
     */
    fun prepareSystemCombinationList(ticketUnits: ArrayList<TicketCombinationGroups>): List<SystemCombinationItem> {
        val comboList = mutableListOf<SystemCombinationItem>()

        ticketUnits.forEach { combination ->
            val type = combination.displayType ?: "-"
            val amount = combination.amount.numberFormatter()
            val possibleWinning =
                "${combination.minGain.numberFormatter()}/${combination.maxGain.numberFormatter()}"
            val ticketIcon = combination.resolutionStatus.setStatus()
            val count = combination.numberOfCombinations.toString()

            val item = SystemCombinationItem(
                type, count, amount, possibleWinning, ticketIcon
            )

            comboList.add(item)
        }
        return comboList
    }



    /**
     * Maps each sport bet to a row. When ticketType is passed, it overrides each bet's own
     * ticketType when deciding the banker flag. Note that the argument is an Int compared with 2,
     * while the bet field is a String compared with "2".
     */
    fun prepareTicketMatchBetList(
        ticketBetList: List<SportBets>,
        ticketType: Int? = null,
        betBuilderText: String
    ): List<TicketMatchBetItemData> {
        val matchBetList = mutableListOf<TicketMatchBetItemData>()

        ticketBetList.forEach { matchBet ->
            val name = setBetName(matchBet, betBuilderText)
            // The pick text is "-" both when the custom bet hides the pick and when there is no
            // outcome odd.
            val bet2 = if (matchBet.hidePickOnCustomBet) "-" else matchBet.betOutcome?.getBetOutcomeOdd() ?: "-"
            // A bet is marked banker only when its bank flag is "1" on a system ticket (type 2).
            // Banks on any other ticket type are not flagged.
            val isSingle = if (ticketType != null) {
                matchBet.ticketBetBank == "1" && ticketType == 2
            } else {
                matchBet.ticketBetBank == "1" && matchBet.ticketType == "2"
            }
            val status = matchBet.status.setStatus()

            // These stay null when hideThisDataOnCustomBet is set, so the row then carries only
            // id, bet name, pick, banker flag and status.
            var team1: String? = null
            var team2: String? = null
            var date: String? = null
            var odd: String? = null
            var goalsTeam1: String? = null
            var goalsTeam2: String? = null
            var half1Res: List<String>? = null

            if (!matchBet.hideThisDataOnCustomBet) {
                // For "A - B", team1 is "A" and team2 is "B". Without the " - " separator, first()
                // and last() both return the whole name. A null matchName leaves both teams null.
                val teams = matchBet.matchName?.split(" - ")
                date = matchBet.getDate().capitalizeIt()
                team1 = teams?.first()
                team2 = teams?.last()
                odd = matchBet.oddValue.numberFormatter()

                matchBet.getResult()?.let { result ->
                    val splitResults = result.split(":")
                    if (splitResults.size == 2) {
                        goalsTeam1 = splitResults.first()
                        goalsTeam2 = splitResults.last()
                    }
                    half1Res = matchBet.getPeriodResults()
                }
            }

            val item = TicketMatchBetItemData(
                matchId = matchBet.matchId.toString(),
                fullTeamName1 = team1,
                fullTeamName2 = team2,
                dateTime = date,
                betName = name,
                betType = bet2,
                odd = odd,
                isBanker = isSingle,
                fullTimeResultTeam1 = goalsTeam1,
                fullTimeResultTeam2 = goalsTeam2,
                periodResults = half1Res,
                status = status
            )
            matchBetList.add(item)
        }

        return matchBetList
    }

    /**
     * Starts from betBuilderText and keeps it only when setCustomBetName is true. Otherwise it
     * takes the short name, falling back to the display name.
     */
    private fun setBetName(bet: SportBets, betBuilderText: String): String {
        var betName: String? = betBuilderText
        if (!bet.setCustomBetName) {
            betName = bet.bet?.betShortName ?: bet.bet?.betDisplayName
            betName?.let {
                // The special value is folded into the name only when grouping is explicitly false
                // (a null flag skips it) and the value is not the "*" placeholder.
                if (bet.bet?.betGroupingEnabled == false && bet.specialValue != "*") {
                    betName = it.formatToMainBetName(bet.specialValue)
                }
            }
        }

        // Yields "-" when the bet has neither a short name nor a display name.
        return betName ?: "-"
    }

    /**
     * Builds the lucky games summary. The status is upper-cased, so matching ignores case, and a
     * null status falls to the possible-winning branch.
     */
    fun prepareLuckyPayInOutData(
        data: TicketHistory,
        possibleWinningText: String,
        cashOutText: String,
        winningsText: String
    ): PayInOutData {
        val payInAmount = data.payin.numberFormatter()
        var betAmount: String? = data.bet.numberFormatter()
        var possibleWinOrWinningText = possibleWinningText

        val possibleWinOrWinningAmount = when (data.status?.value?.uppercase()) {
            "WON", "CASHOUTED", "CASHOUT" -> {
                possibleWinOrWinningText = cashOutText
                data.winnings.numberFormatter()
            }

            "PAYEDOUT", "paid_out".uppercase(), "PAIDOUT" -> {
                possibleWinOrWinningText = winningsText
                data.payout.numberFormatter()
            }

            else -> data.maxPossiblePayout.numberFormatter()
        }

        // maxPossibleWin is also cleared further down when the payout tax is zero. A null
        // maxPossiblePayoutTax leaves payoutTax null, which does not equal "0.00", so
        // maxPossibleWin is then kept.
        var maxPossibleWin: String? = data.maxPossibleWin.numberFormatter()
        if (maxPossibleWin == "0.00") {
            maxPossibleWin = null
        }

        // Stake is only shown when a pay-in tax applies
        var payInTax: String? = data.payinTax.numberFormatter()
        if (payInTax == "0.00") {
            betAmount = null
            payInTax = null
        }

        var payoutTax = data.maxPossiblePayoutTax?.let { it.numberFormatter() }
        if (payoutTax == "0.00") {
            payoutTax = null
            maxPossibleWin = null
        }

        // The bonus name is shown only when a non-zero bonus amount survives. This keeps label and
        // value present or absent together.
        var superBonusAmount = data.superBonus?.let { it.amount.numberFormatter() }
        if (superBonusAmount == "0.00") {
            superBonusAmount = null
        }
        val superBonusText = if (superBonusAmount != null) data.superBonus?.name else null

        return PayInOutData(
            payInAmount = payInAmount,
            stakeAmount = betAmount,
            payInTaxAmount = payInTax,
            payOutTaxAmount = payoutTax,
            bonusText = superBonusText,
            bonusValue = superBonusAmount,
            maxWinText = possibleWinOrWinningText,
            maxWinAmount = possibleWinOrWinningAmount,
            possiblePayOutAmount = maxPossibleWin
        )
    }

    /**
     * Follows the same status, tax and zero-hiding rules as the lucky summary, except that won and
     * cash-out statuses show payout instead of winnings. It also adds total odd, the combination
     * count, the minimal payout and the ticket bonus.
     */
    fun prepareSportPayInOutData(
        ticketData: TicketHistory,
        possibleWinningText: String,
        cashOutText: String,
        winningsText: String,
        bonusText: String
    ): PayInOutData {
        val payInAmount = ticketData.payin.numberFormatter()
        var betAmount: String? = ticketData.bet.numberFormatter()
        var possibleWinOrWinningText = possibleWinningText

        val possibleWinOrWinningAmount = when (ticketData.status?.value?.uppercase()) {
            "WON", "CASHOUTED", "CASHOUT" -> {
                possibleWinOrWinningText = cashOutText
                ticketData.payout.numberFormatter()
            }

            "PAYEDOUT", "paid_out".uppercase(), "PAIDOUT" -> {
                possibleWinOrWinningText = winningsText
                ticketData.payout.numberFormatter()
            }

            else -> ticketData.maxPossiblePayout.numberFormatter()
        }

        var maxPossibleWin: String? = ticketData.maxPossibleWin.numberFormatter()
        if (maxPossibleWin == "0.00") {
            maxPossibleWin = null
        }

        // Stake is only shown when a pay-in tax applies
        var payInTax: String? = ticketData.payinTax.numberFormatter()
        if (payInTax == "0.00") {
            betAmount = null
            payInTax = null
        }

        // Clearing maxPossibleWin here means the possible payout row appears only when a non-zero
        // payout tax is present.
        var payoutTax = ticketData.maxPossiblePayoutTax?.let { it.numberFormatter() }
        if (payoutTax == "0.00") {
            payoutTax = null
            maxPossibleWin = null
        }

        // Total odd is filled only for combo tickets (type id 1).
        val odd = if (ticketData.ticketType?.id == 1) ticketData.totalOdd.numberFormatter() else null
        // Sums numberOfCombinations over all groups. A negative sum is clamped to 0, and a null
        // group list gives 0. For example, groups of 3 and 4 give 7.
        val singleTicketBonusNumberOfCombination =
            ticketData.ticketCombinationGroups?.sumOf { it.numberOfCombinations }
                ?.let { if (it > 0) it else 0 } ?: 0
        // The minimal payout is the first group's minGain, or null when there are no groups.
        val singleTicketBonusMinGain =
            ticketData.ticketCombinationGroups?.firstOrNull()?.let { it.minGain.numberFormatter() }
        val singleTicketBonusPercentage = ticketData.ticketBonus?.percentage

        var singleTicketBonusAmount = ticketData.ticketBonus?.let { it.amount.numberFormatter() }
        if (singleTicketBonusAmount == "0.00") {
            singleTicketBonusAmount = null
        }

        // With bonusText "Bonus" and a percentage of 10, this gives "Bonus (10%)". It is null
        // whenever the bonus amount was hidden as zero.
        val singleTicketBonusText = singleTicketBonusAmount.let {
            if (it != null) "$bonusText (${singleTicketBonusPercentage}%)" else null
        }

        // The combination count is shown only for system tickets (type id 2) with more than one
        // combination. Seven combinations give "7", while a single combination shows nothing.
        val numberOfTicket = if (singleTicketBonusNumberOfCombination > 1
            && ticketData.ticketType?.id == 2
        ) "$singleTicketBonusNumberOfCombination" else null


        return PayInOutData(
            payInAmount = payInAmount,
            stakeAmount = betAmount,
            payInTaxAmount = payInTax,
            payOutTaxAmount = payoutTax,
            bonusText = singleTicketBonusText,
            bonusValue = singleTicketBonusAmount,
            maxWinText = possibleWinOrWinningText,
            maxWinAmount = possibleWinOrWinningAmount,
            minimalPayoutAmount = singleTicketBonusMinGain,
            totalOdd = odd,
            totalCombinations = numberOfTicket,
            possiblePayOutAmount = maxPossibleWin,
            taxAuthorityId = ticketData.taxAuthorityId
        )
    }


    /**
     * Virtual soccer summary. Both won and paid-out statuses show payout under the winnings label,
     * so the possible-winning label remains only in the else branch.
     */
    fun prepareVirtualSoccerPayInOutData(
        data: VirtualSoccerTicket,
        possibleWinningText: String,
        winningsText: String
    ): PayInOutData {
        val payInAmount = data.payin.numberFormatter()
        var betAmount: String? = data.payinStake.numberFormatter()
        var possibleWinOrWinningText = possibleWinningText
        var possibleWinOrWinningAmount: String


        when (data.status.value?.uppercase()) {
            "WON", "PAYEDOUT" -> {
                possibleWinOrWinningAmount = data.payout.numberFormatter()
                possibleWinOrWinningText = winningsText
            }
            "PAIDOUT", "paid_out".uppercase() -> {
                possibleWinOrWinningText = winningsText
                possibleWinOrWinningAmount = data.payout.numberFormatter()
            }
            else -> {
                possibleWinOrWinningAmount = data.maxPossibleWinnings.numberFormatter()
            }
        }

        // A zero pay-in tax hides both the tax and the stake. A zero payout tax below also hides
        // the max possible winnings.
        var payInTax: String? = data.payinTaxAmount.numberFormatter()
        if (payInTax == "0.00") {
            payInTax = null
            betAmount = null
        }

        var maxPossibleWin: String? = data.maxPossibleWinnings.numberFormatter()
        if (maxPossibleWin == "0.00") {
            maxPossibleWin = null
        }

        var payoutTaxFinal: String? = data.payoutTax.numberFormatter()
        if (payoutTaxFinal == "0.00") {
            payoutTaxFinal = null
            maxPossibleWin = null
        }

        return PayInOutData(
            payInAmount = payInAmount,
            stakeAmount = betAmount,
            payInTaxAmount = payInTax,
            payOutTaxAmount = payoutTaxFinal,
            maxWinText = possibleWinOrWinningText,
            maxWinAmount = possibleWinOrWinningAmount,
            possiblePayOutAmount = maxPossibleWin
        )
    }

    /**
     * Drag race summary, read from the nested totals object. Pay-in and stake both come from the
     * payment total, and the stake is hidden when the stake payment tax is zero.
     */
    fun prepareVirtualDragRacesPayInOutData(
        data: VirtualDragRacesTicket,
        possibleWinningText: String,
        winningsText: String
    ): PayInOutData {

        val payInAmount = data.totals.payment.total.value.numberFormatter()
        var betAmount: String? = data.totals.payment.total.value.numberFormatter()
        var possibleWinOrWinningText = possibleWinningText
        var possibleWinOrWinningAmount: String


        // "PAIDOUT", "WON", "PAYEDOUT" and "PAID_OUT" all show the winnings total under the
        // winnings label. Any other status shows the max possible winnings.
        when (data.status.uppercase()) {
            "PAIDOUT" -> {
                possibleWinOrWinningText = winningsText
                possibleWinOrWinningAmount = data.totals.winnings.total.value.numberFormatter()
            }
            "WON", "PAYEDOUT" -> {
                possibleWinOrWinningAmount = data.totals.winnings.total.value.numberFormatter()
                possibleWinOrWinningText = winningsText
            }
            "paid_out".uppercase() -> {
                possibleWinOrWinningText = winningsText
                possibleWinOrWinningAmount = data.totals.winnings.total.value.numberFormatter()
            }
            else -> {
                possibleWinOrWinningAmount = data.totals.winnings.maxPossible.numberFormatter()
            }
        }

        var payInTax: String? = data.totals.stake.paymentTax.numberFormatter()
        if (payInTax == "0.00") {
            payInTax = null
            betAmount = null
        }

        var maxPossibleWin: String? = data.totals.winnings.maxPossible.numberFormatter()
        if (maxPossibleWin == "0.00") {
            maxPossibleWin = null
        }

        // A zero payout tax hides both the tax row and the max possible winnings row.
        var payoutTaxFinal: String? = data.totals.payout.payoutTax.numberFormatter()
        if (payoutTaxFinal == "0.00") {
            payoutTaxFinal = null
            maxPossibleWin = null
        }

        return PayInOutData(
            payInAmount = payInAmount,
            stakeAmount = betAmount,
            payInTaxAmount = payInTax,
            payOutTaxAmount = payoutTaxFinal,
            maxWinText = possibleWinOrWinningText,
            maxWinAmount = possibleWinOrWinningAmount,
            possiblePayOutAmount = maxPossibleWin
        )
    }

    /**
     * Header fields are passed by position in HeaderData's order. A null ticket id shows as "-",
     * and the status text falls back to an empty string.
     */
    fun prepareLuckyHeaderData(
        ticketData: TicketHistory,
        defaultGameName: String,
        openText: String,
        payoutText: String
    ): HeaderData {
        val ticketType = setLuckyTicketType(ticketData, defaultGameName)
        val ticketStatus = setTicketStatus(ticketData, openText, payoutText)
        val betIcon = ticketData.status?.value.setStatus()
        val payoutAmount = setPayoutAmount(ticketData)

        // Cashback is always null in this header.
        return HeaderData(ticketType, ticketStatus.orEmpty(), betIcon,
            cashback = null, payoutAmount, ticketData.id ?: "-", ticketData.getDate())
    }

    fun prepareVirtualSoccerHeaderData(
        ticketData: VirtualSoccerTicket,
        openText: String,
        payoutText: String
    ): HeaderData {
        val ticketType = setVirtualSoccerTicketType(ticketData)
        val ticketStatus = setVirtualSoccerTicketStatus(ticketData, openText, payoutText)
        val betIcon = ticketData.status.value.setStatus()
        val payoutAmount = setVirtualSoccerPayoutAmount(ticketData)

        // Creation time is converted from UTC to the ticket's local date format.
        return HeaderData(ticketType, ticketStatus.orEmpty(), betIcon,
            cashback = null, payoutAmount, ticketData.id, ticketData.createDateTime.formatUTCDateTimeToTicketLocalDate())
    }


    fun prepareVirtualDragRacesHeaderData(
        ticket: VirtualDragRacesTicket,
        openText: String,
        payoutText: String
    ): HeaderData {
        val ticketType = setVirtualDragRacesTicketType(ticket)
        val ticketStatus = setVirtualDragRacesTicketStatus(ticket, openText, payoutText)
        val ticketIcon = ticket.status.setStatus()
        val payoutAmount = setVirtualDragRacesPayoutAmount(ticket)

        // The header id comes from the ticket's first code, and is empty when there are no codes.
        return HeaderData(
            ticketType, ticketStatus.orEmpty(), ticketIcon, null,
            payoutAmount, ticket.codes.firstOrNull()?.id.orEmpty(), ticket.createdAt.formatUTCDateTimeToTicketLocalDate()
        )
    }


    private fun setVirtualSoccerTicketType(ticketData: VirtualSoccerTicket): String {
        val gameType = ticketData.product
        val ticketType = ticketData.ticketType

        // Joins the product and the capitalized ticket type with a space.
        return "$gameType ${ticketType.capitalizeIt()}"
    }

    private fun setVirtualSoccerTicketStatus(
        ticketData: VirtualSoccerTicket,
        openText: String,
        payoutText: String
    ): String? {
        val paidout = "WON"
        // Matching is case-sensitive. Exactly "WON" maps to the payout text, a null status to the
        // open text, and any other value is shown as received.
        return when (ticketData.status.value) {
            paidout -> payoutText
            null -> openText
            else -> ticketData.status.value
        }
    }

    private fun setVirtualSoccerPayoutAmount(ticketData: VirtualSoccerTicket): String? {
        // A null status counts as not paid out, so no payout amount is shown.
        val payedout = ticketData.status.value?.isTicketPaidOut() ?: false
        return if (payedout) ticketData.payout.numberFormatter() else null
    }

    // Returns the text shown as the ticket type
    private fun setVirtualDragRacesTicketType(ticket: VirtualDragRacesTicket): String {
        val gameType = ticket.productName
        return "$gameType"
    }

    private fun setVirtualDragRacesTicketStatus(
        ticket: VirtualDragRacesTicket,
        openText: String,
        payoutText: String
    ): String? {
        val paidout = "PAIDOUT"
        val accepted = "ACCEPTED"
        // Case-sensitive: "PAIDOUT" maps to the payout text, "ACCEPTED" to the open text, and any
        // other status string is shown unchanged.
        return when (ticket.status) {
            paidout -> payoutText
            accepted -> openText
            else -> ticket.status
        }
    }

    private fun setVirtualDragRacesPayoutAmount(ticket: VirtualDragRacesTicket): String? {
        val payedout = ticket.status.isTicketPaidOut()
        // Shows the winnings total only when isTicketPaidOut is true for the raw status.
        return if (payedout) ticket.totals.winnings.total.value.numberFormatter() else null
    }

    // Returns the text shown as the ticket type
    private fun setLuckyTicketType(ticketData: TicketHistory, defaultGameName: String): String {
        // Falls back to defaultGameName when the product name is null.
        return ticketData.productName ?: defaultGameName
    }

    private fun setTicketStatus(
        ticketData: TicketHistory,
        openText: String,
        payoutText: String
    ): String {
        // Paid-out tickets show payoutText. Otherwise the status name is shown with its first
        // letter title-cased in the default locale, for example "open" becomes "Open". A null
        // status or name falls back to openText.
        val payedout = ticketData.status?.value?.isTicketPaidOut() ?: false
        return when {
            payedout -> payoutText
            else -> ticketData.status?.name?.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            } ?: openText
        }
    }


    /**
     * Same layout as the lucky header, but the type text includes the combo or system description,
     * and cashed-out tickets get their own status label.
     */
    fun prepareSportHeaderData(
        ticketData: TicketHistory,
        comboText: String,
        cashOutText: String,
        openText: String,
        payoutText: String
    ): HeaderData {
        val ticketType = setSportTicketType(ticketData, comboText)
        val ticketStatus = setSportTicketStatus(ticketData, cashOutText, openText, payoutText)
        val betIcon = ticketData.status?.value.setStatus()
        val payoutAmount = setPayoutAmount(ticketData)

        return HeaderData(ticketType, ticketStatus, betIcon, null,
            payoutAmount, ticketData.id ?: "-", ticketData.getDate())
    }

    // Returns the product name followed by the ticket type text
    private fun setSportTicketType(ticketData: TicketHistory, comboText: String): String {
        val gameType = ticketData.productName
        val ticketType = ticketData.ticketType
        // Unknown or missing type ids fall back to the combo text. System tickets append
        // systemType to the title, for example title "System" with systemType "2/3" gives "System
        // 2/3".
        val nameToDisplay = when (ticketType?.id) {
            1 -> comboText // Combo
            2 -> "${ticketType.title} ${ticketData.systemType}" // System
            3 -> ticketType.title // Multiple Single
            else -> comboText
        }
        return "$gameType $nameToDisplay"
    }

    private fun setSportTicketStatus(
        ticketData: TicketHistory,
        cashOutText: String,
        openText: String,
        payoutText: String
    ): String {
        val payedout = ticketData.status?.value?.isTicketPaidOut() ?: false
        // Cash-out text wins only for tickets that are both paid out and cashouted. All other
        // tickets use the general status rules.
        val cashouted = payedout && ticketData.cashouted
        return when {
            cashouted -> cashOutText
            else -> setTicketStatus(ticketData, openText, payoutText)
        }
    }

    // Formatted payout, only for paid out tickets
    private fun setPayoutAmount(ticketData: TicketHistory): String? {
        // A null status or status value counts as not paid out.
        val payedout = ticketData.status?.value?.isTicketPaidOut() ?: false
        return if (payedout) ticketData.payout.numberFormatter() else null
    }
}
