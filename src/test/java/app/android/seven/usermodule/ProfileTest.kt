/*
 * Tests the user account presenter on its own, with a recording fake view, against an HTTP server
 * that answers by path. The mobile prefixes are stored in the database first, and the resources
 * and profile responses are routed. getUserData then fills the view with the name, gender and
 * prefix, and updateUserData sends a PUT. That request's 400 answer reaches the view as a numbered
 * list of details.
 */
package app.android.seven.usermodule

import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base_user.repository.BalanceRepository
import app.android.seven.data.entity.MobileNumberPrefix
import app.android.seven.data.repositorie.AppSettingsRepositoryImpl
import app.android.seven.usermodule.presenter.UserAccountPresenterImpl_Factory
import app.android.seven.usermodule.view.UserAccountView
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * Holds the database, user settings, schedulers and server for this test; close() releases
     * them after it.
     */
    private val kit = UserKit()

    @After
    fun close() = kit.close()

    @Test
    fun showsAndEditsTheProfile() {
        // The prefixes are inserted away from the main thread and blocked on, so both exist before
        // the presenter looks up the player's number.
        offMain {
            runBlocking {
                AppSettingsRepositoryImpl(kit.mainDb).insertMobileNumberPrefixes(
                    listOf(MobileNumberPrefix("+386", "SI", 8, 9), MobileNumberPrefix("+387", "BA", 8, 9))
                )
            }
        }
        // The edit route's body starts with 400, so the update gets an error with a message and
        // two details. The other routes answer plainly.
        kit.route(
            "/common/player/resources.json" to """{"locales":[],"oddsOptions":[],"oddTypes":[],"genders":[{"value":"F","name":"Female"}],"titles":[{"value":"mrs","name":"Mrs."}]}""",
            "/web/profile/register.json" to """{"uuid":"u-1","firstName":"Ana","lastName":"Bal","gender":"F","title":"mrs","mobileNumber":"+38761123456"}""",
            "/web/profile/edit.json" to """400 {"message":"Invalid data","details":["city is empty","zip is short"]}"""
        )
        // Balance and analytics get no-op implementations, since this test checks neither.
        val presenter = UserAccountPresenterImpl_Factory.newInstance(
            kit.schedulers, CompositeDisposable(), kit.userSettings, AppSettingsRepositoryImpl(kit.mainDb),
            noOp<BalanceRepository>(), noOp<AnalyticsManager>()
        )
        val view = recorder<UserAccountView>()
        presenter.attachView(view.view)
        presenter.getUserData()
        view.await("showUserInformation")
        // The title value "mrs" is mapped through the resources to "Mrs." and put before the first
        // and last names.
        assertEquals("setUserFullName(Mrs. Ana Bal)", view.await("setUserFullName"))
        assertEquals("Female", view.last.getValue("setTextToGender")[0])
        // +38761123456 starts with the second stored prefix, +387, so the spinner is set to index
        // 1. getMobileNumber(true) returns the rest, 61123456.
        assertEquals(1, view.last.getValue("setMobilePrefixSpinner")[1])
        assertEquals("61123456", presenter.getMobileNumber(true))

        // The city is changed on the presenter's own user before the update, so the PUT body must
        // carry it.
        presenter.mUser.value!!.city = "Mostar"
        presenter.updateUserData()
        // Each detail is numbered from 1 and ends with a newline, including the last one.
        assertEquals("showErrorDialog(Invalid data, 1. city is empty\n2. zip is short\n)", view.await("showErrorDialog"))
        // Recorded requests are taken in order until the edit, skipping the resource and profile
        // reads that came before it.
        val edit = generateSequence { kit.server.takeRequest() }.first { it.path == "/web/profile/edit.json" }
        assertEquals("PUT", edit.method)
        assertEquals(true, edit.body.readUtf8().contains("\"city\":\"Mostar\""))
    }
}
