/*
 * Stand-in of the app's back end (test sources only): the live part's hosts and paths, from
 * data/live/. The live feed's client configuration (its stake rules made from limits.json) and
 * bonus; the live distribution socket, which sends the offer of offer.json (events, markets, odds)
 * and each change of an odd; the custom-bet socket, which offers the bet builder's markets and
 * calculates the odd of the picks; the stream server (streams.json); and the live ticket pay-in:
 * a ticket within the limits and the player's balance goes into the ticket store
 * (data/betting/tickets.json) in the shape that ticket check and history read, lowers the balance
 * and is confirmed over the distribution socket of its player.
 */
package app.android.seven.backend

import java.util.Base64
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.Deflater
import org.json.JSONArray
import org.json.JSONObject

object LiveRoutes : Routes {
    const val FEED = "live-feed.example"
    const val DISTRIBUTION = "live-socket.example"
    const val CUSTOM_BETS = "sports-api.example"
    const val STREAMS = "stream-api.example"
    private const val PRODUCT = "LiveBetting"

    override fun register(on: Router, back: BackEnd) {
        // The player that logged in on each distribution socket: their ticket confirmations go there.
        val players = ConcurrentHashMap<Sockets.Connection, String>()

        on.on("GET", FEED, "/clientConfiguration.php/configuration") { call ->
            if (call.query("cpvUuid") != cpvUuid(back)) return@on Reply.refuse(404, "Unknown product")
            val config = back.data.obj("live/config")
            Reply.json(JSONObject().put("config", JSONObject().put("bonusConfigUrl", JSONObject.NULL).put("rules", rules(back))
                .put("taxes", config.getJSONObject("taxes")).put("ticket", config.getJSONObject("ticket"))))
        }
        on.on("GET", FEED, "/bonus.php/sevenPlayerSportBonus") { call ->
            if (call.query("cpvUuid") != cpvUuid(back)) return@on Reply.refuse(404, "Unknown product")
            Reply.json(JSONObject().put("bonuses", back.data.obj("live/config").getJSONArray("bonuses")))
        }
        on.on("GET", STREAMS, "/streaming.php/stream") { call ->
            val url = back.data.obj("live/streams").optJSONObject(call.query("matchId").orEmpty())
                ?: return@on Reply.json(JSONObject().put("success", false).put("type", "direct").put("message", "This match has no stream."))
            Reply.json(JSONObject().put("success", true).put("type", "direct").put("url", url))
        }
        on.on("POST", PlayerRoutes.API, "/web/tickets/add.json") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val store = back.data.list("betting/tickets")
            val ticket = synchronized(store) {
                runCatching { ticket(back, call.json, player) }.getOrElse { return@on Reply.refuse(400, it.message.orEmpty()) }.also { store.put(it) }
            }
            PlayerRoutes.changeBalance(back, player, -ticket.getDouble("payin"))
            // The ticket service confirms a moment after it took the ticket, over the player's socket.
            Thread {
                Thread.sleep(CONFIRMATION_DELAY)
                players.filter { (connection, uuid) -> uuid == player.getString("uuid") && connection in back.sockets.connections }
                    .keys.forEach { it.emit("message", message("ticketUpdate", status(ticket))) }
            }.apply { isDaemon = true }.start()
            Reply.json(JSONObject().put("requestUuid", call.query("requestUuid")).put("id", ticket.getString("id")))
        }
        on.on("GET", PlayerRoutes.API, "/web/tickets/request/{requestUuid}/product/$PRODUCT/check.json") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val ticket = back.data.list("betting/tickets").let { synchronized(it) { it.objects() } }
                .firstOrNull { it.optString("requestUuid") == call.param("requestUuid") && it.optString("playerUuid") == player.getString("uuid") }
                ?: return@on Reply.refuse(404, "Unknown request")
            Reply.json(status(ticket))
        }

        back.sockets.on(DISTRIBUTION, "subscribe") { connection, args ->
            val betCount = args.optJSONObject(0)?.optJSONObject("subscribeOptions")?.optInt("betCount", 5) ?: 5
            connection.emit("message", message("state", state(back, betCount)))
            null
        }
        back.sockets.on(DISTRIBUTION, "message") { connection, args ->
            val message = args.getJSONObject(0)
            val data = message.optJSONObject("data") ?: JSONObject()
            when (message.getString("type")) {
                "login" -> players[connection] = data.getString("uuid")
                "logout" -> players.remove(connection)
                // A match's page gets all its markets, not only those of the offer.
                "subscribeMatches" -> if (data.optBoolean("requireState")) {
                    connection.emit("message", message("matchState", matchState(back, data.getJSONArray("matches"))))
                }
            }
            null
        }
        back.sockets.on(CUSTOM_BETS, "subscribe_selections") { connection, _ ->
            connection.emit("current_selections", deflate64(JSONObject().put("eventSelections",
                JSONArray(matches(back).filter { it.getJSONArray("customBetMarkets").length() > 0 }.map { selection(it, emptyList()) })).toString()))
            null
        }
        back.sockets.on(CUSTOM_BETS, "subscribe_calculation") { connection, args ->
            val request = args.getJSONObject(0)
            val outcomes = request.getJSONArray("outcomes").let { list -> (0 until list.length()).map { list.getString(it) } }
            connection.emit("event_calculation", deflate64(calculation(back, request.getString("id"), request.getInt("eventId"), outcomes).toString()))
            null
        }
    }

    /**
     * Moves the odd of the outcome [idMbo] to [odd], as the traders do, and sends the change to
     * every distribution socket.
     */
    fun changeOdd(back: BackEnd, idMbo: String, odd: Double) {
        val (match, matchBet, outcome) = pick(back, idMbo) ?: error("no outcome $idMbo")
        synchronized(outcome) { outcome.put("mboOddValue", odd) }
        val change = JSONObject().put("idMatch", match.getInt("idMatch")).put("active", match.getBoolean("active"))
            .put("activeBets", match.getInt("activeBets")).put("bets", JSONArray().put(matchBet))
        back.sockets.emit(DISTRIBUTION, "message", message("betchange", change))
    }

    private const val CONFIRMATION_DELAY = 700L

    private fun cpvUuid(back: BackEnd): String =
        back.data.bootstrap().getJSONArray("products").objects().first { it.getString("name") == PRODUCT }.getString("cpvUuid")

    private fun matches(back: BackEnd): List<JSONObject> = back.data.obj("live/offer").getJSONArray("matches").objects()

    /** The match, its market and the outcome of [idMbo], or null. */
    private fun pick(back: BackEnd, idMbo: String): Triple<JSONObject, JSONObject, JSONObject>? {
        for (match in matches(back)) for (matchBet in match.getJSONArray("matchBets").objects()) {
            matchBet.getJSONArray("mbOutcomes").objects().firstOrNull { it.getString("idMbo") == idMbo }?.let { return Triple(match, matchBet, it) }
        }
        return null
    }

    /** A distribution message: its data deflated and base64-encoded, as the app asks (contentEncoding=deflate64). */
    private fun message(type: String, data: JSONObject) = JSONObject().put("type", type).put("data", deflate64(data.toString()))

    /** [json] deflated and base64-encoded, as the live distribution sends its data. */
    fun deflate64(json: String): String {
        val deflater = Deflater().apply { setInput(json.toByteArray(Charsets.UTF_8)); finish() }
        val out = java.io.ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        while (!deflater.finished()) out.write(buffer, 0, deflater.deflate(buffer))
        deflater.end()
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }

    /** The offer: every event with the first [betCount] of its markets. */
    private fun state(back: BackEnd, betCount: Int): JSONObject {
        val offer = back.data.obj("live/offer")
        val state = JSONObject(offer.toString())
        state.getJSONArray("matches").objects().forEach { match ->
            val top = match.getJSONArray("matchBets").objects().sortedBy { it.getInt("mbPosition") }.take(betCount)
            match.put("matchBets", JSONArray(top))
        }
        val key = Integer.toHexString(offer.getJSONArray("bets").toString().hashCode())
        return state.put("betsCacheKey", key).put("betGroupsCacheKey", key).put("useCachedBets", false).put("useCachedBetGroups", false)
    }

    /** The asked events with all their markets, and the markets' definitions by sport. */
    private fun matchState(back: BackEnd, ids: JSONArray): JSONObject {
        val wanted = (0 until ids.length()).map { ids.getInt(it) }
        val matches = JSONObject()
        matches(back).filter { it.getInt("idMatch") in wanted }.forEach { matches.put(it.getInt("idMatch").toString(), it) }
        val bets = JSONObject()
        back.data.obj("live/offer").getJSONArray("bets").objects().forEach { bet ->
            val sport = bets.optJSONObject(bet.getString("idSport")) ?: JSONObject().also { bets.put(bet.getString("idSport"), it) }
            sport.put(bet.getString("idBet"), bet)
        }
        return JSONObject().put("matches", matches).put("bets", bets)
    }

    /**
     * The stake rules of every ticket type (1 combo, 2 system, 3 single), made from limits.json;
     * rule "8" is the smallest stake, which the betslip starts from, rule "12" the most bets,
     * which the offer checks on each pick.
     */
    private fun rules(back: BackEnd): JSONArray {
        val limits = back.data.obj("live/limits")
        val rules = JSONArray()
        for (ticketType in listOf("1", "2", "3")) {
            fun rule(name: String, dataType: String, ruleType: String, value: Any, message: String) = rules.put(JSONObject()
                .put("idRule", "$name-$ticketType").put("name", name).put("ticketType", ticketType).put("message", message)
                .put("conditions", JSONArray().put(JSONObject().put("dataType", dataType).put("ruleType", ruleType).put("value", value.toString()))))
            rule("8", "amount", "GTE", limits.getDouble("minPayin"), "The smallest stake is ${amount(limits.getDouble("minPayin"))}.")
            rule("9", "amount", "LTE", limits.getDouble("maxPayin"), "The largest stake is ${amount(limits.getDouble("maxPayin"))}.")
            rule("10", "payout", "LTE", limits.getDouble("maxPayout"), "The largest payout is ${amount(limits.getDouble("maxPayout"))}.")
            rule("12", "betCount", "LTE", limits.getInt("maxBetCount"), "A ticket holds at most ${limits.getInt("maxBetCount")} bets.")
        }
        return rules
    }

    private fun amount(value: Double) = String.format(Locale.ROOT, "%.2f", value)

    /**
     * The ticket that the app's pay-in [body] asks for, checked against the offer, the limits and
     * the player's balance (a refusal throws with the message that the app shows).
     */
    private fun ticket(back: BackEnd, body: JSONObject, player: JSONObject): JSONObject {
        val sent = body.getJSONObject("ticket")
        val payin = sent.getDouble("payin")
        val limits = back.data.obj("live/limits")
        val bets = sent.getJSONArray("bets").objects().map { bet ->
            val selections = bet.optJSONArray("selections")?.objects()
                ?.map { it.getString("idMatchBetOutcome") } ?: listOf(bet.getString("idMatchBetOutcome"))
            val picks = selections.map { pick(back, it) ?: throw IllegalArgumentException("This bet is no longer offered.") }
            val odd = if (bet.optString("type") == "CUSTOM_BET") customOdd(back, picks) else picks.single().third.getDouble("mboOddValue")
            require(picks.all { (match, matchBet, outcome) -> match.getBoolean("bettingStatus") && matchBet.getBoolean("mbActive") && outcome.getBoolean("mboActive") }) {
                "Betting on this match is stopped."
            }
            require(Math.abs(odd - bet.getDouble("mboOddValue")) < 0.005) { "The odd has changed to ${amount(odd)}." }
            Bet(picks, odd, bet.optInt("ticketBetBank") == 1, bet)
        }
        require(bets.isNotEmpty()) { "The ticket has no bets." }
        val groups = sent.optJSONArray("ticketCombinationGroups")?.objects()?.map { it.getInt("parlays") }.orEmpty()
        val combinations = combinations(bets, groups)
        require(combinations.isNotEmpty()) { "The ticket plays no combination." }
        val stake = payin / combinations.size
        val maxWin = combinations.sumOf { combination -> combination.fold(stake) { win, bet -> win * bet.odd } }
        val totalOdd = bets.fold(1.0) { odd, bet -> odd * bet.odd }
        require(payin >= limits.getDouble("minPayin")) { "The smallest stake is ${amount(limits.getDouble("minPayin"))}." }
        require(payin <= limits.getDouble("maxPayin")) { "The largest stake is ${amount(limits.getDouble("maxPayin"))}." }
        require(bets.size <= limits.getInt("maxBetCount")) { "A ticket holds at most ${limits.getInt("maxBetCount")} bets." }
        require(maxWin <= limits.getDouble("maxPayout")) { "The largest payout is ${amount(limits.getDouble("maxPayout"))}." }
        require(payin <= player.getDouble("balance")) { "Insufficient funds." }

        val prefix = back.data.obj("live/config").getJSONObject("ticket").getString("codePrefix")
        val id = prefix + (1000001 + back.data.list("betting/tickets").objects().count { it.has("requestUuid") })
        val type = sent.getInt("ticketType")
        return JSONObject().put("id", id).put("ticketHash", id).put("requestUuid", body.getJSONObject("metadata").getString("requestUuid"))
            .put("playerUuid", player.getString("uuid")).put("product", PRODUCT).put("productName", PRODUCT).put("cpvUuid", cpvUuid(back))
            .put("systemType", type.toString()).put("createdAt", java.time.Instant.now().toString())
            .put("ticketDateTimeUTC", System.currentTimeMillis()).put("payin", payin).put("bet", payin).put("payinTax", 0.0)
            .put("payout", 0.0).put("winnings", 0.0).put("totalOdd", round(totalOdd)).put("maxPossibleWin", round(maxWin))
            .put("maxPossiblePayout", round(maxWin)).put("status", JSONObject().put("id", "1").put("value", "OPEN").put("name", "Open"))
            .put("ticketType", JSONObject().put("id", type).put("title", when (type) { 2 -> "System"; 3 -> "Single"; else -> "Combo" }))
            .put("ticketCombinationGroups", sent.optJSONArray("ticketCombinationGroups") ?: JSONArray())
            .put("bets", JSONArray(bets.map { ticketBet(back, it) }))
    }

    private class Bet(val picks: List<Triple<JSONObject, JSONObject, JSONObject>>, val odd: Double, val bank: Boolean, val sent: JSONObject)

    /**
     * The combinations a ticket plays: each group of [parlays] takes every choice of that many of
     * the bets that aren't banks, with all banks; no groups (a combo) is the one combination of all.
     */
    private fun combinations(bets: List<Bet>, parlays: List<Int>): List<List<Bet>> {
        val (banks, others) = bets.partition { it.bank }
        if (parlays.isEmpty()) return listOf(bets)
        fun choose(from: List<Bet>, count: Int): List<List<Bet>> = when {
            count == 0 -> listOf(emptyList())
            from.size < count -> emptyList()
            else -> choose(from.drop(1), count - 1).map { listOf(from[0]) + it } + choose(from.drop(1), count)
        }
        return parlays.flatMap { choose(others, it) }.map { banks + it }
    }

    /** A bet of the stored ticket, as the ticket's details show it. */
    private fun ticketBet(back: BackEnd, bet: Bet): JSONObject {
        fun one(pick: Triple<JSONObject, JSONObject, JSONObject>, odd: Double): JSONObject {
            val (match, matchBet, outcome) = pick
            val definition = back.data.obj("live/offer").getJSONArray("bets").objects().first { it.getString("idBet") == matchBet.getString("idBet") }
            val outcomeName = definition.getJSONArray("betOutcomes").objects()
                .firstOrNull { it.getString("idBetOutcome") == outcome.getString("idBo") }?.getString("betOutcomeShortName") ?: outcome.getString("mboType")
            return JSONObject().put("status", 0).put("matchId", match.getInt("idMatch")).put("idSport", match.getInt("idSport"))
                .put("matchName", "${match.getString("team1Name")} - ${match.getString("team2Name")}")
                .put("matchDateTimeUTC", match.getLong("matchDateTime"))
                .put("results", JSONArray().put(JSONObject().put("idResult", 1).put("matchResultValue", match.getJSONObject("currentStatus").getString("score"))))
                .put("bet", JSONObject().put("betDisplayName", definition.getString("betName")).put("betShortName", definition.getString("betShortName"))
                    .put("betGroupingEnabled", definition.optBoolean("betGroupingEnabled")).put("value", definition.getString("idBet")))
                .put("betOutcome", JSONObject().put("providerBetOutcomeId", outcome.getString("idBo"))
                    .put("matchBetOutcomeShortcut", outcome.getString("mboType")).put("betOutcomeShortName", outcomeName))
                .put("specialValue", matchBet.getString("mbSpecialValue").takeUnless { it == "*" }.orEmpty())
                .put("oddValue", odd).put("idMatchBetOutcome", outcome.getString("idMbo"))
                .put("ticketBetBank", if (bet.bank) "1" else "0").put("ticketBetWay", bet.sent.optInt("ticketBetWay").toString())
        }
        if (bet.sent.optString("type") != "CUSTOM_BET") return one(bet.picks.single(), bet.odd).put("type", "REGULAR")
        return one(bet.picks.first(), bet.odd).put("type", "CUSTOM_BET")
            .put("selections", JSONArray(bet.picks.map { one(it, it.third.getDouble("mboOddValue")).put("type", "REGULAR") }))
    }

    private fun round(value: Double) = Math.round(value * 100) / 100.0

    /** The ticket's state as the app's ticket status check and ticket update read it. */
    private fun status(ticket: JSONObject) = JSONObject().put("id", ticket.getString("id"))
        .put("status", JSONObject().put("value", ticket.getJSONObject("status").getString("value")))
        .put("message", "").put("payin", ticket.getDouble("payin").toString())

    /**
     * The bet builder's markets of [match] that can still join the [picked] outcomes: a market
     * with a pick offers only that pick, the others all their outcomes.
     */
    private fun selection(match: JSONObject, picked: List<String>): JSONObject {
        val customMarkets = match.getJSONArray("customBetMarkets").let { list -> (0 until list.length()).map { list.getString(it) } }
        val markets = match.getJSONArray("matchBets").objects().filter { it.getString("idMb") in customMarkets }.map { market ->
            val outcomes = market.getJSONArray("mbOutcomes").objects().map { it.getString("idMbo") }
            val mine = outcomes.filter { it in picked }
            JSONObject().put("id", market.getString("idMb"))
                .put("outcomes", JSONArray((mine.ifEmpty { outcomes }).map { JSONObject().put("id", it) }))
        }
        return JSONObject().put("id", match.getInt("idMatch")).put("fqn", "live.${match.getInt("idSport")}.${match.getInt("idMatch")}")
            .put("markets", JSONArray(markets))
    }

    /** The odd of a bet builder's picks: their product, less the margin for picks of one match. */
    private fun customOdd(back: BackEnd, picks: List<Triple<JSONObject, JSONObject, JSONObject>>): Double =
        round(picks.fold(1.0) { odd, pick -> odd * pick.third.getDouble("mboOddValue") } * back.data.obj("live/config").getDouble("customBetMargin"))

    /** The custom-bet socket's answer to the picks [outcomes] of event [eventId]. */
    private fun calculation(back: BackEnd, id: String, eventId: Int, outcomes: List<String>): JSONObject {
        val match = matches(back).first { it.getInt("idMatch") == eventId }
        val picks = outcomes.mapNotNull { pick(back, it) }
        val answer = JSONObject().put("id", id).put("eventId", eventId).put("selections", selection(match, outcomes).getJSONArray("markets"))
        val error = when {
            picks.size < outcomes.size -> "A pick is no longer offered."
            picks.map { it.second.getString("idMb") }.toSet().size < picks.size -> "Two outcomes of one market can't be combined."
            else -> null
        }
        if (error != null) return answer.put("available", false).put("errorCode", "invalid").put("errorMessage", error)
        val key = outcomes.sorted().joinToString("+")
        return answer.put("available", true).put("odd", customOdd(back, picks)).put("betId", "custom").put("betOutcomeId", "custom-$key")
            .put("matchBetId", "cb-$eventId").put("matchBetOutcomeId", "cb-$eventId-$key")
    }
}
