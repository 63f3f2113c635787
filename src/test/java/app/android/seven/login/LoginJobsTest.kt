/*
 * Drives the started app through its login screens as a player would, checking each step against
 * the backend that StartedApp runs. The three paths are a refused then accepted password, a link
 * that needs a logged-in player, and a password reset through the mailed link. Each test starts
 * the main screen, reaches the next activity with run.next, and checks the screens with run.shows
 * and run.finished. The shared run is closed after each test.
 */
package app.android.seven.login

import android.app.Activity
import app.android.seven.StartedApp
import app.android.seven.backend.UserRoutes
import app.android.seven.forgotpassword.view.activity.ForgotPasswordActivity
import app.android.seven.login.view.activity.LoginActivity
import app.android.seven.piramida.R as AppR
import app.android.seven.usermodule.logIn
import app.android.seven.usermodule.tap
import app.android.seven.usermodule.type
import app.android.seven.usermodule.view.activity.ChangePasswordActivity
import app.android.seven.usermodule.view.activity.UserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Login (job 18), the forgot-password link and the reset link it mails (jobs 19, 22), from the start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginJobsTest {

    private val run = StartedApp("login")

    @After
    fun close() = run.close()

    @Test
    fun aWrongPasswordShowsTheRefusalAndTheRightOneLogsIn() {
        val main = run.start()
        // The login entry is found by its content description, read from the app's own string
        // resource rather than typed as a literal.
        run.click(main, description = run.app.getString(AppR.string.general_login))
        val login = run.next<LoginActivity>()
        run.logIn(login, "ana@mail.example", "Northwind2")
        // A refused password leaves the login screen open with the backend's message, so the same
        // activity is used for the second try.
        run.shows(login, "Invalid credentials.")

        run.logIn(login, "ana@mail.example", "Northwind1")
        run.await("the login to end") { login.isFinishing }
        run.finished(login)
        // The main screen, still open under the login, now shows the logged-in player's balance.
        run.shows(main, "150,00")
    }

    /** A link that needs a player opens the login, then the screen; with "remember me" an expired token is regenerated. */
    @Test
    fun aScreenThatNeedsAPlayerOpensAfterTheLoginAndAnExpiredTokenIsRegenerated() {
        val main = run.start()
        // The profile link needs a player, so with nobody logged in it opens the login first, and
        // the profile screen follows only after the login finishes.
        run.link("https://client.example/player/profile")
        val login = run.next<LoginActivity>()
        run.logIn(login, "ana@mail.example", "Northwind1", rememberMe = true)
        run.await("the login to end") { login.isFinishing }
        run.finished(login)
        run.shows(run.next<UserActivity>(), "Ana Kovac")

        // The access tokens are expired on the backend while "remember me" is set. Opening the
        // link again still reaches the profile without a new login, and the assertion below
        // requires that the app called the regenerate endpoint to get there.
        run.back.data.expireAccessTokens()
        run.link("https://client.example/player/profile")
        run.shows(run.next<UserActivity>(), "Ana Kovac")
        assertNotNull(run.back.request("POST", "token-service.example", "/iam/api/v1/authentication/regenerate"))
    }

    @Test
    fun theForgottenPasswordIsResetByTheMailedLink() {
        val main = run.start()
        run.click(main, description = run.app.getString(AppR.string.general_login))
        val login = run.next<LoginActivity>()
        run.tap(login, "tvForgotPassword")
        val forgot = run.next<ForgotPasswordActivity>(login)
        run.type(forgot, "edtMail", "nobody@mail.example")
        run.tap(forgot, "btnResetPassword")
        run.shows(forgot, "User not found.")
        run.type(forgot, "edtMail", "ana@mail.example")
        run.tap(forgot, "btnResetPassword")
        run.shows(forgot, "ana@mail.example")

        // The player opens the mailed link on the device.
        val mail = UserRoutes.lastMail(run.back, "ana@mail.example", "password-reset")!!
        run.finished(forgot, login)
        run.finished(login)
        run.link(mail.getString("link"))
        val change = run.next<ChangePasswordActivity>()
        run.type(change, "etNewPassword", "Southwind2")
        run.type(change, "etNewPasswordRepeat", "Southwind2")
        run.tap(change, "btnSubmitChangePassword")
        run.await("the password to change") { change.isFinishing }
        // The backend's player record now holds the new password, which the final login below
        // uses.
        assertEquals("Southwind2", run.back.player.getString("password"))
        run.finished(change)

        run.login(password = "Southwind2")
        run.shows(main, "150,00")
    }
}
