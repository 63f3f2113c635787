/*
 * Checks the fast card deposit view model, which starts loading as soon as it is built. It reads
 * the card provider's menu item and plugin limits, the saved cards, the preset amounts from the
 * company configuration, and the player's profile. After loading, the destination moves to the
 * saved-card screen and fastDepositData holds all of them. prepareDeposit then opens a deposit
 * session with the chosen amount and card before the card encryption runs.
 */
package app.android.seven.bank.view.ui.fastDeposit

import app.android.seven.bank.BankBackEnd
import app.android.seven.bank.di.DepoCseModule
import app.android.seven.bank.settle
import app.android.seven.bank.utils.TelnozaCseDestinations
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.data.entity.BootMenuItem
import app.android.seven.data.repositorie.BankSettingsRepository
import app.android.seven.util.AnalyticsManagerImpl
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 37: the fast card deposit: the card provider's saved cards and preset amounts, then a deposit with a saved card. */
@RunWith(RobolectricTestRunner::class)
class DepositFastTelnozaCseViewModelTest {

    private val backEnd = BankBackEnd()

    @After
    fun close() = backEnd.close()

    @Test
    fun loadsTheSavedCardsAndAmountsAndStartsTheCardSession() {
        backEnd.offMain {
            backEnd.db.menuDao().addNewMenuItem(
                BootMenuItem(null, null, false, "Card", null, "telnoza cse", null, "deposit_payment_providers", 1)
            )
        }
        // The configuration path is built from the company id. Its fastDepositAmount list becomes
        // the preset amounts.
        backEnd.answer(
            "/v1/web/payment-plugins" to """{"paymentPlugins":[{"pluginName":"telnoza cse","enabled":true,
                "depositEnabled":true,"minDeposit":10.0,"maxDeposit":500.0}]}""",
            "/api/v1/cards" to """{"data":[{"token":"t-1","brand":"VISA","lastFourDigits":"1111","expiryDate":"12.2027","name":"Ana"}]}""",
            "/api/v1/configuration/${backEnd.companyInfo.id}" to """{"details":{"fastDepositAmount":["25","50"]}}""",
            "/api/v1/deposit/session" to """{"transactionId":"tr-1","sessionToken":"s","nonce":"n-1"}""",
            "/web/profile/register.json" to """{"firstName":"Ana","lastName":"Kos","email":"ana@mail.example","mobileNumber":"061"}""",
        )
        // No load call follows construction, so the settle below depends on the constructor
        // starting the requests.
        val viewModel = DepositFastTelnozaCseViewModel(
            CompositeDisposable(), backEnd.schedulers, backEnd.repository, BankSettingsRepository(backEnd.db),
            backEnd.userSettingsRepository, DepoCseModule.provideCse(), DestinationChangeNotifier(),
            AnalyticsManagerImpl(backEnd.context),
        )
        // The wait needs both the saved-card destination and the preset amounts, because they come
        // from different requests.
        settle { viewModel.destination.value == TelnozaCseDestinations.SAVED_CARD && viewModel.fastDepositData.value.fastDepositAmount.isNotEmpty() }
        val data = viewModel.fastDepositData.value
        assertEquals("telnoza cse", data.providerItem?.name)
        assertEquals(listOf("t-1"), data.cardItemListData?.data?.map { it.token })
        assertEquals(listOf("25", "50"), data.fastDepositAmount)

        // The session asks for a saved-card deposit of the amount; a CVC that the card encryption
        // refuses ends the deposit as failed.
        viewModel.prepareDeposit("25", "1", "t-1")
        settle { viewModel.destination.value == TelnozaCseDestinations.FAILED }
        // The session request is still sent although the deposit then fails, because the
        // encryption step comes after it.
        val session = backEnd.requests().single { it.path == "/api/v1/deposit/session" }
        val body = JSONObject(session.body.readUtf8())
        // The amount string "25" is sent as the number 25.0.
        assertEquals(25.0, body.getDouble("amount"), 0.0)
        assertEquals(true, body.getBoolean("savedCard"))
        // playerName is the profile's first and last name joined by a space.
        assertEquals("Ana Kos", body.getString("playerName"))
    }
}
