/*
 * Defines the data contract for promotions: a paged stream of list items for one content type, and
 * an article lookup by name in both Rx and coroutine forms.
 */
package app.android.seven.promotionsbase.repository

import androidx.paging.PagingData
import app.android.seven.promotionsbase.response.ArticleResponse
import app.android.seven.promotionsbase.response.PromotionsListItem
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response

interface PromotionsRepository {
    fun getPromotionalContent(type: String): Observable<PagingData<PromotionsListItem>>
    fun getArticleDetails(articleName: String): Single<Response<ArticleResponse>>
    suspend fun getArticleDetailsSuspend(articleName: String): Response<ArticleResponse>
}
