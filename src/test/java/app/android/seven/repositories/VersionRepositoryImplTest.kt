/*
 * Tests the start's version repository against a local backend. The repository is built from the
 * real modules, wired to the ShellBackend's Retrofit, so every checkAppOnlineVersion or
 * downloadNewApp call makes a real HTTP request. The test answers each request with a reply it
 * queued beforehand and then reads the request back by its path. Replies are used in the order
 * they were queued, so a reply must be queued before the call that consumes it. The first test
 * follows an update from the offer, through the skip, to the download, and then covers the
 * no-update and failed-download cases. The second follows a version that names a prompt article
 * into the splash's dialog.
 */
package app.android.seven.repositories

import androidx.lifecycle.ViewModelProvider
import android.os.Looper
import app.android.seven.appsplash.ui.splash.PromptDialog
import app.android.seven.appsplash.ui.splash.SplashActivity
import app.android.seven.appsplash.viewModel.ActionSate
import app.android.seven.appsplash.viewModel.AppVersionState
import app.android.seven.appsplash.viewModel.SplashViewModel
import app.android.seven.base.data.CompanyInfo
import app.android.seven.di.AppModule
import app.android.seven.integrationhelper.di.AppDownloadServiceModule
import app.android.seven.integrationhelper.repository.ApplicationUpdateRepositoryImpl_Factory
import app.android.seven.promotionsbase.di.OfferServiceModule
import app.android.seven.promotionsbase.repository.PromotionsRepositoryImpl
import app.android.seven.ui.ShellBackend
import app.android.seven.ui.afterStart
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

/**
 * The start's version check: job 2 (the update check and the download of the new APK) and job 16
 * (the notification prompt, an article that the published version names).
 */
@RunWith(RobolectricTestRunner::class)
class VersionRepositoryImplTest {

    private val context = RuntimeEnvironment.getApplication()
    private val backend = ShellBackend()
    private val prefs = AppModule.provideAppPreferences(context)
    /**
     * The repository shares prefs with the assertions, so whatever storeAppSkippedVersion writes
     * is read back from the same preferences. JUnit builds a new test object for each test, so
     * each test gets a fresh repository and backend.
     */
    private val versions = VersionRepositoryImpl_Factory.newInstance(
        ApplicationUpdateRepositoryImpl_Factory.newInstance(AppDownloadServiceModule.provideAppDownloadService(backend.retrofit), context.cacheDir),
        PromotionsRepositoryImpl(OfferServiceModule.providePromotionsService(backend.retrofit), "en", AppModule.provideRxSchedulers(), CompanyInfo()),
        AppModule.provideAppPreferenceEditor(prefs),
        prefs
    )

    /**
     * Each test instance owns its own backend, so closing it here frees that server before the
     * next test starts one.
     */
    @After
    fun stop() {
        backend.close()
    }

    @Test
    fun newerVersionIsOfferedAndItsApkDownloaded() {
        // The online version 12 is newer than the installed 11, and mandatoryUpdate false carries
        // through as NewUpdateAvailable(false).
        backend.reply("""{"appVersion": 12, "mandatoryUpdate": false}""")
        assertEquals(AppVersionState.NewUpdateAvailable(false), runBlocking { versions.checkAppOnlineVersion(11) })
        assertEquals("/android/version.json", backend.path())
        // This stores the online version just read (12), not the installed 11, so it has to come
        // after the check.
        versions.storeAppSkippedVersion()
        assertEquals(12L, prefs.getLong("app_skipped_version", 0))

        backend.reply("APK-BYTES")
        val progress = mutableListOf<Int>()
        // The callback collects each progress percentage. The cast fails the test if the result is
        // anything other than Update.
        val done = runBlocking { versions.downloadNewApp { progress += it } } as AppVersionState.Update
        assertEquals("/android/app.apk", backend.path())
        assertEquals("APK-BYTES", File(done.apkPath!!).readText())
        // Only the last value is checked: however many steps come before it, the download ends at
        // 100.
        assertEquals(100, progress.last())

        // The same version: no update, and the start goes on to the bootstrap.
        backend.reply("""{"appVersion": 12}""")
        assertEquals(AppVersionState.Bootstrap, runBlocking { versions.checkAppOnlineVersion(12) })
        // A 500 reply makes the download fail. The failure comes back as an Error state with the
        // DOWNLOAD action rather than as an exception.
        backend.reply("", code = 500)
        assertEquals(AppVersionState.Error(ActionSate.DOWNLOAD), runBlocking { versions.downloadNewApp {} })
    }

    @Test
    fun notificationPromptShowsTheArticleThatTheVersionNames() {
        // Both replies are queued before the call because one check makes two requests in a row:
        // first the version file, then the article that promptArticle names.
        backend.reply("""{"appVersion": 11, "promptArticle": "android-xp-custom-prompt"}""")
        backend.reply("""{"article": {"id": 3, "name": "android-xp-custom-prompt", "title": "t", "content": "<p>Stay informed</p>",
            "summary": "s", "featuredImage": "", "createdAt": "c", "updatedAt": "u"}}""")
        val state = runBlocking { versions.checkAppOnlineVersion(11) }
        // The state keeps only the article's content and its name; the title and summary are
        // dropped.
        assertEquals(AppVersionState.Article("<p>Stay informed</p>", "android-xp-custom-prompt"), state)
        assertEquals("/android/version.json", backend.path())
        // Requests are read back in the order they were made, so the article's path comes second.
        assertEquals("/v1/web/articles/android-xp-custom-prompt", backend.path())

        // The splash shows that state as the prompt, with its buttons (the article's name asks for them).
        afterStart()
        // setup() takes the activity through create, start and resume, so its view model and
        // fragment manager exist before the state is set.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The state reaches the splash's observer at once, which adds the dialog at once. The
        // looper isn't run on: Robolectric's WebView in the dialog's content lays out without end.
        ViewModelProvider(splash)[SplashViewModel::class.java].stateMonitor.value = state
        // The cast fails the test if no dialog was added under this tag.
        val prompt = splash.supportFragmentManager.findFragmentByTag("promptDialog") as PromptDialog
        assertTrue(prompt.isAdded)
        // The dialog receives the article name from the state through its arguments.
        assertEquals("android-xp-custom-prompt", prompt.requireArguments().getString("article_name"))
        // Closed, the prompt lets the main looper run its pending frames, which Compose in the
        // tests after this one waits on.
        prompt.dismissNow()
        // With the dialog gone, idling runs the main looper's pending tasks now.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
