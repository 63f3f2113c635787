/*
 * Stand-in of the app's back end (test sources only): the player. Login by username and password
 * (data/players.json), the tokens it gives, their regeneration, the profile, the balance, and the
 * balance socket (the bootstrap's `cm`), which tells a subscribed player that the balance changed.
 */
package app.android.seven.backend

import org.json.JSONObject

object PlayerRoutes : Routes {
    const val API = "api.company.example"

    override fun register(on: Router, back: BackEnd) {
        on.on("POST", API, "/jwt/login_check") { call ->
            val player = back.data.playerNamed(call.form("_username").orEmpty())
            if (player == null || player.getString("password") != call.form("_password")) {
                return@on Reply.refuse(401, "Invalid credentials.")
            }
            Reply.json(JSONObject().put("Uuid", player.getString("uuid")).put("isPasswordChangeRequired", player.optBoolean("isPasswordChangeRequired")))
                .header("Access-Token", back.data.newToken(player))
                .header("x-nsft-iam-refresh-token", back.data.newToken(player, "refresh"))
        }
        // The session check of a logged-in player (the profile screens run it on each resume).
        on.on("GET", API, "/jwt/login_check") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            Reply.json(profile(player).put("Uuid", player.getString("uuid")))
        }
        on.on("POST", "token-service.example", "/iam/api/v1/authentication/regenerate") { call ->
            val refresh = call.form("refreshToken").orEmpty()
            val player = back.data.playerByToken(refresh)?.takeIf { refresh.startsWith("refresh-") }
                ?: return@on Reply.refuse(400, "Invalid refresh token")
            Reply.json(JSONObject().put("accessToken", back.data.newToken(player))
                .put("refreshToken", back.data.newToken(player, "refresh")).put("expiresIn", 3600))
        }
        on.on("GET", API, "/web/profile/register.json") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            Reply.json(profile(player))
        }
        on.on("GET", API, "/web/profile/balance.json") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            Reply.json(JSONObject().put("currency", player.getString("currency")).put("balance", player.getDouble("balance"))
                .put("bonus", player.opt("bonus")))
        }
        // The balance socket: a player subscribes to the channel of their uuid and is told of each change.
        back.sockets.on(cmHost(back), "subscribe") { connection, args ->
            val channel = args.getJSONObject(0).getString("channel")
            connection.emit(channel, JSONObject().put("type", "state").put("sentTime", System.currentTimeMillis()))
            null
        }
    }

    /** The player as the profile shows them: everything but the password. */
    fun profile(player: JSONObject): JSONObject = JSONObject(player.toString()).apply { remove("password") }

    /** Changes the player's balance by [amount] and tells the app over the balance socket. */
    fun changeBalance(back: BackEnd, player: JSONObject, amount: Double) {
        synchronized(player) { player.put("balance", player.getDouble("balance") + amount) }
        back.sockets.emit(cmHost(back), player.getString("uuid"),
            JSONObject().put("type", "balanceUpdate").put("sentTime", System.currentTimeMillis()))
    }

    private fun cmHost(back: BackEnd): String =
        java.net.URI(back.data.bootstrap().getJSONObject("cm").getString("url")).host
}
