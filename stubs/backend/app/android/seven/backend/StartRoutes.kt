/*
 * Stand-in of the app's back end (test sources only): what the start calls. The version file, the
 * user's extended settings and the bootstrap, from data/version.json, data/settings.json and
 * data/bootstrap.json (with each part's data/<part>/bootstrap.json).
 */
package app.android.seven.backend

import org.json.JSONObject

object StartRoutes : Routes {
    override fun register(on: Router, back: BackEnd) {
        on.on("GET", "downloads.example", "/android/version.json") { Reply.json(back.data.obj("version")) }
        on.on("GET", "api.company.example", "/v1/bootstrap") { Reply.json(back.data.bootstrap()) }
        // The player's own settings (odds changes, notifications), kept as the app last sent them.
        on.on("GET", "settings.example", "/v1/settings/users") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            Reply.json(player.optJSONObject("settings") ?: JSONObject())
        }
        on.on("PUT", "settings.example", "/v1/settings/users") { call ->
            val player = call.player ?: return@on Reply.refuse(401, "Unauthorized")
            val settings = player.optJSONObject("settings") ?: JSONObject().also { player.put("settings", it) }
            // One setting a call: {"key": "platform.showBalance", "value": false, "type": "boolean"}.
            call.json.let { sent -> settings.put(sent.getString("key"), sent.get("value")) }
            Reply.status(204)
        }
    }
}
