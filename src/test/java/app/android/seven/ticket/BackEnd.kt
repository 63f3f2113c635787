/*
 * Helpers that aim the app's network stack at a MockWebServer and let a test wait for asynchronous
 * work. They are used together: answer sets what the server replies, retrofit builds the client
 * that reaches the server, and awaitUntil drives the main looper while the reply is handled.
 */
package app.android.seven.ticket

import android.os.Looper
import app.android.seven.network.NetworkModule
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * The app's Retrofit (NetworkModule.provideRestAdapter) on a client that sends every host,
 * including the absolute URLs of the betting APIs, to this test server.
 */
fun MockWebServer.retrofit(): Retrofit {
    // Only scheme, host and port are rewritten, and path and query are kept, so a request for
    // /web/tickets/L-1.json on any host reaches this server with that same path.
    val toServer = Interceptor { chain ->
        val url = chain.request().url.newBuilder().scheme("http").host(hostName).port(port).build()
        chain.proceed(chain.request().newBuilder().url(url).build())
    }
    return NetworkModule.provideRestAdapter(OkHttpClient.Builder().addInterceptor(toServer).build(), url("/").toString())
}

/**
 * Answers each request whose path starts with a key with its value (a JSON body or a whole
 * response); anything else gets 404.
 */
fun MockWebServer.answer(vararg routes: Pair<String, Any>) {
    dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse =
            when (val answer = routes.firstOrNull { request.path!!.startsWith(it.first) }?.second) {
                null -> MockResponse().setResponseCode(404)
                is MockResponse -> answer
                else -> MockResponse().setBody(answer.toString())
            }
    }
}

/** Lets the main looper and the app's background work run until [done], ten seconds at most. */
fun awaitUntil(what: String, done: () -> Boolean) {
    // Idling before each check lets posted main-thread work run, and the sleep gives background
    // threads time between checks; a condition that is already true returns in the first round.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(50)
    }
    fail("waited in vain for $what")
}
