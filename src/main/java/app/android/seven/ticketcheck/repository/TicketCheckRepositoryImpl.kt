/*
 * Implements the repository by passing each remote lookup to TicketCheckApi together with the app
 * language and company id, and by sending history calls to the database's tcHistoryDao. Remote
 * Singles run on the io scheduler and deliver their results on main. The history list is only
 * subscribed on io, and inserts run synchronously on the caller's thread.
 */
package app.android.seven.ticketcheck.repository

import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.data.MainDataBase
import app.android.seven.data.entity.TCHistoryItem
import app.android.seven.ticketcheck.api.TicketCheckApi
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class TicketCheckRepositoryImpl @Inject
constructor(private val schedulers: AppRxSchedulers,
            private val tcApi: TicketCheckApi,
            private val appLanguage: String,
            private val mainDb: MainDataBase,
            private val companyInfo: CompanyInfo) : TicketCheckRepository {

    // Nothing is requested until the Single is subscribed, and the body is returned unparsed, so
    // status checks and parsing are left to the caller.
    override fun checkTicketWithId(id: String): Single<Response<ResponseBody>> {
        return tcApi.checkTicket(id, appLanguage, companyInfo.id)
                /**
                 * Subscribe on the Io scheduler
                 * then observe it on Main Thread
                 */
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
    }

    override fun getGeneratedCodeItems(webCode: String): Single<Response<ResponseBody>> {
        return tcApi.getGeneratedCodeData(webCode, appLanguage, companyInfo.id)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
    }

    // There is no observeOn here, so subscribers receive the list on the io scheduler unless they
    // switch threads themselves.
    override fun getTCHistoryItems(): Single<List<TCHistoryItem>> {
        return mainDb.tcHistoryDao()
                .getAllTicketsSingle()
                .subscribeOn(schedulers.io)

    }

    override fun addNewProduct(item: TCHistoryItem) {
        mainDb.tcHistoryDao().addNewProduct(item)
    }

}
