package app.android.seven.data.repositorie

import app.android.seven.data.entity.BootClient
import app.android.seven.data.entity.Languages

import io.reactivex.Single

/**
 * Every Rx getter may return a null Single, so callers must null-check before subscribing.
 */
interface ClientRepoView {
    fun getCompanyLanguageList(): Single<List<Languages>>?
    fun getSingleClientInfoData(): Single<BootClient>?
    suspend fun getClientInfoData(): BootClient?
    fun getCompanyCurrency(): String?
    suspend fun addNewClientData(clientData: BootClient)
}
