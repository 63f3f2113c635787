/*
 * Runs one full start of the app through StartedApp and checks the screens reached, the bootstrap
 * call, and the texts shown before and after login.
 */
package app.android.seven

import app.android.seven.appsplash.ui.splash.SplashActivity
import app.android.seven.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app the way a device does, against the back end's stand-in: the launcher activity
 * that the manifest names, then each activity that the app itself starts, to the main screen.
 * Screenshots go to target/screens/start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    private val run = StartedApp("start")

    @After
    fun close() = run.close()

    @Test
    fun startsFromTheLauncherToTheMainScreenAndLogsIn() {
        val main = run.start()
        // Exactly these two screens must be reached, in this order; any extra screen between them
        // fails the test.
        assertEquals(listOf(SplashActivity::class.java, MainActivity::class.java), run.reached.map { it.javaClass })
        // The result is non-null once the app has made that call to the back end.
        assertTrue(run.back.request("GET", "api.company.example", "/v1/bootstrap") != null)
        // The stand-in's bottom bar and the dashboard's banner slot.
        listOf("Home", "Live", "Menu", "Live now").forEach { run.shows(main, it) }

        run.login()
        // Waits up to the 10 s that shows allows for the text to appear after login.
        run.shows(main, "150,00")
    }
}
