/*
 * Starts GamificationActivity while the active network reports empty capabilities. It then waits
 * on the activity's GamificationViewModel for the Error state. After that, the progress bar must
 * be gone and the WebView must not have loaded a URL.
 */
package app.android.seven.gamification.ui

import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import app.android.seven.ShellJobsKit
import app.android.seven.gamification.R
import app.android.seven.gamification.mapper.GamificationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Gamification screen: opened without a network, it stops loading and shows its error. */
@RunWith(RobolectricTestRunner::class)
class GamificationActivityTest {

    private val kit = ShellJobsKit()

    @Test
    fun opensAndShowsTheErrorWithoutANetwork() {
        kit.firebase()
        kit.frameworkDrawables()
        val connectivity = kit.context.getSystemService(ConnectivityManager::class.java)
        // A capabilities object with nothing set, so the active network has no internet
        // capability.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())

        val activity = Robolectric.buildActivity(GamificationActivity::class.java).setup().get()
        // Asked with the activity as owner, the provider returns the same instance the activity
        // got, so the test sees its state.
        val viewModel = ViewModelProvider(activity)[GamificationViewModel::class.java]
        kit.await("the error") { viewModel.gamificationState.value == GamificationState.Error }

        assertEquals(View.GONE, activity.findViewById<View>(R.id.pbLoadingGamification).visibility)
        assertNull(shadowOf(activity.findViewById<WebView>(R.id.gamificationWebView)).lastLoadedUrl)
    }
}
