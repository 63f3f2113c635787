/*
 * Implements VersionRepository for an app that updates from a downloaded APK instead of a store
 * flow. checkAppOnlineVersion reads the version file through ApplicationUpdateRepository and maps
 * the answer to an AppVersionState, remembering the online version. storeAppSkippedVersion later
 * saves that remembered value, so it depends on an earlier successful check. The prompt article
 * comes from PromotionsRepository, and skip state is written through the injected editor.
 */
package app.android.seven.repositories

import android.content.SharedPreferences

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

import app.android.seven.appsplash.repositories.VersionRepository
import app.android.seven.appsplash.viewModel.ActionSate
import app.android.seven.appsplash.viewModel.AppVersionState
import app.android.seven.base.util.ResponseState
import app.android.seven.integrationhelper.repository.ApplicationUpdateRepository
import app.android.seven.promotionsbase.repository.PromotionsRepository

import javax.inject.Inject

import timber.log.Timber

/**
 * Checks the version published on the download server, downloads the new APK, and keeps the
 * version the user skipped under "app_skipped_version" (read by the bottom dialog's update item).
 */
class VersionRepositoryImpl @Inject constructor(
    private val appUpdateRepository: ApplicationUpdateRepository,
    private val promotionsRepository: PromotionsRepository,
    private val prefsEditor: SharedPreferences.Editor,
    private val prefs: SharedPreferences
) : VersionRepository {

    /**
     * Stays 0 until a check succeeds, so storeAppSkippedVersion writes 0 if called earlier.
     */
    private var onlineVersion: Long = 0L

    override suspend fun checkAppOnlineVersion(currentVersion: Long): AppVersionState {
        // Branches are tried in order, so a newer version wins over a prompt article. With
        // currentVersion 41: online 42 gives NewUpdateAvailable even when an article is set;
        // online 41 with an article name loads the article; online 41 without one gives Bootstrap.
        // An online version lower than the current one is handled like an equal one.
        return when (val response = appUpdateRepository.getOnlineAppVersion(APP_FOLDER, VERSION_FILE)) {
            is ResponseState.Success -> {
                val versionData = response.data
                // Saved before the comparison, so it is kept even when no update is offered.
                onlineVersion = versionData.appVersion
                when {
                    versionData.appVersion > currentVersion ->
                        AppVersionState.NewUpdateAvailable(versionData.mandatoryUpdate)
                    // A null, empty or whitespace-only name skips the article request entirely.
                    !versionData.promptArticle.isNullOrBlank() ->
                        getPromptArticle(versionData.promptArticle)
                    else -> AppVersionState.Bootstrap
                }
            }
            is ResponseState.NoNetwork -> AppVersionState.NoInternet(ActionSate.ONLINE_VERSION)
            is ResponseState.Error -> {
                Timber.e("checkAppOnlineVersion: ${response.errorMessage}")
                AppVersionState.Error(ActionSate.ONLINE_VERSION)
            }
        }
    }

    /**
     * A prompt article that cannot be loaded is passed over, and the start goes on to bootstrap.
     */
    private suspend fun getPromptArticle(articleName: String): AppVersionState {
        return try {
            val response = promotionsRepository.getArticleDetailsSuspend(articleName)
            // body() is null for an unsuccessful response, so an error code and a body without an
            // article both fall through to Bootstrap.
            val article = response.body()?.article
            if (response.isSuccessful && article != null) {
                AppVersionState.Article(article.content, article.name)
            } else {
                AppVersionState.Bootstrap
            }
        } catch (e: Throwable) {
            Timber.e(e, "getPromptArticle: ERROR")
            AppVersionState.Bootstrap
        }
    }

    override suspend fun downloadNewApp(progressCallback: (Int) -> Unit): AppVersionState {
        // progressCallback goes straight to the download and receives its progress values.
        return when (val response = appUpdateRepository.onAppUpdateClick(APP_FOLDER, APK_NAME, progressCallback)) {
            // The download writes the APK and returns its path, or this text when writing failed.
            is ResponseState.Success -> if (response.data == DOWNLOAD_ERROR) {
                // Matched by text equality with DOWNLOAD_ERROR, so a Success carrying exactly that
                // text counts as a failed download.
                AppVersionState.Error(ActionSate.DOWNLOAD)
            } else {
                AppVersionState.Update(response.data)
            }
            is ResponseState.NoNetwork -> AppVersionState.NoInternet(ActionSate.DOWNLOAD)
            is ResponseState.Error -> {
                Timber.e("downloadNewApp: ${response.errorMessage}")
                AppVersionState.Error(ActionSate.DOWNLOAD)
            }
        }
    }

    override fun storeAppSkippedVersion() {
        // apply() saves asynchronously; the value is whatever the last successful check stored.
        prefsEditor.putLong(SKIPPED_VERSION_KEY, onlineVersion).apply()
    }

    /**
     * A skip lasts until the next start: the stored version is cleared, so the next version check
     * offers the update again.
     */
    override fun setSkipAppVersion() {
        prefsEditor.putLong(SKIPPED_VERSION_KEY, 0L).apply()
    }

    /**
     * The app is updated from its own APK (downloadNewApp), so there is no store update flow to
     * start or resume here.
     */
    override fun startImmediateUpdate(updateLauncher: ActivityResultLauncher<IntentSenderRequest>) {}

    /**
     * Empty for the same reason as startImmediateUpdate.
     */
    override fun resumeImmediateUpdate(updateLauncher: ActivityResultLauncher<IntentSenderRequest>) {}

    private companion object {
        /**
         * Key shared by storeAppSkippedVersion and setSkipAppVersion.
         */
        const val SKIPPED_VERSION_KEY = "app_skipped_version"
        /**
         * Folder and file names sent to the download server for both the version file and the APK.
         */
        const val APP_FOLDER = "android"
        const val VERSION_FILE = "version.json"
        const val APK_NAME = "app.apk"
        const val DOWNLOAD_ERROR = "File download error"
    }
}
