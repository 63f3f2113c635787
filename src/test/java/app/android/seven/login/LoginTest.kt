/*
 * Builds the login presenter and repository by hand on top of UserKit and checks what reaches the
 * view, the mock server and the token stores. The mock server answers in the order the answers are
 * queued. A recorder view logs each view call as text, so the assertions compare call strings. The
 * third test bypasses the presenter and sends a plain request through the kit's authenticating
 * client to cover the token refresh on a 401.
 */
package app.android.seven.login

import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.login.di.LoginServiceModule
import app.android.seven.login.presenter.LoginPresenterImpl_Factory
import app.android.seven.login.repositories.LoginRepositoryImpl
import app.android.seven.login.view.LoginView
import app.android.seven.data.repositorie.ClientRepo
import app.android.seven.usermodule.UserKit
import app.android.seven.usermodule.noOp
import app.android.seven.usermodule.offMain
import app.android.seven.usermodule.recorder
import io.reactivex.disposables.CompositeDisposable
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val kit = UserKit()

    @After
    fun close() = kit.close()

    @Test
    fun loginStoresTheTokensAndTheUser() {
        // The repository is built from the same kit parts as the presenter, so the tokens and user
        // it saves land in the stores the test reads at the end.
        val repository = LoginRepositoryImpl(
            LoginServiceModule().provideLoginService(kit.lazyRetrofit), ClientRepo(kit.mainDb), kit.language,
            kit.userSettings, kit.tokens, kit.company
        )
        val presenter = LoginPresenterImpl_Factory.newInstance(
            kit.schedulers, CompositeDisposable(), LoginServiceModule().provideLoginRepo(repository), kit.language,
            kit.userSettings, kit.app.getSharedPreferences("login", 0).edit(), noOp<AnalyticsManager>(),
            DestinationChangeNotifier()
        )
        val view = recorder<LoginView>()
        presenter.attachView(view.view)

        // Each bad form is refused before any request is made: an empty email, then an email the
        // validator rejects, then a valid email with an empty password. This gives the three view
        // calls in that order.
        presenter.validateLoginForm("", "x", true)
        presenter.validateLoginForm("ana@mail", "x", true)
        presenter.validateLoginForm("ana@mail.example.com", "", true)
        assertEquals(listOf("invalidEmailAddress(empty)", "invalidEmailAddress(invalid)", "invalidPassword(empty)"), view.calls)

        // One login takes three answers. The first is the login itself, which returns the tokens
        // in response headers and the uuid in the body. The other two answer follow-up calls that
        // the login makes with the new access token.
        kit.server.enqueue(
            MockResponse().setBody("""{"Uuid":"u-1","isPasswordChangeRequired":false}""")
                .setHeader("Access-Token", "access-2").setHeader("x-nsft-iam-refresh-token", "refresh-2")
        )
        kit.answer(200, """{"uuid":"u-1","email":"ana@mail.example.com","language":"en"}""")
        kit.answer(200, """{"keepScreenAlive":true}""")
        presenter.validateLoginForm("ana@mail.example.com", "Secret12", true)
        view.await("onLoginSuccess")

        val login = kit.server.takeRequest()
        assertEquals("/jwt/login_check", login.path)
        // The credentials go out as a form body, with the at sign percent-encoded.
        assertEquals("_username=ana%40mail.example.com&_password=Secret12", login.body.readUtf8())
        // The first follow-up request already carries the access token taken from the login
        // response header.
        assertEquals("Bearer access-2", kit.server.takeRequest().getHeader("Authorization"))
        // The last argument is the remember flag given to validateLoginForm, passed on to the view
        // unchanged.
        assertEquals("saveUsernameToPreference(ana@mail.example.com, en, true)", view.await("saveUsername"))
        // The access token and refresh token come from their own response headers and the user
        // uuid from the body. All three are read inside offMain.
        assertEquals(listOf("access-2", "refresh-2", "u-1"), offMain {
            listOf(kit.tokens.getAccessToken(), kit.tokens.getRefreshToken(), kit.userSettings.getData().uuid)
        })
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        val presenter = LoginPresenterImpl_Factory.newInstance(
            kit.schedulers, CompositeDisposable(),
            LoginRepositoryImpl(LoginServiceModule().provideLoginService(kit.lazyRetrofit), ClientRepo(kit.mainDb),
                kit.language, kit.userSettings, kit.tokens, kit.company),
            kit.language, kit.userSettings, kit.app.getSharedPreferences("login", 0).edit(), noOp<AnalyticsManager>(),
            DestinationChangeNotifier()
        )
        val view = recorder<LoginView>()
        presenter.attachView(view.view)
        kit.answer(401, """{"code":10,"message":"Invalid credentials."}""")
        // A 401 with a JSON body is not a bare failure: the presenter hands the body's message to
        // the view.
        presenter.validateLoginForm("ana@mail.example.com", "wrong", false)
        assertEquals("errorLogin(Invalid credentials.)", view.await("errorLogin"))
    }

    /** The auth client trades the refresh token for new tokens on a 401 and replays the call. */
    @Test
    fun anExpiredTokenIsRefreshedAndTheCallReplayed() {
        // The answers are queued in order: the 401 for the first call, the regenerate answer with
        // the new tokens, then the answer to the replayed call.
        kit.answer(401, """{"code":401}""")
        kit.answer(200, """{"accessToken":"access-2","refreshToken":"refresh-2","expiresIn":60}""")
        kit.answer(200, """{"ok":true}""")
        val response = offMain { kit.authClient.newCall(Request.Builder().url(kit.baseUrl + "web/profile").build()).execute() }
        assertEquals("""{"ok":true}""", response.body!!.string())

        // The first call used the kit's initial access token. The refresh request then sends the
        // initial refresh token as a form field and names the token service in its host header.
        assertEquals("Bearer access-1", kit.server.takeRequest().getHeader("Authorization"))
        val refresh = kit.server.takeRequest()
        assertEquals("/iam/api/v1/authentication/regenerate", refresh.path)
        assertEquals("token-service.example", refresh.getHeader("X-Asked-Host"))
        assertEquals("refreshToken=refresh-1", refresh.body.readUtf8())
        // The replay uses the new access token, and both new tokens are stored for later calls.
        assertEquals("Bearer access-2", kit.server.takeRequest().getHeader("Authorization"))
        assertEquals(listOf("access-2", "refresh-2"), offMain { listOf(kit.tokens.getAccessToken(), kit.tokens.getRefreshToken()) })
    }
}
