/*
 * Declares the client operations ClientRepo implements, mixing RxJava Singles, a plain currency
 * getter and suspend calls for reading and adding the record.
 */
package app.android.seven.data.repositorie

import app.android.seven.data.entity.BootClient
import app.android.seven.data.entity.Languages

import io.reactivex.Single

/**
 * Read access to the stored client (company) data.
 */
interface ClientRepoView {
    fun getCompanyLanguageList(): Single<List<Languages>>
    fun getSingleClientInfoData(): Single<BootClient>
    suspend fun getClientInfoData(): BootClient?
    fun getCompanyCurrency(): String?
    suspend fun addNewClientData(clientData: BootClient)
}
