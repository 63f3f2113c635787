/*
 * Puts the Robolectric application into the state the screens after the splash need: Firebase
 * registered, the sessions service bound, and the settings and content-management records stored.
 * Passing a user also stores that user, so the screens see a logged-in player.
 */
package app.android.seven.ui

import android.content.ComponentName
import android.content.Intent
import app.android.seven.data.entity.AppSettings
import app.android.seven.data.entity.Auth
import app.android.seven.data.entity.BootCM
import app.android.seven.data.entity.User
import app.android.seven.data.module.DatabaseModule
import com.google.firebase.FirebaseApp
import com.google.firebase.sessions.SessionLifecycleService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The device as the splash leaves it for the screens after it: Firebase up (its init provider and
 * the sessions service, see AppStartTest) and the bootstrap's settings stored; with [user], a
 * logged-in player. Callers restore the JVM's uncaught-exception handler after the test.
 */
fun afterStart(user: User? = null) {
    val app = RuntimeEnvironment.getApplication()
    // Initializes only when no FirebaseApp is registered yet for this application.
    if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
    // Builds the real service through Robolectric and runs its onCreate.
    val sessions = Robolectric.buildService(SessionLifecycleService::class.java).create().get()
    // Makes bindService for this component connect to this service's binder.
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, SessionLifecycleService::class.java), sessions.onBind(Intent())
    )
    val db = DatabaseModule.provideDatabase(app)
    // Room rejects database access on the main thread by default, and the test thread is
    // Robolectric's main thread, so the writes run on IO.
    runBlocking(Dispatchers.IO) {
        db.appSettingsDao().addNewAppSettings(AppSettings())
        db.companyCmDao().addNewCM(BootCM("https://cm.example/", Auth("u", "t")))
        // With a null user nothing is stored, and the screens see a logged-out device.
        user?.let { db.userDao().addUser(it) }
    }
}
