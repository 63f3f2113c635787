/*
 * Pages virtual game tickets of one product by item offset. Each load asks for loadSize tickets
 * from the offset in its key, starting at 0, and the next key is offset + loadSize until a page
 * comes back short or empty. The API returns the ticket list directly, without a wrapper. Network
 * and IO errors pass through as LoadResult.Error, and HTTP errors become a Throwable carrying
 * MainHelper's message.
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
 * Pages a player's virtual game tickets of one product by offset, only forward.
 */
class VirtualGamePagingSource(
    private val historyApi: HistoryApi,
    private val playerUUID: String,
    private val productCpv: String,
    private val options: HashMap<String, String>,
    private val companyUUID: String
) : PagingSource<Int, TicketHistory>() {

    override fun getRefreshKey(state: PagingState<Int, TicketHistory>): Int? {
        // The refresh key is the anchor page's start offset. With prevKey always null, it is
        // nextKey minus the page's size, never below 0; e.g. nextKey 60 after a 20-ticket page
        // gives 40.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(state.config.pageSize)
                ?: anchorPage?.let { page -> page.nextKey?.minus(page.data.size)?.coerceAtLeast(0) }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TicketHistory> {
        return try {
            // This size is not fixed across loads. Offsets stay right even when the first load is
            // larger, because the next offset adds the size actually asked for.
            val pageSize = params.loadSize
            val offset: Int = params.key ?: 0

            val tickets = historyApi.getVirtualGamesHistoryList(
                companyUUID, playerUUID, productCpv, pageSize, offset, options
            )
            // For example, a first load of 60 at offset 0 that returns 60 tickets gives next key
            // 60, and any shorter page gives null.
            val nextPageNumber =
                if (tickets.isEmpty() || tickets.size < pageSize) null else offset + pageSize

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
