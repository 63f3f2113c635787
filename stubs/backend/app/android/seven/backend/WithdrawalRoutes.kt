/*
 * Stand-in of the app's back end (test sources only): the withdrawal providers' hosts and paths
 * (the bank's ledger and plugins are BankRoutes' and data/bank/'s). Each provider's service takes
 * the withdrawal, checks it against the provider's limits and the balance, and reserves its amount
 * in the player's ledger; one above the plugin's approval limit (withdrawApproveLimit) waits for
 * the back office's approval. Mobile money (M-Pesa, MonCash) pays to a wallet of data/bank/wallets.json
 * at once; Payspot, Depozitron and the retail shops keep the cash at a location
 * (payspot.json, depozitron.json, retail.json) with a payout code until it is cancelled; a player
 * transfer pays another player of players.json by nickname. What each provider reports of its
 * withdrawals is kept in payouts.json. Also: the security question service (the question and
 * answer that the player chose on the profile, see UserRoutes) and the identity check's session.
 */
package app.android.seven.backend

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

object WithdrawalRoutes : Routes {
    private const val API = PlayerRoutes.API
    private const val MPESA = DepositRoutes.MPESA
    private const val MONCASH = DepositRoutes.MONCASH
    private const val PAYSPOT = "int-payspot.de-3.platform.example"
    private const val DEPOZITRON = "int-depozitron.de-2.platform.example"
    private const val TRANSFERS = "int-player-transfer.de-2.platform.example"
    private const val QUESTIONS = "int-security-question-service.de-2.platform.example"
    /** The identity check's own pages (outside the back end: the app only opens them). */
    const val IDENTITY = "identity.example"

