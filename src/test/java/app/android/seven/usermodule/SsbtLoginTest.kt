/*
 * Drives SsbtLoginViewModel against UserKit's mock server through a whole terminal login. A stored
 * user starts a session and gets a one-time code, a poll of the active session turns the state to
 * LoggedIn, and a 404 returns the state to Init with the logout message. The mock server hands out
 * queued answers in order, so each answer is queued before the step that needs it. Each
 * takeRequest then consumes the next recorded request, so a request the test does not check must
 * still be taken to keep later checks aligned.
 */
package app.android.seven.usermodule

import app.android.seven.base.util.ResourceManager
import app.android.seven.data.entity.User
import app.android.seven.usermodule.di.UserDataSourceModule
import app.android.seven.usermodule.repositories.SsbtLoginRepository_Factory
import app.android.seven.usermodule.view.ui.ssbt.SsbtLoginState
import app.android.seven.usermodule.viewmodel.SsbtLoginViewModel
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Login at a betting terminal: the scanned session gets a one-time code until the terminal reports the login. */
@RunWith(RobolectricTestRunner::class)
class SsbtLoginTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own started server and
     * in-memory database.
     */
    private val kit = UserKit()

    @After
    fun close() = kit.close()

    @Test
    fun scannedSessionShowsTheCodeUntilTheTerminalLogsIn() {
        // The nickname stored here is what the initiate request must send as its username.
        offMain { kit.userSettings.addUser(User(uuid = "u-1", nickname = "ana")) }
        // The model is built on kit.authRetrofit, so its requests carry the stored token and pass
        // through the kit's host rewriting.
        val model = SsbtLoginViewModel(
            SsbtLoginRepository_Factory.newInstance(UserDataSourceModule.provideSsbtLoginApi(kit.authRetrofit)),
            kit.userSettings, ResourceManager(kit.app)
        )
        kit.answer(200, """{"otp":"482913","expiresAt":""}""")
        model.initiateSession("s-1")
        // until runs the main looper and rereads the state every 10 ms, and throws if the code has
        // not appeared within about 5 s.
        until({ model.state.value }) { it == SsbtLoginState.OtpCode("482913", 30) }
        val initiate = kit.server.takeRequest()
        // X-Asked-Host carries the host the app asked for, since the request itself went to the
        // mock server; host and path are checked in one string.
        assertEquals("ssbt.example /api/v1/session/s-1/initiate", "${initiate.getHeader("X-Asked-Host")} ${initiate.path}")
        // The stored user has no username column (the user_info schema); the DAO reads the nickname.
        assertEquals("""{"username":"ana"}""", initiate.body.readUtf8())

        // Every third second the app asks whether the terminal has logged in; then it keeps watching the session.
        kit.answer(200, """{"sessionId":"s-1"}""")
        kit.answer(200, """{"sessionId":"s-1"}""")
        // Moving the main looper's clock 3 s ahead fires the first poll.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        until({ model.state.value }) { it == SsbtLoginState.LoggedIn }
        assertEquals("session.example /api/v1/session/active",
            kit.server.takeRequest().let { "${it.getHeader("X-Asked-Host")} ${it.path}" })
        // This takes the follow-up watch request unchecked, so that the next request the server
        // records belongs to the logout step.
        kit.server.takeRequest()

        // The session ends at the terminal.
        kit.answer(404)
        val loggedOut = SsbtLoginState.Init(kit.app.getString(app.android.seven.base.R.string.ssbt_logout_success_message), null)
        // This runs at most 100 rounds, each moving the looper clock 1 s ahead and sleeping 10 ms
        // so the network threads can answer. Once the state reaches the logout state, the rounds
        // stop advancing; if it never does, the assertion below fails.
        repeat(100) {
            if (model.state.value != loggedOut) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                Thread.sleep(10)
            }
        }
        assertEquals(loggedOut, model.state.value)
    }
}
