/*
 * Builds the ticket history view model from the app's own repositories over Room databases, with a
 * Retrofit that reaches a MockWebServer, then drives it the way the history screen does. Each test
 * registers the server's replies first, builds the view model, selects a game with setInitialGame
 * and polls with awaitUntil, because the repositories and view model do their work on background
 * schedulers and dispatchers. Ticket lists are read through an AsyncPagingDataDiffer fed from
 * ticketListState. Cash-out rows are read from _cashOutTicketListState. The server's recorded
 * requests are then checked for the query, path and method that the app sent.
 */
package app.android.seven.history

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.room.Room
import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.repositories.PreferencesRepository
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.ResourceManager
import app.android.seven.data.SettingDataBase
import app.android.seven.data.repositorie.api.UserSettingsApi
import app.android.seven.data.entity.AppSettings
import app.android.seven.data.module.DatabaseModule
import app.android.seven.data.repositorie.AppSettingsRepositoryImpl
import app.android.seven.data.repositorie.ClientRepo
import app.android.seven.data.repositorie.DeviceInfoRepositoryImpl
import app.android.seven.data.repositorie.GameSettingsRepositoryImpl
import app.android.seven.data.repositorie.ProductRepositoryImpl
import app.android.seven.data.repositorie.SportFilterRepositoryImpl
import app.android.seven.data.repositorie.TokenRepositoryImpl
import app.android.seven.data.repositorie.UserSettingsRepositoryImpl
import app.android.seven.di.AppModule_ProvideDataStoreFactory
import app.android.seven.calendar.util.DateSelection
import app.android.seven.history.di.HistoryServiceModule
import app.android.seven.history.response.HistoryItemData
import app.android.seven.history.repositories.HistoryRepositoryImpl_Factory
import app.android.seven.history.socket.CashOutSocket
import app.android.seven.history.ui.history.HistoryViewModel
import app.android.seven.history.ui.history.HistoryViewModel_Factory
import app.android.seven.history.util.TicketStatusFilterType
import app.android.seven.ticket.answer
import app.android.seven.ticket.awaitUntil
import app.android.seven.ticket.retrofit
import app.android.seven.ticket.util.notifier.CashOutSocketNotifier
import app.android.seven.ticket.util.notifier.CashOutTicketStatusNotifier
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 50: the ticket history follows its filters, and lists the live tickets that can be cashed out, one of which is cashed out. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    /**
     * JUnit makes a new instance of the class for each test, so every test gets its own server and
     * view model store.
     */
    private val server = MockWebServer()
    private val store = ViewModelStore()

    @After
    fun stop() {
        // Clearing the store calls onCleared on each view model before the server that view model
        // talks to is shut down.
        store.clear()
        server.shutdown()
    }

    /** The history screen's view model as the app builds it, with live and pre-match betting among the games. */
    private fun historyViewModel(): HistoryViewModel {
        val context = RuntimeEnvironment.getApplication()
        // Rows are added in an app settings table and in tables named products and client_info.
        // The tests later select products by name, and a product's cpvUuid becomes part of the
        // history path. For example, PreMatchBetting's 'cpv-pm' gives /web/ticketsHistory/cpv-pm.
        val db = DatabaseModule.provideDatabase(context)
        runBlocking {
            // Room refuses queries on the main thread by default, so the suspend DAO call and the
            // raw inserts run inside runBlocking.
            db.appSettingsDao().addNewAppSettings(AppSettings())
            db.openHelper.writableDatabase.execSQL(
                "INSERT INTO products (name, title, cpvUuid, companyProductUuid, category, version, active, selected, excluded, companyProductId) " +
                    "VALUES ('LiveBetting', 'Live', 'cpv-live', 'cp-live', 'Sports', '1', 1, 0, 0, 3), " +
                    "('PreMatchBetting', 'Prematch', 'cpv-pm', 'cp-pm', 'Sports', '1', 1, 0, 0, 4)"
            )
            // A VALUES list with no column names relies on the client_info table's column order,
            // so these eleven values must follow that order.
            db.openHelper.writableDatabase.execSQL(
                "INSERT INTO client_info VALUES (1, 'UTC', 'Bet', 'bet', '[]', 'en', 'en', 'EUR', 'c-1', 'BA', 'Bosnia')"
            )
        }
        // DatabaseModule.provideSettingsDatabase needs SQLCipher's native library: its plain fallback.
        val settingsDb = Room.databaseBuilder(context, SettingDataBase::class.java, "piramida_settings_db_pro").build()
        // These are real Rx schedulers, so repository work finishes on other threads and every
        // check has to wait rather than assert at once.
        val schedulers = AppRxSchedulers(Schedulers.io(), Schedulers.computation(), Schedulers.single())
        // This id comes back as the companyUuid query parameter of the cash-out request,
        // company-1.
        val company = CompanyInfo(id = "company-1")
        val retrofit = server.retrofit()
        // The same token repository goes to UserSettingsRepositoryImpl and to the view model, so
        // both read one source.
        val tokens = TokenRepositoryImpl(settingsDb, schedulers, company)
        val repository = HistoryRepositoryImpl_Factory.newInstance(
            HistoryServiceModule.provideHistoryService(retrofit), "en", ProductRepositoryImpl(db),
            UserSettingsRepositoryImpl(retrofit.create(UserSettingsApi::class.java), db, tokens, schedulers, company),
            GameSettingsRepositoryImpl(settingsDb), DeviceInfoRepositoryImpl(settingsDb, schedulers), company
        )
        // The same two notifier instances go to CashOutSocket and to the view model, so whatever
        // the socket publishes through them reaches that view model.
        val cashOutNotifier = CashOutSocketNotifier()
        val statusNotifier = CashOutTicketStatusNotifier()
        // The store keeps the first HistoryViewModel it creates, so later lookups with the same
        // store get that instance instead of running the initializer again.
        val factory = viewModelFactory {
            initializer {
                HistoryViewModel_Factory.newInstance(
                    ResourceManager(context), Dispatchers.IO, repository, SportFilterRepositoryImpl(db), tokens, ClientRepo(db),
                    CashOutSocket(cashOutNotifier, statusNotifier, company), cashOutNotifier, statusNotifier,
                    PreferencesRepository(AppModule_ProvideDataStoreFactory.provideDataStore(context)), AppSettingsRepositoryImpl(db)
                )
            }
        }
        return ViewModelProvider(store, factory)[HistoryViewModel::class.java]
    }

    /** Holds the pages of the ticket list as the list on screen does. */
    private fun ticketListDiffer() = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<HistoryItemData>() {
        // Rows count as the same item by id alone. A row whose other fields change is then an
        // update, not a removal and an insertion.
        override fun areItemsTheSame(old: HistoryItemData, new: HistoryItemData) = old.id == new.id
        override fun areContentsTheSame(old: HistoryItemData, new: HistoryItemData) = old == new
    }, object : ListUpdateCallback {
        // The list updates are ignored, because the tests read snapshot() and itemCount instead of
        // a view.
        override fun onInserted(position: Int, count: Int) {}
        override fun onRemoved(position: Int, count: Int) {}
        override fun onMoved(fromPosition: Int, toPosition: Int) {}
        override fun onChanged(position: Int, count: Int, payload: Any?) {}
    })

    @Test
    fun ticketListFollowsTheStatusFilter() {
        server.answer(
            "/web/ticketsHistory/cpv-pm?" to """{"data":[
                {"id":"won-1","status":{"value":"WON","name":"Won"},"payin":2.0,"payout":6.0,"ticketDateTimeUTC":1700000000000,"bets":[]},
                {"id":"lost-1","status":{"value":"LOST","name":"Lost"},"payin":2.0,"payout":0.0,"ticketDateTimeUTC":1700000000000,"bets":[]}]}"""
        )
        val viewModel = historyViewModel()
        val differ = ticketListDiffer()
        // What the list on screen does: show the pages of the state
        val screen = CoroutineScope(Dispatchers.Main).launch { viewModel.ticketListState.collectLatest { differ.submitData(it) } }
        // The ids are sorted, so the order in which the server or the app lists the tickets
        // doesn't change the comparison.
        val shown = { differ.snapshot().items.map { it.id }.sorted() }

        // Selecting PreMatchBetting makes the repository ask for /web/ticketsHistory/cpv-pm, the
        // path whose reply is registered above.
        viewModel.setInitialGame("PreMatchBetting")
        // With no filter chosen, both the won and the lost ticket are shown.
        awaitUntil("the ticket list") { shown() == listOf("lost-1", "won-1") }
        val day = LocalDate.of(2026, 3, 1)
        // The start and end of the date range are the same day, and WON is the only status chosen.
        viewModel.saveTicketFilterSelection(DateSelection(day, day), listOf(TicketStatusFilterType.WON), "1 Mar")

        awaitUntil("the won tickets only") { shown() == listOf("won-1") }
        // takeRequest returns null once 100 ms pass with no request, which ends the sequence. last
        // picks the most recent history request, the one sent after the filter. If no history
        // request was recorded, last throws.
        val filtered = generateSequence { server.takeRequest(100, TimeUnit.MILLISECONDS) }.last { it.path!!.startsWith("/web/ticketsHistory/") }
        // A one-day selection is sent as the whole day, from 00:00:00 to 23:59:59, in the
        // yyyy-MM-dd HH:mm:ss form.
        assertEquals(listOf("2026-03-01 00:00:00", "2026-03-01 23:59:59"),
            listOf(filtered.requestUrl!!.queryParameter("timeFrom"), filtered.requestUrl!!.queryParameter("timeTo")))
        // The collecting coroutine belongs to a scope of its own, so it has to be cancelled here
        // or it outlives the test.
        screen.cancel()
    }

    @Test
    fun numbersBettingTicketsArePagedWithoutRepeats() {
        // 70 tickets, served a page at a time in the count that the app asks for
        server.dispatcher = object : Dispatcher() {
            // Every request gets this reply. Each page is cut from the page and count query
            // parameters that the app sends.
            override fun dispatch(request: RecordedRequest): MockResponse {
                val count = request.requestUrl!!.queryParameter("count")!!.toInt()
                // Pages count from 1. For example, page=2 with count=50 gives from = 50.
                val from = (request.requestUrl!!.queryParameter("page")!!.toInt() - 1) * count
                // Ids run from from up to the smaller of from + count and 70. Page 2 with count 50
                // therefore yields nb-50 to nb-69, and any later page yields an empty list.
                val tickets = (from until minOf(from + count, 70)).joinToString(",") { """{"id":"nb-$it","payin":1.0,"bets":[]}""" }
                return MockResponse().setBody("""{"data":{"tickets":[$tickets]}}""")
            }
        }
        // The player and product rows below are written after the view model is built but before
        // setInitialGame, so they exist when the first page is requested.
        val viewModel = historyViewModel()
        // A logged-in player, and numbers betting among the games
        DatabaseModule.provideDatabase(RuntimeEnvironment.getApplication()).openHelper.writableDatabase.apply {
            execSQL("INSERT INTO user_info (id, uuid, timezone, nickname, userToken, referenceNumber, language, languageISO6392, " +
                "lastLogin, maxInactivityTime, isPasswordChangeRequired, verified) VALUES (1, 'p-1', 'UTC', 'ana', 't', 'r', 'en', 'eng', '', 0, 0, '')")
            execSQL("INSERT INTO products (name, title, cpvUuid, companyProductUuid, category, version, active, selected, excluded, companyProductId) " +
                "VALUES ('NumbersBetting', 'Numbers', 'cpv-nb', 'cp-nb', 'Lottery', '1', 1, 0, 0, 5)")
        }
        val differ = ticketListDiffer()
        val screen = CoroutineScope(Dispatchers.Main).launch { viewModel.ticketListState.collectLatest { differ.submitData(it) } }

        // NumbersBetting's history answers with the data.tickets shape above, not with the data
        // array used by the pre-match test.
        viewModel.setInitialGame("NumbersBetting")
        awaitUntil("the first page") { differ.itemCount > 0 }
        // The player scrolls to the end of the first page, which loads the next one
        differ.getItem(differ.itemCount - 1)
        awaitUntil("the next page") { differ.itemCount >= 70 }
        // The exact id sequence rules out both repeated and skipped tickets across page
        // boundaries.
        assertEquals((0 until 70).map { "nb-$it" }, differ.snapshot().items.map { it.id })
        screen.cancel()
    }

    @Test
    fun liveTicketIsListedForCashOutAndCashedOut() {
        // The cash-out list needs both ticket sources. /v1/tickets gives the cash-out fields, and
        // /liveTicket.php/tickets gives the maximum win. The two are matched by ticketHash.
        server.answer(
            "/v1/tickets?" to """{"data":[{"ticketHash":"h1","payin":2.0,"creationDatetime":1700000000000,"cashoutEnabled":true,
                "cashoutAmountBeforeTax":12.5,"cashoutAmountAfterTax":11.0,"taxPayer":"Player"}]}""",
            "/liveTicket.php/tickets?" to """{"data":[{"ticketHash":"h1","payin":"2","maxPossibleWin":"40"}]}""",
            "/v1/cashout/h1/" to """{"successful":true}"""
        )
        val viewModel = historyViewModel()

        viewModel.setInitialGame("LiveBetting")

        // The check reads _cashOutTicketListState directly. It waits until the first reply has
        // been turned into rows.
        awaitUntil("the cash-out list") { viewModel._cashOutTicketListState.isNotEmpty() }
        val row = viewModel._cashOutTicketListState.single()
        // The row's id is the ticket's ticketHash.
        assertEquals("h1", row.id)
        assertEquals(true, viewModel.ticketHistoryState.value.hasCashOutOption)
        // The player pays the tax, so the amount after tax is offered
        assertEquals("11.00", row.cashOutAmount)
        // The maximum win comes from the second source's string "40", shown with two decimals.
        assertEquals("40.00", row.maxWinValue)

        // The ticket is cashed out by its hash, the same value as the row id.
        viewModel.cashOutAction("h1")

        // Cashed out: the success message shows and the ticket leaves the list
        awaitUntil("the cash-out") { viewModel.ticketHistoryState.value.successMessage != null }
        // Once the success message is set, the ticket's row is already gone from the list.
        assertTrue(viewModel._cashOutTicketListState.isEmpty())
        // Each takeRequest waits up to 10 seconds. first takes the earliest cash-out request
        // recorded.
        val cashOut = generateSequence { server.takeRequest(10, TimeUnit.SECONDS) }.first { it.path!!.startsWith("/v1/cashout/") }
        assertEquals("POST", cashOut.method)
        // The player's default cash-out settings accept any change of the amount
        assertEquals("/v1/cashout/h1/11.00?companyUuid=company-1&acceptAnyAmountChange=true&acceptHigherAmountChange=false", cashOut.path)
    }

    @Test
    fun twoTicketsCashedOutAtOnceEachLeaveTheList() {
        // h1 comes first in the reply and also has the later creationDatetime, so the expected
        // order h1, h2 holds under either ordering.
        val ticket = { hash: String, time: Long -> """{"ticketHash":"$hash","payin":2.0,"creationDatetime":$time,"cashoutEnabled":true,"cashoutAmountAfterTax":11.0,"taxPayer":"Player"}""" }
        server.answer(
            "/v1/tickets?" to """{"data":[${ticket("h1", 1700000000000)},${ticket("h2", 1699990000000)}]}""",
            "/liveTicket.php/tickets?" to """{"data":[{"ticketHash":"h1","payin":"2","maxPossibleWin":"40"},{"ticketHash":"h2","payin":"2","maxPossibleWin":"40"}]}""",
            // Both are in flight at once; the first is answered, and its row removed, before the second
            "/v1/cashout/h1/" to MockResponse().setBody("""{"successful":true}""").setHeadersDelay(500, TimeUnit.MILLISECONDS),
            "/v1/cashout/h2/" to MockResponse().setBody("""{"successful":true}""").setHeadersDelay(1500, TimeUnit.MILLISECONDS)
        )
        val viewModel = historyViewModel()
        viewModel.setInitialGame("LiveBetting")
        awaitUntil("the cash-out list") { viewModel._cashOutTicketListState.map { it.id } == listOf("h1", "h2") }

        // The two calls are made one after the other without waiting, so both cash-out requests
        // are outstanding together.
        viewModel.cashOutAction("h1")
        viewModel.cashOutAction("h2")

        // The list can only end empty if removing h1's row, which comes first, doesn't bring back
        // h2 or drop h2's later removal.
        awaitUntil("both tickets off the list") { viewModel._cashOutTicketListState.isEmpty() }
    }
}
