/*
 * Reads and stores the single client record through the client DAO of the main database. Reads
 * come back as RxJava Singles, a suspend call or a plain currency getter, and the record is added
 * through a suspend call.
 */
package app.android.seven.data.repositorie

import app.android.seven.data.MainDataBase
import app.android.seven.data.entity.BootClient
import app.android.seven.data.entity.Languages

import io.reactivex.Single

import javax.inject.Inject

class ClientRepo @Inject constructor(private val mainDataBase: MainDataBase) :
    ClientRepoView {
    override fun getCompanyLanguageList(): Single<List<Languages>> =
        mainDataBase.clientDao().getSingleClientInfo()
            .map { it.languages?.takeIf { it.isNotEmpty() } ?: emptyList() }

    override fun getSingleClientInfoData(): Single<BootClient> =
        mainDataBase.clientDao().getSingleClientInfo()

    override suspend fun getClientInfoData(): BootClient? =
        mainDataBase.clientDao().getClientInfoFlow()

    override suspend fun addNewClientData(clientData: BootClient) {
        mainDataBase.clientDao().addNewClient(client = clientData)
    }

    override fun getCompanyCurrency(): String? =
        mainDataBase.clientDao().getCompanyCurrency()
}
