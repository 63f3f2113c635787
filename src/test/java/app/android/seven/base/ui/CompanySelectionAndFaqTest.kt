/*
 * Runs two screens under Robolectric. The company selection screen is built in Compose; a click on
 * the secondary company's text stores the choice and the destination extra in preferences. It then
 * relaunches the app's launcher activity with a cleared task and finishes itself. The FAQ screen
 * loads the company FAQ address into its WebView and finishes when back is pressed.
 */
package app.android.seven.base.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.google.firebase.FirebaseApp
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.android.seven.base.R
import app.android.seven.base.ui.companySelection.CompanySelectionActivity
import app.android.seven.base.ui.faq.FaqActivity
import app.android.seven.base.util.Constants
import app.android.seven.di.AppModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CompanySelectionAndFaqTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Picking the other company stores it and starts the app again from its launcher. */
    @Test
    fun choosingTheOtherCompanyRestartsTheApp() {
        // The destination extra is expected to reach the preferences unchanged, as checked below.
        val intent = Intent(app, CompanySelectionActivity::class.java).putExtra("destination_page", "Register")
        val activity = Robolectric.buildActivity(CompanySelectionActivity::class.java, intent).setup().get()
        // Walks the whole view tree depth first, so the Compose root can be found wherever it sits
        // under the decor view.
        fun views(view: View): Sequence<View> =
            sequenceOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) } ?: emptySequence())
        val compose = views(activity.window.decorView).first { it is ViewRootForTest } as ViewRootForTest
        val secondary = app.getString(R.string.secondary_company_name)
        // Merged semantics nodes are searched for one whose text contains the secondary company
        // name, and that node's click action is invoked directly.
        compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { node -> node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == secondary } }
            .config[SemanticsActions.OnClick].action!!.invoke()

        val preferences = AppModule.provideAppPreferences(app)
        // The default true is given to the read, so false can only come from the stored choice.
        assertEquals(false, preferences.getBoolean("is_primary_company", true))
        assertEquals("Register", preferences.getString("destination_page", null))
        // The relaunch must target the launcher component and carry FLAG_ACTIVITY_CLEAR_TASK, and
        // the selection screen must be finishing.
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, restart.component)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun faqShowsTheCompanysPageAndBackLeaves() {
        FirebaseApp.initializeApp(app) // the screen's analytics
        val activity = Robolectric.buildActivity(FaqActivity::class.java).setup().get()
        val web = activity.findViewById<WebView>(R.id.webViewFaq)
        // Robolectric's WebView shadow records the last address loaded, which must be the company
        // FAQ constant.
        assertEquals(Constants.COMPANY_FAQ_URL, shadowOf(web).lastLoadedUrl)
        // Back goes through the dispatcher, and the screen is expected to finish.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
