/*
 * Drives AccountsPresenterImpl against a scripted back end and a recording view. The list is
 * loaded from the bank-accounts endpoint. A delete sends DELETE for one id and then reads the list
 * again, and a refused delete passes the server's message to the view. The answers are replaced
 * between steps, so each step sees only the responses set just before it.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.BankBackEnd
import app.android.seven.bank.recorder
import app.android.seven.bank.response.BankAccountItem
import app.android.seven.bank.settle
import app.android.seven.bank.view.viewholder.AccountsView
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 41: the player's bank accounts, and deleting one. */
@RunWith(RobolectricTestRunner::class)
class AccountsPresenterTest {

    /**
     * A new back end for each test instance; close releases it after every test, so answers and
     * recorded requests never carry over.
     */
    private val backEnd = BankBackEnd()

    @After
    fun close() = backEnd.close()

    /**
     * One account as JSON; only the id and the number vary, and the number is what the assertions
     * compare.
     */
    private fun account(id: Int, number: String) = """{"bankAccountId":$id,"type":"current","userUuid":"u","bankAccountTitle":"Main",
        "bankAccountNumber":"$number","bankName":"Bank","createdAt":1,"firstName":"Ana","lastName":"Kos","address":"A","city":"C",
        "verificationStatus":"verified","verificationStatusChangedAt":1,"documents":[]}"""

    @Test
    fun listsTheAccountsAndDeletesOne() {
        backEnd.answer("/web/bank-accounts" to """{"data":[${account(7, "111")},${account(8, "222")}]}""")
        val presenter = AccountsPresenterImpl(backEnd.schedulers, CompositeDisposable(), backEnd.repository)
        val screen = recorder<AccountsView>()
        presenter.attachView(screen.view)
        presenter.getBankList()
        // The load runs on the back end's schedulers, so the first adapter update is awaited
        // before its list is read.
        settle { screen.args("updateBankAdapterData") != null }
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("111", "222"), (screen.args("updateBankAdapterData")!![0] as List<BankAccountItem>).map { it.bankAccountNumber })

        // After a delete the list is read again.
        backEnd.answer("/web/bank-accounts" to """{"data":[${account(8, "222")}]}""", "/web/bank-accounts/7" to "")
        presenter.deleteBankAccount("7")
        // args gives the latest call, so waiting for a one-element list tells the reload after the
        // delete apart from the first load.
        settle { (screen.args("updateBankAdapterData")!![0] as List<*>).size == 1 }
        assertEquals("DELETE /web/bank-accounts/7", backEnd.requests().first { it.method == "DELETE" }.let { "${it.method} ${it.path}" })

        // A refused delete shows the server's message.
        backEnd.answer("/web/bank-accounts/8" to """{"message":"Account has a pending withdrawal"}""") { 422 }
        presenter.deleteBankAccount("8")
        settle { screen.args("snackError") != null }
        assertEquals("Account has a pending withdrawal", screen.args("snackError")!![0])
        // The refused delete still ends with the loader hidden.
        assertEquals(listOf(false), screen.args("showLoading"))
    }
}
