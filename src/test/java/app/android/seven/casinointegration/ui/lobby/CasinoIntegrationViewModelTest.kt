/*
 * Builds CasinoIntegrationViewModel by hand through its generated factory and checks how
 * setCasinoUrl maps deep-link paths onto lobby URLs. The factory gets a real repository, a balance
 * repository and the app module's providers. The kit supplies schedulers, the main database, the
 * token and settings repositories, and an HTTP client aimed at its mock server.
 */
package app.android.seven.casinointegration.ui.lobby

import android.net.Uri
import app.android.seven.ShellJobsKit
import app.android.seven.base_user.eventservices.BalanceEventServiceImpl
import app.android.seven.base_user.repository.BalanceRepositoryImpl_Factory
import app.android.seven.casinointegration.data.CasinoIntegrationRepositoryImpl_Factory
import app.android.seven.casinointegration.di.CasinoIntegrationNetworkModule
import app.android.seven.data.repositorie.ClientRepo
import app.android.seven.di.AppModule
import app.android.seven.util.AnalyticsManagerImpl_Factory
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Casino and live-casino lobby: deep links open their game or category in the lobby page. */
@RunWith(RobolectricTestRunner::class)
class CasinoIntegrationViewModelTest {

    private val kit = ShellJobsKit()
    /**
     * The same subject goes to both the balance repository and the view model, so they share one
     * balance stream.
     */
    private val balance = AppModule.provideBalanceBehaviorSubject()

    @After
    fun stop() = kit.server.shutdown()

    private fun viewModel(): CasinoIntegrationViewModel {
        kit.firebase()
        return CasinoIntegrationViewModel_Factory.newInstance(
            CompositeDisposable(), kit.schedulers,
            CasinoIntegrationRepositoryImpl_Factory.newInstance(
                kit.schedulers, "en", ClientRepo(kit.mainDb), kit.userSettingsRepo, kit.tokenRepo,
                CasinoIntegrationNetworkModule.provideCasinoVaixApi(kit.client), kit.companyInfo
            ),
            BalanceRepositoryImpl_Factory.newInstance(
                kit.schedulers, BalanceEventServiceImpl(), balance, AppModule.provideNetworkMonitor(), kit.userApi
            ),
            balance, AppModule.provideMenuPublishSubject(), "en",
            AnalyticsManagerImpl_Factory.newInstance(kit.context), kit.companyInfo,
            AppModule.provideDestinationChangeNotifier(), AppModule.provideInfoMessageNotifier()
        )
    }

    @Test
    fun deepLinksOpenTheirGameOrCategoryInTheLobby() {
        val viewModel = viewModel()

        // Worked case: in the standard casino, a game path stays on lobby/standard. The segments
        // after the product become query parameters: param1 is "game" and param2 is the game's
        // slug.
        val game = Uri.parse(viewModel.setCasinoUrl(false, "/casino/game/book-of-gold"))
        assertEquals(listOf("lobby", "standard"), game.pathSegments)
        assertEquals("game", game.getQueryParameter("param1"))
        assertEquals("book-of-gold", game.getQueryParameter("param2"))

        // In the live casino, a category path becomes part of the lobby path instead, so
        // "/live-casino/roulette" gives lobby/live/roulette.
        val category = Uri.parse(viewModel.setCasinoUrl(true, "/live-casino/roulette"))
        assertEquals(listOf("lobby", "live", "roulette"), category.pathSegments)
    }
}
