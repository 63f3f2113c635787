/*
 * Loads promotion pages of 30 items as RxJava Singles for the Paging library, keyed by a 1-based
 * page number. Each load calls the API with the content type, page, page size, company values and
 * language. The response is mapped to a PromotionsPaginatedList and then to a LoadResult.Page,
 * whose keys come from the page number and the reported total.
 */
package app.android.seven.promotionsbase

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource

import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.promotionsbase.api.PromotionsApi
import app.android.seven.promotionsbase.response.PromotionsListItem
import app.android.seven.promotionsbase.response.PromotionsPaginatedList
import app.android.seven.promotionsbase.response.PromotionsPaginatedListMapper

import io.reactivex.Single

class PromotionsPagingSource(
    private val api: PromotionsApi,
    private val appLanguage: String,
    private val rxSchedulers: AppRxSchedulers,
    private val promotionalContentType: String,
    private val companyAppName: String,
    private val companyName: String,
    private val companyId: String
) : RxPagingSource<Int, PromotionsListItem>() {

    /**
     * Returns the key of the page nearest the anchor: prevKey 2 gives 3, or, without a prevKey,
     * nextKey 2 gives 1. The result is null when there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, PromotionsListItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, PromotionsListItem>> {
        // A null key means the initial load, which starts at page 1.
        val position = params.key ?: 1
        return api.getPlayerOffers("https://promotions-cdn.example/",promotionalContentType, position.toString(), "30", companyAppName,companyId,companyName,appLanguage)
            .subscribeOn(rxSchedulers.io)
            .map { PromotionsPaginatedListMapper().transform(it) }
            .map { toLoadResult(it, position) }
            .onErrorReturn { error -> LoadResult.Error(error) }
    }

    private fun toLoadResult(
        data: PromotionsPaginatedList,
        position: Int
    ): LoadResult<Int, PromotionsListItem> {
        // total number of pages with 30 items per page
        val checkPages = if (data.total%30==0) {
            data.total/30
        } else {
            data.total/30+1
        }
        // Page 1 has no previous key, and a total of 30 or fewer items never yields a next key.
        return LoadResult.Page(
            data = data.promotions,
            prevKey = if (position == 1) null else position - 1,
            nextKey = if (data.total>30 && checkPages>=position) position + 1 else null
        )
    }
}
