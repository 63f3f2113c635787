/*
 * Stand-in of the app's back end (test sources only): how it finds the answer to a request. Each
 * part of the stand-in registers its hosts and paths here.
 */
package app.android.seven.backend

import java.net.URLDecoder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/** One part of the stand-in: the routes it answers. */
interface Routes {
    fun register(on: Router, back: BackEnd)
}

/**
 * Routes by method, host and path. A path segment `{name}` matches any one segment (read with
 * [Call.param]); a path that ends in `*` matches every path that starts with what is before it;
 * the host `*` matches any host. The first route that matches answers; none gives 404.
 */
class Router {
    private class Route(val method: String, val host: String, val path: String, val answer: (Call) -> Reply)

    private val routes = mutableListOf<Route>()

    fun on(method: String, host: String, path: String, answer: (Call) -> Reply) {
        routes += Route(method, host, path, answer)
    }

    fun answer(call: Call): Reply {
        for (route in routes) {
            if (route.method != call.method || (route.host != "*" && route.host != call.host)) continue
            val params = match(route.path, call.path) ?: continue
            call.params = params
            return route.answer(call)
        }
        return Reply.json(404, JSONObject().put("message", "Not found"))
    }

    private fun match(pattern: String, path: String): Map<String, String>? {
        if (pattern.endsWith("*")) return if (path.startsWith(pattern.dropLast(1))) emptyMap() else null
        val want = pattern.split('/')
        val have = path.split('/')
        if (want.size != have.size) return null
        val params = mutableMapOf<String, String>()
        for ((w, h) in want.zip(have)) when {
            w.startsWith("{") && w.endsWith("}") -> params[w.substring(1, w.length - 1)] = decode(h)
            w != h -> return null
        }
        return params
    }
}

/** A request of the app, as the stand-in got it. */
class Call(private val request: RecordedRequest, val host: String, val body: String, val back: BackEnd) {
    val method: String = request.method ?: ""
    val path: String = request.path.orEmpty().substringBefore('?')
    internal var params: Map<String, String> = emptyMap()

    /** A `{name}` segment of the route's path. */
    fun param(name: String): String = params.getValue(name)

    fun query(name: String): String? = request.requestUrl?.queryParameter(name)

    fun header(name: String): String? = request.getHeader(name)

    /** The body as JSON (an object; an empty body gives an empty object). */
    val json: JSONObject get() = if (body.isBlank()) JSONObject() else JSONObject(body)

    /** A field of a form-encoded body. */
    fun form(name: String): String? = body.split('&').map { it.split('=', limit = 2) }
        .firstOrNull { decode(it[0]) == name }?.getOrNull(1)?.let(::decode)

    /** The bearer token of the Authorization header. */
    val token: String? get() = header("Authorization")?.removePrefix("Bearer ")?.trim()

    /** The logged-in player whose access token the request carries, or null. */
    val player: JSONObject? get() = token?.let { back.data.playerByToken(it) }

    override fun toString() = "$method https://$host$path"
}

/** An answer: a status, a body, headers. */
class Reply(val code: Int, val body: String, val headers: Map<String, String> = emptyMap()) {

    fun header(name: String, value: String) = Reply(code, body, headers + (name to value))

    fun response(): MockResponse {
        val response = MockResponse().setResponseCode(code).setBody(body)
        if (body.isNotEmpty()) response.setHeader("Content-Type", "application/json")
        headers.forEach { (name, value) -> response.setHeader(name, value) }
        return response
    }

    companion object {
        /** [body] as JSON: a JSONObject, a JSONArray, or text that already is JSON. */
        fun json(body: Any): Reply = json(200, body)

        fun json(code: Int, body: Any): Reply = Reply(code, body.toString())

        fun status(code: Int): Reply = Reply(code, "")

        /** The refusal that the app's ErrorHandler reads: `{"code":..,"message":..}`. */
        fun refuse(code: Int, message: String): Reply = json(code, JSONObject().put("code", code).put("message", message))
    }
}

internal fun decode(text: String): String = URLDecoder.decode(text, "UTF-8")

/** Parses JSON text into a JSONObject or JSONArray. */
fun parseJson(text: String): Any = JSONTokener(text).nextValue()

/** A JSONArray's objects. */
fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }
