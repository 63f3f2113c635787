/*
 * Stand-in of the app's back end (test sources only): the deposit providers' hosts and paths
 * (the bank's ledger and plugins are BankRoutes' and data/bank/'s). Each provider's plugin keeps
 * its payments as BankRoutes' open payments and tells their status as the provider's API shapes
 * it; what happens outside the back end (a bank's app or a gateway's page that the player pays
 * on, a phone that approves a push, the SMS with a one-time code, a betshop's cashier, a bank
 * statement) is the caller's: [BankRoutes.completePayment], [otp], [received], [paidAtBetshop].
 * Its data: ips.json (the banks), mts.json (the vouchers), cpay.json (where the code goes),
 * vcash.json (the tenant's wallet), vouchers.json (prepaid voucher codes by provider),
 * avouchers.json (each player's cash voucher code), paysafecard.json (each player's account),
 * cse.json (the card plugin's configuration, and the card processor's record of each saved card by
 * its token and of each card by its number).
 */
package app.android.seven.backend

import java.security.KeyPairGenerator
import java.util.Base64
import javax.crypto.Cipher
import org.json.JSONArray
import org.json.JSONObject

object DepositRoutes : Routes {
    private const val API = PlayerRoutes.API
    private const val IPS = "int-ips.de-3.platform.example"
    private const val AVOUCHER = "int-avoucher.de-2.platform.example"
    const val MONCASH = "int-moncash.de-3.platform.example"
    const val MPESA = "int-m-pesa.de-3.platform.example"
    private const val CPAY = "int-c-pay.de-2.platform.example"
    private const val MONRI = "int-payment-plugin-monri.de-2.platform.example"
    private const val TELNOZA = "api.a8r-payment-plugin-telnoza.platform.example"
    private const val TELNOZA_QUERY = "api.payment-plugin.example"
    const val CSE = "int-telnoza-cse.de-3.platform.example"
    private const val VCASH = "int-vcash.de-2.platform.example"
    private const val NOVA_BANKA = "imo-nova-banka.de-2.platform.example"
    private const val MTS = "int-mts.ubercluster.platform.example"

    /** The card gateway's host and the card encryption's key host (outside the back end: their answers are the run's). */
    const val MONRI_GATEWAY = "ipg.monri.com"
    const val CSE_KEYS = "telnoza-cse.platform.example"

    /** The card plugin's key pair: the key host hands out the public key, the plugin decrypts with the private one. */
    private val cardKeys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

