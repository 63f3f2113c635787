/*
 * Declares ticket-check data access: remote lookups by ticket id or web code that return raw HTTP
 * responses, and reading or adding stored history items.
 */
package app.android.seven.ticketcheck.repository

import app.android.seven.data.entity.TCHistoryItem
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response

interface TicketCheckRepository {
    fun checkTicketWithId(id: String): Single<Response<ResponseBody>>
    fun getGeneratedCodeItems(webCode: String): Single<Response<ResponseBody>>
    fun getTCHistoryItems(): Single<List<TCHistoryItem>>
    fun addNewProduct(item: TCHistoryItem)
}
