/*
 * Declares access to the stored company CM record, read as a nullable Single or suspend call, and
 * added by suspend call.
 */
package app.android.seven.data.repositorie

import app.android.seven.data.entity.BootCM

import io.reactivex.Single

interface CompanyCMRepository {
    fun getCompanyCmData(): Single<BootCM?>?
    suspend fun getCompanyCmDataSuspend(): BootCM?
    suspend fun addNewCMData(cm: BootCM)
}