    override fun register(on: Router, back: BackEnd) {
        // Mobile money: the payout goes to the wallet of the number given.
        on.on("POST", MPESA, "/api/v1/withdrawal/create") { call ->
            val player = payer(call) ?: return@on Reply.refuse(401, "Unauthorized")
            val amount = BankRoutes.number(call.json.opt("amount")) ?: return@on Reply.refuse(400, "Amount is required")
            BankRoutes.refuseWithdrawal(back, player, "vodafone m-pesa", amount)?.let { return@on it }
            val payout = mobileMoney(back, player, "vodafone m-pesa", amount, call.json.optString("phoneNumber"), "SUCCESS")
            Reply.json(JSONObject().put("transactionId", payout.getString("id")).put("status", payout.getString("status")))
        }
        on.on("GET", MPESA, "/api/v1/withdrawal/status/{id}") { call ->
            val payout = status(back, call.param("id")) ?: return@on Reply.refuse(404, "Transaction not found")
            Reply.json(JSONObject().put("transactionId", payout.getString("id")).put("status", payout.getString("status"))
                .put("description", payout.opt("description")))
        }
        on.on("POST", MONCASH, "/api/v1/withdrawal") { call ->
            val player = payer(call) ?: return@on Reply.refuse(401, "Unauthorized")
            val amount = BankRoutes.number(call.json.opt("amount")) ?: return@on Reply.refuse(400, "Amount is required")
            BankRoutes.refuseWithdrawal(back, player, "moncash-mobile-payment", amount)?.let { return@on it }
            val payout = mobileMoney(back, player, "moncash-mobile-payment", amount, call.json.optString("mobileNumber"), "COMPLETED")
            Reply.json(JSONObject().put("orderId", payout.getString("id")).put("status", payout.getString("status")))
        }
        on.on("GET", MONCASH, "/api/v1/withdrawal/order/{id}") { call ->
            val payout = status(back, call.param("id")) ?: return@on Reply.refuse(404, "Order not found")
            Reply.json(JSONObject().put("orderId", payout.getString("id")).put("status", payout.getString("status")))
        }

        // Payspot: the cash is reserved at a location (or, up to the threshold, at any) with a code (TAN).
        on.on("GET", PAYSPOT, "/api/v1/withdrawal/locations") {
            val payspot = back.data.obj("bank/payspot")
            Reply.json(JSONObject().put("thresholdLimit", payspot.getString("thresholdLimit")).put("data", payspot.getJSONArray("locations")))
        }
        on.on("POST", PAYSPOT, "/api/v1/withdrawal/create") { call ->
            val player = payer(call) ?: return@on Reply.refuse(401, "Unauthorized")
            val amount = BankRoutes.number(call.json.opt("amount")) ?: return@on Reply.refuse(400, "Amount is required")
            val payspot = back.data.obj("bank/payspot")
            val locationId = call.json.optString("locationId")
            if (locationId.isEmpty() && amount > payspot.getString("thresholdLimit").toDouble()) {
                return@on Reply.refuse(400, "A location must be chosen for an amount above ${payspot.getString("thresholdLimit")}")
            }
            if (locationId.isNotEmpty() && payspot.getJSONArray("locations").objects().none { it.getString("id") == locationId }) {
                return@on Reply.refuse(400, "Unknown location")
            }
            BankRoutes.refuseWithdrawal(back, player, "payspot", amount)?.let { return@on it }
            val payout = reserve(back, player, "payspot", amount, "RESERVED",
                JSONObject().put("retailLocation", locationId).put("tan", code()))
            Reply.json(JSONObject().put("transactionId", payout.getString("id")).put("status", "CREATED"))
        }
        on.on("GET", PAYSPOT, "/api/v1/withdrawal/status/{id}") { call ->
            val payout = status(back, call.param("id")) ?: return@on Reply.refuse(404, "Transaction not found")
            Reply.json(JSONObject().put("transactionId", payout.getString("id")).put("status", payout.getString("status")))
        }
        on.on("GET", PAYSPOT, "/api/v1/withdrawal/transactions") { call ->
            val player = payer(call) ?: return@on Reply.refuse(401, "Unauthorized")
            Reply.json(JSONObject().put("data", JSONArray(reserved(back, player, "payspot").map { payout ->
                JSONObject().put("transactionId", payout.getString("id")).put("status", payout.getString("status"))
                    .put("amount", "%.2f".format(Locale.ROOT, payout.getDouble("amount"))).put("currency", player.getString("currency"))
                    .put("tan", payout.getString("tan").takeIf { payout.getString("status") == "RESERVED" })
                    .put("retailLocation", payout.getString("retailLocation"))
                    .put("dateOfApproval", payout.getString("createdAt")).put("dateOfExpiration", payout.getString("expireAt"))
            })))
        }
        on.on("POST", PAYSPOT, "/api/v1/withdrawal/cancel") { call ->
            val player = payer(call) ?: return@on Reply.refuse(401, "Unauthorized")
            cancel(back, player, call.json.optString("transactionId")) ?: return@on Reply.refuse(404, "Transaction not found")
            Reply.json(JSONObject())
        }

        // Depozitron: whole amounts, at a location whose cash covers them, with a payout code.
        on.on("GET", DEPOZITRON, "/locations") { call ->
            val amount = call.query("amount")?.toIntOrNull() ?: return@on Reply.refuse(400, "amount is required")
            Reply.json(JSONObject().put("data", JSONArray(locations(back).filter { it.getInt("maxAmount") >= amount }
                .map { location -> JSONObject().apply { for (key in listOf("id", "city", "name", "address")) put(key, location.getString(key)) } })))
        }
        on.on("POST", DEPOZITRON, "/withdrawals") { call ->
            val player = payer(call) ?: return@on Reply.refuse(401, "Unauthorized")
            val amount = call.json.optString("amount").toIntOrNull() ?: return@on Reply.refuse(400, "The amount must be a whole number")
            val location = locations(back).firstOrNull { it.getString("id") == call.json.optString("locationId") }
                ?: return@on Reply.refuse(400, "Unknown location")
            if (amount > location.getInt("maxAmount")) return@on Reply.refuse(400, "The location can't pay out $amount")
            BankRoutes.refuseWithdrawal(back, player, "depozitron", amount.toDouble())?.let { return@on it }
            val payout = reserve(back, player, "depozitron", amount.toDouble(), "PENDING",
                JSONObject().put("locationId", location.getString("id")).put("payoutCode", code()))
            Reply.json(JSONObject().put("transactionId", payout.getString("id")))
        }
        on.on("GET", DEPOZITRON, "/withdrawals") { call ->
            val player = payer(call) ?: return@on Reply.refuse(401, "Unauthorized")
            Reply.json(JSONObject().put("data", JSONArray(reserved(back, player, "depozitron").map { payout ->
                val location = locations(back).first { it.getString("id") == payout.getString("locationId") }
                JSONObject().put("transactionId", payout.getString("id")).put("payoutCode", payout.getString("payoutCode"))
                    .put("status", payout.getString("status")).put("amount", payout.getDouble("amount"))
                    .put("address", location.getString("address")).put("city", location.getString("city"))
                    .put("name", location.getString("name")).put("expireAt", payout.getString("expireAt"))
            })))
        }
        on.on("GET", DEPOZITRON, "/withdrawals/{id}") { call ->
            val payout = status(back, call.param("id")) ?: return@on Reply.refuse(404, "Transaction not found")
            Reply.json(JSONObject().put("transactionId", payout.getString("id")).put("status", payout.getString("status"))
                .put("payoutCode", payout.opt("payoutCode")).put("expireAt", payout.opt("expireAt")))
        }
        on.on("POST", DEPOZITRON, "/withdrawals/actions/cancel") { call ->
            val player = payer(call) ?: return@on Reply.refuse(401, "Unauthorized")
            cancel(back, player, call.json.optString("transactionId")) ?: return@on Reply.refuse(404, "Transaction not found")
            Reply.json(JSONObject())
        }

        // A transfer to another player, by nickname.
        on.on("POST", TRANSFERS, "/transfers") { call ->
            val player = payer(call) ?: return@on Reply.refuse(401, "Unauthorized")
            val amount = BankRoutes.number(call.json.opt("amount")) ?: return@on Reply.refuse(400, "Amount is required")
            BankRoutes.refuseWithdrawal(back, player, "Player-Transfer", amount)?.let { return@on it }
            val nickname = call.json.optString("nickname")
            val recipient = back.data.list("players").objects()
                .firstOrNull { it.optString("nickname").equals(nickname, true) && it.getString("uuid") != player.getString("uuid") }
            val payout = if (recipient == null) {
                failed(back, player, "Player-Transfer", amount, "There is no other player with the nickname $nickname")
            } else {
                reserve(back, player, "Player-Transfer", amount, "COMPLETED", JSONObject().put("recipient", recipient.getString("uuid")))
                    .also { if (it.getString("status") == "COMPLETED") paidOut(back, player, it) }
            }
            Reply.json(JSONObject().put("transferId", payout.getString("id")).put("status", "CREATED"))
        }
        on.on("GET", TRANSFERS, "/transfers/{id}") { call ->
            val payout = status(back, call.param("id")) ?: return@on Reply.refuse(404, "Transfer not found")
            Reply.json(JSONObject().put("transferId", payout.getString("id")).put("status", payout.getString("status"))
                .put("description", payout.opt("description")))
        }
        on.on("GET", TRANSFERS, "/transfers") { call ->
            val player = payer(call) ?: return@on Reply.refuse(401, "Unauthorized")
            Reply.json(JSONObject().put("data", JSONArray(reserved(back, player, "Player-Transfer").map { payout ->
                JSONObject().put("transferId", payout.getString("id")).put("amount", payout.getDouble("amount"))
                    .put("currency", player.getString("currency")).put("status", payout.getString("status"))
            })))
        }
        on.on("POST", TRANSFERS, "/transfers/{id}/actions/cancel-transfers") { call ->
            val player = payer(call) ?: return@on Reply.refuse(401, "Unauthorized")
            cancel(back, player, call.param("id")) ?: return@on Reply.refuse(404, "Transfer not found")
            Reply.json(JSONObject())
        }

        // Retail: the cash is kept at a betshop of the retail plugin, one withdrawal at a time.
        on.on("GET", API, "/web/payments/configurations/betshops") { Reply.json(back.data.obj("bank/retail").getJSONArray("betshops")) }
        on.on("GET", API, "/aggregator/paymentplugins/retailwithdrawal/usergroups/{company}") {
            Reply.json(back.data.obj("bank/retail").getJSONObject("config"))
        }
        on.on("POST", API, "/web/retail/withdraw") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val amount = BankRoutes.number(call.json.opt("amount")) ?: return@on Reply.refuse(400, "Amount is required")
            val shop = back.data.obj("bank/retail").getJSONArray("betshops").objects()
                .firstOrNull { it.getString("uuid") == call.json.optString("locationUuid") && !it.getBoolean("isBlacklisted") }
                ?: return@on Reply.refuse(400, "Unknown betshop")
            if (amount > shop.getJSONObject("limits").getJSONObject("retailWithdrawal").getDouble("withdrawal")) {
                return@on Reply.refuse(400, "The betshop can't pay out this amount")
            }
            if (retailPending(back, player) != null) return@on Reply.refuse(400, "A retail withdrawal is already pending")
            BankRoutes.refuseWithdrawal(back, player, "retailWithdrawal", amount)?.let { return@on it }
            val days = back.data.obj("bank/retail").getJSONObject("config").getJSONObject("pluginConfig").getLong("regularLocationValidityPeriod")
            val now = System.currentTimeMillis() / 1000
            val withdrawal = BankRoutes.withdraw(back, player, "retailWithdrawal", amount, JSONObject().put("status", "pending")
                .put("retailLocationUuid", shop.getString("uuid")).put("retailLocationName", shop.getString("name"))
                .put("refId", code()).put("validFrom", now).put("validUntil", now + days * 24 * 3600))
            Reply.json(JSONObject().put("code", "pending").put("id", withdrawal.getString("id")))
        }
        on.on("GET", API, "/web/retail/withdrawal-details") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val withdrawal = retailPending(back, player) ?: return@on Reply.refuse(404, "No pending retail withdrawal")
            Reply.json(JSONObject(withdrawal.toString()).put("uuid", withdrawal.getString("id")))
        }

        // The security question that the player chose (UserRoutes keeps it on the player).
        on.on("GET", QUESTIONS, "/security-questions/{player}") { call ->
            val player = asked(call) ?: return@on Reply.refuse(404, "Player not found")
            val question = player.optString("securityQuestion").takeIf { it.isNotEmpty() }
                ?: return@on Reply.refuse(404, "The player has no security question")
            Reply.json(JSONObject().put("question", question))
        }
        on.on("POST", QUESTIONS, "/security-questions/{player}/actions/check-answer") { call ->
            val player = asked(call) ?: return@on Reply.refuse(404, "Player not found")
            val valid = call.json.optString("question") == player.optString("securityQuestion") &&
                call.json.optString("answer").trim().equals(player.optString("securityAnswer").trim(), true) &&
                player.optString("securityAnswer").isNotBlank()
            Reply.json(JSONObject().put("validAnswer", valid))
        }

        // The identity check: a session on the checker's pages, unless the identity is verified already.
        on.on("GET", API, "/client/tenants/{tenant}/sessionUrl") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            if (player.optJSONObject("verified")?.optBoolean("identity") == true) return@on Reply.refuse(422, "The identity is verified")
            Reply.json(JSONObject().put("sessionUrl", "https://$IDENTITY/session/${BankRoutes.newId()}?tenant=${call.param("tenant")}"))
        }
    }

    /**
     * A mobile money withdrawal to the wallet of [number]: paid at once ([paid] is the provider's
     * word for it) unless it waits for approval; failed when no wallet of the provider has that
     * number. The provider's record.
     */
    private fun mobileMoney(back: BackEnd, player: JSONObject, provider: String, amount: Double, number: String, paid: String): JSONObject {
        val wallet = back.data.obj("bank/wallets").optJSONObject(number.removePrefix("+"))?.takeIf { it.getString("provider") == provider }
            ?: return failed(back, player, provider, amount, "WRONG_PHONE_NUMBER")
        val payout = reserve(back, player, provider, amount, paid, JSONObject().put("wallet", number))
        if (payout.getString("status") == paid) {
            paidOut(back, player, payout)
            wallet.put("balance", wallet.getDouble("balance") + amount)
        }
        return payout
    }

    /**
     * Reserves [amount] for a withdrawal by [provider] (pending in the ledger) and keeps the
     * provider's record: in [status], or waiting for approval above the plugin's approval limit.
     */
    private fun reserve(back: BackEnd, player: JSONObject, provider: String, amount: Double, status: String, extra: JSONObject): JSONObject {
        val now = LocalDateTime.now(ZoneId.of("UTC"))
        val state = if (amount > approvalLimit(back, provider)) "WAITING_APPROVAL" else status
        val withdrawal = BankRoutes.withdraw(back, player, provider, amount, JSONObject(extra.toString()).put("status", state))
        val payout = JSONObject(extra.toString()).put("id", withdrawal.getString("id")).put("provider", provider)
            .put("player", player.getString("uuid")).put("amount", amount).put("status", state)
            .put("createdAt", now.format(DATE)).put("expireAt", now.plusDays(3).format(DATE))
        back.data.obj("bank/payouts").put(payout.getString("id"), payout)
        return payout
    }

    /** A withdrawal that the provider refused: nothing is reserved. */
    private fun failed(back: BackEnd, player: JSONObject, provider: String, amount: Double, description: String): JSONObject {
        val payout = JSONObject().put("id", BankRoutes.newId()).put("provider", provider).put("player", player.getString("uuid"))
            .put("amount", amount).put("status", "FAILED").put("description", description)
        back.data.obj("bank/payouts").put(payout.getString("id"), payout)
        return payout
    }

    /**
     * The provider paid [payout] out: it leaves the pending withdrawals and its transaction is
     * completed (the amount was reserved when it was taken); a transfer reaches its recipient.
     */
    private fun paidOut(back: BackEnd, player: JSONObject, payout: JSONObject) {
        val ledger = BankRoutes.ledger(back, player)
        val pending = ledger.getJSONArray("pending")
        pending.objects().indexOfFirst { it.getString("id") == payout.getString("id") }.takeIf { it >= 0 }?.let { pending.remove(it) }
        ledger.getJSONArray("transactions").objects().filter { it.getString("referenceId") == payout.getString("id") }
            .forEach { it.put("event", "completed").put("updatedTimestamp", System.currentTimeMillis()) }
        payout.optString("recipient").takeIf { it.isNotEmpty() }?.let { uuid ->
            val recipient = back.data.list("players").objects().first { it.getString("uuid") == uuid }
            BankRoutes.record(back, recipient, "deposit", "completed", payout.getString("provider"), payout.getDouble("amount"), payout.getString("id"))
        }
    }

    /** Cancels the player's pending withdrawal [id]: the amount is given back. The provider's record, or null. */
    private fun cancel(back: BackEnd, player: JSONObject, id: String): JSONObject? {
        val payout = back.data.obj("bank/payouts").optJSONObject(id)?.takeIf { it.getString("player") == player.getString("uuid") } ?: return null
        val pending = BankRoutes.ledger(back, player).getJSONArray("pending")
        val index = pending.objects().indexOfFirst { it.getString("id") == id }.takeIf { it >= 0 } ?: return null
        pending.remove(index)
        BankRoutes.record(back, player, "withdrawal", "cancelled", payout.getString("provider"), payout.getDouble("amount"), id)
        return payout.put("status", "CANCELLED")
    }

    /**
     * The provider's record of [id] as it stands: one whose reservation left the pending
     * withdrawals by another way (the withdrawal tab's cancelling) is cancelled.
     */
    private fun status(back: BackEnd, id: String): JSONObject? {
        val payout = back.data.obj("bank/payouts").optJSONObject(id) ?: return null
        if (payout.getString("status") in listOf("WAITING_APPROVAL", "RESERVED", "PENDING")) {
            val player = back.data.list("players").objects().first { it.getString("uuid") == payout.getString("player") }
            if (BankRoutes.ledger(back, player).getJSONArray("pending").objects().none { it.getString("id") == id }) payout.put("status", "CANCELLED")
        }
        return payout
    }

    /** The provider's records of the player's withdrawals by [provider] that are still pending. */
    private fun reserved(back: BackEnd, player: JSONObject, provider: String): List<JSONObject> =
        BankRoutes.ledger(back, player).getJSONArray("pending").objects().filter { it.getString("pluginId") == provider }
            .mapNotNull { status(back, it.getString("id")) }

    private fun retailPending(back: BackEnd, player: JSONObject): JSONObject? =
        BankRoutes.ledger(back, player).getJSONArray("pending").objects().firstOrNull { it.getString("pluginId") == "retailWithdrawal" }

    private fun approvalLimit(back: BackEnd, provider: String): Double =
        back.data.obj("bank/plugins").getJSONArray("paymentPlugins").objects()
            .firstOrNull { it.getString("pluginName").equals(provider, true) }?.getDouble("withdrawApproveLimit") ?: Double.MAX_VALUE

    private fun locations(back: BackEnd): List<JSONObject> = back.data.obj("bank/depozitron").getJSONArray("locations").objects()

    /**
     * The player whose service call this is: by the bearer token, or by the token that the app
     * puts in the body ("authorization") for the providers that read it from there.
     */
    private fun payer(call: Call): JSONObject? = call.player
        ?: call.json.optJSONObject("authorization")?.optString("value")?.removePrefix("Bearer ")?.let { call.back.data.playerByToken(it) }

    /** The logged-in player, if the path names them. */
    private fun asked(call: Call): JSONObject? = call.player?.takeIf { it.getString("uuid") == call.param("player") }

    /** A payout code that the player gives at the location. */
    private fun code(): String = (100000..999999).random().toString()

    private val DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
}
