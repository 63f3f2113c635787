/*
 * Walks BankAccountRegistrationPresenterImpl from attach to registration. Attaching reads the
 * stored bank-wire provider and offers its withdrawal types. Choosing a type builds the form from
 * that type's field list plus the player's profile. Checking the number posts the registration
 * once the server reports it valid. The provider is stored before the presenter is built, and
 * every endpoint the flow touches is answered up front, so each step only waits on the view's
 * calls.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.BankBackEnd
import app.android.seven.bank.recorder
import app.android.seven.bank.settle
import app.android.seven.bank.view.BankAccountRegistrationView
import app.android.seven.data.entity.Deposit
import app.android.seven.data.entity.DetailsWithdrawal
import app.android.seven.data.entity.DomesticForeignData
import app.android.seven.data.entity.NameValue
import app.android.seven.data.entity.PaymentProvidersItem
import app.android.seven.data.entity.Types
import app.android.seven.data.entity.Withdrawal
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 42: registering a bank account: the form for the chosen account type, the number check, then the registration. */
@RunWith(RobolectricTestRunner::class)
class BankAccountRegistrationPresenterTest {

    private val backEnd = BankBackEnd()

    @After
    fun close() = backEnd.close()

    @Test
    fun buildsTheFormChecksTheNumberAndRegisters() {
        // Stored off the main thread before the presenter exists, because attaching alone leads to
        // the setupSpinner call awaited below.
        backEnd.offMain {
            backEnd.providersRepo.addNewPaymentProvider(
                PaymentProvidersItem(
                    "bankWire", "Bank wire", Deposit(true, 5.0, 500.0, 10.0, null, null),
                    Withdrawal(
                        true, 20.0, 1000.0, 0.0, 20.0,
                        DetailsWithdrawal(
                            accountNumber = NameValue("accountNo", "Account number"), amount = NameValue("amount", "Amount"),
                            IBAN = null, swiftCode = null, bankName = NameValue("bankName", "Bank"), accountName = null
                        ),
                        Types(
                            domestic = DomesticForeignData("domestic", "Domestic account", listOf("accountNumber", "amount", "bankName"), null),
                            foreign = DomesticForeignData("foreign", "Foreign account", listOf("IBAN", "swiftCode"), null),
                        ),
                        false
                    )
                )
            )
        }
        // These answers are what lead to the disableUserChanges and hideDocumentUpload calls
        // awaited after the type is chosen: the profile, the verification policy, the tenant
        // settings, a valid verdict for 1234, and the registration POST.
        backEnd.answer(
            "/web/profile/register.json" to """{"firstName":"Ana","lastName":"Kos","address":"Trg 1","city":"Sarajevo"}""",
            "/web/bankwire/configuration" to """{"bankAccountVerificationPolicy":"disabled"}""",
            "/web/bank-accounts/tenant-settings" to """{"isPersonalInfoChangeable":false}""",
            "/web/bank-accounts/validate-bank-account-number/1234" to """{"isValid":true}""",
            "/web/bank-accounts" to "{}",
        )
        val presenter = BankAccountRegistrationPresenterImpl(backEnd.schedulers, CompositeDisposable(), backEnd.repository)
        val screen = recorder<BankAccountRegistrationView>()
        presenter.attachView(screen.view)
        settle { screen.args("setupSpinner") != null }
        // The spinner gets the types' display names, with domestic before foreign.
        assertEquals(listOf(listOf("Domestic account", "Foreign account")), screen.args("setupSpinner"))

        // The domestic form: its own fields without the amount, then the player's details, filled in.
        presenter.onTypeSelection("Domestic account")
        settle { screen.args("disableUserChanges") != null && screen.args("hideDocumentUpload") != null }
        // Fields are added by their NameValue key. The domestic list names accountNumber, amount
        // and bankName, yet only accountNo and bankName appear, so amount is left out and
        // accountNumber shows up under its key accountNo.
        assertEquals(listOf("accountNo", "bankName"), screen.calls.filter { it.first == "addInputField" }.map { it.second[0] })
        assertEquals(listOf("firstName", "lastName", "address", "city"), screen.calls.filter { it.first == "addExtraWithdrawalFields" }.map { it.second[0] })
        // The last setupInputField call is for city, prefilled with the profile's value.
        assertEquals(listOf("city", "Sarajevo"), screen.args("setupInputField"))

        // Keys follow the form's field names, so the number sits under accountNo, the same key
        // passed to the check below.
        val form = hashMapOf(
            "bankAccountTitle" to "Main", "accountNo" to "1234", "bankName" to "Bank",
            "firstName" to "Ana", "lastName" to "Kos", "address" to "Trg 1", "city" to "Sarajevo",
        )
        // A valid verdict is reported to the view with the field key, and then the registration
        // POST and the success exit follow.
        presenter.checkBankAccountNumber("1234", form, "accountNo")
        settle { screen.args("exitWithSuccessAndRedirect") != null }
        assertEquals(listOf(true, "accountNo"), screen.args("bankAccountNumberIsValid"))
        // The body carries the number as bankAccountNumber rather than accountNo, and it adds the
        // chosen type's name, domestic.
        val sent = JSONObject(backEnd.requests().single { it.method == "POST" }.body.readUtf8())
        assertEquals(listOf("domestic", "1234", "Bank", "Ana"), listOf("type", "bankAccountNumber", "bankName", "firstName").map { sent.getString(it) })
    }
}
