/*
 * Builds LiveTicketViewModel by hand from the app's generated factories, with its ticket API aimed
 * at a MockWebServer and its database seeded, then loads one ticket and checks the formatted
 * state. setLiveTicketData asks TicketRepo for the ticket through Retrofit, the server answers
 * with the JSON below, and the view model maps the reply into liveTicketState using the product
 * and client rows read from the database. The ViewModelStore owns the view model, so clearing it
 * in stop ends the view model's work.
 */
package app.android.seven.ticket

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.android.seven.base.util.ResourceManager
import app.android.seven.data.module.DatabaseModule
import app.android.seven.data.repositorie.ClientRepo
import app.android.seven.data.repositorie.ProductRepositoryImpl
import app.android.seven.qrcode_gen.manager.QRManagerImpl
import app.android.seven.ticket.di.TicketServiceModule
import app.android.seven.ticket.repositories.TicketRepo_Factory
import app.android.seven.ticket.sockets.SimpleLiveDistributionSocket
import app.android.seven.ticket.ui.liveTicket.LiveTicketViewModel
import app.android.seven.ticket.ui.liveTicket.LiveTicketViewModel_Factory
import app.android.seven.ticket.util.notifier.CashOutSocketNotifier
import app.android.seven.ticket.util.notifier.CashOutTicketStatusNotifier
import com.google.gson.Gson
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 51: a ticket's details screen (here a live sports ticket) loads the ticket and shows its header, amounts and bets. */
@RunWith(RobolectricTestRunner::class)
class LiveTicketDetailsTest {

    /**
     * One server per test instance; it is shut down in stop.
     */
    private val server = MockWebServer()
    private val store = ViewModelStore()

    @After
    fun stop() {
        store.clear() // the view model closes its live socket
        // The server is shut down only after the store is cleared, so the view model has already
        // been cleared when its back end goes away.
        server.shutdown()
    }

    @Test
    fun liveTicketDetailsShowTheTicketFromTheBackEnd() {
        // The key includes the query because answer matches the whole request path by prefix; a
        // request for another language, or without id_language=en, would get 404.
        server.answer(
            "/web/tickets/L-1.json?id_language=en" to """{"id":"L-1","productName":"Live","payin":2.0,"bet":2.0,"payout":0.0,
                "totalOdd":3.5,"payinTax":0.0,"maxPossibleWin":7.0,"maxPossiblePayout":7.0,"ticketDateTimeUTC":0,
                "status":{"value":"open"},"ticketType":{"id":1,"title":"Combo"},
                "bets":[{"status":0,"matchName":"Ajax - PSV","matchDateTimeUTC":0,"results":[{"idResult":1,"matchResultValue":"1:0"}],
                  "betOutcome":{"betOutcomeShortName":"1"},"bet":{"betShortName":"Final","betGroupingEnabled":true,"value":1},
                  "specialValue":"","oddValue":3.5,"idSport":1,"matchId":9}]}"""
        )
        val context = RuntimeEnvironment.getApplication()
        // The view model's client and product repositories read this same database, so the rows
        // written below are what they find.
        val db = DatabaseModule.provideDatabase(context)
        // The rows go in through raw SQL on the writable database; the product's title Live equals
        // the ticket's productName.
        db.openHelper.writableDatabase.apply {
            execSQL(
                "INSERT INTO products (name, title, cpvUuid, companyProductUuid, category, version, active, selected, excluded, companyProductId) " +
                    "VALUES ('LiveBetting', 'Live', 'cpv-live', 'cp-live', 'Sports', '1', 1, 0, 0, 3)"
            )
            // This insert has no column list, so the values must follow the order of the
            // client_info table's columns.
            execSQL("INSERT INTO client_info VALUES (1, 'UTC', 'Bet', 'bet', '[]', 'en', 'en', 'EUR', 'c-1', 'BA', 'Bosnia')")
        }
        // dagger.Lazy defers building Retrofit until a service asks for it, and both APIs made
        // from it reach this server.
        val retrofit = Lazy { server.retrofit() }
        val ticketRepo = TicketRepo_Factory.newInstance(
            TicketServiceModule.provideTicketApi(retrofit), TicketServiceModule.provideTaxAuthorityApi(retrofit), "en"
        )
        // The single initializer builds the view model through its generated factory with every
        // dependency passed explicitly; Dispatchers.IO moves the load onto a background thread,
        // which is why the test waits for it.
        val factory = viewModelFactory {
            initializer {
                LiveTicketViewModel_Factory.newInstance(
                    ResourceManager(context), Dispatchers.IO, ticketRepo, ClientRepo(db), CashOutSocketNotifier(),
                    CashOutTicketStatusNotifier(), SimpleLiveDistributionSocket("en", Gson()), ProductRepositoryImpl(db), QRManagerImpl()
                )
            }
        }
        // The provider keys the instance to store, so store.clear in stop reaches this view model.
        val viewModel = ViewModelProvider(store, factory)[LiveTicketViewModel::class.java]

        viewModel.setLiveTicketData("L-1", ticketCashOutInProgress = false, cashOutVerification = false, cashOutRuleAmount = "")

        // The wait ends on showLoader alone, so errorMessage is asserted null next to tell a
        // finished load from a failed one.
        awaitUntil("the ticket") { !viewModel.liveTicketState.value.showLoader }
        val state = viewModel.liveTicketState.value
        assertEquals(null, state.errorMessage)
        assertEquals("L-1", state.headerData.ticketId)
        // Amounts are shown with two decimals: payin 2.0 gives 2.00, maxPossibleWin 7.0 gives
        // 7.00, and totalOdd 3.5 gives 3.50.
        assertEquals("2.00", state.payInOutData.payInAmount)
        assertEquals("7.00", state.payInOutData.maxWinAmount)
        assertEquals("3.50", state.payInOutData.totalOdd)
        val bet = state.ticketMatchBetList.single()
        // matchName Ajax - PSV must come out as the two team names, and result 1:0 as the
        // full-time scores 1 and 0; betShortName and betOutcomeShortName supply the bet name and
        // type.
        assertEquals(listOf("Ajax", "PSV", "Final", "1", "3.50", "1", "0"),
            listOf(bet.fullTeamName1, bet.fullTeamName2, bet.betName, bet.betType, bet.odd, bet.fullTimeResultTeam1, bet.fullTimeResultTeam2))
    }
}
