package app.android.seven.repositories

import app.android.seven.appsplash.viewModel.ActionSate
import app.android.seven.appsplash.viewModel.AppVersionState
import app.android.seven.base.data.CompanyInfo
import app.android.seven.di.AppModule
import app.android.seven.integrationhelper.di.AppDownloadServiceModule
import app.android.seven.integrationhelper.repository.ApplicationUpdateRepositoryImpl_Factory
import app.android.seven.promotionsbase.di.OfferServiceModule
import app.android.seven.promotionsbase.repository.PromotionsRepositoryImpl
import app.android.seven.ui.ShellBackend
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 2: the update check against the published version, and the download of the new APK. */
@RunWith(RobolectricTestRunner::class)
class VersionRepositoryImplTest {

    @Test
    fun newerVersionIsOfferedAndItsApkDownloaded() = ShellBackend().use { backend ->
        val context = RuntimeEnvironment.getApplication()
        val prefs = AppModule.provideAppPreferences(context)
        val promotions = PromotionsRepositoryImpl(
            OfferServiceModule.providePromotionsService(backend.retrofit), "en", AppModule.provideRxSchedulers(), CompanyInfo()
        )
        val updates = ApplicationUpdateRepositoryImpl_Factory.newInstance(
            AppDownloadServiceModule.provideAppDownloadService(backend.retrofit), context.cacheDir
        )
        val versions = VersionRepositoryImpl_Factory.newInstance(updates, promotions, AppModule.provideAppPreferenceEditor(prefs), prefs)

        backend.reply("""{"appVersion": 12, "mandatoryUpdate": false}""")
        assertEquals(AppVersionState.NewUpdateAvailable(false), runBlocking { versions.checkAppOnlineVersion(11) })
        assertEquals("/android/version.json", backend.path())
        versions.storeAppSkippedVersion()
        assertEquals(12L, prefs.getLong("app_skipped_version", 0))

        backend.reply("APK-BYTES")
        val progress = mutableListOf<Int>()
        val done = runBlocking { versions.downloadNewApp { progress += it } } as AppVersionState.Update
        assertEquals("/android/app.apk", backend.path())
        assertEquals("APK-BYTES", File(done.apkPath!!).readText())
        assertEquals(100, progress.last())

        // The same version: no update, and the start goes on to the bootstrap.
        backend.reply("""{"appVersion": 12}""")
        assertEquals(AppVersionState.Bootstrap, runBlocking { versions.checkAppOnlineVersion(12) })
        backend.reply("", code = 500)
        assertEquals(AppVersionState.Error(ActionSate.DOWNLOAD), runBlocking { versions.downloadNewApp {} })
    }
}