    override fun register(on: Router, back: BackEnd) {
        // IPS: the player pays in their bank's app (the payment's data goes there by a link);
        // the bank tells the plugin, whose status the app follows.
        on.on("GET", IPS, "/api/v1/banks") { Reply.json(back.data.obj("bank/ips").getJSONArray("banks")) }
        on.on("POST", IPS, "/api/v1/deposit") { call ->
            open(back, call, "ips-payment") { payment, player ->
                Reply.json(JSONObject().put("transactionId", payment.getString("id")).put("k", "PR").put("v", "01").put("c", "1")
                    .put("r", back.data.obj("bank/ips").getString("account")).put("n", back.data.obj("bank/ips").getString("payee"))
                    .put("i", "${player.getString("currency")}${"%.2f".format(payment.getDouble("amount")).replace('.', ',')}")
                    .put("sf", "289").put("m", "Deposit").put("rp", player.getString("referenceNumber")))
            }
        }
        on.on("PUT", IPS, "/api/v1/deposit/{id}") { call ->
            val payment = payment(back, call.param("id")) ?: return@on Reply.refuse(404, "Transaction not found")
            val bank = back.data.obj("bank/ips").getJSONArray("banks").objects().firstOrNull { it.getInt("bankId") == call.json.optInt("bankId") }
                ?: return@on Reply.refuse(400, "Unknown bank")
            payment.put("bank", bank.getString("name"))
            Reply.status(204)
        }
        on.on("GET", IPS, "/api/v1/deposit/{id}") { call ->
            val payment = payment(back, call.param("id")) ?: return@on Reply.refuse(404, "Transaction not found")
            Reply.json(JSONObject().put("status", status(payment, "PENDING", "CONFIRMED", "FAILED")))
        }

        // aVoucher: the player's cash voucher code, which a betshop's cashier takes cash for.
        on.on("GET", AVOUCHER, "/api/v1/voucher") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val code = back.data.obj("bank/avouchers").optJSONObject(player.getString("uuid"))?.optString("voucherCode")
                ?: return@on Reply.refuse(404, "The player has no voucher")
            Reply.json(JSONObject().put("voucherCode", code))
        }
        on.on("POST", AVOUCHER, "/api/v1/voucher") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val vouchers = back.data.obj("bank/avouchers")
            val asked = call.json.optString("voucherId").takeIf { it.isNotEmpty() && it != "null" }
            if (asked != null && vouchers.keys().asSequence().any { vouchers.getJSONObject(it).getString("voucherCode") == asked }) {
                return@on Reply.refuse(409, "The voucher code is taken")
            }
            val code = asked ?: generateSequence { (1_000_000..9_999_999).random().toString() }
                .first { new -> vouchers.keys().asSequence().none { vouchers.getJSONObject(it).getString("voucherCode") == new } }
            vouchers.put(player.getString("uuid"), JSONObject().put("voucherCode", code))
            Reply.json(201, JSONObject().put("voucherCode", code))
        }

        // Prepaid vouchers: Kliker and xBon by their own plugins, the tenant's vouchers by the back end.
        for ((provider, host) in listOf("kliker" to "kliker.payments.example", "xBon" to "xbon.payments.example")) {
            on.on("GET", host, "/api/v1/config") { Reply.json(JSONObject().put("commission", vouchers(back, provider).optDouble("commission", 0.0))) }
            on.on("POST", host, "/api/v1/deposit/create") { call ->
                val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
                val payment = BankRoutes.openPayment(back, player, provider, 0.0)
                val voucher = vouchers(back, provider).getJSONObject("codes").optJSONObject(call.json.opt("voucher").toString())
                val tries = back.data.obj("bank/payments").let { all -> all.keys().asSequence().map { all.getJSONObject(it) } }
                    .count { it.getString("player") == player.getString("uuid") && it.getString("provider") == provider && it.optString("state") == "VOUCHER_NOT_FOUND" }
                when {
                    voucher == null || voucher.optBoolean("used") -> payment.put("status", "FAILED").put("state", "VOUCHER_NOT_FOUND").put("retryCount", tries + 1)
                    else -> {
                        voucher.put("used", true)
                        payment.put("amount", voucher.getDouble("amount") - vouchers(back, provider).optDouble("commission", 0.0))
                        BankRoutes.completePayment(back, payment.getString("id"))
                    }
                }
                Reply.json(JSONObject().put("transactionId", payment.getString("id")).put("status", "PENDING"))
            }
            on.on("GET", host, "/api/v1/deposit/status/{id}") { call ->
                val payment = payment(back, call.param("id")) ?: return@on Reply.refuse(404, "Transaction not found")
                Reply.json(JSONObject().put("transactionId", payment.getString("id")).put("retryCount", payment.optInt("retryCount"))
                    .put("status", payment.optString("state").ifEmpty { status(payment, "PENDING", "COMPLETED", "FAILED") }))
            }
        }
        on.on("PUT", API, "/web/vouchers.json") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val voucher = vouchers(back, "voucher").getJSONObject("codes").optJSONObject(call.json.optString("id"))
                ?: return@on Reply.refuse(404, "The voucher code is not valid")
            if (voucher.optBoolean("used")) return@on Reply.refuse(409, "The voucher has already been used")
            voucher.put("used", true)
            val transaction = BankRoutes.deposit(back, player, "voucher", voucher.getDouble("amount"))
            Reply.json(JSONObject().put("status", "ok").put("referenceId", transaction.getString("referenceId")))
        }

        // MonCash: the plugin gives the payment's page, where the player pays.
        on.on("POST", MONCASH, "/api/v1/deposit") { call ->
            open(back, call, "moncash-mobile-payment") { payment, _ ->
                Reply.json(JSONObject().put("orderId", payment.getString("id")).put("status", "PENDING"))
            }
        }
        on.on("GET", MONCASH, "/api/v1/deposit/order/{orderId}") { call ->
            val payment = payment(back, call.param("orderId")) ?: return@on Reply.refuse(404, "Order not found")
            Reply.json(JSONObject().put("orderId", payment.getString("id")).put("status", payment.getString("status"))
                .put("url", "https://${BankRoutes.GATEWAY}/moncash/pay?orderId=${payment.getString("id")}"))
        }

        // M-Pesa: the plugin pushes the payment to the player's phone, which approves it.
        on.on("POST", MPESA, "/api/v1/deposit/create") { call ->
            open(back, call, "vodafone m-pesa") { payment, _ ->
                payment.put("phoneNumber", call.json.optString("phoneNumber"))
                Reply.json(JSONObject().put("transactionId", payment.getString("id")).put("status", "PENDING").put("description", "USSD_PUSHED"))
            }
        }
        on.on("GET", MPESA, "/api/v1/deposit/status/{id}") { call ->
            val payment = payment(back, call.param("id")) ?: return@on Reply.refuse(404, "Transaction not found")
            Reply.json(JSONObject().put("transactionId", payment.getString("id"))
                .put("status", status(payment, "PENDING", "SUCCESS", "FAILED")).put("description", "USSD_PUSHED"))
        }

        // C-Pay: a one-time code goes to the player's phone or e-mail (cpay.json); the deposit is
        // made when the app sends it back.
        on.on("GET", CPAY, "/details") { Reply.json(back.data.obj("bank/cpay")) }
        on.on("POST", CPAY, "/deposits") { call ->
            open(back, call, "c-pay") { payment, player ->
                val to = if (back.data.obj("bank/cpay").getString("otpMedium") == "email") player.getString("email") else call.json.optString("phoneNumber")
                payment.put("state", "OTP_READY").put("otp", newCode()).put("otpTo", to).put("attempts", 0)
                Reply.json(201, JSONObject().put("transactionId", payment.getString("id")).put("status", "CREATED"))
            }
        }
        on.on("POST", CPAY, "/deposits/{id}/otp") { call ->
            val payment = payment(back, call.param("id")) ?: return@on Reply.refuse(404, "Transaction not found")
            if (payment.optString("state") !in listOf("OTP_READY", "OTP_INVALID")) return@on Reply.refuse(409, "The deposit takes no code")
            val attempts = payment.getInt("attempts") + 1
            payment.put("attempts", attempts)
            when {
                call.json.optString("otp") == payment.getString("otp") -> {
                    payment.put("state", "COMPLETED")
                    BankRoutes.completePayment(back, payment.getString("id"))
                }
                attempts >= 3 -> payment.put("state", "OTP_ATTEMPTS_LIMIT_EXCEEDED").put("status", "FAILED")
                else -> payment.put("state", "OTP_INVALID")
            }
            Reply.status(204)
        }
        on.on("GET", CPAY, "/deposits/{id}") { call ->
            val payment = payment(back, call.param("id")) ?: return@on Reply.refuse(404, "Transaction not found")
            Reply.json(JSONObject().put("transactionId", payment.getString("id")).put("status", payment.getString("state")))
        }

        // Monri: the plugin signs the order, whose card form the app posts to Monri's gateway.
        on.on("POST", MONRI, "/deposit") { call ->
            open(back, call, "monri") { payment, _ ->
                Reply.json(201, JSONObject().put("orderNumber", payment.getString("id")).put("authenticityKey", "northwind-monri")
                    .put("digest", Integer.toHexString("${payment.getString("id")}${payment.getDouble("amount")}".hashCode()))
                    .put("panTokens", JSONArray()))
            }
        }
        on.on("GET", MONRI, "/deposit/status/{orderNumber}") { call ->
            val payment = payment(back, call.param("orderNumber")) ?: return@on Reply.refuse(404, "Order not found")
            Reply.json(JSONObject().put("transactionStatus", status(payment, "PENDING", "APPROVED", "DECLINED")))
        }
        // The gateway's card form page, which the app only opens.
        on.on("POST", MONRI_GATEWAY, "/v2/form") { call ->
            if (payment(back, call.form("order_number").orEmpty()) == null) return@on Reply.refuse(400, "Unknown order")
            Reply(200, "<html><body>Monri</body></html>", mapOf("Content-Type" to "text/html"))
        }

        // Telnoza: the plugin opens a session whose page the player pays on.
        on.on("POST", TELNOZA, "/api/v1/transaction/deposit") { call ->
            open(back, call, "telnoza") { payment, _ ->
                Reply.json(JSONObject()
                    .put("session", JSONObject().put("responseCode", "00").put("responseMessage", "OK").put("sessionToken", payment.getString("id")))
                    .put("transaction", JSONObject().put("redirectUri", "https://${BankRoutes.GATEWAY}/telnoza/pay?session=${payment.getString("id")}"))
                    .put("sevenPlatformStatus", JSONObject().put("completed", false)))
            }
        }
        on.on("GET", TELNOZA_QUERY, "/api/v1/transaction/query/{session}") { call ->
            val payment = payment(back, call.param("session")) ?: return@on Reply.refuse(404, "Session not found")
            val code = when (payment.getString("status")) { "COMPLETED" -> "00"; "FAILED" -> "99"; else -> null }
            Reply.json(JSONObject()
                .put("session", JSONObject().put("responseCode", "00").put("responseMessage", "OK").put("sessionToken", payment.getString("id")))
                .put("transaction", JSONObject().put("redirectUri", "").put("responseCode", code ?: JSONObject.NULL))
                .put("sevenPlatformStatus", JSONObject().put("completed", payment.getString("status") == "COMPLETED")))
        }

        // Telnoza CSE: a session with a nonce; for a new card the processor tells by its first six
        // digits whether it takes 3-D Secure (the gateway's page: the run plays it, completePayment);
        // then the card (a saved card's CVV, or a new card) encrypted with the key host's public
        // key, and the card processor's outcome.
        on.on("GET", CSE_KEYS, "/api/v1/public-key") {
            Reply(200, Base64.getEncoder().encodeToString(cardKeys.public.encoded), mapOf("Content-Type" to "text/plain"))
        }
        on.on("GET", CSE, "/api/v1/configuration/{tenantId}") { Reply.json(back.data.obj("bank/cse").getJSONObject("configuration")) }
        on.on("POST", CSE, "/api/v1/deposit/session") { call ->
            open(back, call, "telnoza cse") { payment, _ ->
                payment.put("nonce", BankRoutes.newId()).put("state", "CREATED")
                Reply.json(JSONObject().put("transactionId", payment.getString("id")).put("sessionToken", "session-${payment.getString("id")}")
                    .put("nonce", payment.getString("nonce")))
            }
        }
        on.on("POST", CSE, "/api/v1/deposit/card-auth") { call ->
            call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val payment = payment(back, call.json.optString("transactionId")) ?: return@on Reply.refuse(404, "Transaction not found")
            val numbers = back.data.obj("bank/cse").getJSONObject("numbers")
            val secure = numbers.keys().asSequence().any { it.startsWith(call.json.optString("cardBin")) && numbers.getJSONObject(it).optBoolean("threeDs") }
            Reply.json(JSONObject().put("shouldDo3d", secure).put("callbackUrl", "https://${BankRoutes.GATEWAY}/telnoza-cse/3ds?transactionId=${payment.getString("id")}"))
        }
        on.on("POST", CSE, "/api/v1/deposit/create") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val sent = call.json
            val payment = payment(back, sent.optString("transactionId")) ?: return@on Reply.refuse(404, "Transaction not found")
            val card = if (sent.isNull("cardToken")) null else BankRoutes.ledger(back, player).getJSONArray("cards").objects()
                .firstOrNull { it.getString("token") == sent.optString("cardToken") } ?: return@on Reply.refuse(400, "Unknown card")
            val plain = runCatching {
                val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding").apply { init(Cipher.DECRYPT_MODE, cardKeys.private) }
                JSONObject(String(cipher.doFinal(Base64.getDecoder().decode(sent.optString("encryptedData"))), Charsets.UTF_8))
            }.getOrNull()
            if (plain == null || plain.optString("nonce") != payment.getString("nonce")) return@on Reply.refuse(400, "The card data could not be read")
            // The card processor: an unknown card number (its code 20014), a wrong expiry (20080) or
            // a wrong CVV (20084) is declined.
            val cse = back.data.obj("bank/cse")
            val record = if (card != null) cse.getJSONObject("cards").getJSONObject(card.getString("token")) else cse.getJSONObject("numbers").optJSONObject(plain.optString("pan"))
            val error = when {
                record == null -> "20014"
                card == null && (plain.optInt("expiryMonth") != record.getInt("expiryMonth") || plain.optInt("expiryYear") != record.getInt("expiryYear")) -> "20080"
                plain.optString("cvv") != record.getString("cvv") -> "20084"
                else -> null
            }
            if (error != null) {
                payment.put("status", "FAILED").put("errorCode", error)
            } else {
                BankRoutes.completePayment(back, payment.getString("id"))
                // A new card that the player asked to remember is saved under a new token.
                if (card == null && sent.optBoolean("saveCard")) {
                    val token = "card-${BankRoutes.newId()}"
                    BankRoutes.ledger(back, player).getJSONArray("cards").put(JSONObject().put("token", token).put("brand", record!!.getString("brand"))
                        .put("lastFourDigits", plain.getString("pan").takeLast(4)).put("name", plain.optString("cardholderName"))
                        .put("expiryDate", "%02d.%d".format(record.getInt("expiryMonth"), record.getInt("expiryYear"))))
                    cse.getJSONObject("cards").put(token, JSONObject().put("cvv", record.getString("cvv")))
                }
            }
            Reply.json(JSONObject().put("transactionId", payment.getString("id")))
        }
        on.on("GET", CSE, "/api/v1/deposit/status/{id}") { call ->
            val payment = payment(back, call.param("id")) ?: return@on Reply.refuse(404, "Transaction not found")
            Reply.json(JSONObject().put("status", status(payment, "PENDING", "COMPLETED", "FAILED"))
                .put("details", JSONObject().put("errorCode", payment.optString("errorCode"))))
        }

        // VCash: the tenant's wallet, to which a VCash voucher is paid on VCash's page.
        on.on("GET", VCASH, "/api/v1/configuration") { Reply.json(back.data.obj("bank/vcash")) }

        // Nova banka: the bank's card page, which returns to the app's redirect address.
        on.on("POST", NOVA_BANKA, "/client/deposit") { call ->
            open(back, call, "nova banka") { payment, _ ->
                payment.put("redirectBaseUrl", call.json.optString("redirectBaseUrl"))
                Reply.json(JSONObject().put("id", payment.getString("id"))
                    .put("url", "https://${BankRoutes.GATEWAY}/nova-banka/pay?refId=${payment.getString("id")}"))
            }
        }
        on.on("GET", NOVA_BANKA, "/client/deposit/{refId}") { call ->
            val payment = payment(back, call.param("refId")) ?: return@on Reply.refuse(404, "Deposit not found")
            if (payment.getString("status") != "PENDING" && !payment.has("processedAt")) payment.put("processedAt", java.time.LocalDateTime.now().withNano(0).toString())
            Reply.json(JSONObject().put("status", status(payment, "PENDING", "CONFIRMED", "FAILED")).put("refId", payment.getString("id"))
                .put("processedAt", payment.optString("processedAt", "")).put("currency", payment.getString("currency"))
                .put("amount", payment.getDouble("amount")).put("paymentId", payment.getString("id")))
        }

        // MTS: a voucher charged to the player's phone bill after a one-time code by SMS.
        on.on("GET", MTS, "/api/v1/configuration/{tenantId}") { Reply.json(back.data.obj("bank/mts")) }
        on.on("POST", MTS, "/api/v1/otp/createSession") { call ->
            val voucher = call.json.optInt("voucher")
            if (voucher !in back.data.obj("bank/mts").getJSONArray("vouchers").let { list -> (0 until list.length()).map { list.getInt(it) } }) {
                return@on Reply.json(400, JSONObject().put("code", 40005).put("message", "Unknown voucher"))
            }
            open(back, call, "mts-mobile-payment", voucher.toDouble()) { payment, _ ->
                payment.put("otp", newCode()).put("otpTo", call.json.optString("phoneNumber")).put("state", "DISPATCHED")
                Reply.json(JSONObject().put("sessionId", payment.getString("id")))
            }
        }
        on.on("GET", MTS, "/api/v1/otp/checkSession/{id}") { call ->
            val payment = payment(back, call.param("id")) ?: return@on Reply.json(404, JSONObject().put("code", 40006).put("message", "Not found"))
            Reply.json(JSONObject().put("status", payment.getString("state")))
        }
        on.on("POST", MTS, "/api/v1/otp/validateOtp") { call ->
            val payment = payment(back, call.json.optString("sessionId")) ?: return@on Reply.json(404, JSONObject().put("code", 40006).put("message", "Not found"))
            if (call.json.optString("otp") != payment.getString("otp")) return@on Reply.json(400, JSONObject().put("code", 40001).put("message", "The code is not valid"))
            payment.put("state", "VALIDATED")
            Reply.json(JSONObject().put("depositId", payment.getString("id")))
        }
        on.on("PUT", MTS, "/api/v1/deposit/confirm") { call ->
            val payment = payment(back, call.json.optString("depositId"))?.takeIf { it.getString("state") == "VALIDATED" }
                ?: return@on Reply.json(400, JSONObject().put("code", 40007).put("message", "The code was not validated"))
            BankRoutes.completePayment(back, payment.getString("id"))
            Reply.json(JSONObject().put("depositId", payment.getString("id")))
        }
        on.on("GET", MTS, "/api/v1/deposit/check/{id}") { call ->
            val payment = payment(back, call.param("id")) ?: return@on Reply.json(404, JSONObject().put("code", 40006).put("message", "Not found"))
            Reply.json(JSONObject().put("status", status(payment, "PENDING", "COMPLETED", "FAILED")))
        }
    }

    /**
     * A deposit by the form of a provider that the back end takes itself (web/<provider>/deposit.json),
     * those that BankRoutes leaves: a card gateway (NestPay) gets an open payment and the fields of
     * its page; a paysafecard account (paysafecard.json) is charged at once.
     */
    fun byForm(back: BackEnd, player: JSONObject, provider: String, sent: JSONObject, amount: Double, reply: JSONObject): Reply = when (provider) {
        "nestpay" -> {
            val payment = BankRoutes.openPayment(back, player, provider, amount)
            val id = payment.getString("id")
            Reply.json(reply.put("message", JSONObject().put("amount", "%.2f".format(amount)).put("billToCompany", "")
                .put("billToName", "${player.getString("firstName")} ${player.getString("lastName")}")
                .put("callbackUrl", "https://${BankRoutes.GATEWAY}/nestpay/pay").put("clientId", "northwind")
                .put("currency", player.getString("currency")).put("email", player.getString("email"))
                .put("failUrl", "https://$API/web/nestpay/fail?oid=$id").put("okUrl", "https://$API/web/nestpay/ok?oid=$id")
                .put("hash", Integer.toHexString("$id$amount".hashCode())).put("hashAlgorithm", "ver3").put("instalment", "")
                .put("language", player.getString("language")).put("oid", id).put("refreshTime", "5").put("rnd", BankRoutes.newId())
                .put("storeKey", "").put("storeType", "3d_pay_hosting").put("transactionType", "Auth")
                .put("userUuid", player.getString("uuid")).put("specification", sent.optString("specification"))))
        }
        "paysafecard" -> {
            val account = back.data.obj("bank/paysafecard").getJSONObject(player.getString("uuid"))
            if (account.getDouble("balance") < amount) {
                Reply.json(reply.put("status", "error").put("message", "The paysafecard account's balance is too low"))
            } else {
                account.put("balance", account.getDouble("balance") - amount)
                BankRoutes.deposit(back, player, "paysafecard", amount)
                Reply.json(reply.put("message", "Deposit of ${"%.2f".format(amount)} ${player.getString("currency")} accepted"))
            }
        }
        else -> Reply.refuse(400, "Deposit by $provider is not available")
    }

    /** The latest payment that [provider] was asked for (its id is the reference that the provider's page or app gets). */
    fun latest(back: BackEnd, provider: String): JSONObject = back.data.obj("bank/payments").let { all -> all.keys().asSequence().map { all.getJSONObject(it) } }
        .last { it.getString("provider") == provider }

    /** The one-time code that [provider] sent (by SMS or e-mail) for its latest payment, as the player's phone shows it. */
    fun otp(back: BackEnd, provider: String): String = latest(back, provider).getString("otp")

    /**
     * A payment of [amount] that [provider] received for the player whose reference number is
     * [reference] (a bank wire on the tenant's statement, a Quickteller or VCash payment).
     */
    fun received(back: BackEnd, provider: String, reference: String, amount: Double): JSONObject {
        val player = back.data.list("players").objects().first { it.optString("referenceNumber") == reference }
        return BankRoutes.deposit(back, player, provider, amount)
    }

    /** Cash of [amount] that a betshop's cashier took for the aVoucher [code]. */
    fun paidAtBetshop(back: BackEnd, code: String, amount: Double): JSONObject {
        val vouchers = back.data.obj("bank/avouchers")
        val uuid = vouchers.keys().asSequence().first { vouchers.getJSONObject(it).getString("voucherCode") == code }
        return BankRoutes.deposit(back, back.data.list("players").objects().first { it.getString("uuid") == uuid }, "avoucher", amount)
    }

    /** Opens a payment of the player for [provider] (the amount sent, or [amount]) within the provider's limits. */
    private fun open(back: BackEnd, call: Call, provider: String, amount: Double? = null, answer: (JSONObject, JSONObject) -> Reply): Reply {
        val player = call.player ?: return Reply.refuse(401, "Unauthorized")
        val sum = amount ?: BankRoutes.number(call.json.opt("amount")) ?: return Reply.refuse(400, "Amount is required")
        BankRoutes.refuseDeposit(back, provider, sum)?.let { return it }
        val payment = BankRoutes.openPayment(back, player, provider, sum).put("currency", player.getString("currency"))
        return answer(payment, player)
    }

    private fun payment(back: BackEnd, id: String): JSONObject? = back.data.obj("bank/payments").optJSONObject(id)

    /** The payment's status in the provider's words. */
    private fun status(payment: JSONObject, pending: String, completed: String, failed: String): String =
        when (payment.getString("status")) { "COMPLETED" -> completed; "FAILED" -> failed; else -> pending }

    private fun vouchers(back: BackEnd, provider: String): JSONObject = back.data.obj("bank/vouchers").getJSONObject(provider)

    private fun newCode(): String = (100_000..999_999).random().toString()
}
