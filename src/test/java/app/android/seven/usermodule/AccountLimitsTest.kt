/*
 * Checks AccountLimitsViewModel against a client, a main menu and a user stored in the database,
 * with the limits API answered in order by the kit's server. It lists the stored limits, rejects
 * an empty save without a request, and then saves a filled-in limit. A successful save triggers a
 * second GET of the list.
 */
package app.android.seven.usermodule

import app.android.seven.data.entity.BootClient
import app.android.seven.data.entity.User
import app.android.seven.base.util.ResourceManager
import app.android.seven.data.repositorie.ClientRepo
import app.android.seven.data.repositorie.MenuRepositoryImpl
import app.android.seven.usermodule.di.AccountLimitsModule
import app.android.seven.usermodule.repositories.AccountLimitsRepository_Factory
import app.android.seven.usermodule.response.AccountLimitsBottomSheetContent
import app.android.seven.usermodule.response.AccountLimitsState
import app.android.seven.usermodule.response.NewAccountLimitState
import app.android.seven.usermodule.util.AccountLimitsBottomSheetType
import app.android.seven.usermodule.viewmodel.AccountLimitsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountLimitsTest {

    private val kit = UserKit()

    @After
    fun close() = kit.close()


    /** Lists the limits (the all-products one first, then by menu priority) and adds one. */
    @Test
    fun showsAndAddsLimits() {
        // Every row takes the client's currency, here BAM.
        kit.addClient(BootClient(currency = "BAM"))
        offMain {
            // The priorities are Sport 2, Casino 5 and Bingo 9. Bingo is marked as having no
            // limits and is absent from the product list below.
            runBlocking { kit.mainDb.menuDao().addMenu(listOf(mainMenu("Sport", "PrematchSM", 2), mainMenu("Casino", "Casino", 5), mainMenu("Bingo", "Bingo", 9, hasLimits = false))) }
            kit.userSettings.addUser(User(uuid = "u-1", timezone = "Europe/Sarajevo"))
        }
        // Three limits come back. PrematchSM is at 10 of 10, so it is reached; Casino is at 1 of
        // 10; the weekly limit has no source, so it applies to all products.
        val limits = """[{"source":"PrematchSM","interval":"daily","currentAmount":10,"amountMain":10},
            {"source":"Casino","interval":"daily","currentAmount":1,"amountMain":10},{"interval":"weekly","currentAmount":5,"amountMain":100}]"""
        kit.answer(200, limits)
        val model = AccountLimitsViewModel(
            Dispatchers.IO, ResourceManager(kit.app),
            AccountLimitsRepository_Factory.newInstance(AccountLimitsModule.provideAccountLimitsApi { kit.authRetrofit }),
            ClientRepo(kit.mainDb), MenuRepositoryImpl(kit.mainDb), kit.userSettings
        )
        // The first state that isn't Loading must be ShowLimitsData, or the cast fails the test.
        val shown = until({ model.getAccountLimitsState().value }) { it !is AccountLimitsState.Loading } as AccountLimitsState.ShowLimitsData
        // The all-products row prints its null product as "null" and comes first. Casino (5) comes
        // before Sport (2), and PrematchSM shows under its menu title, Sport.
        assertEquals(
            listOf("null weekly false BAM", "Casino daily false BAM", "Sport daily true BAM"),
            shown.accountLimitsDataList.map { "${it.product} ${it.interval} ${it.isLimitReached} ${it.currency}" }
        )
        val request = kit.server.takeRequest()
        assertEquals("api.example /wallet/account-restrictions Bearer access-1",
            "${request.getHeader("X-Asked-Host")} ${request.path} ${request.getHeader("Authorization")}")

        // Nothing is chosen yet, so the save fails locally. No request is expected, because the
        // next request taken is the filled-in save.
        model.saveNewAccountLimit()
        assertEquals(NewAccountLimitState.ShowErrorMessage(kit.app.getString(app.android.seven.base.R.string.add_new_account_limit_failure)),
            model.getNewAccountLimitState().value)
        // The sheet is reopened on each poll until its product list has filled.
        val products = until({
            model.openSheetDialog(AccountLimitsBottomSheetType.PRODUCT)
            (model.getBottomSheetState().value.bottomSheetContent as AccountLimitsBottomSheetContent.LimitProductBottomSheetContent).productList
        }) { it.isNotEmpty() }
        // null stands for all products. Bingo is missing because it has no limits.
        assertEquals(listOf(null, "Casino", "PrematchSM"), products.map { it.name })
        model.onUserSelectedLimitProduct("PrematchSM", "Sport")
        model.onUserSelectedLimitInterval("weekly", "Weekly")
        // "1.250,5" reads as 1250.5: the dot groups thousands and the comma marks decimals.
        model.onUserEnteredAmount("1.250,5")
        // Queued in request order: 201 for the POST, then the list for the reload.
        kit.answer(201)
        kit.answer(200, limits)
        model.saveNewAccountLimit()
        until({ model.getNewAccountLimitState().value }) { it == NewAccountLimitState.HandleSuccessfulSave }
        assertEquals(
            """{"source":"PrematchSM","enabled":true,"interval":"weekly","amountMain":1250.5,"timeZone":"Europe/Sarajevo"}""",
            kit.server.takeRequest().body.readUtf8()
        )
        // The list is loaded again.
        assertEquals("GET", kit.server.takeRequest().method)
        until({ model.getAccountLimitsState().value }) { it is AccountLimitsState.ShowLimitsData }
    }
}
