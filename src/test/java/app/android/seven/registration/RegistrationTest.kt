/*
 * Drives the registration and article presenters against the kit's HTTP server and checks what
 * reaches it. One repository, built from the kit's schedulers, database, Retrofit instances and
 * language, is shared by all three tests. Each test attaches a recorded view, queues the server's
 * answer with kit.answer before calling the presenter, waits on the recorder for the view call,
 * and then reads the request the server took. The kit is closed after each test.
 */
package app.android.seven.registration

import app.android.seven.base.util.ResourceManager
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.data.entity.BootClient
import app.android.seven.data.entity.Control
import app.android.seven.data.entity.Validation
import app.android.seven.data.repositorie.AppSettingsRepositoryImpl
import app.android.seven.data.repositorie.ClientRepo
import app.android.seven.registration.di.RegistrationServiceModule
import app.android.seven.registration.presenter.ArticleDetailsPresenterImpl_Factory
import app.android.seven.registration.presenter.RegistrationPresenterImpl_Factory
import app.android.seven.registration.repositories.RegistrationRepositoryImpl_Factory
import app.android.seven.registration.response.Field
import app.android.seven.registration.response.SourceUrl
import app.android.seven.registration.view.ArticleDetailsView
import app.android.seven.registration.view.RegistrationView
import app.android.seven.usermodule.UserKit
import app.android.seven.usermodule.noOp
import app.android.seven.usermodule.recorder
import android.os.Looper
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    /**
     * The booted client's uuid "club-1" must come back in the register request's club header, and
     * its language "sr" in the article requests' locale header.
     */
    private val kit = UserKit().apply { addClient(BootClient(uuid = "club-1", language = "sr")) }
    /**
     * Built through the generated factory with the real service providers, so every request goes
     * out through the kit's Retrofit instances to its server.
     */
    private val repository = RegistrationRepositoryImpl_Factory.newInstance(
        kit.schedulers, ClientRepo(kit.mainDb),
        RegistrationServiceModule.provideRegistrationFieldsService(kit.retrofit),
        RegistrationServiceModule.provideRegistrationService(kit.lazyRetrofit),
        RegistrationServiceModule.provideTermsService(kit.retrofit),
        RegistrationServiceModule.providePoliticallyExposedService(kit.retrofit),
        AppSettingsRepositoryImpl(kit.mainDb), ResourceManager(kit.app), kit.language, kit.company
    )

    @After
    fun close() = kit.close()

    /**
     * Each field starts valid and with no error, so any rejection comes from the presenter's own
     * checks. equalTo names another field whose value this one has to match.
     */
    private fun field(name: String, value: String, type: String = "text", equalTo: String? = null, autocomplete: Boolean = false) =
        Field(
            name = name, label = name, placeholder = name, control = Control("input", type),
            validation = Validation(true, 0, 50, null, equalTo), sourceUrlSpinner = arrayListOf(),
            selectedSpinner = SourceUrl("", "", 0), spinnerPosition = 0, value = value, error = null,
            isValid = true, autocomplete = autocomplete
        )

    @Test
    fun registersTheFormsValues() {
        val presenter = RegistrationPresenterImpl_Factory.newInstance(
            kit.schedulers, CompositeDisposable(), repository, AppSettingsRepositoryImpl(kit.mainDb), kit.language,
            noOp<AnalyticsManager>(), DestinationChangeNotifier()
        )
        val view = recorder<RegistrationView>()
        presenter.attachView(view.view)
        fun form(repeat: String) = arrayListOf(
            field("email", " ana@mail.example.com "), field("password", "Secret12"),
            field("repeatPassword", repeat, equalTo = "password"),
            field("taxIdentifier", "0503985175234", autocomplete = true), field("acceptTerms", "true", type = "checkbox")
        )
        // "Secret13" differs from the password's "Secret12", so the presenter reports
        // repeatPassword as invalid.
        presenter.registerUser(form("Secret13"))
        assertEquals("showInvalidFieldMessage(repeatPassword)", view.await("showInvalid"))

        // The 201 is queued before the call so that the server already has it when the register
        // request arrives.
        kit.answer(201)
        presenter.registerUser(form("Secret12"))
        view.await("onRegistrationSuccess")
        val request = kit.server.takeRequest()
        assertEquals("/web/profile/register.json", request.path)
        assertEquals("club-1", request.getHeader("HTTP-X-SEVEN-CLUB-UUID"))
        val body = request.body.readUtf8()
        // The body must hold birthDate and gender although no field carries them, language "en"
        // although the client's is "sr", and acceptTerms as a boolean made from the checkbox's
        // "true" string.
        listOf(
            "\"email\":\"ana@mail.example.com\"", "\"birthDate\":\"1985-3-5\"", "\"gender\":\"F\"",
            "\"acceptTerms\":true", "\"language\":\"en\"", "\"maxInactivityTime\":720"
        ).forEach { assertTrue("$it in $body", body.contains(it)) }
    }

    @Test
    fun showsTheTermsAndThePepArticle() {
        val presenter = ArticleDetailsPresenterImpl_Factory.newInstance(CompositeDisposable(), kit.schedulers, repository)
        val view = recorder<ArticleDetailsView>()
        presenter.attachView(view.view)
        // Each article type maps to its own path under /v1/web/articles/, and each round queues
        // its own answer.
        for ((type, path) in listOf("terms" to "company_terms", "politicallyExposed" to "company_politically-exposed")) {
            kit.answer(200, """{"article":{"content":"<p>$type text</p>"}}""")
            presenter.getArticleDetails(kit.app, type)
            // The article's HTML reaches the view wrapped in a BODY element.
            assertTrue(view.await("showArticleDetails").contains("<BODY><p>$type text</p></BODY>"))
            // Clearing the recorded calls lets the next round's await see only that round's
            // showArticleDetails.
            view.calls.clear()
            val request = kit.server.takeRequest()
            assertEquals("/v1/web/articles/$path", request.path)
            assertEquals("api-content.example", request.getHeader("X-Asked-Host"))
            assertEquals("sr", request.getHeader("X-Nsft-SCD-Locale"))
        }
    }

    /** The article's progress bar is a view of the screen, so it is shown on the main thread. */
    @Test
    fun showsTheArticlesProgressBarOnTheMainThread() {
        val presenter = ArticleDetailsPresenterImpl_Factory.newInstance(CompositeDisposable(), kit.schedulers, repository)
        val view = recorder<ArticleDetailsView>()
        var shownOn: Thread? = null
        // Every view call is delegated to the recorder except showProgressbar, which only records
        // the thread it runs on.
        presenter.attachView(object : ArticleDetailsView by view.view {
            override fun showProgressbar() { shownOn = Thread.currentThread() }
        })
        kit.answer(200, """{"article":{"content":"<p>terms text</p>"}}""")
        presenter.getArticleDetails(kit.app, "terms")
        // Once showArticleDetails has arrived the load is over, so shownOn holds the progress
        // bar's thread if it was shown at all.
        view.await("showArticleDetails")
        // A null shownOn fails this check as well, so the progress bar has to be shown and on the
        // main looper's thread.
        assertEquals(Looper.getMainLooper().thread, shownOn)
    }
}
