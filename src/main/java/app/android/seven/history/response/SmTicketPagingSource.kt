/*
 * Loads a player's ticket history in offset-keyed pages for the Paging library. Each load asks
 * HistoryApi for loadSize tickets from the key offset, passing the player UUID and options through
 * unchanged. Paging only moves forward, and network or HTTP failures come back as LoadResult.Error
 * rather than being thrown.
 */
package app.android.seven.history.response

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.android.seven.base.util.MainHelper
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.history.api.HistoryApi
import app.android.seven.ticket.response.SMTicket
import app.android.seven.ticket.response.SMTicketHistoryResponse
import retrofit2.HttpException
import java.io.IOException

class SmTicketPagingSource(
    private val historyApi: HistoryApi,
    private val playerUUID: String,
    private val options: HashMap<String, String>
) :
    PagingSource<Int, SMTicket>() {

    /**
     * Derives an offset near the anchor, e.g. prevKey 20 with page size 20 gives 40; otherwise
     * nextKey minus the anchor page's size, floored at 0.
     */
    override fun getRefreshKey(state: PagingState<Int, SMTicket>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(state.config.pageSize)
                ?: anchorPage?.let { page -> page.nextKey?.minus(page.data.size)?.coerceAtLeast(0) }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SMTicket> {
        return try {
            val pageSize = params.loadSize
            // The paging key is the offset of the first ticket to load
            val offset: Int = params.key ?: 0

            val response: SMTicketHistoryResponse =
                historyApi.getSMTicketHistoryList(playerUUID, pageSize, offset, options)

            val tickets = response.tickets
            // A short or empty page ends paging; e.g. offset 40 and size 20 give next key 60 if 20
            // tickets return, null if 15 do.
            val nextPageNumber =
                if (tickets.isEmpty() || tickets.size < pageSize) null else offset + pageSize
            // Always null, so no earlier pages are ever requested from a loaded page.
            val prevPageNumber: Int? = null

            LoadResult.Page(
                tickets,
                prevPageNumber,
                nextPageNumber
            )
        } catch (e: NoNetworkException) {
            LoadResult.Error(e)
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            // Wraps only the message MainHelper extracts, dropping the original HttpException.
            LoadResult.Error(Throwable(MainHelper.getErrorMessageFromHttpException(e)))
        }
    }
}
