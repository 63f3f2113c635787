/*
 * Stand-in of the app's back end (test sources only): the shell part's hosts and paths, from
 * data/shell/. The published APK of the version file, the promotions and content hosts' articles,
 * the promotions host's lists, bonuses and loyalty races.
 */
package app.android.seven.backend

import org.json.JSONArray
import org.json.JSONObject

object ShellRoutes : Routes {
    override fun register(on: Router, back: BackEnd) {
        // The APK of the version that version.json publishes.
        on.on("GET", "downloads.example", "/android/app.apk") {
            Reply(200, "APK ${back.data.obj("version").getLong("appVersion")}")
                .header("Content-Type", "application/vnd.android.package-archive")
        }
        on.on("GET", "gravity.promotions.example", "/v1/web/articles/{name}") { call -> article(back, call.param("name")) }
        // The content host: the articles that the loyalty races' terms name.
        on.on("GET", "content.example", "/v1/web/articles/{name}") { call -> article(back, call.param("name")) }
        bonuses(on, back)
        loyalty(on, back)
        // A list of promotional content (promotions, blog, ...) of data/shell/promotions.json, a page at a time.
        on.on("GET", "promotions-cdn.example", "/v1/web/lists/{type}") { call ->
            val list = back.data.obj("shell/promotions").optJSONObject(call.param("type")) ?: return@on Reply.refuse(404, "List not found")
            val items = list.getJSONArray("items").objects()
            val size = call.query("pageSize")?.toIntOrNull() ?: 30
            val page = call.query("currentPage")?.toIntOrNull() ?: 1
            val shown = items.drop((page - 1) * size).take(size).map { item ->
                val article = back.data.obj("shell/articles").getJSONObject(item.getString("article"))
                JSONObject(item.toString()).put("active", true).put("article", JSONObject()
                    .put("id", article.getInt("id")).put("name", item.getString("article")).put("category", article.getInt("category"))
                    .put("summary", article.getString("summary")).put("featuredImage", article.getString("featuredImage"))
                    .put("createdAt", article.getString("createdAt")).put("updatedAt", article.getString("updatedAt")))
            }
            Reply.json(JSONObject()
                .put("list", JSONObject().put("id", list.getInt("id")).put("name", call.param("type")).put("title", list.getString("title"))
                    .put("app", 1).put("active", true).put("createdAt", "2026-01-01").put("updatedAt", "2026-01-01")
                    .put("items", JSONArray(shown)))
                .put("pagination", JSONObject().put("pageSize", size).put("currentPage", page).put("totalCount", items.size)
                    .put("totalPages", (items.size + size - 1) / size)))
        }
    }

    /**
     * The rewards host: a bonus code of data/shell/bonuses.json activates that bonus for the
     * player (once), their bonuses list it, and its rollover shows each goal's progress.
     */
    private fun bonuses(on: Router, back: BackEnd) {
        on.on("POST", "rewards.example", "/bonus/activate.json") { call ->
            val player = playerOf(back, call.json.optString("playerUuid")) ?: return@on Reply.refuse(404, "Player not found")
            val code = call.json.optString("code").trim().uppercase()
            val bonus = back.data.obj("shell/bonuses").optJSONObject(code) ?: return@on Reply.refuse(400, "Invalid bonus code")
            val active = player.optJSONArray("bonuses") ?: JSONArray().also { player.put("bonuses", it) }
            if (active.objects().any { it.getString("bonusUuid") == bonus.getString("bonusUuid") }) {
                return@on Reply.refuse(400, "This bonus is already active")
            }
            active.put(JSONObject().put("bonusUuid", bonus.getString("bonusUuid")).put("code", code)
                .put("playerBonusUuid", "${bonus.getString("bonusUuid")}-${player.getString("uuid")}")
                .put("bonusName", bonus.getString("bonusName")).put("status", JSONObject().put("id", "1").put("title", "Active"))
                .put("options", JSONArray().put("firstGoal").put("secondGoal")).put("activatedAt", System.currentTimeMillis()))
            Reply.json(JSONObject())
        }
        // /bonus/player/<player uuid>.json
        on.on("GET", "rewards.example", "/bonus/player/*") { call ->
            val player = playerOf(back, call.path.removePrefix("/bonus/player/").removeSuffix(".json"))
            Reply.json(JSONArray((player?.optJSONArray("bonuses") ?: JSONArray()).objects().map { bonus ->
                JSONObject(bonus.toString()).apply { remove("code"); remove("activatedAt") }
            }))
        }
        // /bonus/rollover/<player uuid>/<player bonus uuid>.json
        on.on("GET", "rewards.example", "/bonus/rollover/*") { call ->
            val (uuid, playerBonus) = call.path.removePrefix("/bonus/rollover/").removeSuffix(".json").split('/')
            val active = playerOf(back, uuid)?.optJSONArray("bonuses")?.objects()?.firstOrNull { it.getString("playerBonusUuid") == playerBonus }
                ?: return@on Reply.refuse(404, "Bonus not found")
            val bonus = back.data.obj("shell/bonuses").getJSONObject(active.getString("code"))
            // What the player has staked since: the pay-ins of their tickets in the ticket store.
            val staked = back.data.list("betting/tickets").let { synchronized(it) { it.objects() } }
                .filter { it.optString("playerUuid") == uuid && it.optLong("ticketDateTimeUTC") >= active.getLong("activatedAt") }
                .sumOf { it.optDouble("payin", 0.0) }
            fun goal(name: String) = bonus.getJSONObject(name).let { goal ->
                JSONObject().put("bonusValue", goal.getDouble("bonusValue")).put("currentStakeProgress", staked)
                    .put("stakeRequiredLeft", (goal.getDouble("stakeRequired") - staked).coerceAtLeast(0.0))
            }
            Reply.json(JSONObject().put("firstGoal", goal("firstGoal")).put("secondGoal", goal("secondGoal")))
        }
    }

    private fun playerOf(back: BackEnd, uuid: String): JSONObject? =
        back.data.list("players").objects().firstOrNull { it.getString("uuid") == uuid }

    /** The points host: the company's loyalty races, the player's current ranking and past rounds, data/shell/loyalty.json. */
    private fun loyalty(on: Router, back: BackEnd) {
        on.on("GET", "points.example", "/api/query/usergroups/{company}/money-point-race") {
            val races = back.data.obj("shell/loyalty").getJSONArray("races")
            Reply.json(JSONObject().put("data", races).put("metadata", JSONObject().put("count", races.length())
                .put("size", races.length()).put("limit", 50).put("page", 1).put("totalPages", 1)))
        }
        on.on("GET", "points.example", "/api/query/profiles/{uuid}/rankings/moneypointrace/current") { call ->
            back.data.obj("shell/loyalty").getJSONObject("rankings").optJSONObject(call.param("uuid"))?.let { Reply.json(it) }
                ?: Reply.refuse(404, "No ranking")
        }
        on.on("GET", "points.example", "/api/query/profiles/{uuid}/rankings/moneypointrace/history") { call ->
            Reply.json(back.data.obj("shell/loyalty").getJSONObject("history").optJSONArray(call.param("uuid")) ?: JSONArray())
        }
    }

    /** An article of data/shell/articles.json by its name, as the promotions and content hosts give it. */
    private fun article(back: BackEnd, name: String): Reply {
        val article = back.data.obj("shell/articles").optJSONObject(name) ?: return Reply.refuse(404, "Article not found")
        return Reply.json(JSONObject().put("article", JSONObject(article.toString()).put("name", name)))
    }
}
