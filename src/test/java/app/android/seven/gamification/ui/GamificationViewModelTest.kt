/*
 * Queues one mock-server answer that carries a player uuid and builds GamificationViewModel
 * through its factory. It checks that prepareGamificationURL asks the profile registration
 * endpoint. It then checks the Success state's URL, which must carry that player, the language,
 * and the company name as tenant.
 */
package app.android.seven.gamification.ui

import android.net.Uri
import app.android.seven.ShellJobsKit
import app.android.seven.gamification.mapper.GamificationState
import io.reactivex.disposables.CompositeDisposable
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Gamification: the widget URL is built for the player the back end reports. */
@RunWith(RobolectricTestRunner::class)
class GamificationViewModelTest {

    private val kit = ShellJobsKit()

    @After
    fun stop() = kit.server.shutdown()

    @Test
    fun buildsTheWidgetUrlForThePlayer() {
        kit.server.enqueue(MockResponse().setBody("""{"uuid":"player-1"}"""))
        val viewModel = GamificationViewModel_Factory.newInstance(
            CompositeDisposable(), kit.schedulers, kit.userSettingsRepo, "en", kit.companyInfo
        )

        viewModel.prepareGamificationURL()
        // The test waits for any state other than Loading and then casts, so an Error state fails
        // at the cast.
        kit.await("the widget URL") { viewModel.gamificationState.value != GamificationState.Loading }
        val url = Uri.parse((viewModel.gamificationState.value as GamificationState.Success).gamificationURL)
        // takeRequest returns the single request the server received, which ties the uuid to this
        // call.
        assertEquals("/web/profile/register.json", kit.server.takeRequest().path)
        assertEquals("player-1", url.getQueryParameter("player"))
        assertEquals("en", url.getQueryParameter("language"))
        assertEquals(kit.companyInfo.name, url.getQueryParameter("tenant"))
    }
}
