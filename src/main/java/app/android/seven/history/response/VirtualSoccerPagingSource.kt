/*
 * Pages virtual soccer tickets with 1-based page numbers over a Retrofit Response. The request
 * size is fixed at the first load so page numbers keep matching item ranges. Non-2xx responses are
 * thrown as HttpException and end up as LoadResult.Error with the extracted message. The end of
 * the list comes from the body's totalCount rather than from a short page.
 */
package app.android.seven.history.response

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.android.seven.base.util.MainHelper
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.history.api.HistoryApi
import app.android.seven.ticket.response.VirtualSoccerTicket
import retrofit2.HttpException
import java.io.IOException

/**
 * Pages a player's virtual soccer tickets by page number, starting at page 1, until totalCount is
 * reached. The company is both company and tenant; the player uuid from the options also goes in
 * the token header.
 */
class VirtualSoccerPagingSource(
    private val historyApi: HistoryApi,
    private val options: HashMap<String, String>,
    private val companyUUID: String
) : PagingSource<Int, VirtualSoccerTicket>() {

    /**
     * Size of the first load, reused for every page. The end test multiplies it by the page
     * number, so it must stay the same across requests.
     */
    private var fixedLoadSize: Int? = null

    override fun getRefreshKey(state: PagingState<Int, VirtualSoccerTicket>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VirtualSoccerTicket> {
        return try {
            val pageSize = fixedLoadSize ?: params.loadSize.also { fixedLoadSize = it }
            val page: Int = params.key ?: 1

            // A missing playerUuid entry is sent as an empty string. companyUUID fills both
            // company arguments.
            val response = historyApi.getVirtualSoccerTicketHistoryList(
                page, pageSize, options, options["playerUuid"].orEmpty(), companyUUID, companyUUID
            )
            if (!response.isSuccessful) throw HttpException(response)
            val body = response.body()
            val tickets = body?.tickets.orEmpty()
            // The list ends once page × size reaches totalCount or the page is empty; a missing
            // body or count ends it at once. For example, with size 20 and totalCount 45, page 2
            // (40) gives 3 and page 3 (60) gives null.
            val nextPageNumber =
                if (tickets.isEmpty() || page * pageSize >= (body?.totalCount ?: 0)) null else page + 1

            LoadResult.Page(tickets, null, nextPageNumber)
        } catch (e: NoNetworkException) {
            LoadResult.Error(e)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(Throwable(MainHelper.getErrorMessageFromHttpException(e)))
        }
    }
}
