/*
 * Tests the sport notifications view model against the server. With real-time sport enabled and a
 * player stored, it reads the player's enabled notifications and builds its state. After one event
 * is changed, saving sends all the settings and signals the activity to finish. The save is
 * awaited by collecting finishActivity while idling the main looper.
 */
package app.android.seven.usermodule

import app.android.seven.base.repositories.XtremePushRepository
import app.android.seven.base.util.ResourceManager
import app.android.seven.bettingbase.di.XtremePushModule
import app.android.seven.data.entity.AppSettings
import app.android.seven.data.entity.User
import app.android.seven.data.repositorie.AppSettingsRepositoryImpl
import app.android.seven.usermodule.viewmodel.SportNotificationsViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SportNotificationsTest {

    private val kit = UserKit()

    @After
    fun close() = kit.close()

    @Test
    fun readsAndSavesTheMatchNotifications() {
        val settings = AppSettingsRepositoryImpl(kit.mainDb)
        offMain {
            runBlocking { settings.addAppSettings(AppSettings(isXtremePushNotificationsRealTimeSportEnabled = true)) }
            kit.userSettings.addUser(User(uuid = "player-1"))
        }
        // The answer is queued before the read, which takes it. Soccer's red card starts disabled.
        kit.answer(200, """{"userId":"player-1","settings":{"ticketResolveNotifications":{"enabled":true},
            "activeNotifications":[{"id":"soccer","events":[{"key":"soccer.red_card","enabled":false}]},{"id":"tennis","events":[]}]}}""")
        val model = SportNotificationsViewModel(
            ResourceManager(kit.app), settings,
            XtremePushRepository(XtremePushModule.provideXtremePushApi { kit.authRetrofit }, kit.company), kit.userSettings
        )
        model.getSportNotificationsData()
        // Loading is asynchronous, so the state is polled until the match notification list is
        // filled.
        val state = until({ model.sportNotificationsState.value }) { it.matchNotificationsDataList.isNotEmpty() }
        assertEquals(true, state.ticketResolveNotificationsEnabled)
        // Only the events tab: the ticket-status one is off in the app settings.
        assertEquals(listOf(kit.app.getString(app.android.seven.base.R.string.sport_notifications_events)), state.notificationsTabItems.map { it.title })
        val read = kit.server.takeRequest()
        assertEquals("/user/enabled-notifications?playerId=player-1", read.path)
        // The read is addressed by player id and carries the company's id in the tenant header.
        assertEquals(kit.company.id, read.getHeader("X-Nsft-Seven-Tenant-Uuid"))

        // Turns soccer's red card on. The empty 200 that follows answers the save.
        model.updateMatchNotificationSettings("soccer", "soccer.red_card", true)
        kit.answer(200)
        val finished = runBlocking {
            withTimeout(5000) {
                // Collecting starts undispatched, so the collector is waiting before the save can
                // emit and the signal isn't missed.
                val finish = async(start = CoroutineStart.UNDISPATCHED) { model.finishActivity.first() }
                model.saveSportNotificationSettings()
                while (!finish.isCompleted) {
                    // Idling Robolectric's main looper runs any work the save posted there. The
                    // loop polls every 10 ms until finish completes, bounded by the 5-second
                    // timeout.
                    ShadowLooper.idleMainLooper()
                    delay(10)
                }
                finish.await()
            }
        }
        assertEquals(true, finished)
        // Every sport is sent with its events and isExpanded false, and soccer's red card is now
        // true.
        assertEquals(
            """{"settings":[{"id":"soccer","events":[{"key":"soccer.red_card","enabled":true}],"isExpanded":false},{"id":"tennis","events":[],"isExpanded":false}]}""",
            kit.server.takeRequest().body.readUtf8()
        )
    }
}
