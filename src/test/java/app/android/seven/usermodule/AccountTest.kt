/*
 * Drives the account presenters of the user menu. Each test builds one presenter from its
 * generated factory with the kit's repository and attaches a recording view. Server replies are
 * queued with kit.answer before each call that sends a request. The assertions read the view's
 * recorded calls and the requests the server got, in order.
 */
package app.android.seven.usermodule

import app.android.seven.data.repositorie.AppSettingsRepositoryImpl
import app.android.seven.usermodule.presenter.AccountClosurePresenterImpl_Factory
import app.android.seven.usermodule.presenter.ChangePasswordPresenterImpl_Factory
import app.android.seven.usermodule.presenter.ChangeSecurityQuestionPresenterImpl_Factory
import app.android.seven.usermodule.presenter.ResendEmailVerificationPresenterImpl_Factory
import app.android.seven.usermodule.view.AccountClosureView
import app.android.seven.usermodule.view.ChangePasswordView
import app.android.seven.usermodule.view.ChangeSecurityQuestionView
import app.android.seven.usermodule.view.ResendEmailVerificationView
import app.android.seven.data.entity.Question
import app.android.seven.data.entity.SecurityQuestion
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account screens of the user menu: password, e-mail verification, security question, closure. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    private val kit = UserKit()

    @After
    fun close() = kit.close()

    /**
     * Takes the next recorded request and checks its path, the stored access token and the exact
     * body.
     */
    private fun request(path: String, body: String) = kit.server.takeRequest().let {
        assertEquals(path, it.path)
        assertEquals("Bearer access-1", it.getHeader("Authorization"))
        assertEquals(body, it.body.readUtf8())
    }

    @Test
    fun changePasswordChecksTheFormAndPicksTheCallByTheLinksParts() {
        val presenter = ChangePasswordPresenterImpl_Factory.newInstance(kit.schedulers, CompositeDisposable(), kit.userRepository)
        val view = recorder<ChangePasswordView>()
        presenter.attachView(view.view)
        presenter.sendChangePasswordRequest("", "", "x", "", "", "")
        presenter.sendChangePasswordRequest("Old12345", "Secret12", "secret12", "", "", "")
        presenter.sendChangePasswordRequest("Old12345", "Secret12", "Secret13", "", "", "")
        // The first call reports both empty fields. "secret12" fails the repeat pattern, and
        // Secret13 doesn't match. No reply is queued, and the next request recorded is the valid
        // change, so none of these attempts reached the server.
        assertEquals(listOf("emptyOldPassword()", "emptyNewPassword()", "wrongPatternRepeatPassword()", "passwordsDoesntMatch()"), view.calls)

        kit.answer(200)
        // With no token, the logged-in change is sent to password_change.json.
        presenter.sendChangePasswordRequest("Old12345", "Secret12", "Secret12", "", "", "")
        view.await("successfullyChangedPassword")
        request("/web/profile/password_change.json", """{"oldPassword":"Old12345","newPassword":"Secret12","newPasswordRepeat":"Secret12"}""")

        kit.answer(400, """{"httpCode":400,"message":"Link expired"}""")
        // A token alone picks the reset path. The error shown is the body's message field.
        presenter.sendChangePasswordRequest("", "Secret12", "Secret12", "tok", "", "")
        assertEquals("showError(Link expired)", view.await("showError"))
        assertEquals("/resetting/reset/tok", kit.server.takeRequest().path)

        kit.answer(200)
        // A token, the "h" part and an e-mail together pick /web/profile/password, signed with the
        // link's token instead of the stored one.
        presenter.sendChangePasswordRequest("", "Secret12", "Secret12", "tok", "h", "ana@mail.example.com")
        // Clearing first keeps the earlier success call from satisfying this await.
        view.calls.clear()
        view.await("successfullyChangedPassword")
        val reset = kit.server.takeRequest()
        assertEquals("/web/profile/password", reset.path)
        assertEquals("Bearer tok", reset.getHeader("Authorization"))
    }

    @Test
    fun resendsTheVerificationMail() {
        val presenter = ResendEmailVerificationPresenterImpl_Factory.newInstance(kit.schedulers, CompositeDisposable(), kit.userRepository)
        val view = recorder<ResendEmailVerificationView>()
        presenter.attachView(view.view)
        kit.answer(200)
        presenter.resendEmailVerificationRequest()
        view.await("showSuccess")
        request("/web/profile/email-verification.json", "")
        // A 429 is shown through the same showError, with the body's message.
        kit.answer(429, """{"message":"Try later"}""")
        presenter.resendEmailVerificationRequest()
        assertEquals("showError(Try later)", view.await("showError"))
    }

    @Test
    fun changesTheSecurityQuestion() {
        val settings = AppSettingsRepositoryImpl(kit.mainDb)
        val questions = listOf(Question("Your first pet?", "pet"), Question("Your town?", "town"))
        offMain { runBlocking { settings.insertSecurityQuestion(SecurityQuestion(questions = questions)) } }
        val presenter = ChangeSecurityQuestionPresenterImpl_Factory.newInstance(
            kit.schedulers, CompositeDisposable(), kit.userRepository, settings
        )
        val view = recorder<ChangeSecurityQuestionView>()
        presenter.attachView(view.view)
        presenter.getSecurityQuestions()
        view.await("setSecurityQuestions")
        // view.last keeps the arguments of the latest call of each name. Here the only argument is
        // the stored question list.
        assertEquals(listOf(questions), view.last["setSecurityQuestions"])
        kit.answer(200)
        presenter.sendChangeSecurityQuestionRequest("pet", "Rex", "Secret12")
        view.await("successfullyChangedSecurityQuestion")
        request("/web/profile/security_question_answer.json", """{"securityQuestion":"pet","securityAnswer":"Rex","password":"Secret12"}""")
        kit.answer(400, """{"message":"Wrong password"}""")
        presenter.sendChangeSecurityQuestionRequest("pet", "Rex", "bad")
        assertEquals("showError(Wrong password)", view.await("showError"))
    }

    @Test
    fun closesTheAccount() {
        val presenter = AccountClosurePresenterImpl_Factory.newInstance(CompositeDisposable(), kit.userRepository)
        val view = recorder<AccountClosureView>()
        presenter.attachView(view.view)
        kit.answer(200, "<p>Closing &amp; leaving</p>")
        presenter.getWebContent()
        // The &amp; entity comes through as &, and the paragraph tags are gone.
        assertTrue(view.await("showWebContent").startsWith("showWebContent(Closing & leaving"))
        val content = kit.server.takeRequest()
        assertEquals("assets.provider.example", content.getHeader("X-Asked-Host"))
        // The closure page is fetched by company name and locale "en".
        assertEquals("/public/${kit.company.name}/html/en/account-closure.html", content.path)

        // Cleared so that the next assertion sees only the validation calls.
        view.calls.clear()
        presenter.closeAccount(true, 7, "", "bye")
        presenter.closeAccount(true, 7, "Secret12", "")
        presenter.closeAccount(true, 0, "Secret12", "bye")
        // Each attempt leaves one required value empty or zero (password, message, then period),
        // and each gets its own error without a request.
        assertEquals(listOf("showEmptyPasswordError()", "showEmptyMessageError()", "showPeriodErrorMessage()"), view.calls)
        kit.answer(200)
        presenter.closeAccount(true, 7, "Secret12", "bye")
        // The success call carries a date shaped yyyy-MM-dd, followed by more text.
        assertTrue(view.await("successfullyCloseAccount").matches(Regex("""successfullyCloseAccount\(\d{4}-\d\d-\d\d .+\)""")))
        // The period of 7 isn't part of the body.
        request("/web/account-closure.json", """{"isPermanentlyClosed":true,"password":"Secret12","message":"bye"}""")
    }
}
