/*
 * Stand-in of the app's back end (test sources only): the shell part's hosts and paths, from
 * data/shell/. The published APK of the version file, the promotions host's articles and lists.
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

    /** An article of data/shell/articles.json by its name, as the promotions host gives it. */
    private fun article(back: BackEnd, name: String): Reply {
        val article = back.data.obj("shell/articles").optJSONObject(name) ?: return Reply.refuse(404, "Article not found")
        return Reply.json(JSONObject().put("article", JSONObject(article.toString()).put("name", name)))
    }
}
