/*
 * Stand-in of the app's back end (test sources only): the user part's hosts and paths, from
 * data/user/. Registration (its form, lists and articles), password reset and change, e-mail
 * verification, the profile and its edit, identity documents, the security question, account
 * closure, self-exclusion (the company's and the UIS register's), account limits, sport
 * notifications and the betting terminal's sessions. What the app sends is kept on the player
 * (data/players.json), so that the profile and later screens read it back. The mails the player
 * would get (reset and verification links) go to data/user/outbox.json.
 */
package app.android.seven.backend

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

object UserRoutes : Routes {
    private const val API = PlayerRoutes.API
    private const val MAIN = "api-main.example"
    private const val CONTENT = "api-content.example"

    override fun register(on: Router, back: BackEnd) {
        val data = back.data

        // Registration: the form, its lists, the articles behind its links, and the new player.
        on.on("GET", MAIN, "/form/web_register_player/{club}") { Reply.json(data.obj("user/registration-form")) }
        on.on("GET", MAIN, "/common/genders.json") { Reply.json(data.list("user/genders")) }
        on.on("GET", CONTENT, "/v1/web/countries") { Reply.json(data.list("user/countries")) }
        on.on("GET", CONTENT, "/v1/web/timezones") { Reply.json(data.list("user/timezones")) }
        on.on("GET", CONTENT, "/v1/web/articles/{name}") { call ->
            val article = data.obj("user/articles").optJSONObject(call.param("name")) ?: return@on Reply.refuse(404, "Not found")
            Reply.json(JSONObject().put("article", article))
        }
        on.on("POST", API, "/web/profile/register.json") { call -> register(back, call.json) }

        // Password reset: a mail with the link to the reset screen, then the new password.
        on.on("POST", API, "/resetting/send-email") { call ->
            val player = data.playerNamed(call.form("username").orEmpty()) ?: return@on Reply.refuse(404, "User not found.")
            val token = UUID.randomUUID().toString()
            val hash = UUID.randomUUID().toString().take(8)
            val email = player.getString("email")
            mail(back, email, "password-reset", token, hash,
                "https://client.example/player/password-change?token=$token&hash=$hash&email=$email")
            Reply.status(200)
        }
        on.on("PATCH", API, "/web/profile/password") { call ->
            val sent = call.json
            val mail = mailWith(back, "password-reset", call.token.orEmpty())
                ?.takeIf { it.getString("hash") == sent.optString("hash") && it.getString("to") == sent.optString("email") }
                ?: return@on Reply.refuse(400, "The reset link is not valid.")
            resetPassword(back, mail, sent.optString("newPassword"), sent.optString("newPasswordRepeat"))
        }
        on.on("POST", API, "/resetting/reset/{token}") { call ->
            val mail = mailWith(back, "password-reset", call.param("token")) ?: return@on Reply.refuse(400, "The reset link is not valid.")
            val password = call.json.getJSONObject("fos_user_resetting_form").getJSONObject("plainPassword")
            resetPassword(back, mail, password.optString("first"), password.optString("second"))
        }
        on.on("POST", API, "/web/profile/password_change.json") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val sent = call.json
            when {
                sent.optString("oldPassword") != player.getString("password") -> Reply.refuse(400, "The current password is wrong.")
                sent.optString("newPassword") != sent.optString("newPasswordRepeat") -> Reply.refuse(400, "The passwords don't match.")
                else -> Reply.status(200).also { player.put("password", sent.getString("newPassword")) }
            }
        }

