/*
 * Runs the settings presenter against a MockWebServer backend and real Room databases. The test
 * seeds the main database with a client's languages, builds the user-settings repository on the
 * backend's URL, attaches a SettingsView that records every callback, and checks the events the
 * presenter emits. Loading makes two requests, the resources list and the profile, which a
 * path-based dispatcher answers. Saving switches back to a queue dispatcher so that each update
 * gets exactly one queued reply. Every recording callback appends one entry to events, so
 * awaitMain waits for the sizes 1, 2 and 3. Those sizes hold only while no other recording
 * callback fires in between.
 */
package app.android.seven.settings

import androidx.room.Room
import app.android.seven.base.data.CompanyInfo
import app.android.seven.data.SettingDataBase
import app.android.seven.data.di.UserSettingsDataSourceModule
import app.android.seven.data.entity.BootClient
import app.android.seven.data.entity.Languages
import app.android.seven.data.entity.NameValue
import app.android.seven.data.entity.OddsOptions
import app.android.seven.data.entity.User
import app.android.seven.data.module.DatabaseModule
import app.android.seven.data.repositorie.ClientRepo
import app.android.seven.data.repositorie.TokenRepositoryImpl
import app.android.seven.data.repositorie.UserSettingsRepositoryImpl
import app.android.seven.di.AppModule
import app.android.seven.settings.presenter.SettingsPresenterImpl_Factory
import app.android.seven.settings.view.SettingsView
import app.android.seven.ui.ShellBackend
import app.android.seven.ui.awaitMain
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 15: the user's settings load with their choice lists, and a change is saved. */
@RunWith(RobolectricTestRunner::class)
class SettingsPresenterImplTest {

    @Test
    fun settingsShowTheUsersChoicesAndSaveAChange() = ShellBackend().use { backend ->
        val context = RuntimeEnvironment.getApplication()
        val schedulers = AppModule.provideRxSchedulers()
        val companyInfo = CompanyInfo()
        val mainDb = DatabaseModule.provideDatabase(context)
        val clients = ClientRepo(mainDb)
        // The company's languages, as the start's bootstrap stores them.
        runBlocking(Dispatchers.IO) { clients.addNewClientData(BootClient(id = 1, languages = listOf(Languages("English", "en", true, "EN")))) }
        // DatabaseModule.provideSettingsDatabase can't run on this JVM (see DatabasesTest).
        val settingsDb = Room.databaseBuilder(context, SettingDataBase::class.java, "settings").build()
        // The token repository reads from the separate settings database, while the user data goes
        // through mainDb.
        val userSettings = UserSettingsRepositoryImpl(
            UserSettingsDataSourceModule.provideUserDataSource(backend.client, backend.server.url("/").toString()),
            mainDb, TokenRepositoryImpl(settingsDb, schedulers, companyInfo), schedulers, companyInfo
        )
        val prefs = AppModule.provideAppPreferences(context)
        val presenter = SettingsPresenterImpl_Factory.newInstance(
            AppModule.provideCompositeDisposable(), schedulers, userSettings, clients, AppModule.provideAppPreferenceEditor(prefs)
        )
        // The list holds Any because the loaded settings arrive as one nested list, while every
        // other callback adds a string.
        val events = mutableListOf<Any>()
        presenter.attachView(object : SettingsView {
            override fun showUserData(languageList: List<Languages>, oddsDisplayList: List<NameValue>, oddsOptionsList: List<OddsOptions>, userData: User) {
                // Each list is reduced to one identifying field, so the whole load compares as a
                // single value.
                events.add(listOf(languageList.map { it.value }, oddsDisplayList.map { it.value }, oddsOptionsList.map { it.id }, userData.nickname))
            }
            // The loading and keep-alive callbacks record nothing, so they never change the event
            // counts awaited below.
            override fun showHideLoading(visible: Boolean) = Unit
            override fun showErrorMessage(message: String) { events += "error: $message" }
            override fun successfullyUpdatedLanguage(language: String) { events += "language: $language" }
            override fun noInternet() { events += "no internet" }
            override fun showKeepScreenAlive(keepScreenAlive: Boolean) = Unit
            override fun successfullyUpdatedData() { events += "saved" }
        })

        // Any path other than resources.json gets the profile body, so the dispatcher does not
        // depend on the profile's exact path.
        backend.server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = okhttp3.mockwebserver.MockResponse().setBody(
                when (request.path) {
                    "/common/player/resources.json" -> """{"locales": [], "oddsOptions": [{"id": "1", "name": "Accept all"}],
                        "oddTypes": [{"value": "decimal", "name": "Decimal"}], "genders": [], "titles": []}"""
                    else -> """{"id": 1, "uuid": "player-1", "nickname": "ana", "language": "en"}"""
                }
            )
        }
        presenter.getSettingsData()
        awaitMain { events.isNotEmpty() }
        // Worked example: "en" is the seeded client's language, "decimal" is the oddTypes value,
        // "1" is the oddsOptions id, and "ana" is the profile's nickname.
        assertEquals(listOf(listOf(listOf("en"), listOf("decimal"), listOf("1"), "ana")), events)
        // The profile read is kept as the stored user.
        assertEquals("player-1", userSettings.getUserDataFromDB().blockingGet().uuid)
        // These two reads take the load's two requests, so takeRequest below receives the save.
        backend.path(); backend.path()

        // Switching back to the queue lets each reply() decide the answer to the next request, in
        // order.
        backend.server.dispatcher = okhttp3.mockwebserver.QueueDispatcher()
        // An empty 200 body is enough for the save to report successfullyUpdatedData.
        backend.reply("")
        presenter.updateUserData(User(id = 1, nickname = "ana", mobileNumber = "12"), tag = 0)
        awaitMain { events.size == 2 }
        assertEquals("saved", events.last())
        val save = backend.server.takeRequest()
        assertEquals("PUT /web/profile/edit.json", "${save.method} ${save.path}")
        // An invalid mobile number isn't sent.
        assertEquals("", JsonParser.parseString(save.body.readUtf8()).asJsonObject["mobileNumber"]?.asString.orEmpty())

        // A refused change shows the server's message.
        backend.reply("""{"code": 400, "message": "Nickname taken"}""", code = 400)
        // The 400 body's message field is what showErrorMessage receives, which gives the "error:
        // Nickname taken" event.
        presenter.updateUserData(User(id = 1, nickname = "bob"), tag = 0)
        awaitMain { events.size == 3 }
        assertEquals("error: Nickname taken", events.last())
    }
}
