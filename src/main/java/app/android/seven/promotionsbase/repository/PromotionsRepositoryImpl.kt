/*
 * Implements PromotionsRepository by passing calls to PromotionsApi with the fixed gravity URL,
 * the injected language as the locale and company identifiers from CompanyInfo. Paging goes
 * through a Pager whose factory builds a PromotionsPagingSource for each load generation.
 */
package app.android.seven.promotionsbase.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.observable
import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.promotionsbase.PromotionsPagingSource
import app.android.seven.promotionsbase.api.PromotionsApi
import app.android.seven.promotionsbase.response.ArticleResponse
import app.android.seven.promotionsbase.response.PromotionsListItem
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

class PromotionsRepositoryImpl @Inject constructor(private val promotionsApi: PromotionsApi,
                                                   private val appLanguage: String,
                                                   private val rxSchedulers: AppRxSchedulers,
                                                   private val companyInfo: CompanyInfo) : PromotionsRepository {

    override fun getPromotionalContent(type: String): Observable<PagingData<PromotionsListItem>> {
        // With PAGE_SIZE 30, the library defaults request 90 items on the first load and prefetch
        // 30 items from either edge. Placeholders appear only if the source reports item counts.
        return Pager(
                PagingConfig(
                        pageSize = PAGE_SIZE,
                        enablePlaceholders = true
                )
        ) {
            // Pager calls this factory after every invalidation, and a source can't be reused, so
            // a new one is built each time. The last three arguments are positional and must keep
            // this order.
            PromotionsPagingSource(promotionsApi, appLanguage, rxSchedulers, type, companyInfo.appName, companyInfo.name, companyInfo.id)
        }
                .observable
    }

    /**
     * Returns the API Single untouched, so no scheduler is applied here.
     */
    override fun getArticleDetails(articleName: String): Single<Response<ArticleResponse>> {
        return promotionsApi.getArticle(URL, articleName, companyInfo.id, appLanguage)
    }

    override suspend fun getArticleDetailsSuspend(articleName: String): Response<ArticleResponse> {
        return promotionsApi.getArticleSuspend(URL, articleName, companyInfo.id, appLanguage)
    }

    companion object {
        private const val PAGE_SIZE = 30
        private const val URL = "https://gravity.promotions.example/"
    }

}
