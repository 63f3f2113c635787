/*
 * Version and update steps behind the splash screen. The suspend check and download report their
 * outcome as an AppVersionState, and download progress arrives as an Int through the callback. The
 * immediate-update calls take the launcher that receives the update flow's result.
 */
package app.android.seven.appsplash.repositories

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.android.seven.appsplash.viewModel.AppVersionState

interface VersionRepository {
    suspend fun checkAppOnlineVersion(currentVersion: Long): AppVersionState
    suspend fun downloadNewApp(progressCallback: (Int) -> Unit): AppVersionState
    fun storeAppSkippedVersion()
    fun setSkipAppVersion()
    fun startImmediateUpdate(updateLauncher: ActivityResultLauncher<IntentSenderRequest>)
    fun resumeImmediateUpdate(updateLauncher: ActivityResultLauncher<IntentSenderRequest>)
}