        // E-mail verification: a mail with the link, and the link's check.
        on.on("PATCH", API, "/web/profile/email-verification.json") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            if (verified(player).optBoolean("email")) return@on Reply.refuse(400, "The e-mail is already verified.")
            val token = UUID.randomUUID().toString()
            val email = player.getString("email")
            mail(back, email, "email-verification", token, "", "https://client.example/player/verify?email=$email&token=$token")
            Reply.status(200)
        }
        on.on("PATCH", API, "/web/verify-email/{email}/{token}") { call ->
            val player = data.playerNamed(call.param("email")) ?: return@on Reply.refuse(404, "User not found.")
            val mail = mailWith(back, "email-verification", call.param("token").removeSuffix(".json"))
            when {
                verified(player).optBoolean("email") -> Reply.refuse(400, "The e-mail is already verified.")
                mail == null || mail.getString("to") != player.getString("email") -> Reply.refuse(404, "The link is not valid.")
                else -> Reply.status(202).also { verified(player).put("email", true) }
            }
        }

        // The profile: the lists its form offers, and the edit.
        on.on("GET", API, "/common/player/resources.json") { Reply.json(data.obj("user/resources")) }
        on.on("PUT", API, "/web/profile/edit.json") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val sent = call.json
            val missing = listOf("firstName", "lastName").filter { sent.optString(it).isBlank() }
            if (missing.isNotEmpty()) {
                return@on Reply.json(400, JSONObject().put("code", 400).put("message", "Invalid data")
                    .put("details", JSONArray(missing.map { "$it is empty" })))
            }
            synchronized(player) { sent.keys().forEach { key -> player.put(key, sent.get(key)) } }
            Reply.status(200)
        }

        // Identity documents: each upload is kept with the player.
        on.on("POST", API, "/web/identity-document.json") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val name = Regex("""filename="([^"]*)"""").find(call.body)?.groupValues?.get(1)
                ?: return@on Reply.refuse(400, "No document.")
            synchronized(player) { list(player, "identityDocuments").put(JSONObject().put("filename", name).put("size", call.body.length)) }
            Reply.status(201)
        }

        // The security question, account closure and self-exclusion: each asks for the password.
        on.on("PATCH", API, "/web/profile/security_question_answer.json") { call ->
            withPassword(call) { player, sent ->
                player.put("securityQuestion", sent.getString("securityQuestion")).put("securityAnswer", sent.getString("securityAnswer"))
                Reply.json(JSONObject())
            }
        }
        on.on("PATCH", API, "/web/account-closure.json") { call ->
            withPassword(call) { player, sent ->
                player.put("accountClosure", JSONObject().put("isPermanentlyClosed", sent.optBoolean("isPermanentlyClosed"))
                    .put("dateTo", sent.opt("dateTo")).put("message", sent.optString("message")))
                Reply.status(200)
            }
        }
        on.on("PATCH", API, "/web/self-exclude.json") { call ->
            withPassword(call) { player, sent ->
                val permanent = sent.optBoolean("isPermanentlyExcluded")
                val until = if (permanent) 0L else date(sent.optString("dateTo"))
                val excluded = list(player, "selfExcludedProducts")
                val products = sent.getJSONObject("products")
                products.keys().forEach { key ->
                    val product = products.getJSONObject(key)
                    excluded.put(JSONObject().put("uuid", product.optString("uuid")).put("product", product.getString("name"))
                        .put("isExcludedPermanently", permanent).put("dateTo", until))
                }
                Reply.status(200)
            }
        }
        on.on("PATCH", API, "/web/uis-self-exclude") { call ->
            withPassword(call) { player, sent ->
                player.put("uisSelfExclusion", JSONObject().put("isPermanentExcluded", sent.optBoolean("isPermanentExcluded"))
                    .put("excludedUntil", sent.optString("excludedUntil")))
                Reply.json(JSONObject())
            }
        }
        on.on("PATCH", API, "/web/uis-self-exclude/cancel") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            if (player.remove("uisSelfExclusion") == null) return@on Reply.refuse(400, "There is no exclusion to cancel.")
            Reply.json(JSONObject())
        }
        on.on("GET", "assets.provider.example", "/public/{platform}/html/{lang}/{page}") { call ->
            val page = data.obj("user/pages").optString(call.param("page").removeSuffix(".html"))
            if (page.isEmpty()) Reply.status(404) else Reply(200, page).header("Content-Type", "text/html")
        }

        // Account limits: the player's limits, and a new one (replacing one of the same product and interval).
        on.on("GET", "api.example", "/wallet/account-restrictions") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            Reply.json(list(player, "accountLimits"))
        }
        on.on("POST", "api.example", "/wallet/account-restrictions") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val sent = call.json
            if (sent.optDouble("amountMain", 0.0) <= 0) return@on Reply.refuse(400, "The amount must be above zero.")
            synchronized(player) {
                val limits = list(player, "accountLimits")
                val same = limits.objects().indexOfFirst { it.optString("source") == sent.optString("source") && it.optString("interval") == sent.optString("interval") }
                if (same >= 0) limits.remove(same)
                limits.put(JSONObject().put("source", sent.opt("source")).put("interval", sent.getString("interval"))
                    .put("currentAmount", 0).put("amountMain", sent.getDouble("amountMain")))
            }
            Reply.status(201)
        }

        // Sport notifications: the sports and events of data/user/sport-notifications.json, each in the state that the
        // player last sent (the file's where none); what the app sends is kept as it sent it.
        on.on("GET", API, "/user/enabled-notifications") { call ->
            val player = data.list("players").objects().firstOrNull { it.getString("uuid") == call.query("playerId") }
                ?: return@on Reply.refuse(404, "Unknown player")
            val saved = notifications(player).getJSONArray("activeNotifications").objects()
                .flatMap { it.getJSONArray("events").objects() }.associate { it.getString("key") to it.getBoolean("enabled") }
            val sports = data.list("user/sport-notifications").objects().map { sport ->
                JSONObject().put("id", sport.getString("id")).put("events", JSONArray(sport.getJSONArray("events").objects().map {
                    JSONObject().put("key", it.getString("key")).put("enabled", saved[it.getString("key")] ?: it.getBoolean("enabled"))
                }))
            }
            val settings = JSONObject(notifications(player).toString()).put("activeNotifications", JSONArray(sports))
            Reply.json(JSONObject().put("userId", player.getString("uuid")).put("settings", settings))
        }
        on.on("POST", API, "/user/enabled-notifications") { call ->
            val player = data.list("players").objects().firstOrNull { it.getString("uuid") == call.query("playerId") }
                ?: return@on Reply.refuse(404, "Unknown player")
            notifications(player).put("activeNotifications", call.json.getJSONArray("settings"))
            Reply.status(200)
        }

        // The betting terminal: a session (scanned or linked) gets a one-time code, which the terminal takes.
        on.on("POST", "ssbt.example", "/api/v1/session/{id}/initiate") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val session = terminalSession(back, call.param("id")) ?: return@on Reply.refuse(400, "Invalid session")
            session.put("username", call.json.optString("username")).put("player", player.getString("uuid")).put("active", false)
            Reply.json(newCode(session))
        }
        on.on("POST", "ssbt.example", "/api/v1/session/{id}/generate-new-otp") { call ->
            val session = terminalSession(back, call.param("id"))?.takeIf { it.has("otp") } ?: return@on Reply.refuse(400, "Invalid session")
            Reply.json(newCode(session))
        }
        on.on("POST", "ssbt.example", "/api/v1/session/{id}/terminate") { call ->
            val session = terminalSession(back, call.param("id"))?.takeIf { it.optBoolean("active") } ?: return@on Reply.refuse(400, "Invalid session")
            session.put("active", false)
            Reply.json(JSONObject())
        }
        on.on("GET", "session.example", "/api/v1/session/active") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val session = data.list("user/terminal-sessions").objects()
                .firstOrNull { it.optBoolean("active") && it.optString("player") == player.getString("uuid") }
                ?: return@on Reply.refuse(404, "No active session")
            Reply.json(JSONObject().put("sessionId", session.getString("sessionId")))
        }
    }

    /** The terminal takes the one-time code that the app showed; the session of that code starts. Gives the session, or null. */
    fun terminalEntersCode(back: BackEnd, otp: String): JSONObject? =
        back.data.list("user/terminal-sessions").objects().firstOrNull { it.optString("otp") == otp }?.put("active", true)

    /** The last mail of [kind] sent to [email] (the player reads its link), or null. */
    fun lastMail(back: BackEnd, email: String, kind: String): JSONObject? =
        back.data.list("user/outbox").objects().lastOrNull { it.getString("to") == email && it.getString("kind") == kind }

    private fun register(back: BackEnd, sent: JSONObject): Reply {
        val email = sent.optString("email").trim()
        val details = listOfNotNull(
            "email: This value is already used.".takeIf { back.data.playerNamed(email) != null },
            "repeatPassword: The passwords don't match.".takeIf { sent.optString("plainPassword") != sent.optString("repeatPassword") },
            "acceptTerms: The terms must be accepted.".takeIf { !sent.optBoolean("acceptTerms") }
        )
        if (details.isNotEmpty()) {
            return Reply.json(400, JSONObject().put("code", 400).put("message", "Validation failed").put("details", JSONArray(details)))
        }
        val players = back.data.list("players")
        val player = JSONObject(sent.toString()).apply {
            remove("plainPassword")
            remove("repeatPassword")
            put("id", players.length() + 1)
            put("uuid", "player-${UUID.randomUUID()}")
            put("username", email)
            put("password", sent.getString("plainPassword"))
            put("referenceNumber", (100200 + players.length()).toString())
            put("verified", JSONObject().put("address", false).put("document", false).put("email", false)
                .put("identity", false).put("mobileNumber", false))
            put("currency", back.data.bootstrap().getJSONObject("client").getString("currency"))
            put("balance", 0.0)
        }
        synchronized(players) { players.put(player) }
        return Reply.json(201, JSONObject().put("uuid", player.getString("uuid")))
    }

    private fun resetPassword(back: BackEnd, mail: JSONObject, password: String, repeat: String): Reply {
        if (password.isEmpty() || password != repeat) return Reply.refuse(400, "The passwords don't match.")
        val player = back.data.playerNamed(mail.getString("to")) ?: return Reply.refuse(404, "User not found.")
        player.put("password", password)
        mail.put("used", true)
        return Reply.status(200)
    }

    /** Runs [change] for the logged-in player when the body's password is theirs. */
    private fun withPassword(call: Call, change: (JSONObject, JSONObject) -> Reply): Reply {
        val player = call.player ?: return Reply.refuse(401, "Unauthorized")
        val sent = call.json
        if (sent.optString("password") != player.getString("password")) return Reply.refuse(400, "The password is wrong.")
        return synchronized(player) { change(player, sent) }
    }

    private fun mail(back: BackEnd, to: String, kind: String, token: String, hash: String, link: String) {
        val outbox = back.data.list("user/outbox")
        synchronized(outbox) {
            outbox.put(JSONObject().put("to", to).put("kind", kind).put("token", token).put("hash", hash).put("link", link).put("used", false))
        }
    }

    private fun mailWith(back: BackEnd, kind: String, token: String): JSONObject? =
        back.data.list("user/outbox").objects().lastOrNull { it.getString("kind") == kind && it.getString("token") == token && !it.getBoolean("used") }

    private fun verified(player: JSONObject): JSONObject =
        player.optJSONObject("verified") ?: JSONObject().also { player.put("verified", it) }

    private fun list(player: JSONObject, name: String): JSONArray =
        player.optJSONArray(name) ?: JSONArray().also { player.put(name, it) }

    private fun notifications(player: JSONObject): JSONObject = player.optJSONObject("sportNotifications")
        ?: JSONObject().put("ticketResolveNotifications", JSONObject().put("enabled", true))
            .put("activeNotifications", JSONArray()).also { player.put("sportNotifications", it) }

    private fun terminalSession(back: BackEnd, id: String): JSONObject? =
        back.data.list("user/terminal-sessions").objects().firstOrNull { it.getString("sessionId") == id }

    private fun newCode(session: JSONObject): JSONObject {
        val otp = (100000 + (Math.random() * 900000).toInt()).toString()
        session.put("otp", otp)
        return JSONObject().put("otp", otp).put("expiresAt", "")
    }

    /** A date the app sends ("yyyy-MM-dd", with or without a time) in milliseconds, or 0. */
    private fun date(text: String): Long = runCatching {
        SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(text.take(10))!!.time
    }.getOrDefault(0L)
}
