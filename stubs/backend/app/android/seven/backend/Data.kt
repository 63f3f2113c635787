/*
 * Stand-in of the app's back end (test sources only): its data. The plain JSON files of
 * stubs/backend/data (on the test class path under backend/) are read once per run and then
 * changed by what the app sends, so that a later call reads it back.
 */
package app.android.seven.backend

import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

class Data {
    private val files = mutableMapOf<String, Any>()
    private val tokens = mutableMapOf<String, String>()

    /** The file `data/<name>.json`, as it is now. */
    @Synchronized
    fun file(name: String): Any = files.getOrPut(name) { parseJson(read(name) ?: error("no data/$name.json")) }

    fun obj(name: String): JSONObject = file(name) as JSONObject

    fun list(name: String): JSONArray = file(name) as JSONArray

    /**
     * The bootstrap: `bootstrap.json` with each part's `<part>/bootstrap.json` merged in (objects
     * by key, lists one after the other), so that each part keeps its own ways in.
     */
    @Synchronized
    fun bootstrap(): JSONObject = files.getOrPut("bootstrap") {
        PARTS.mapNotNull { read("$it/bootstrap") }.fold(JSONObject(read("bootstrap")!!)) { all, part -> merge(all, JSONObject(part)) }
    } as JSONObject

    /** The player with this username (any case), or null. */
    fun playerNamed(username: String): JSONObject? =
        list("players").objects().firstOrNull { it.getString("username").equals(username, ignoreCase = true) }

    /** The player that was given [token] at login, or null. */
    @Synchronized
    fun playerByToken(token: String): JSONObject? =
        tokens[token]?.let { uuid -> list("players").objects().firstOrNull { it.getString("uuid") == uuid } }

    /** A new access token for [player]. */
    @Synchronized
    fun newToken(player: JSONObject, kind: String = "access"): String =
        "$kind-${UUID.randomUUID()}".also { tokens[it] = player.getString("uuid") }

    /** Ends every access token, as time would: the next call with one is refused until the app regenerates it. */
    @Synchronized
    fun expireAccessTokens() = tokens.keys.removeAll { it.startsWith("access-") }

    private fun read(name: String): String? =
        javaClass.classLoader!!.getResourceAsStream("backend/$name.json")?.use { it.readBytes().toString(Charsets.UTF_8) }

    private fun merge(into: JSONObject, from: JSONObject): JSONObject {
        for (key in from.keys()) {
            val old = into.opt(key)
            val new = from.get(key)
            into.put(key, when {
                old is JSONObject && new is JSONObject -> merge(old, new)
                old is JSONArray && new is JSONArray -> old.also { for (i in 0 until new.length()) it.put(new.get(i)) }
                else -> new
            })
        }
        return into
    }

    companion object {
        val PARTS = listOf("shell", "user", "bank", "betting", "live")
    }
}
