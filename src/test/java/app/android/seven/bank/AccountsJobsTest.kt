/*
 * Drives the app end to end under Robolectric against the back end that
 * StartedApp("bank-accounts") sets up. Each test starts the app, logs in, opens a screen by link,
 * fills the registration form, and then checks two things: the list shown on screen and the ledger
 * that BankRoutes keeps for the player. JUnit builds a new instance for each test method, so every
 * test gets its own StartedApp, which is closed afterwards. The await calls poll until the screen
 * reaches the wanted state.
 */
package app.android.seven.bank

import android.widget.Spinner
import app.android.seven.StartedApp
import app.android.seven.bank.view.activity.BankAccountRegistrationActivity
import app.android.seven.bank.view.activity.WithdrawalActivity
import app.android.seven.base.R
import app.android.seven.backend.BankRoutes
import app.android.seven.backend.objects
import app.android.seven.usermodule.view.activity.UserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Jobs 41 and 42 from the start: the accounts tab, and registering a bank account from it and from the bank wire withdrawal. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountsJobsTest {

    private val run = StartedApp("bank-accounts")

    /**
     * Runs after each test even when it fails, so no server or database stays open into the next
     * test.
     */
    @After
    fun close() = run.close()

    @Test
    fun accountsTabListsTheAccountsAndRegistersANewOne() {
        run.start()
        run.login()
        run.link("https://client.example/player/bank-accounts")
        val bank = run.next<UserActivity>()
        // Before any registration the tab lists exactly one account; rows reads the tvBankName
        // text of each row.
        assertEquals(listOf("Salary account"), run.rows(bank, "rvBankListHolder", "tvBankName"))

        run.tapView(run.view(bank, "bCreateBankAccount"))
        val registration = run.next<BankAccountRegistrationActivity>(bank)
        // The domestic account's form; the player's own details come filled in from the profile.
        run.typeTagged(registration, "firstName", "Ana")
        // tilTitle is filled through type, which writes into the focusable edit inside that
        // layout, while the tagged fields are the form fields that the presenter builds.
        run.type(registration, "tilTitle", "Savings")
        run.typeTagged(registration, "bankName", "Northwind banka")
        // A number whose check digits are wrong is refused on the field and not registered.
        run.typeTagged(registration, "accountNo", "1610000099999931")
        run.tapView(run.view(registration, "bSave"))
        // The refused number and the accepted one differ only in their last digit, so the refusal
        // can only come from the check-digit rule, not from length or format; the await holds
        // until the field's error equals the app's invalid-number string.
        run.await("the number's refusal") {
            registration.window.decorView.findViewWithTag<com.google.android.material.textfield.TextInputLayout>("accountNo").error ==
                run.app.getString(R.string.bank_account_number_invalid)
        }
        run.typeTagged(registration, "accountNo", "1610000099999930")
        run.tapView(run.view(registration, "bSave"))
        // isFinishing turns true only once the screen closes itself after a successful save;
        // run.finished is then given the closed screen and the one beneath it.
        run.await("the registration to end") { registration.isFinishing }
        run.finished(registration, bank)

        // The ledger keeps the earlier account first and appends the new one, so index 1 below is
        // the account just registered.
        val accounts = BankRoutes.ledger(run.back, run.back.player).getJSONArray("accounts").objects()
        assertEquals(listOf("1610000012345686", "1610000099999930"), accounts.map { it.getString("bankAccountNumber") })
        // Kovac was never typed, so finding it shows that the prefilled last name was sent with
        // the form.
        assertEquals(listOf("domestic", "Savings", "Ana", "Kovac"), listOf("type", "bankAccountTitle", "firstName", "lastName").map { accounts[1].getString(it) })
        run.link("https://client.example/player/bank-accounts")
        // The link reopens the tab; least = 2 waits for the reloaded list, because reading as soon
        // as one row exists could return the old list.
        assertEquals(listOf("Salary account", "Savings"), run.rows(run.next<UserActivity>(), "rvBankListHolder", "tvBankName", least = 2))
    }

    /**
     * A foreign account, registered by its IBAN and SWIFT code: an IBAN whose check digits are
     * wrong is refused; the accounts tab and the bank wire withdrawal list show the account.
     */
    @Test
    fun aForeignAccountIsRegisteredByItsIban() {
        run.start()
        run.login()
        run.link("https://client.example/player/bank-accounts")
        val bank = run.next<UserActivity>()
        run.tapView(run.view(bank, "bCreateBankAccount"))
        val registration = run.next<BankAccountRegistrationActivity>(bank)
        // Selection 1 picks the account type that is stored as foreign (see the type checked
        // below); settle lets the main looper rebuild the form before its swift and iban fields
        // are looked up.
        run.view<Spinner>(registration, "spinnerBankAccount").setSelection(1)
        run.settle()
        run.typeTagged(registration, "firstName", "Ana")
        run.type(registration, "tilTitle", "Euro account")
        run.typeTagged(registration, "swift", "RZBABA2S")
        run.typeTagged(registration, "iban", "BA381290079401028494")
        run.tapView(run.view(registration, "bSave"))
        // BA38 and BA39 differ only in the IBAN's check digits, so only the check-digit rule can
        // refuse the first one.
        run.await("the IBAN's refusal") {
            registration.window.decorView.findViewWithTag<com.google.android.material.textfield.TextInputLayout>("iban").error ==
                run.app.getString(R.string.bank_account_number_invalid)
        }
        run.typeTagged(registration, "iban", "BA391290079401028494")
        run.tapView(run.view(registration, "bSave"))
        run.await("the registration to end") { registration.isFinishing }
        run.finished(registration, bank)

        // Index 1 is the new account, after the existing Salary account.
        val account = BankRoutes.ledger(run.back, run.back.player).getJSONArray("accounts").getJSONObject(1)
        assertEquals(listOf("foreign", "BA391290079401028494", "RZBABA2S"), listOf("type", "bankAccountNumber", "swift").map { account.getString(it) })
        run.link("https://client.example/player/bank-accounts")
        assertEquals(listOf("Salary account", "Euro account"), run.rows(run.next<UserActivity>(), "rvBankListHolder", "tvBankName", least = 2))
        run.link("https://client.example/withdrawal/bankwire")
        // The bank wire withdrawal lists the same accounts in a list with a different id,
        // rvBankList.
        assertEquals(listOf("Salary account", "Euro account"), run.rows(run.next<WithdrawalActivity>(), "rvBankList", "tvBankName", least = 2))
    }

    /**
     * Job 42 from the bank wire withdrawal, for a tenant that reviews new accounts: the account
     * registered from its list is confirmed with the way to the accounts tab, which lists it.
     */
    @Test
    fun anAccountRegisteredFromTheBankWireWithdrawalLeadsToTheAccountsTab() {
        // The review policy is written into the back end's data before the app starts, so it is
        // already in place whenever the app asks for it.
        run.back.data.obj("bank/bankwire").put("bankAccountVerificationPolicy", "enabled")
        run.start()
        run.login()
        run.link("https://client.example/player/withdrawal")
        val bank = run.next<UserActivity>()
        // The withdrawal is reached through the withdrawal list rather than a direct link, so the
        // registration opens on top of the withdrawal screen and returns to it.
        run.tapRow(bank, "rvWithdrawal", "Bank wire")
        val withdrawal = run.next<WithdrawalActivity>(bank)
        assertEquals(listOf("Salary account"), run.rows(withdrawal, "rvBankList", "tvBankName"))
        run.tapView(run.view(withdrawal, "bCreateBank"))
        val registration = run.next<BankAccountRegistrationActivity>(withdrawal)
        run.typeTagged(registration, "firstName", "Ana")
        run.type(registration, "tilTitle", "Savings")
        run.typeTagged(registration, "bankName", "Northwind banka")
        run.typeTagged(registration, "accountNo", "1610000099999930")
        run.tapView(run.view(registration, "bSave"))
        run.await("the registration to end") { registration.isFinishing }
        run.finished(registration, withdrawal)
        // Because the policy is enabled, the withdrawal shows the message that leads to the
        // accounts tab.
        run.shows(withdrawal, run.app.getString(R.string.bank_account_created_redirect))

        // Pressing Go closes the withdrawal and must land on the bank screen beneath it.
        run.clickView(withdrawal, run.app.getString(R.string.general_go))
        run.await("the withdrawal to close") { withdrawal.isFinishing }
        run.finished(withdrawal, bank)
        // The second value of bankTabs is the selected tab's title, so the accounts tab must be
        // the one shown.
        assertEquals(run.app.getString(R.string.general_accounts), run.bankTabs(bank).second)
        assertEquals(listOf("Salary account", "Savings"), run.rows(bank, "rvBankListHolder", "tvBankName", least = 2))
        // With review enabled, the stored account waits for review and is recorded as pending.
        assertEquals("pending", BankRoutes.ledger(run.back, run.back.player).getJSONArray("accounts").getJSONObject(1).getString("verificationStatus"))
    }
}
