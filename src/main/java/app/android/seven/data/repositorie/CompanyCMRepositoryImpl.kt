/*
 * Delegates each company CM read and write to the company CM DAO of the main database, adding no
 * caching or mapping of its own.
 */
package app.android.seven.data.repositorie

import app.android.seven.data.MainDataBase
import app.android.seven.data.entity.BootCM

import io.reactivex.Single

import javax.inject.Inject

class CompanyCMRepositoryImpl @Inject constructor(private val mainDataBase: MainDataBase) :
    CompanyCMRepository {

    /**
     * Narrows the interface's nullable Single return to a non-null Single.
     */
    override fun getCompanyCmData(): Single<BootCM?> =
        mainDataBase.companyCmDao().getCompanyCm()

    override suspend fun getCompanyCmDataSuspend(): BootCM? =
        mainDataBase.companyCmDao().getCompanyCmData()

    override suspend fun addNewCMData(cm: BootCM) {
        mainDataBase.companyCmDao().addNewCM(cm)
    }
}
