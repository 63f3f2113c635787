/*
 * Stand-in of the app's back end (test sources only): the betting part's hosts and paths, from
 * data/betting/. The ticket store (betting/tickets, which the live pay-in also fills) with the
 * tickets of data/betting/seeds.json added at the start, dated by their `daysAgo`; the ticket
 * scanner and the web code check; a ticket's details; the player's ticket history by game and
 * dates, from each game's history service; the live cash-out list, its socket (the offered
 * amounts) and the cash-out, which settles the ticket and pays its amount into the balance.
 *
 * A ticket is kept in the form that the ticket check returns for its product (`product`): the
 * ticket history form (`id`, `payin`, `maxPossibleWin`, `totalOdd`, `status.value`,
 * `ticketDateTimeUTC`, `bets`, ...), the roulette form (`barcode`, `createdAt`, ...), or for
 * SportsbookSM the web ticket form (`paymentAmount`, `createdAtMs`, `status.name`, `ticketHashes`,
 * ...), which the bet slip archive lists in its own form; virtual soccer and drag races tickets
 * are kept in their history's form, and the ticket check gives them in the ticket history form.
 * `playerUuid` names its player, `ticketHash` the hash the cash-out uses, `webCode` the web code
 * that finds it.
 */
package app.android.seven.backend

