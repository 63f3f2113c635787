/*
 * Drives ForgotPasswordPresenterImpl, built by its generated factory, with a recorder view from
 * UserKit. The test reads back the view call that the presenter makes. The kit supplies
 * schedulers, a lazy Retrofit client aimed at its mock server, the language and the company. It
 * can also queue the next answer or report that there is no network.
 */
package app.android.seven.forgotpassword

import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.forgotpassword.di.ForgotPasswordServiceModule
import app.android.seven.forgotpassword.presenter.ForgotPasswordPresenterImpl_Factory
import app.android.seven.forgotpassword.view.ForgotPasswordView
import app.android.seven.usermodule.UserKit
import app.android.seven.usermodule.noOp
import app.android.seven.usermodule.recorder
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    /**
     * The view is attached before validation, so the result reaches the recorder. await returns a
     * recorded call written as its name with its arguments.
     */
    private fun reset(kit: UserKit, username: String): String {
        val presenter = ForgotPasswordPresenterImpl_Factory.newInstance(
            CompositeDisposable(), kit.schedulers, ForgotPasswordServiceModule.provideLForgotPasswordService(kit.lazyRetrofit),
            kit.language, noOp<AnalyticsManager>(), kit.company
        )
        val view = recorder<ForgotPasswordView>()
        presenter.attachView(view.view)
        presenter.validateForgotPasswordForm(username)
        return view.await("")
    }

    @Test
    fun sendsTheResetMail() {
        val kit = UserKit()
        // A malformed address is rejected before any request, so no answer has to be queued for
        // it.
        assertEquals("invalidEmailAddress()", reset(kit, "ana@mail"))
        // Queues a 200 answer for the one request that the valid address sends.
        kit.answer(200)
        assertEquals("onResetPasswordSuccess(ana@mail.example.com)", reset(kit, "ana@mail.example.com"))
        val request = kit.server.takeRequest()
        assertEquals("/resetting/send-email", request.path)
        // The username is sent as a form-encoded body with the at sign escaped, and the company id
        // goes in a header.
        assertEquals("username=ana%40mail.example.com", request.body.readUtf8())
        assertEquals(kit.company.id, request.getHeader("HTTP-X-SEVEN-CLUB-UUID"))
        kit.close()
    }

    /** Without a network the request is never sent and the view offers the offline prompt. */
    @Test
    fun offlineShowsNoInternet() {
        val kit = UserKit(online = false)
        assertEquals("noInternet()", reset(kit, "ana@mail.example.com"))
        assertEquals(0, kit.server.requestCount)
        kit.close()
    }
}
