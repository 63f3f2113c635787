/*
 * Stand-in of the app's back end (test sources only): the betting part's hosts and paths, from
 * data/betting/. The ticket store (betting/tickets, which the live pay-in also fills) with the
 * tickets of data/betting/seeds.json added at the start, dated by their `daysAgo`; the ticket
 * scanner and the web code check; a ticket's details; the player's ticket history by game and
 * dates; the live cash-out list, its socket (the offered amounts) and the cash-out, which settles
 * the ticket and pays its amount into the balance.
 *
 * A ticket is kept in the form that the ticket check returns for its product (`product`): the
 * ticket history form (`id`, `payin`, `maxPossibleWin`, `totalOdd`, `status.value`,
 * `ticketDateTimeUTC`, `bets`, ...), or for SportsbookSM the web ticket form (`paymentAmount`,
 * `createdAtMs`, `status.name`, `ticketHashes`, ...); `playerUuid` names its player, `ticketHash`
 * the hash the cash-out uses, `webCode` the web code that finds it.
 */
package app.android.seven.backend

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import org.json.JSONArray
import org.json.JSONObject

object BettingRoutes : Routes {
    private const val LIVE_BETTING = "LiveBetting"
    private const val CASH_OUT_HOST = "live-cashout.sports.example"
    private const val DAY = 24 * 60 * 60 * 1000L
    private val HISTORY_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private val WEB_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")

    override fun register(on: Router, back: BackEnd) {
        seed(back)

        // The ticket check: any ticket by its code, in the form of its product.
        on.on("GET", "scanner.ticketcdn.example", "/v1/ticket-scanner/tickets/{id}") { call ->
            val ticket = ticket(back, call.param("id")) ?: return@on Reply.refuse(404, "Ticket ${call.param("id")} was not found")
            Reply.json(ticket)
        }
        // A web code names the web ticket made from it; an unknown code is a bad request.
        on.on("GET", "gateway.ticketcdn.example", "/shop/check-web-code/{code}") { call ->
            val ticket = tickets(back).firstOrNull { it.optString("webCode") == call.param("code") } ?: return@on Reply.status(400)
            Reply.json(ticket)
        }
        // A ticket's details (live and pre-match), by its id or hash.
        on.on("GET", PlayerRoutes.API, "/web/tickets/{file}") { call ->
            val ticket = ticket(back, call.param("file").removeSuffix(".json")) ?: return@on Reply.refuse(404, "Ticket not found")
            Reply.json(ticket)
        }

        // The history of the live and pre-match tickets of one product (its cpv), by dates.
        on.on("GET", PlayerRoutes.API, "/web/ticketsHistory/{cpv}") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val product = productByCpv(back, call.param("cpv")) ?: return@on Reply.json(JSONObject().put("data", JSONArray()))
            val excluded = call.query("notstatus").orEmpty().split(',')
            val tickets = history(back, player, product, call.query("timeFrom"), call.query("timeTo"))
                .filterNot { it.optJSONObject("status")?.optString("value") in excluded }
            Reply.json(JSONObject().put("data", page(tickets, call.query("offset"), call.query("count"))))
        }
        // The history of a virtual game's tickets, by dates.
        on.on("GET", "instant-play.example", "/api_open/last-player-tickets.json") { call ->
            val player = back.data.list("players").objects().firstOrNull { it.getString("uuid") == call.header("X-Nsft-Ngs-Player") }
                ?: return@on Reply.refuse(401, "Unauthorized")
            val tickets = history(back, player, call.query("product").orEmpty(), call.query("timeFrom"), call.query("timeTo"))
            Reply.json(page(tickets, call.query("offset"), call.query("count")))
        }