import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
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
    private val UTC_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
    /** The key of the time that a ticket of these products is made at, in its form (UTC text). */
    private val MADE_AT = mapOf("Roulette" to "createdAt", "VirtualSoccer" to "createDateTime", "VirtualDragRaces" to "createdAt")
    /** The products whose tickets are kept in their history's form. */
    private val HISTORY_FORM = setOf("VirtualSoccer", "VirtualDragRaces")
    private const val ROULETTE_PAGE = 20
    /** The drag races' outright markets by id. */
    private val DRAG_MARKETS = mapOf(1 to "Quarter finalist", 2 to "Semi finalist", 3 to "Finalist", 4 to "Winner")
    /** The archive's names of the web ticket's values that it lists as they are. */
    private val ARCHIVE_NAMES = mapOf(
        "product" to "product", "payment" to "paymentAmount", "stake" to "stakeAmount", "winnings" to "displayPayoutAmount",
        "minWinnings" to "winningAmountMin", "maxWinnings" to "winningAmountMax", "bonusWonAmount" to "bonusWonAmount",
        "paymentTax" to "paymentTaxAmount", "payoutTax" to "paidOutTaxAmount", "payoutTaxMax" to "payoutTaxAmountMax",
        "payoutTaxMin" to "payoutTaxAmountMin", "payoutMin" to "payoutAmountMin", "payoutMax" to "payoutAmountMax",
        "oddMin" to "oddMin", "oddMax" to "oddMax", "paidOutOdd" to "paidOutOdd", "cashout" to "cashout", "cashBack" to "cashBack",
        "ticketBonusEligibles" to "ticketBonusEligibles"
    )

    override fun register(on: Router, back: BackEnd) {
        seed(back)

        // The ticket check: any ticket by its code, in the form of its product.
        on.on("GET", "scanner.ticketcdn.example", "/v1/ticket-scanner/tickets/{id}") { call ->
            val ticket = ticket(back, call.param("id")) ?: return@on Reply.refuse(404, "Ticket ${call.param("id")} was not found")
            Reply.json(if (ticket.optString("product") in HISTORY_FORM) checked(ticket) else ticket)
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
        // The other games' history services: each lists one page of the player's tickets of its
        // game made between the dates it sends, in the form that its source reads.
        history(on, back, "instant-play.example", "/api_open/last-player-tickets.json", null, "timeFrom", "timeTo") { tickets, call ->
            page(tickets, call.query("offset"), call.query("count"))
        }
        history(
            on, back, "bet-slip-archive.example", "/api/punter/{player}/tickets", "SportsbookSM", "filter[startDate]", "filter[endDate]"
        ) { tickets, call ->
            val archived = page(tickets, call.query("page[offset]"), call.query("page[limit]")).objects().map(::archived)
            JSONObject().put("data", JSONArray(archived))
        }
        history(on, back, "wheel-history.example", "/tickets/8/players/{player}", "Roulette", "dateFrom", "dateTo") { tickets, call ->
            JSONObject().put("tickets", numbered(tickets, call.query("page"), ROULETTE_PAGE))
        }
        history(
            on, back, "numbers-draw.example", "/getTicketHistory/NumbersBetting", "NumbersBetting", "startDate", "endDate"
        ) { tickets, call ->
            JSONObject().put("data", JSONObject().put("tickets", numbered(tickets, call.query("page"), call.query("count")?.toInt())))
        }
        history(on, back, "football-sim.example", "/ticket/getTicketHistory", "VirtualSoccer", "startDate", "endDate") { tickets, call ->
            JSONObject().put("tickets", numbered(tickets, call.query("page"), call.query("count")?.toInt())).put("totalCount", tickets.size)
        }
        history(on, back, "racing-history.example", "/tickets/players/{player}", "VirtualDragRaces", "dateFrom", "dateTo") { tickets, call ->
            val size = call.query("size")?.toInt() ?: tickets.size.coerceAtLeast(1)
            JSONObject().put("data", numbered(tickets, call.query("page"), size))
                .put("pagination", JSONObject().put("pages", (tickets.size + size - 1) / size))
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
        // The player's sports tickets that offer a cash-out now (their `cashout`), by their hashes.
        on.on("GET", "prematch-payout.example", "/client/api/v1/tickets/punter") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val offered = tickets(back).filter {
                it.optString("playerUuid") == player.getString("uuid") &&
                    it.optJSONObject("cashout")?.optBoolean("cashoutEnabled") == true
            }
            Reply.json(JSONObject().put("data", JSONArray(offered.map { web ->
                JSONObject().put("ticketHash", hash(web)).put("payin", web.getDouble("paymentAmount")).put("creationDatetime", made(web))
                    .put("cashoutEnabled", true).put("cashoutAmountBeforeTax", web.getJSONObject("cashout").opt("payout"))
                    .put("cashoutAmountAfterTax", web.getJSONObject("cashout").opt("payout"))
                    .put("payoutAmountMax", web.opt("payoutAmountMax"))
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

    private fun hash(ticket: JSONObject): String = ticket.optString("ticketHash").ifEmpty {
        ticket.optJSONArray("ticketHashes")?.optJSONObject(0)?.optString("hash") ?: ticket.optString("id")
    }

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

    /** A virtual soccer (`payin`, `winnings`, ...) or drag races (`totals`) ticket in the ticket history form, with its bets. */
    private fun checked(ticket: JSONObject): JSONObject {
        val totals = ticket.optJSONObject("totals")
        val payin = totals?.getJSONObject("payment")?.getJSONObject("total")?.getDouble("value") ?: ticket.getDouble("payin")
        val won = totals?.getJSONObject("winnings")?.getJSONObject("total")?.getDouble("value") ?: ticket.getDouble("winnings")
        val max = totals?.getJSONObject("winnings")?.getDouble("maxPossible") ?: ticket.getDouble("maxPossibleWinnings")
        val status = ticket.optJSONObject("status")?.getString("value") ?: ticket.getString("status")
        return JSONObject().put("id", ticket.getString("id")).put("product", ticket.getString("product"))
            .put("productName", ticket.getString("product")).put("ticketDateTimeUTC", made(ticket))
            .put("payin", payin).put("payout", won).put("winnings", won).put("totalOdd", max / payin)
            .put("maxPossibleWin", max).put("maxPossiblePayout", max).put("bets", raceBets(ticket))
            .put("status", JSONObject().put("value", status).put("name", status.lowercase().replaceFirstChar { it.uppercase() }))
    }

    /**
     * The ticket's bets in the race games' bet form that the check reads (`RaceGamesBets`): a soccer bet on its event
     * (round) with its outcome as its one combination; a drag races bet with its selection, the racer as its value (type 0).
     */
    private fun raceBets(ticket: JSONObject): JSONArray {
        val bets = ticket.getJSONArray("bets").objects()
        val selections = ticket.optJSONArray("selections")?.objects() ?: return JSONArray(bets.map { bet ->
            JSONObject().put("status", bet.getJSONObject("status")).put("category", bet.getString("outcomeName"))
                .put("eventId", bet.getInt("eventId")).put("bet", JSONObject().put("title", bet.getString("eventName"))).put("type", 10)
                .put("odd", bet.getDouble("outcomeOdd")).put("winnings", bet.optDouble("winnings", 0.0))
                .put("combinations", JSONArray().put(JSONObject().put("value", bet.getString("outcomeType"))
                    .put("odd", bet.getDouble("outcomeOdd")).put("status", bet.getJSONObject("status"))))
        })
        return JSONArray(bets.zip(selections).map { (bet, selection) ->
            val round = selection.getString("eventDisplayId")
            val market = selection.getInt("marketId")
            JSONObject().put("status", JSONObject().put("value", bet.getString("status")))
                .put("category", if ('-' in round) "Race win" else "Outrights").put("eventId", round.substringBefore('-').toInt())
                .put("bet", JSONObject().put("id", market).put("title", DRAG_MARKETS[market].orEmpty()))
                .put("type", 0).put("value", selection.getString("outcomeId")).put("odd", selection.getDouble("odds"))
                .put("winnings", bet.getJSONObject("winnings").getJSONObject("total").getDouble("value"))
        })
    }

    private fun productByCpv(back: BackEnd, cpv: String): String? =
        back.data.bootstrap().getJSONArray("products").objects().firstOrNull { it.getString("cpvUuid") == cpv }?.getString("name")

    /**
     * A game's history service at [host] and [path]: the tickets of [product] (null: the one the
     * `product` query names) of the player that the call names (by its path's `{player}`, its
     * `playerUuid` query or its player header) made between its [from] and [to] times, in [form].
     */
    private fun history(
        on: Router, back: BackEnd, host: String, path: String, product: String?, from: String, to: String,
        form: (List<JSONObject>, Call) -> Any
    ) = on.on("GET", host, path) { call ->
        val uuid = call.params["player"] ?: call.query("playerUuid") ?: call.header("X-Nsft-Ngs-Player")
        val player = back.data.list("players").objects().firstOrNull { it.getString("uuid") == uuid }
            ?: return@on Reply.refuse(401, "Unauthorized")
        Reply.json(form(history(back, player, product ?: call.query("product").orEmpty(), call.query(from), call.query(to)), call))
    }

    /** The player's tickets of [product] made between the two times the app sends, newest first. */
    private fun history(back: BackEnd, player: JSONObject, product: String, from: String?, to: String?): List<JSONObject> {
        val start = from?.let(::millis) ?: Long.MIN_VALUE
        val end = to?.let(::millis) ?: Long.MAX_VALUE
        return tickets(back).filter {
            it.optString("product") == product && it.optString("playerUuid") == player.getString("uuid") && made(it) in start..end
        }.sortedByDescending(::made)
    }

    private fun page(tickets: List<JSONObject>, offset: String?, count: String?): JSONArray =
        JSONArray(tickets.drop(offset?.toIntOrNull() ?: 0).take(count?.toIntOrNull() ?: tickets.size))

    /** Page [number] (from 1) of [size] tickets. */
    private fun numbered(tickets: List<JSONObject>, number: String?, size: Int?): JSONArray =
        page(tickets, size?.let { ((number?.toInt() ?: 1) - 1) * it }?.toString(), size?.toString())

    /** A time the app sends: local (`yyyy-MM-dd HH:mm:ss`) or with its offset (ISO). */
    private fun millis(time: String): Long = if ('T' in time) OffsetDateTime.parse(time).toInstant().toEpochMilli()
        else LocalDateTime.parse(time, HISTORY_TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /** When the ticket was made, as its form tells it. */
    private fun made(ticket: JSONObject): Long = when {
        ticket.has("ticketDateTimeUTC") -> ticket.getLong("ticketDateTimeUTC")
        ticket.has("createdAtMs") -> ticket.getLong("createdAtMs")
        else -> Instant.parse(ticket.getString(MADE_AT.getValue(ticket.getString("product")))).toEpochMilli()
    }

    /** A web ticket in the form that the bet slip archive lists it (a played ticket's). */
    private fun archived(web: JSONObject): JSONObject {
        val units = web.getJSONArray("ticketUnits").objects()
        val unitBets = units.flatMap { it.getJSONArray("ticketUnitBets").objects() }
        fun flag(bet: JSONObject?, name: String) = if (bet?.optBoolean(name) == true) 1 else 0
        val bonus = web.optJSONArray("ticketAppliedBonuses")?.optJSONObject(0)
        val ticket = JSONObject().put("ticketId", web.getString("id")).put("type", web.getString("type").uppercase())
            .put("normalTicketHash", hash(web))
            .put("createdAt", UTC_TIME.format(Instant.ofEpochMilli(web.getLong("createdAtMs"))))
            .put("status", web.getJSONObject("status").getString("name").uppercase()).put("paidOutStatus", flag(web, "paidOutStatus"))
            .put("payout", if (web.getBoolean("paidOutStatus")) web.get("paidOutAmount") else null)
            .put("minBonus", bonus?.opt("amountMin") ?: 0).put("maxBonus", bonus?.opt("amountMax") ?: 0)
        ARCHIVE_NAMES.forEach { (name, webName) -> ticket.put(name, web.opt(webName)) }
        ticket.put("bets", JSONArray(web.getJSONArray("ticketBets").objects().map { bet ->
            val event = bet.getJSONObject("event")
            val unitBet = unitBets.firstOrNull { it.getLong("betId") == bet.getLong("id") }
            val results = bet.optJSONArray("eventResults")?.objects().orEmpty()
                .associate { it.getJSONObject("resultType").getString("constName").lowercase() to it.getString("value") }
            JSONObject().put("ticketBetId", bet.getLong("id")).put("odd", bet.get("odd")).put("resolutionOdd", bet.opt("resolutionOdd"))
                .put("combineResolutionStatus", bet.getJSONObject("combineResolutionStatus").getString("name"))
                .put("resolutionStatus", bet.getJSONObject("combineResolutionStatus").getString("name"))
                .put("banker", flag(unitBet, "banker")).put("ways", flag(unitBet, "ways"))
                .put("eventId", event.getString("id")).put("eventName", event.getString("name"))
                .put("startAt", UTC_TIME.format(Instant.ofEpochMilli(event.getLong("startsAt"))))
                .put("eventMarketId", bet.opt("eventMarketId")).put("eventMarketOutcomeId", bet.opt("eventMarketOutcomeId"))
                .put("marketId", bet.getJSONObject("market").getLong("id")).put("marketName", bet.getJSONObject("market").getString("name"))
                .put("marketOutcomeId", bet.getJSONObject("marketOutcome").getLong("id"))
                .put("marketOutcomeName", bet.getJSONObject("marketOutcome").getString("name")).put("iconCode", "")
                .put("results", JSONObject(results)).put("specialValues", bet.getJSONArray("specialValues"))
                .put("eventCompetitors", bet.getJSONArray("eventCompetitors"))
                .put("eventMarketCompetitors", bet.getJSONArray("eventMarketCompetitors"))
                .put("tournamentPrefix", bet.getJSONObject("tournament").opt("prefix"))
        }))
        return ticket.put("units", JSONArray(units.map { unit ->
            JSONObject(unit.toString()).put("unitBets", JSONArray(unit.getJSONArray("ticketUnitBets").objects().map {
                JSONObject().put("ticketBetId", it.getLong("betId")).put("banker", flag(it, "banker")).put("ways", flag(it, "ways"))
            })).apply { remove("ticketUnitBets") }
        }))
    }

    /** Adds the seed tickets to the store, dated `daysAgo` days before now. */
    private fun seed(back: BackEnd) {
        val store = back.data.list("betting/tickets")
        val now = System.currentTimeMillis()
        for (seed in (back.data.file("betting/seeds") as JSONArray).objects()) {
            val made = now - seed.getInt("daysAgo") * DAY
            val ticket = JSONObject(seed.toString()).apply { remove("daysAgo") }
            val product = ticket.optString("product")
            when (product) {
                "SportsbookSM" -> ticket.put("createdAtMs", made)
                    .put("createdAt", ZonedDateTime.ofInstant(Instant.ofEpochMilli(made), ZoneId.systemDefault()).format(WEB_TIME))
                in MADE_AT -> ticket.put(MADE_AT.getValue(product), UTC_TIME.format(Instant.ofEpochMilli(made)))
                else -> ticket.put("ticketDateTimeUTC", made)
            }
            synchronized(store) { store.put(ticket) }
        }
    }
}
