/*
 * Builds the ticket check presenter from the app's generated factories, outside dependency
 * injection, and acts as its view. The repository reaches the given MockWebServer through retrofit
 * and shares the Robolectric database with the menu and settings repositories. Construction
 * inserts one menu row and only then attaches this view, so the presenter can be driven at once.
 * openResultsDetails pushes each ticket into a queue that awaitDetails drains, and the other view
 * calls do nothing.
 */
package app.android.seven.ticketcheck

import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.data.module.DatabaseModule
import app.android.seven.data.repositorie.AppSettingsRepositoryImpl
import app.android.seven.data.repositorie.MenuRepositoryImpl
import app.android.seven.history.response.TicketHistoryHolder
import app.android.seven.ticket.awaitUntil
import app.android.seven.ticket.mapper.SMTCtoSMTicket
import app.android.seven.ticket.retrofit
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
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.RuntimeEnvironment

/**
 * The ticket check screen's presenter as the app builds it (company "company-1", language "en"),
 * with the check's URLs (absolute, on the scanner hosts) sent to [server]. The menu holds
 * [menuTitle] for the product [menuTag], whose title the check history keeps.
 */
class TicketCheckScreen(server: MockWebServer, menuTag: String, menuTitle: String) : TicketCheckView {
    /**
     * The database is opened through DatabaseModule for the Robolectric application, so it is the
     * same kind the app builds.
     */
    private val db = DatabaseModule.provideDatabase(RuntimeEnvironment.getApplication())
    /**
     * Real Rx schedulers run the presenter's work on background threads, which is why results are
     * read through a queue and by polling.
     */
    private val schedulers = AppRxSchedulers(Schedulers.io(), Schedulers.computation(), Schedulers.single())
    /**
     * The Provider builds a new mapper on every get; the presenter and the helper each receive it.
     */
    private val mapper = Provider { SMTCtoSMTicket() }
    private val repository = TicketCheckRepositoryImpl_Factory.newInstance(
        schedulers, TicketCheckServiceModule().provideTicketCheckService(server.retrofit()), "en", db, CompanyInfo(id = "company-1")
    )
    val presenter = TicketCheckPresenterImpl_Factory.newInstance(
        schedulers, CompositeDisposable(), repository, MenuRepositoryImpl(db), mapper,
        DestinationChangeNotifier(), AppSettingsRepositoryImpl(db), TicketCheckHelper_Factory.newInstance(mapper)
    )
    /**
     * A blocking queue lets openResultsDetails run on a scheduler thread while the test thread
     * waits in poll.
     */
    private val opened = LinkedBlockingQueue<TicketHistoryHolder>()

    init {
        // The menu row is written before attachView, so it is already in the database when the
        // view is attached.
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO menus (disabled, title, menuName, priority, tag) VALUES (0, '$menuTitle', 'main', 1, '$menuTag')"
        )
        presenter.attachView(this)
    }

    /** The ticket details the screen opened. */
    fun awaitDetails(): TicketHistoryHolder = opened.poll(10, TimeUnit.SECONDS) ?: error("no ticket details opened")

    /** The check history, once it holds a ticket: (id, product title) pairs. */
    fun awaitHistory(): List<Pair<String, String>> {
        // Polls the repository's history until a row appears, within awaitUntil's limit, then
        // reads the history again and maps each row to its id and product title.
        awaitUntil("the check history") { repository.getTCHistoryItems().blockingGet().isNotEmpty() }
        return repository.getTCHistoryItems().blockingGet().map { it.id to it.productTitle }
    }

    /**
     * Tickets are queued in the order they open, and this is the only view callback that is
     * recorded.
     */
    override fun openResultsDetails(holder: TicketHistoryHolder) { opened += holder }
    override fun showLoading(loading: Boolean) {}
    override fun showIncorrectCodeMsg() {}
    override fun showInvalidCodeMsg() {}
    override fun showUnsupportedProductMsg() {}
    override fun showErrorMsg(msg: String) {}
    override fun openTicketScannerFragment(isHistoryBtnEnabled: Boolean) {}
    override fun exit() {}
}
