/*
 * Stand-in of the app's back end (test sources only): the bank part's hosts and paths, from
 * data/bank/. The tenant's payment plugins (plugins.json), and each player's bank ledger
 * (ledger.json: transactions, pending withdrawals, bank accounts, saved cards), which deposits and
 * withdrawals change and the transactions, withdrawal and accounts tabs read back. The payment
 * providers' own services (a gateway's page, a bank's app) are outside it: each payment that goes
 * through one is kept as an open payment until the gateway tells its outcome ([completePayment]).
 */
package app.android.seven.backend

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

object BankRoutes : Routes {
    /** The content host: the tenant's payment plugins. */
    const val GRAVITY = "gravity.de.cdn.example"
    /** The host of the wallet and card gateways' pages (outside the back end: the app only opens them). */
    const val GATEWAY = "gateway.payments.example"
    private const val CARDS = DepositRoutes.CSE
    private const val API = PlayerRoutes.API

    override fun register(on: Router, back: BackEnd) {
        on.on("GET", GRAVITY, "/v1/web/payment-plugins") { Reply.json(back.data.obj("bank/plugins")) }

        // Transactions of a date range (the app's local time), newest first, a page at a time.
        on.on("GET", API, "/web/transactions") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val from = millis(call.query("dateFrom")) ?: return@on Reply.refuse(400, "dateFrom is required")
            val to = millis(call.query("dateTo")) ?: return@on Reply.refuse(400, "dateTo is required")
            val limit = call.query("limit")?.toIntOrNull() ?: 10
            val page = call.query("page")?.toIntOrNull() ?: 1
            val inRange = ledger(back, player).getJSONArray("transactions").objects()
                .filter { it.getLong("createdTimestamp") in from..to }
                .sortedByDescending { it.getLong("createdTimestamp") }
            val shown = inRange.drop((page - 1) * limit).take(limit)
            Reply.json(JSONObject()
                .put("pagination", JSONObject().put("pageResults", shown.size).put("totalResults", inRange.size))
                .put("totals", JSONObject().put("realBalanceImpactSum", inRange.sumOf { it.getDouble("realBalanceImpact") })
                    .put("bonusBalanceImpactSum", inRange.sumOf { it.getDouble("bonusBalanceImpact") }))
                .put("types", titles(back, "types")).put("events", titles(back, "events")).put("sources", sources(back))
                .put("transactions", JSONArray(shown)))
        }

