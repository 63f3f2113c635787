/*
 * Drives the transactions presenter against a scripted back end and checks what it pushes to a
 * recorded view. One request for a page of transactions and one for the balance feed the view:
 * rows are mapped from the page, and codes are turned into titles through the page's lookup
 * tables. loadNextPage fetches a later page, and openDetails looks up a row the presenter already
 * holds. The view must be attached before any call, because every result goes to the attached
 * view, and settle waits for the asynchronous schedulers to deliver.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.BankBackEnd
import app.android.seven.bank.mapper.TransactionAdapterItem
import app.android.seven.bank.recorder
import app.android.seven.bank.response.TransactionItem
import app.android.seven.bank.settle
import app.android.seven.bank.view.TransactionsView
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 40: the transactions list by date range, its next page, the balance and one transaction's details. */
@RunWith(RobolectricTestRunner::class)
class TransactionsPresenterTest {

    /**
     * A new back end for each test instance, shut down in close after every test.
     */
    private val backEnd = BankBackEnd()

    @After
    fun close() = backEnd.close()

    /**
     * Builds a page holding one transaction. Because totalResults (2) is larger than pageResults
     * (1), one more page remains. The codes in the row ("deposit", "ok" and the source) appear in
     * the types, events and sources tables, and that is what lets them resolve to titles.
     */
    private fun page(referenceId: String, amount: Double) = """{"pagination":{"pageResults":1,"totalResults":2},
        "totals":{"realBalanceImpactSum":1234.5,"bonusBalanceImpactSum":0.0},
        "types":{"deposit":{"name":"deposit","title":"Deposit"}},
        "events":{"ok":{"name":"ok","title":"Completed"}},
        "sources":{"skrill":{"name":"skrill","title":"Skrill"}},
        "transactions":[{"createdTimestamp":1700000000000,"updatedTimestamp":1700000000000,"amount":$amount,"currency":"EUR",
            "event":"ok","referenceId":"$referenceId","bonusBalanceImpact":0.0,"realBalanceImpact":$amount,"source":"skrill","type":"deposit"}]}"""

    @Test
    fun listsPagesShowsTheBalanceAndOpensDetails() {
        backEnd.answer("/web/transactions" to page("r-1", 10.0), "/web/profile/balance.json" to """{"balance":99.5}""")
        val presenter = TransactionsPresenterImpl(backEnd.schedulers, CompositeDisposable(), backEnd.repository)
        val screen = recorder<TransactionsView>()
        presenter.attachView(screen.view)
        // The arguments are the start date, the end date, the limit and the page, in the order
        // that the query check below reads them back.
        presenter.getTransactions("2026-12-01", "2026-12-14", 1, 1)
        // The rows and the balance come from separate requests and can arrive in either order, so
        // the test waits for both.
        settle { screen.args("updateAdapterList") != null && screen.args("updateBalance") != null }
        // Numbers are shown with a comma for decimals, two places and a dot for thousands: 99.5
        // becomes "99,50" and the real sum 1234.5 becomes "1.234,50", followed by the bonus sum.
        assertEquals(listOf("99,50"), screen.args("updateBalance"))
        assertEquals(listOf("1.234,50", "0,00"), screen.args("updateBalanceImpactSum"))
        // single also proves that only one transactions request has been made so far.
        val first = backEnd.requests().single { it.path!!.startsWith("/web/transactions") }.requestUrl!!
        assertEquals(listOf("2026-12-01", "2026-12-14", "1", "1"), listOf("dateFrom", "dateTo", "limit", "page").map { first.queryParameter(it) })
        @Suppress("UNCHECKED_CAST")
        val rows = screen.args("updateAdapterList")!![0] as List<TransactionAdapterItem>
        assertEquals(listOf("r-1" to "Deposit"), rows.map { it.referenceId to it.type })
        // Amount 10.0 is formatted as "10,00", and the event code "ok" is replaced by its title
        // from the events table.
        assertEquals("10,00" to "Completed", rows[0].amount to rows[0].event)

        // The second page is appended while fewer rows than the total are shown.
        backEnd.answer("/web/transactions" to page("r-2", 5.0), "/web/profile/balance.json" to """{"balance":99.5}""")
        // Asks for page 2. The script now answers with a row whose reference is r-2.
        presenter.loadNextPage(2)
        // The wait holds until the latest updateAdapterList call has false as its second argument.
        settle { screen.args("updateAdapterList")!![1] == false }
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("r-2"), (screen.args("updateAdapterList")!![0] as List<TransactionAdapterItem>).map { it.referenceId })

        // No settle is needed here: r-1 comes from page one, so the presenter still holds the
        // earlier page's rows and answers at once.
        presenter.openDetails("r-1")
        val details = screen.args("openDetailsDialog")!![0] as TransactionItem
        assertEquals(listOf("Deposit", "Completed", "Skrill"), listOf(details.type, details.event, details.source))
    }
}
