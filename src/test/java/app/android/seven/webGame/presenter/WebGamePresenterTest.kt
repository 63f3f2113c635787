/*
 * Builds WebGamePresenterImpl from its generated factories over the kit's schedulers, databases,
 * settings repository and mock server, then attaches a view that records the URLs and events it is
 * given. loadGame must build the game's page URL from the stored product alone. getOnFirstLoadData
 * must make one login_check request and send a Slave.Load event with the token, the player and the
 * product. One balance subject goes to both the repository and the presenter, so a value pushed
 * into it must reach the view as a User.BalanceChanged event.
 */
package app.android.seven.webGame.presenter

import android.net.Uri
import app.android.seven.ShellJobsKit
import app.android.seven.base.response.BalanceData
import app.android.seven.data.entity.BootProductItem
import app.android.seven.data.repositorie.ClientRepo
import app.android.seven.data.repositorie.ProductRepositoryImpl
import app.android.seven.di.AppModule
import app.android.seven.util.AnalyticsManagerImpl_Factory
import app.android.seven.webGame.data.WebGameRepositoryImpl_Factory
import app.android.seven.webGame.view.WebGameView
import io.reactivex.disposables.CompositeDisposable
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Web games: the game's client is opened for the stored product, loaded with the logged-in
 * player, and then kept told of the player's balance.
 */
@RunWith(RobolectricTestRunner::class)
class WebGamePresenterTest {

    private val kit = ShellJobsKit()

    @After
    fun stop() = kit.server.shutdown()

    @Test
    fun opensTheGameForThePlayerAndPassesOnTheBalance() {
        kit.firebase()
        kit.storeLoggedInPlayer()
        kit.offMain {
            // The product is stored under "LuckySix", the name loadGame and getOnFirstLoadData are
            // given, and its "cpv-6" must reappear as the page's productId and as the load event's
            // cpvUuid.
            kit.mainDb.productDao().addNewProduct(
                BootProductItem("LuckySix", "Lucky Six", "cpv-6", "cp-6", "games", "1", true, false, companyProductId = 6, routes = null)
            )
        }
        // This is the only queued answer. The first request the server records, taken after the
        // load event, is login_check, so loadGame makes no request that this answer serves.
        kit.server.enqueue(MockResponse().setBody("""{"email":"ana@mail.example"}"""))
        // The same subject goes to the repository and to the presenter below; pushing into it is
        // how the test changes the balance.
        val balance = AppModule.provideBalanceBehaviorSubject()
        val presenter = WebGamePresenterImpl_Factory.newInstance(
            CompositeDisposable(), kit.schedulers,
            WebGameRepositoryImpl_Factory.newInstance(
                kit.schedulers, ProductRepositoryImpl(kit.mainDb), ClientRepo(kit.mainDb), kit.userSettingsRepo,
                kit.tokenRepo, balance, "en", kit.companyInfo
            ),
            kit.userSettingsRepo, balance, AnalyticsManagerImpl_Factory.newInstance(kit.context),
            AppModule.provideDestinationChangeNotifier(), AppModule.provideInfoMessageNotifier()
        )
        val pages = mutableListOf<String>()
        val events = mutableListOf<Pair<String, String>>()
        // The view records loaded URLs and events, and ignores loader changes.
        presenter.attachView(object : WebGameView {
            override fun loadWebView(url: String) { pages += url }
            override fun loadEvent(event: String, payload: String) { events += event to payload }
            override fun showLoader(isLoading: Boolean) {}
        })

        presenter.loadGame("LuckySix")
        kit.await("the game's page") { pages.isNotEmpty() }
        // single fails if loadGame loaded more than one page.
        val page = Uri.parse(pages.single())
        assertEquals("cpv-6", page.getQueryParameter("productId"))
        // The tenant in the URL is the kit's companyInfo.id.
        assertEquals(kit.companyInfo.id, page.getQueryParameter("tenantId"))
        assertEquals("en", page.getQueryParameter("language"))

        presenter.getOnFirstLoadData("LuckySix")
        kit.await("the game's load event") { events.isNotEmpty() }
        assertEquals("/jwt/login_check", kit.server.takeRequest().path)
        // Exactly one event must have been sent by the first load.
        val (event, payload) = events.single()
        assertEquals("Slave.Load", event)
        // The payload keeps the token, the player and the product under data, as data.auth,
        // data.user and data.product.
        val data = JSONObject(payload).getJSONObject("data")
        assertEquals("access-1", data.getJSONObject("auth").getString("token"))
        assertEquals("player-1", data.getJSONObject("user").getString("id"))
        assertEquals("cpv-6", data.getJSONObject("product").getString("cpvUuid"))

        balance.onNext(BalanceData("EUR", 20.0, null))
        // Two events means the balance push added exactly one.
        kit.await("the balance event") { events.size == 2 }
        assertEquals("User.BalanceChanged", events[1].first)
        // The balance of 20.0 reaches the event's data.balance unchanged; the delta of 0.0
        // requires an exact match.
        assertEquals(20.0, JSONObject(events[1].second).getJSONObject("data").getDouble("balance"), 0.0)
    }
}
