/*
 * Pages virtual drag races tickets with 1-based page numbers and a request size fixed at the first
 * load. The API call returns a Retrofit Response. A non-2xx status is thrown as HttpException so
 * the shared catch turns it into an error message. The list stops at the page count the body's
 * pagination reports. The product name and company id go with every request.
 */
package app.android.seven.history.response

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.android.seven.base.util.MainHelper
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.history.api.HistoryApi
import app.android.seven.ticket.response.VirtualDragRacesTicket
import retrofit2.HttpException
import java.io.IOException

/**
 * Pages a player's virtual drag races tickets by page number, starting at page 1, until the last
 * page the server reports. The company is the tenant.
 */
class VirtualDragRacesPagingSource(
    private val playerUuid: String,
    private val service: HistoryApi,
    private val queryParams: HashMap<String, String>,
    private val companyId: String
) : PagingSource<Int, VirtualDragRacesTicket>() {

    /**
     * First loadSize, reused so the server's pages and the page count it reports stay consistent
     * from one request to the next.
     */
    private var fixedLoadSize: Int? = null

    override fun getRefreshKey(state: PagingState<Int, VirtualDragRacesTicket>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VirtualDragRacesTicket> {
        return try {
            val pageSize = fixedLoadSize ?: params.loadSize.also { fixedLoadSize = it }
            val page: Int = params.key ?: 1

            val response = service.getVirtualDragRacesTicketHistoryList(
                playerUuid, page, pageSize, queryParams, "VirtualDragRaces", companyId
            )
            // Throwing here sends unsuccessful responses to the HttpException branch below instead
            // of reading them as an empty page.
            if (!response.isSuccessful) throw HttpException(response)
            // A successful response may still have no body; that case is read as no tickets.
            val body = response.body()
            val tickets = body?.tickets.orEmpty()
            // The list ends when the page is empty or the page number reaches the reported page
            // count. A missing body or pagination counts as 0 pages, so it ends at once. For
            // example, with pages = 3, page 2 gives 3 and page 3 gives null.
            val nextPageNumber =
                if (tickets.isEmpty() || page >= (body?.pagination?.pages ?: 0)) null else page + 1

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
