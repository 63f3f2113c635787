package app.android.seven

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.android.seven.appsplash.ui.splash.SplashActivity
import app.android.seven.appsplash.viewModel.AppVersionState
import app.android.seven.appsplash.viewModel.SplashViewModel
import app.android.seven.ui.main.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.sessions.SessionLifecycleService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app the way a device does: the launcher activity that the manifest names, then each
 * activity that the app itself starts, until it stops starting new ones. A screenshot of every
 * screen reached goes to target/screens. The back end's hosts can't be reached from here, so the
 * app's own error handling decides where the start ends.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun startsFromTheLauncherAndReachesTheMainScreenOrTheSplashError() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue("application is ${app.javaClass.name}", app is SportsbookApp)
        deviceServices(app)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo.name
        var intent: Intent? = Intent(launch).setClassName(app, launcher)
        val reached = mutableListOf<Activity>()
        while (intent != null && reached.size < 5) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // The splash waits on the back end; other screens get a few seconds.
            settle(if (activity is SplashActivity) 300 else 30) {
                activity.isFinishing || shadowOf(activity).peekNextStartedActivity() != null ||
                    (activity is SplashActivity && splashFailed(activity))
            }
            reached += activity
            screenshot(activity, "${reached.size}-${type.simpleName}")
            intent = shadowOf(activity).nextStartedActivity
        }
        println("screens reached: ${reached.map { it.javaClass.simpleName }}")
        val splash = reached.first()
        assertEquals(SplashActivity::class.java, splash.javaClass)
        val last = reached.last()
        assertTrue("the start ended on ${last.javaClass.simpleName}", last is MainActivity || splashFailed(splash as SplashActivity))
    }

    /** The splash shows its no-connection or error state, with the retry. */
    private fun splashFailed(splash: ComponentActivity): Boolean =
        ViewModelProvider(splash)[SplashViewModel::class.java].stateMonitor.value
            .let { it is AppVersionState.Error || it is AppVersionState.NoInternet }

    /**
     * What a device gives the app and Robolectric doesn't: the run of Firebase's init provider,
     * the service that Firebase sessions binds, and a network that claims the internet.
     */
    private fun deviceServices(app: Application) {
        FirebaseApp.initializeApp(app)
        val sessions = Robolectric.buildService(SessionLifecycleService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, SessionLifecycleService::class.java), sessions.onBind(Intent())
        )
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Lets the main looper and the app's background work run until [done], for [steps] tenths of a second at most. */
    private fun settle(steps: Int, done: () -> Boolean) {
        repeat(steps) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(100)
        }
    }

    private fun screenshot(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
