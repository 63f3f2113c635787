/*
 * Checks the identity check that the user verification view model runs before a deposit. The
 * stored deposit limit decides whether a check is needed. Under the limit, a pass is emitted on
 * the shared subject and no request is made. Over the limit, the profile is fetched, and an
 * unverified identity sets the verification state and shows the dialog instead.
 * getBlinkingSessionUrl then fetches the session address, and an error answer moves the state to
 * blocked.
 */
package app.android.seven.bank.viewModel

import app.android.seven.bank.BankBackEnd
import app.android.seven.bank.di.UserVerificationModule
import app.android.seven.bank.settle
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.data.entity.BankSettings
import app.android.seven.data.repositorie.AppSettingsRepositoryImpl
import app.android.seven.data.repositorie.BankSettingsRepository
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 43: the identity check before a deposit over the limit, through a Blinking session. */
@RunWith(RobolectricTestRunner::class)
class UserVerificationViewModelTest {

    private val backEnd = BankBackEnd()

    @After
    fun close() = backEnd.close()

    @Test
    fun aDepositOverTheLimitAsksAnUnverifiedPlayerForTheIdentityCheck() {
        val bankSettings = BankSettingsRepository(backEnd.db)
        // The deposit limit is 100, so 50 is under it and 150 is over it.
        backEnd.offMain { runBlocking { bankSettings.addBankSettings(BankSettings(depositLimit = 100)) } }
        val sessionPath = "/client/tenants/${backEnd.companyInfo.id}/sessionUrl"
        // The profile reports the e-mail as verified and the identity as not verified, which leads
        // to IdentityVerification.
        backEnd.answer(
            "/web/profile/register.json" to """{"verified":{"email":true,"identity":false}}""",
            sessionPath to """{"sessionUrl":"https://blinking.example/s/1"}""",
        )
        val passed = UserVerificationModule.provideUserVerificationCheckSubject()
        // The test observer counts the passes emitted on the shared subject.
        val passes = passed.test()
        val viewModel = UserVerificationViewModel(
            backEnd.userSettingsRepository, bankSettings, backEnd.repository, AppSettingsRepositoryImpl(backEnd.db),
            passed, PublishSubject.create(), DestinationChangeNotifier(),
        )

        // Within the limit the deposit goes on without a check.
        viewModel.checkDepositLimit(50.0)
        settle { passes.valueCount() == 1 }
        // The deposit within the limit is decided from local settings only, so no request reaches
        // the server.
        assertEquals(0, backEnd.server.requestCount)

        viewModel.checkDepositLimit(150.0)
        settle { viewModel.userVerificationState.value != null }
        assertEquals(UserVerificationState.IdentityVerification, viewModel.userVerificationState.value)
        assertEquals(true, viewModel.showDialog.value)
        // The count stays at 1: the amount over the limit emits no pass and shows the dialog
        // instead.
        assertEquals(1, passes.valueCount())

        viewModel.getBlinkingSessionUrl()
        settle { viewModel.sessionUrl.value != null }
        assertEquals("https://blinking.example/s/1", viewModel.sessionUrl.value)

        // A blocked player is told so instead of being sent to the check.
        backEnd.answer(sessionPath to """{"message":"blocked"}""") { 400 }
        viewModel.getBlinkingSessionUrl()
        settle { viewModel.userVerificationState.value == UserVerificationState.VerificationBlocked }
    }
}
