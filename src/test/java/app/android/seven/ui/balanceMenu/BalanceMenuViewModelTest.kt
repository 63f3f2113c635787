/*
 * Builds BalanceMenuViewModel by hand from the generated factories and real repositories on the
 * kit's database. The balance is pushed through the provided BehaviorSubject, and the menu comes
 * from the menu table. One MockWebServer dispatcher records every PUT body (the settings writes)
 * and answers every other request with a player. The test checks that the name, formatted balance
 * and menu follow the stored and pushed data, and that toggling visibility sends a second settings
 * PUT.
 */
package app.android.seven.ui.balanceMenu

import app.android.seven.ShellJobsKit
import app.android.seven.base.repositories.PreferencesRepository
import app.android.seven.base.response.BalanceData
import app.android.seven.base.util.ResourceManager
import app.android.seven.data.entity.BootMenuItem
import app.android.seven.data.repositorie.AppSettingsRepositoryImpl
import app.android.seven.data.repositorie.MenuRepositoryImpl
import app.android.seven.di.AppModule
import app.android.seven.repositories.MainRepositoryImpl_Factory
import app.android.seven.util.AnalyticsManagerImpl_Factory
import app.android.seven.util.RetailBalanceGetter_Factory
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Balance menu: the player's name, live balance and menu entries, and the show/hide switch, which
 * is kept on the device and sent to the player's settings.
 */
@RunWith(RobolectricTestRunner::class)
class BalanceMenuViewModelTest {

    private val kit = ShellJobsKit()
    /**
     * The dispatcher runs on the server's thread while the test thread reads, so the list allows
     * concurrent reads and writes.
     */
    private val settingsSent = CopyOnWriteArrayList<String>()

    @After
    fun stop() = kit.server.shutdown()

    private fun entry(title: String, url: String, priority: Int) =
        BootMenuItem(url, null, false, title, null, null, null, "balance_menu", priority)

    private fun store(vararg entries: BootMenuItem) =
        kit.offMain { runBlocking { kit.mainDb.menuDao().addMenu(entries.toList()) } }

    @Test
    fun showsTheLiveBalanceAndMenuAndHidesTheBalance() {
        kit.firebase()
        // A dispatcher replaces the response queue, so any number of requests in any order get an
        // answer.
        kit.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.method == "PUT") {
                    settingsSent += request.body.readUtf8()
                    MockResponse()
                } else MockResponse().setBody("""{"uuid":"player-1","firstName":"Ana","lastName":"Horvat"}""")
        }
        store(entry("Bonuses", "/bonuses", 1))
        val balance = AppModule.provideBalanceBehaviorSubject()
        val viewModel = BalanceMenuViewModel_Factory.newInstance(
            CompositeDisposable(), kit.schedulers, kit.userSettingsRepo, AppSettingsRepositoryImpl(kit.mainDb),
            PreferencesRepository(AppModule.provideDataStore(kit.context)), balance, AppModule.provideMenuPublishSubject(),
            MainRepositoryImpl_Factory.newInstance(kit.userSettingsRepo, MenuRepositoryImpl(kit.mainDb), AppModule.provideAppPreferences(kit.context)),
            ResourceManager(kit.context), RetailBalanceGetter_Factory.newInstance(),
            AppModule.provideDestinationChangeNotifier(), AnalyticsManagerImpl_Factory.newInstance(kit.context)
        )
        viewModel.loadMenuItems()

        // 1234.5 in EUR should read "1.234,50 EUR": dot grouping, comma decimals, two places and
        // the currency last.
        balance.onNext(BalanceData("EUR", 1234.5, null))
        kit.await("the name and balance") { viewModel.balanceData.value.run { name.isNotEmpty() && totalBalance.isNotEmpty() } }
        assertEquals("Ana Horvat", viewModel.balanceData.value.name)
        assertEquals("1.234,50 EUR", viewModel.balanceData.value.totalBalance)
        // A second value must replace the first, which shows the view model keeps following the
        // subject.
        balance.onNext(BalanceData("EUR", 10.0, null))
        kit.await("the new balance") { viewModel.balanceData.value.totalBalance == "10,00 EUR" }

        kit.await("the menu") { viewModel.menuItems.value.any { it.title == "Bonuses" } }
        // The bootstrap stores the menu again: the menu shows the stored entries, once each.
        store(entry("Bonuses", "/bonuses", 1), entry("Promotions", "/promotions", 2))
        kit.await("the second entry") { viewModel.menuItems.value.any { it.title == "Promotions" } }
        assertEquals(listOf("Bonuses", "Promotions"), viewModel.menuItems.value.map { it.title })

        // One settings PUT goes out before any toggle, so the toggle's PUT becomes the second
        // entry.
        kit.await("the stored setting sent") { settingsSent.isNotEmpty() }
        viewModel.menuActionSelected(BalanceMenuAction.ACTION_TOGGLE_BALANCE_VISIBILITY)
        kit.await("the balance hidden") { !viewModel.balanceData.value.showBalance }
        kit.await("the setting sent") { settingsSent.size == 2 }
        // The last body turns the player setting platform.showBalance off.
        assertEquals("""{"key":"platform.showBalance","value":false,"type":"boolean"}""", settingsSent.last())
    }
}
