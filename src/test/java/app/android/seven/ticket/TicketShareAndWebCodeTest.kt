package app.android.seven.ticket

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import app.android.seven.R
import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.data.module.DatabaseModule
import app.android.seven.data.repositorie.AppSettingsRepositoryImpl
import app.android.seven.data.repositorie.MenuRepositoryImpl
import app.android.seven.history.response.TicketHistoryHolder
import app.android.seven.liveBase.addLibraryAssets
import app.android.seven.ticket.mapper.SMTCtoSMTicket
import app.android.seven.ticket.ui.smTicket.SmTicketShareFragment
import app.android.seven.ticketcheck.di.TicketCheckServiceModule
import app.android.seven.ticketcheck.presenter.TicketCheckPresenterImpl_Factory
import app.android.seven.ticketcheck.repository.TicketCheckRepositoryImpl_Factory
import app.android.seven.ticketcheck.util.TicketCheckHelper_Factory
import app.android.seven.ticketcheck.view.TicketCheckView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 52: a sports ticket is shared as a link, and a ticket web code is checked. */
@RunWith(RobolectricTestRunner::class)
class TicketShareAndWebCodeTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun shareSendsTheTicketLinkWithOrWithoutTheAmounts() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val share = activity.getString(R.string.general_share).uppercase(Locale.ROOT)
        val sharedText = { hideAmounts: Boolean ->
            val sheet = SmTicketShareFragment.newInstance("T-9")
            sheet.show(activity.supportFragmentManager, null)
            shadowOf(Looper.getMainLooper()).idle()
            val root = ((sheet.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
            if (hideAmounts) {
                root.click(activity.getString(R.string.ticket_share_show_amount))
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // recomposes the screen
            }
            root.click(share)
            shadowOf(Looper.getMainLooper()).idle()
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            @Suppress("DEPRECATION")
            (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)
        }
        assertEquals("https://share.example/prematch?ticket=T-9", sharedText(false))
        // Unticking "show amount" marks the link so that the amounts are not shown
        assertEquals("https://share.example/prematch?ticket=T-9&nswp", sharedText(true))
    }

    /** Clicks the node of this tree whose (merged) text is [text]. */
    private fun SemanticsNode.click(text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && n.config.getOrNull(SemanticsActions.OnClick) != null }
                ?: node.children.firstNotNullOfOrNull(::find)
        find(this)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun webCodeIsCheckedAndItsTicketOpened() {
        addLibraryAssets() // the ticket's dates need threetenabp's zone rules
        server.answer(
            "/shop/check-web-code/3-AB12" to """{"id":"W-1","type":"single","product":"SportsbookSM","createdAtMs":0,
                "createdAt":"2026-01-02T10:00:00.000Z","paymentAmount":2.0,"stakeAmount":2.0,"winningAmountMax":"10",
                "winningAmountMin":"10","paymentTaxAmount":"0","paidOutTaxAmount":"0","status":{"id":"1","name":"open"},
                "ticketBets":[],"ticketHashes":[{"hash":"H-1"}],"ticketUnits":[]}"""
        )
        val db = DatabaseModule.provideDatabase(RuntimeEnvironment.getApplication())
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO menus (disabled, title, menuName, priority, tag) VALUES (0, 'Web code', 'main', 1, 'GeneratedCode')"
        )
        val schedulers = AppRxSchedulers(Schedulers.io(), Schedulers.computation(), Schedulers.single())
        val mapper = Provider { SMTCtoSMTicket() }
        val repository = TicketCheckRepositoryImpl_Factory.newInstance(
            schedulers, TicketCheckServiceModule().provideTicketCheckService(server.retrofit()), "en", db, CompanyInfo(id = "company-1")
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

        // Codes starting "3-" are web codes, not ticket ids
        presenter.processCode("3-AB12")

        val details = opened.poll(10, TimeUnit.SECONDS)!!
        assertEquals(listOf("W-1", "GeneratedCode", "OPEN"), listOf(details.id, details.product, details.status))
        assertEquals(2.0, details.payIn!!, 0.0)
        assertEquals("company-1", server.takeRequest().getHeader("x-nsft-seven-company-uuid"))
        awaitUntil("the web code in the check history") { repository.getTCHistoryItems().blockingGet().isNotEmpty() }
        assertEquals(listOf("H-1" to "Web code"), repository.getTCHistoryItems().blockingGet().map { it.id to it.productTitle })
        presenter.clearDisposable()
    }
}
