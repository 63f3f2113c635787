/*
 * Turns a ticket-check JSON response into a TicketHistoryHolder for display, choosing the parsing
 * path from the response's product field. Sportsbook tickets go through the injected
 * SMTCtoSMTicket mapper, while Roulette and other supported games are read directly by Gson.
 * Sportsbook and supported-game results are also passed to the onSaveTicket callback as
 * TCHistoryItem rows, but Roulette results are not.
 */
package app.android.seven.ticketcheck.util

import app.android.seven.base.util.MainAppConstants
import app.android.seven.base.util.formatUTCDateTimeToMillis
import app.android.seven.data.entity.TCHistoryItem
import app.android.seven.history.response.TicketHistoryHolder
import app.android.seven.ticket.mapper.SMTCtoSMTicket
import app.android.seven.ticket.response.RouletteTicket
import app.android.seven.ticket.response.SMPrematchTCResponse
import app.android.seven.ticket.response.TicketHistory
import com.google.gson.Gson
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider
import org.json.JSONObject

class TicketCheckHelper @Inject constructor(private val mapper: Provider<SMTCtoSMTicket>) {

    /**
     * All work runs lazily inside fromCallable on whichever scheduler the subscriber chooses. JSON
     * errors, failed non-null assertions and UnsupportedProductException therefore arrive as
     * onError instead of being thrown to the caller. onSaveTicket defaults to a no-op.
     */
    fun handleData(data: String, onSaveTicket: (TCHistoryItem) -> Unit = {}): Single<TicketHistoryHolder> {
        return Single.fromCallable {
            val jsonObject = JSONObject(data)


            // A response with {"product":"Roulette"} takes the Roulette branch. A value that
            // matches no branch and is not in supportedGames reaches the else branch and fails the
            // Single.
            when (jsonObject.optString("product")) {
                "SportsbookSM" -> {
                    val sportsbookSMTicket = mapper.get().map(Gson().fromJson(data, SMPrematchTCResponse::class.java))



                    val res = TicketHistoryHolder().apply {
                        id = sportsbookSMTicket.ticketId ?: ""
                        status = sportsbookSMTicket.status
                        product = sportsbookSMTicket.product ?: ""
                        type = sportsbookSMTicket.type
                        date = sportsbookSMTicket.getDate()
                        payIn = sportsbookSMTicket.payment!!.toDouble()
                        payout = sportsbookSMTicket.payout?.toDouble()
                        bonus = "0"
                        bonusPercentage = "0"
                        ticket = sportsbookSMTicket
                    }
                    // The history row holds the normal ticket hash (or empty), the product, the
                    // pay-in, the max winnings, the payout (defaulting to 0.0) and the current
                    // time. A null payment, product or maxWinnings fails the Single through !!
                    // before onSaveTicket is called.
                    onSaveTicket(TCHistoryItem("${sportsbookSMTicket.normalTicketHash ?: ""}", sportsbookSMTicket.product!!, res.payIn!!, sportsbookSMTicket.maxWinnings!!.toDouble(), res.payout?.toDouble() ?: 0.0, System.currentTimeMillis(),""))
                    return@fromCallable res

                }

                "Roulette" -> {
                    val resp = Gson().fromJson(data, RouletteTicket::class.java)
                    return@fromCallable TicketHistoryHolder().apply {
                        id = resp.barcode
                        status = resp.rouletteStatus.name
                        product = "Roulette"
                        date = resp.createdAt.formatUTCDateTimeToMillis()
                        payIn = resp.totalPayment
                        payout = resp.totalPayout
                        ticket = resp
                    }
                }
                in MainAppConstants.supportedGames -> {
                    //map the ticket and pass it to onSaveTicket
                    val resp = Gson().fromJson(data, TicketHistory::class.java)
                    val res = TicketHistoryHolder().apply {
                        id = resp?.id.toString()
                        status = resp?.status?.value.toString()
                        product = resp?.product ?: ""
                        type = resp?.ticketType?.title
                        date = resp?.ticketDateTimeUTC ?: date
                        payIn = resp?.payin

                        maxPossiblePayout = resp?.maxPossiblePayout
                        payout = resp?.payout
                        ticket = resp
                        bonus = resp?.ticketBonus?.amount?.toString()
                        bonusPercentage = resp?.ticketBonus?.percentage
                        productTicket = resp?.productTicket
                    }
                    // This is the same save step as the sportsbook branch, using the raw payout
                    // and maxPossibleWin. The callback runs before the holder is emitted, so the
                    // row is handed over before subscribers receive the result.
                    onSaveTicket(TCHistoryItem(resp?.id ?: "", resp?.product!!, res.payIn!!, resp.maxPossibleWin, resp.payout, System.currentTimeMillis(),""))
                    return@fromCallable res
                }
                else -> {
                    throw UnsupportedProductException()
                }
            }

        }
    }
}