        // Pending withdrawals, and their cancelling, which gives the money back.
        on.on("GET", API, "/web/withdrawals/pending.json") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            Reply.json(JSONObject().put("data", ledger(back, player).getJSONArray("pending")))
        }
        on.on("DELETE", API, "/web/withdrawals/{provider}/{id}") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val pending = ledger(back, player).getJSONArray("pending")
            val index = pending.objects().indexOfFirst { it.getString("id") == call.param("id") && it.getString("pluginId").equals(call.param("provider"), true) }
            if (index < 0) return@on Reply.refuse(404, "Withdrawal not found")
            val withdrawal = pending.remove(index) as JSONObject
            record(back, player, "withdrawal", "cancelled", withdrawal.getString("pluginId"), withdrawal.getDouble("amount"), withdrawal.getString("id"))
            Reply.status(204)
        }
        // A withdrawal by the form of a provider that the back end pays out itself.
        on.on("POST", API, "/web/{provider}/withdraw") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val amount = number(call.json.opt("amount")) ?: return@on Reply.refuse(400, "Amount is required")
            val provider = call.param("provider")
            refuseWithdrawal(back, player, provider, amount)?.let { return@on it }
            val account = call.json.optString("bankAccountId").takeIf { it.isNotEmpty() }?.let { id ->
                ledger(back, player).getJSONArray("accounts").objects().firstOrNull { it.getInt("bankAccountId").toString() == id }
                    ?: return@on Reply.refuse(400, "Unknown bank account")
            }
            val withdrawal = withdraw(back, player, provider, amount,
                JSONObject().put("bankAccountNumber", account?.getString("bankAccountNumber")))
            Reply.json(JSONObject().put("code", "pending").put("id", withdrawal.getString("id")))
        }

        // A deposit by the form of a provider that the back end takes itself: a prepaid account
        // (iPay) is charged at once; a wallet or card gateway (Skrill, WebPay) gets an open payment
        // whose page the app opens, and the deposit is made when the gateway confirms it.
        on.on("POST", API, "/web/{provider}/deposit.json") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val provider = call.param("provider")
            val sent = call.json
            val amount = number(sent.opt("amount")) ?: return@on Reply.refuse(400, "Amount is required")
            refuseDeposit(back, provider, amount)?.let { return@on it }
            val reply = JSONObject().put("source", provider).put("status", "ok").put("messageLink", JSONObject.NULL)
            when (provider) {
                "ipay" -> {
                    // The prepaid e-money accounts (emoney.json) that iPay charges.
                    val account = back.data.obj("bank/emoney").optJSONObject(sent.optString("accountSerialNo"))
                        ?.takeIf { it.getString("pin") == sent.optString("verificationPin") }
                        ?: return@on Reply.refuse(400, "The e-money account or its PIN is not valid")
                    if (account.getDouble("balance") < amount) return@on Reply.refuse(400, "The e-money account's balance is too low")
                    account.put("balance", account.getDouble("balance") - amount)
                    deposit(back, player, provider, amount)
                    Reply.json(reply.put("message", "Deposit of ${"%.2f".format(amount)} ${player.getString("currency")} accepted"))
                }
                "skrill", "webpay" -> {
                    val payment = openPayment(back, player, provider, amount)
                    val gateway = JSONObject().put("callbackUrl", "https://$GATEWAY/$provider/pay")
                        .put("sessionId", payment.getString("id")).put("amount", "%.2f".format(amount))
                        .put("currency", player.getString("currency")).put("txn_ref", payment.getString("id"))
                        .put("site_redirect_url", "https://$API/api/v1/transaction/deposit/msu-response?ref=${payment.getString("id")}")
                    if (provider == "skrill") Reply.json(reply.put("message", gateway.put("email", sent.optString("email")).toString()))
                    else Reply.json(reply.put("message", gateway.put("cust_id", player.getString("uuid"))
                        .put("cust_name", "${player.getString("firstName")} ${player.getString("lastName")}")
                        .put("hash", payment.getString("id")).put("pay_item_id", "1").put("product_id", "1")))
                }
                else -> DepositRoutes.byForm(back, player, provider, sent, amount, reply)
            }
        }

        // The card plugin (Telnoza CSE): the player's saved cards.
        on.on("GET", CARDS, "/api/v1/cards") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            Reply.json(JSONObject().put("data", ledger(back, player).getJSONArray("cards")))
        }
        on.on("DELETE", CARDS, "/api/v1/cards/{token}") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val cards = ledger(back, player).getJSONArray("cards")
            val index = cards.objects().indexOfFirst { it.getString("token") == call.param("token") }
            if (index < 0) return@on Reply.refuse(404, "Card not found")
            cards.remove(index)
            Reply.status(204)
        }

        // The player's bank accounts.
        on.on("GET", API, "/web/bank-accounts") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val status = call.query("verificationStatus")
            val accounts = ledger(back, player).getJSONArray("accounts").objects()
                .filter { status == null || it.getString("verificationStatus") == status }
            val size = call.query("size")?.toIntOrNull() ?: 10
            val page = call.query("page")?.toIntOrNull() ?: 1
            Reply.json(JSONObject().put("data", JSONArray(accounts.drop((page - 1) * size).take(size))))
        }
        on.on("GET", API, "/web/bank-accounts/validate-bank-account-number/{number}") { call ->
            val number = call.param("number")
            // A domestic number: 16 digits whose last two are the ISO 7064 (mod 97-10) check of the rest;
            // a foreign account's IBAN: country, check digits and 11 to 30 letters and digits, whose letters
            // read as 10 to 35, with the first four moved to the end, give 1 modulo 97.
            val valid = number.length == 16 && number.all { it.isDigit() } &&
                98 - (number.take(14).toBigInteger().times(100.toBigInteger()).mod(97.toBigInteger()).toInt()) == number.takeLast(2).toInt() ||
                Regex("[A-Z]{2}\\d{2}[A-Z\\d]{11,30}").matches(number) &&
                (number.drop(4) + number.take(4)).map { Character.digit(it, 36) }.joinToString("").toBigInteger().mod(97.toBigInteger()).toInt() == 1
            Reply.json(JSONObject().put("isValid", valid))
        }
        on.on("GET", API, "/web/bankwire/configuration") { Reply.json(back.data.obj("bank/bankwire")) }
        on.on("GET", API, "/web/bank-accounts/tenant-settings") { Reply.json(back.data.obj("bank/bankwire").getJSONObject("tenantSettings")) }
        on.on("POST", API, "/web/bank-accounts/documents") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val documents = ledger(back, player).getJSONArray("documents")
            val names = Regex("filename=\"([^\"]+)\"").findAll(call.body).map { it.groupValues[1] }.toList()
            Reply.json(JSONArray(names.map { name ->
                JSONObject().put("documentId", documents.length() + 1).put("documentLink", "https://cdn.example/documents/$name")
                    .also { documents.put(it) }
            }))
        }
        on.on("POST", API, "/web/bank-accounts") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val sent = call.json
            val accounts = ledger(back, player).getJSONArray("accounts")
            if (accounts.objects().any { it.getString("bankAccountNumber") == sent.optString("bankAccountNumber") }) {
                return@on Reply.refuse(409, "The bank account is already registered")
            }
            val documents = ledger(back, player).getJSONArray("documents").objects()
            val ids = sent.optJSONArray("documents")?.let { list -> (0 until list.length()).map { list.getInt(it) } }.orEmpty()
            val policy = back.data.obj("bank/bankwire").optString("bankAccountVerificationPolicy")
            val account = JSONObject()
                .put("bankAccountId", (accounts.objects().maxOfOrNull { it.getInt("bankAccountId") } ?: 0) + 1)
                .put("userUuid", player.getString("uuid"))
                .put("createdAt", (System.currentTimeMillis() / 1000).toInt())
                .put("verificationStatus", if (policy == "disabled") "approved" else "pending")
                .put("verificationStatusChangedAt", (System.currentTimeMillis() / 1000).toInt())
                .put("documents", JSONArray(documents.filter { it.getInt("documentId") in ids }))
            for (key in listOf("type", "bankAccountTitle", "bankAccountNumber", "bankName", "swift", "firstName", "lastName", "address", "city")) {
                account.put(key, sent.opt(key))
            }
            accounts.put(account)
            Reply.json(201, account)
        }
        on.on("DELETE", API, "/web/bank-accounts/{id}") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val accounts = ledger(back, player).getJSONArray("accounts")
            val index = accounts.objects().indexOfFirst { it.getInt("bankAccountId").toString() == call.param("id") }
            if (index < 0) return@on Reply.refuse(404, "Bank account not found")
            val number = accounts.getJSONObject(index).getString("bankAccountNumber")
            if (ledger(back, player).getJSONArray("pending").objects().any { it.optString("bankAccountNumber") == number }) {
                return@on Reply.refuse(422, "The bank account has a pending withdrawal")
            }
            accounts.remove(index)
            Reply.status(204)
        }
    }

    /** A payment that a provider's own page or app takes: kept open until the provider tells its outcome. */
    fun openPayment(back: BackEnd, player: JSONObject, provider: String, amount: Double): JSONObject {
        val payment = JSONObject().put("id", newId()).put("player", player.getString("uuid")).put("provider", provider)
            .put("amount", amount).put("status", "PENDING")
        back.data.obj("bank/payments").put(payment.getString("id"), payment)
        return payment
    }

    /**
     * The provider's outcome of the open payment [id] (its gateway's confirmation to the back end):
     * a paid one is deposited. Returns the payment.
     */
    fun completePayment(back: BackEnd, id: String, paid: Boolean = true): JSONObject {
        val payment = back.data.obj("bank/payments").getJSONObject(id)
        if (payment.getString("status") == "PENDING") {
            payment.put("status", if (paid) "COMPLETED" else "FAILED")
            val player = back.data.list("players").objects().first { it.getString("uuid") == payment.getString("player") }
            if (paid) deposit(back, player, payment.getString("provider"), payment.getDouble("amount"), id)
        }
        return payment
    }

    /** The bank ledger of [player]: transactions, pending withdrawals, bank accounts, documents, saved cards. */
    fun ledger(back: BackEnd, player: JSONObject): JSONObject = synchronized(back.data) {
        val all = back.data.obj("bank/ledger")
        all.optJSONObject(player.getString("uuid")) ?: JSONObject().also { all.put(player.getString("uuid"), it) }
    }.apply {
        for (key in listOf("transactions", "pending", "accounts", "documents", "cards")) if (!has(key)) put(key, JSONArray())
    }

    /** A deposit that the provider confirmed: the balance rises and the transactions list it. */
    fun deposit(back: BackEnd, player: JSONObject, provider: String, amount: Double, reference: String = newId()): JSONObject =
        record(back, player, "deposit", "completed", provider, amount, reference)

    /** A withdrawal to be paid out: the amount is reserved from the balance until it is paid or cancelled. */
    fun withdraw(back: BackEnd, player: JSONObject, provider: String, amount: Double, extra: JSONObject = JSONObject()): JSONObject {
        val withdrawal = JSONObject(extra.toString()).put("id", newId()).put("amount", amount)
            .put("currency", player.getString("currency")).put("pluginId", provider)
            .put("pluginTitle", title(back, "withdrawal_payment_providers", provider))
            .put("requestedAt", JSONObject().put("date", LocalDateTime.now(ZoneId.of("UTC")).format(DATE)).put("timezone", "UTC").put("timezone_type", 3))
        ledger(back, player).getJSONArray("pending").put(withdrawal)
        record(back, player, "withdrawal", "pending", provider, -amount, withdrawal.getString("id"))
        return withdrawal
    }

    /** Why a withdrawal of [amount] is refused (the provider's limits, the balance), or null. */
    fun refuseWithdrawal(back: BackEnd, player: JSONObject, provider: String, amount: Double): Reply? {
        val limits = providerSide(back, provider, "withdrawal")
            ?: return Reply.refuse(400, "Withdrawal by $provider is not available")
        return when {
            amount < limits.getDouble("minAmount") || amount > limits.getDouble("maxAmount") ->
                Reply.refuse(400, "The amount must be between ${limits.getDouble("minAmount")} and ${limits.getDouble("maxAmount")}")
            amount > player.getDouble("balance") -> Reply.refuse(400, "Insufficient funds")
            else -> null
        }
    }

    /** Why a deposit of [amount] is refused (the provider's limits), or null. */
    fun refuseDeposit(back: BackEnd, provider: String, amount: Double): Reply? {
        val limits = providerSide(back, provider, "deposit") ?: return Reply.refuse(400, "Deposit by $provider is not available")
        return if (amount < limits.getDouble("minAmount") || amount > limits.getDouble("maxAmount"))
            Reply.refuse(400, "The amount must be between ${limits.getDouble("minAmount")} and ${limits.getDouble("maxAmount")}")
        else null
    }

    /** The deposit or withdrawal side of a provider as the bootstrap or the plugins give it, if enabled. */
    private fun providerSide(back: BackEnd, provider: String, side: String): JSONObject? {
        back.data.bootstrap().getJSONObject("client").getJSONArray("paymentProviders").objects()
            .firstOrNull { it.getString("name").equals(provider, true) }
            ?.let { return it.getJSONObject(side).takeIf { limits -> limits.getBoolean("isEnabled") } }
        val plugin = back.data.obj("bank/plugins").getJSONArray("paymentPlugins").objects()
            .firstOrNull { it.getString("pluginName").equals(provider, true) } ?: return null
        val deposit = side == "deposit"
        if (!plugin.getBoolean("enabled") || !plugin.getBoolean(if (deposit) "depositEnabled" else "withdrawEnabled")) return null
        return JSONObject().put("isEnabled", true)
            .put("minAmount", plugin.getDouble(if (deposit) "minDeposit" else "minWithdraw"))
            .put("maxAmount", plugin.getDouble(if (deposit) "maxDeposit" else "maxWithdraw"))
    }

    fun record(back: BackEnd, player: JSONObject, type: String, event: String, provider: String, amount: Double, reference: String): JSONObject {
        val now = System.currentTimeMillis()
        val transaction = JSONObject().put("createdTimestamp", now).put("updatedTimestamp", now)
            .put("amount", Math.abs(amount)).put("currency", player.getString("currency")).put("type", type).put("event", event)
            .put("referenceId", reference).put("source", name(back, provider)).put("realBalanceImpact", amount).put("bonusBalanceImpact", 0.0)
        ledger(back, player).getJSONArray("transactions").put(transaction)
        PlayerRoutes.changeBalance(back, player, amount)
        return transaction
    }

    private fun titles(back: BackEnd, kind: String): JSONObject = JSONObject().apply {
        val names = back.data.obj("bank/bankwire").getJSONObject("transactionTitles").getJSONObject(kind)
        for (name in names.keys()) put(name, JSONObject().put("name", name).put("title", names.getString(name)))
    }

    /** The payment providers by name, with the titles that the tenant's menus give them. */
    private fun sources(back: BackEnd): JSONObject = JSONObject().apply {
        for (menu in listOf("withdrawal_payment_providers", "deposit_payment_providers")) {
            back.data.bootstrap().getJSONObject("menus").getJSONArray(menu).objects().forEach {
                put(it.getString("description"), JSONObject().put("name", it.getString("description")).put("title", it.getString("title")))
            }
        }
    }

    /** The provider's name as the tenant's menus write it (the app sends some in lower case). */
    private fun name(back: BackEnd, provider: String): String =
        listOf("deposit_payment_providers", "withdrawal_payment_providers").flatMap { back.data.bootstrap().getJSONObject("menus").getJSONArray(it).objects() }
            .firstOrNull { it.getString("description").equals(provider, true) }?.getString("description") ?: provider

    private fun title(back: BackEnd, menu: String, provider: String): String =
        back.data.bootstrap().getJSONObject("menus").getJSONArray(menu).objects()
            .firstOrNull { it.getString("description").equals(provider, true) }?.getString("title") ?: provider

    /** A JSON value that holds an amount, as a number or as text with a dot or a decimal comma. */
    fun number(value: Any?): Double? = when (value) {
        is Number -> value.toDouble()
        is String -> value.replace(".", "").replace(',', '.').toDoubleOrNull()?.takeIf { value.contains(',') }
            ?: value.toDoubleOrNull()
        else -> null
    }

    private fun millis(text: String?): Long? = text?.let {
        runCatching { LocalDateTime.parse(it).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() }.getOrNull()
    }

    fun newId(): String = UUID.randomUUID().toString().take(8)

    private val DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
}
