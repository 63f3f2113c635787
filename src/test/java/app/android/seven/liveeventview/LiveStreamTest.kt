/*
 * Checks how LiveStreamViewModel looks up a match's playable stream address against a
 * MockWebServer. The cases are a direct answer, a "frame" answer that needs a second request, and
 * a failure that turns into the general error message. streamOf calls getStreamUrl and waits on
 * streamState, so each lookup finishes before the next begins.
 */
package app.android.seven.liveeventview

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.android.seven.base.R
import app.android.seven.liveBase.LiveGraph
import app.android.seven.liveeventview.utils.StreamState
import app.android.seven.liveeventview.viewModel.LiveStreamViewModel
import app.android.seven.liveeventview.viewModel.LiveStreamViewModel_Factory
import app.android.seven.ticket.answer
import app.android.seven.ticket.awaitUntil
import io.reactivex.disposables.CompositeDisposable
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 47: the live stream of a match is asked for its address, directly or through the stream provider's frame; a failure shows an error. */
@RunWith(RobolectricTestRunner::class)
class LiveStreamTest {

    private val server = MockWebServer()
    private val store = ViewModelStore()
    private lateinit var live: LiveGraph

    @After
    fun stop() {
        store.clear()
        live.close()
        server.shutdown()
    }

    @Test
    fun matchStreamResolvesToItsPlayableAddress() {
        // Each path is matched with its whole query: cpv, platform, token, matchId and language.
        // Match 9 has no entry, so its request fails.
        server.answer(
            "/streaming.php/stream?cpv=cpv-live&platform=mobile&token=123&matchId=7&language=en" to
                """{"success":true,"url":{"mobile":"https://cdn.example/7.m3u8"}}""",
            "/streaming.php/stream?cpv=cpv-live&platform=mobile&token=123&matchId=8&language=en" to
                """{"success":true,"type":"frame","url":"https://frames.example/8"}""",
            "/8" to """{"hlsUrl":"https://cdn.example/8.m3u8","statusCode":200}"""
        )
        live = LiveGraph(server).apply { addBootData() }
        val viewModel = ViewModelProvider(store, viewModelFactory {
            initializer {
                LiveStreamViewModel_Factory.newInstance(
                    CompositeDisposable(), live.schedulers, live.products, live.userSettings, live.streams, live.resources,
                    live.socket, live.worker, live.statusNotifier, live.liveDb
                )
            }
        })[LiveStreamViewModel::class.java]
        // Waits for a Success whose address ends in "/<id>.m3u8", not for any Success, because the
        // state may still hold the previous match's Success when the next lookup starts.
        val streamOf = { matchId: String ->
            viewModel.getStreamUrl(matchId)
            awaitUntil("the stream of $matchId") { (viewModel.streamState.value as? StreamState.Success)?.streamUrl?.endsWith("/$matchId.m3u8") == true }
            (viewModel.streamState.value as StreamState.Success).streamUrl
        }

        assertEquals("https://cdn.example/7.m3u8", streamOf("7"))
        // A "frame" answer names the provider's address, which gives the stream
        assertEquals("https://cdn.example/8.m3u8", streamOf("8"))

        // The stream server fails (here 404): the player shows the general error
        viewModel.getStreamUrl("9")
        awaitUntil("the stream error") { viewModel.streamState.value is StreamState.Error }
        // The error carries the app's general string resource, not text from the server.
        assertEquals(live.context.getString(R.string.something_went_wrong_message), (viewModel.streamState.value as StreamState.Error).errorMessage)
    }
}
