/*
 * Gives the shell tests one MockWebServer behind an OkHttpClient and a Retrofit built by the app's
 * NetworkModule. awaitMain pumps the main looper until a condition holds.
 */
package app.android.seven.ui

import android.os.Looper
import app.android.seven.network.NetworkModule
import java.io.Closeable
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The back end of the shell jobs' calls. The app's APIs name their own hosts (`*.example`, which
 * can't be reached), so the client sends every request, whatever its host, to [server].
 */
class ShellBackend : Closeable {
    /**
     * Started at construction, so hostName, port and url are ready for the interceptor and the
     * base URL below.
     */
    val server = MockWebServer().apply { start() }
    val client: OkHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
        val url = chain.request().url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
        chain.proceed(chain.request().newBuilder().url(url).build())
    }.build()
    val retrofit = NetworkModule.provideRestAdapter(client, server.url("/").toString())

    /**
     * Queued replies are served in the order they were queued, one for each request.
     */
    fun reply(body: String, code: Int = 200) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    /** The path of the next request the server got. */
    fun path(): String? = server.takeRequest(5, TimeUnit.SECONDS)?.path

    override fun close() = server.shutdown()
}

/** Runs the main looper (where the app's Rx and LiveData results land) until [done], 5 s at most. */
fun awaitMain(done: () -> Boolean) {
    // Up to 500 rounds of idling and a 10 ms sleep. Each idle runs the posted main-thread work
    // before done is checked, and the sleeps give background threads time to post.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        // This return leaves awaitMain itself, because repeat is inline.
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}
