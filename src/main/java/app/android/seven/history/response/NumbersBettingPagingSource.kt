/*
 * Feeds numbers betting tickets to the Paging library page by page. The key is a 1-based page
 * number, the request size is fixed at the first load's size, and a short or empty page ends the
 * list. The player uuid is read from the same options map that is passed to the API call. Failures
 * become LoadResult.Error, with HTTP errors reduced to the message MainHelper extracts.
 */
package app.android.seven.history.response

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.android.seven.base.util.MainHelper
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.history.api.HistoryApi
import app.android.seven.ticket.response.TicketHistory
import retrofit2.HttpException
import java.io.IOException

/**
 * Pages a player's numbers betting tickets by page number, starting at page 1, only forward. The
 * player uuid from the options also goes in the token header.
 */
class NumbersBettingPagingSource(
    private val historyApi: HistoryApi,
    private val options: HashMap<String, String>,
    private val companyUUID: String
) : PagingSource<Int, TicketHistory>() {

    /**
     * Size of the first load, reused for every later page. Page numbers only cover fixed item
     * ranges if every request has the same size, and the first load may be larger than the rest.
     */
    private var loadPageSize: Int? = null

    override fun getRefreshKey(state: PagingState<Int, TicketHistory>): Int? {
        // With prevKey always null, this is nextKey − 1, the anchor page's own number. On the last
        // page nextKey is null too, so refresh restarts from page 1.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TicketHistory> {
        return try {
            val pageSize = loadPageSize ?: params.loadSize.also { loadPageSize = it }
            val page: Int = params.key ?: 1

            val tickets = historyApi.getNumbersBettingTicketsData(
                page, pageSize, options, options["playerUuid"].orEmpty(), companyUUID
            ).data.tickets
            // For example, with size 60, page 2 returning 60 tickets gives next key 3, while 15
            // tickets gives null.
            val nextPageNumber =
                if (tickets.isEmpty() || tickets.size < pageSize) null else page + 1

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