        // The player's open live tickets with the amount that cashes each out now.
        on.on("GET", "inplay-payout.example", "/v1/tickets") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val open = openLiveTickets(back, player).sortedByDescending { it.optLong("ticketDateTimeUTC") }
            Reply.json(JSONObject().put("data", JSONArray(open.map { ticket ->
                offer(ticket).put("payin", ticket.getDouble("payin")).put("creationDatetime", ticket.optLong("ticketDateTimeUTC"))
                    .put("payoutAmountMax", ticket.optDouble("maxPossibleWin"))
            })))
        }
        // The stakes and possible wins of the live tickets named by their hashes.
        on.on("GET", "inplay-slips.example", "/liveTicket.php/tickets") { call ->
            val hashes = call.query("ticketHashes").orEmpty().split(',')
            Reply.json(JSONObject().put("data", JSONArray(tickets(back).filter { hash(it) in hashes }.map { ticket ->
                JSONObject().put("ticketHash", hash(ticket)).put("payin", ticket.getDouble("payin").toString())
                    .put("maxPossibleWin", ticket.getDouble("maxPossibleWin").toString())
            })))
        }
        // Cashing out: the amount must be the one offered, unless the player accepts any change;
        // the ticket is then paid out and the amount goes into the balance.
        on.on("POST", "inplay-payout.example", "/v1/cashout/{hash}/{amount}") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val ticket = openLiveTickets(back, player).firstOrNull { hash(it) == call.param("hash") }
                ?: return@on Reply.json(JSONObject().put("successful", false).put("errorCode", "ticket_not_found"))
            val offer = offer(ticket)
            val amount = offer.getDouble("cashoutAmountAfterTax")
            if (call.param("amount").toDouble() != amount && call.query("acceptAnyAmountChange") != "true") {
                return@on Reply.json(offer.put("successful", false).put("errorCode", "cashout_amount_changed"))
            }
            synchronized(ticket) {
                ticket.put("status", JSONObject().put("id", "5").put("value", "PAIDOUT").put("name", "Paid out"))
                    .put("payout", amount).put("winnings", amount).put("cashouted", true)
            }
            PlayerRoutes.changeBalance(back, player, amount)
            Reply.json(JSONObject().put("successful", true))
        }
        // The cash-out socket: each ticket the app subscribes to gets its offered amount.
        back.sockets.on(CASH_OUT_HOST, "subscribeTickets") { connection, args ->
            val hashes = args.getJSONArray(0).objects().map { it.getString("ticketHash") }
            tickets(back).filter { hash(it) in hashes && isOpen(it) }.forEach { connection.emit("cashoutCalculation", offer(it)) }
            null
        }
    }

    /** The ticket store: betting/tickets, shared with the live pay-in. */
    private fun tickets(back: BackEnd): List<JSONObject> = back.data.list("betting/tickets").let { synchronized(it) { it.objects() } }

    /** The ticket with this id or hash (a web ticket also by the hashes it lists). */
    private fun ticket(back: BackEnd, code: String): JSONObject? = tickets(back).firstOrNull { ticket ->
        ticket.optString("id") == code || ticket.optString("ticketHash") == code ||
            ticket.optJSONArray("ticketHashes")?.objects()?.any { it.optString("hash") == code } == true
    }

    private fun hash(ticket: JSONObject): String = ticket.optString("ticketHash").ifEmpty { ticket.optString("id") }

    private fun isOpen(ticket: JSONObject): Boolean = ticket.optJSONObject("status")?.optString("value").equals("OPEN", ignoreCase = true)

    private fun openLiveTickets(back: BackEnd, player: JSONObject): List<JSONObject> = tickets(back).filter {
        it.optString("product") == LIVE_BETTING && it.optString("playerUuid") == player.getString("uuid") && isOpen(it)
    }

    /** What cashes the ticket out now: half of what it can win, the company paying the tax. */
    private fun offer(ticket: JSONObject): JSONObject {
        val amount = Math.round(ticket.getDouble("maxPossibleWin") * 50) / 100.0
        return JSONObject().put("ticketHash", hash(ticket)).put("available", true).put("cashoutEnabled", true)
            .put("cashoutAmountBeforeTax", amount).put("cashoutAmountAfterTax", amount).put("taxPayer", "Company")
    }

    private fun productByCpv(back: BackEnd, cpv: String): String? =
        back.data.bootstrap().getJSONArray("products").objects().firstOrNull { it.getString("cpvUuid") == cpv }?.getString("name")

    /** The player's tickets of [product] made between the two local times the app sends, newest first. */
    private fun history(back: BackEnd, player: JSONObject, product: String, from: String?, to: String?): List<JSONObject> {
        val start = from?.let { millis(LocalDateTime.parse(it, HISTORY_TIME)) } ?: Long.MIN_VALUE
        val end = to?.let { millis(LocalDateTime.parse(it, HISTORY_TIME)) } ?: Long.MAX_VALUE
        return tickets(back).filter {
            it.optString("product") == product && it.optString("playerUuid") == player.getString("uuid") &&
                it.optLong("ticketDateTimeUTC") in start..end
        }.sortedByDescending { it.optLong("ticketDateTimeUTC") }
    }

    private fun page(tickets: List<JSONObject>, offset: String?, count: String?): JSONArray =
        JSONArray(tickets.drop(offset?.toIntOrNull() ?: 0).take(count?.toIntOrNull() ?: tickets.size))

    private fun millis(time: LocalDateTime): Long = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /** Adds the seed tickets to the store, dated `daysAgo` days before now. */
    private fun seed(back: BackEnd) {
        val store = back.data.list("betting/tickets")
        val now = System.currentTimeMillis()
        for (seed in (back.data.file("betting/seeds") as JSONArray).objects()) {
            val made = now - seed.getInt("daysAgo") * DAY
            val ticket = JSONObject(seed.toString()).apply { remove("daysAgo") }
            if (ticket.optString("product") == "SportsbookSM") {
                ticket.put("createdAtMs", made)
                    .put("createdAt", ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(made), ZoneId.systemDefault()).format(WEB_TIME))
            } else {
                ticket.put("ticketDateTimeUTC", made)
            }
            synchronized(store) { store.put(ticket) }
        }
    }
}
