/*
 * Pages roulette tickets for the Paging library with 1-based page numbers. loadSize is never sent,
 * so a page holds whatever count the API returns per page. The list ends only at the first empty
 * page, so the last filled page is always followed by one more request. Failures are returned as
 * LoadResult.Error, and HTTP ones carry the extracted error message.
 */
package app.android.seven.history.response

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.android.seven.base.util.MainHelper
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.history.api.HistoryApi
import app.android.seven.ticket.response.RouletteTicket
import retrofit2.HttpException
import java.io.IOException

/**
 * Pages a player's roulette tickets by page number, starting at page 1, only forward.
 */
class RoulettePagingSource(
    private val historyApi: HistoryApi,
    private val playerUUID: String,
    private val options: HashMap<String, String>
) : PagingSource<Int, RouletteTicket>() {

    override fun getRefreshKey(state: PagingState<Int, RouletteTicket>): Int? {
        // No page has a prevKey, so this is nextKey − 1, or null (restart at page 1) when the
        // anchor is on the final loaded page.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RouletteTicket> {
        return try {
            val page: Int = params.key ?: 1

            val tickets = historyApi.getRouletteTicketsData(playerUUID, page, options).tickets
            // For example, page 3 with 5 tickets gives key 4, and an empty page 4 then ends the
            // list.
            val nextPageNumber = if (tickets.isEmpty()) null else page + 1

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
