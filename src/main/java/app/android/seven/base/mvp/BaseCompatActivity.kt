/*
 * Hilt base activity that routes its AppCompat delegate through the Phrase SDK, sets the system
 * bars to show light icons once creation is finished, and reapplies a keep-screen-on preference on
 * every resume. setKeepScreenAlive is public, so other code can also reapply the setting after
 * changing it.
 */
package app.android.seven.base.mvp

import android.content.SharedPreferences
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowCompat

import app.android.seven.base.util.analytics.AnalyticsManager

import com.ixmevel.android.sdk.Phrase

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
open class BaseCompatActivity : Hilt_BaseCompatActivity() {

    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var sharedPreference: SharedPreferences

    /**
     * Every AppCompat operation that goes through getDelegate reaches the wrapper Phrase builds
     * around the default delegate.
     */
    override fun getDelegate(): AppCompatDelegate {
        return Phrase.getDelegate(this, super.getDelegate())
    }

    fun setKeepScreenAlive() {
        // A missing key reads as false, which clears the flag.
        val isKeepScreenAlive = sharedPreference.getBoolean("keep_screen_alive", false)
        if (isKeepScreenAlive)
            // runOnUiThread runs the change at once on the main thread and posts it from any
            // other, so this may be called from any thread.
            runOnUiThread {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        else
            runOnUiThread {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // onPostCreate runs after onCreate has finished, including a subclass's setup there; false
        // for both means light icons on dark bars.
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = false
        insetsController.isAppearanceLightNavigationBars = false
    }

    /**
     * Re-reading the preference each time picks up a change made while the activity was paused.
     */
    override fun onResume() {
        super.onResume()
        // Set the keep screen alive mode
        setKeepScreenAlive()
    }
}
