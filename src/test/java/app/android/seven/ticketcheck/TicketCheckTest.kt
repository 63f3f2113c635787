package app.android.seven.ticketcheck

import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.data.module.DatabaseModule
import app.android.seven.data.repositorie.AppSettingsRepositoryImpl
import app.android.seven.data.repositorie.MenuRepositoryImpl
import app.android.seven.history.response.TicketHistoryHolder
import app.android.seven.ticket.retrofit
import app.android.seven.ticket.mapper.SMTCtoSMTicket
import app.android.seven.ticketcheck.di.TicketCheckServiceModule
import app.android.seven.ticketcheck.presenter.TicketCheckPresenterImpl_Factory
import app.android.seven.ticketcheck.repository.TicketCheckRepositoryImpl_Factory
import app.android.seven.ticketcheck.util.TicketCheckHelper_Factory
import app.android.seven.ticketcheck.view.TicketCheckView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 49: a scanned or typed ticket code is checked, its details opened and the ticket kept in the check history. */
@RunWith(RobolectricTestRunner::class)
class TicketCheckTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun checkedTicketOpensItsDetailsAndIsKeptInTheHistory() {
        server.enqueue(MockResponse().setBody(
            """{"id":"T-1","product":"LuckySix","payin":2.0,"payout":0.0,"maxPossibleWin":50.0,
               "status":{"value":"open"},"ticketType":{"id":1,"title":"Single"},"bets":[]}"""
        ))
        // The check's URL is absolute (the scanner host); retrofit() sends every host to the test server.
        val retrofit = server.retrofit()
        val db = DatabaseModule.provideDatabase(RuntimeEnvironment.getApplication())
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO menus (disabled, title, menuName, priority, tag) VALUES (0, 'Lucky Six', 'main', 1, 'LuckySix')"
        )
        val schedulers = AppRxSchedulers(Schedulers.io(), Schedulers.computation(), Schedulers.single())
        val mapper = Provider { SMTCtoSMTicket() }
        val repository = TicketCheckRepositoryImpl_Factory.newInstance(
            schedulers, TicketCheckServiceModule().provideTicketCheckService(retrofit), "en", db, CompanyInfo(id = "company-1")
        )
        val presenter = TicketCheckPresenterImpl_Factory.newInstance(
            schedulers, CompositeDisposable(), repository, MenuRepositoryImpl(db), mapper,
            DestinationChangeNotifier(), AppSettingsRepositoryImpl(db), TicketCheckHelper_Factory.newInstance(mapper)
        )
        val opened = LinkedBlockingQueue<TicketHistoryHolder>()
        presenter.attachView(object : TicketCheckView {
            override fun showLoading(loading: Boolean) {}
            override fun showIncorrectCodeMsg() {}
            override fun showInvalidCodeMsg() {}
            override fun showUnsupportedProductMsg() {}
            override fun showErrorMsg(msg: String) {}
            override fun openResultsDetails(holder: TicketHistoryHolder) { opened += holder }
            override fun openTicketScannerFragment(isHistoryBtnEnabled: Boolean) {}
            override fun exit() {}
        })

        presenter.processCode("T-1")

        val details = opened.poll(10, TimeUnit.SECONDS)!!
        assertEquals("T-1", details.id)
        assertEquals("LuckySix", details.product)
        assertEquals(2.0, details.payIn!!, 0.0)
        val request = server.takeRequest()
        assertEquals("/v1/ticket-scanner/tickets/T-1", request.path)
        assertEquals("company-1", request.getHeader("X-Nsft-SCD-Company-Id"))
        assertEquals("en", request.getHeader("X-Nsft-SCD-Locale"))
        var history = repository.getTCHistoryItems().blockingGet()
        repeat(50) { if (history.isEmpty()) { Thread.sleep(100); history = repository.getTCHistoryItems().blockingGet() } }
        assertEquals(listOf("T-1" to "Lucky Six"), history.map { it.id to it.productTitle })
        presenter.clearDisposable()
    }
}
