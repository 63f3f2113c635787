/*
 * Contract for update work: downloading the update file while reporting percentage progress
 * through a callback, and fetching version data, with both results wrapped in ResponseState.
 */
package app.android.seven.integrationhelper.repository

import app.android.seven.base.util.ResponseState
import app.android.seven.data.response.AppVersionData

interface ApplicationUpdateRepository {
    suspend fun onAppUpdateClick(
        fileName:String,
        productName:String,
        progressCallback: (Int) -> Unit
    ): ResponseState<String>

    suspend fun getOnlineAppVersion(
        fileName:String,
        versionJson:String,
    ):ResponseState<AppVersionData>
}
