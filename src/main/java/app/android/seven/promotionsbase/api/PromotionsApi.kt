/*
 * Declares the Retrofit endpoints for a paged list of promotional content and for a single
 * article, offering the article call both as an RxJava Single and as a suspend function. Each path
 * starts with a gravity_url placeholder whose full-URL value replaces the Retrofit base URL, while
 * headers carry the company and locale.
 */
package app.android.seven.promotionsbase.api

import app.android.seven.promotionsbase.response.ArticleResponse
import app.android.seven.promotionsbase.response.PlayersOffers
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface PromotionsApi {

    /**
     * Both path values are encoded = true, so slashes and colons go in unescaped, and the gravity
     * URL must end in a slash because v1 follows it directly. Non-2xx replies fail this Single
     * with an error.
     */
    @GET("{gravity_url}v1/web/lists/{promotionalContentType}")
    fun getPlayerOffers(
        @Path("gravity_url", encoded = true) gravityUrl: String,
        @Path("promotionalContentType", encoded = true) promotionalContentType: String,
        @Query("currentPage") currentPage: String,
        @Query("pageSize") pageSize: String,
        @Header("X-Nsft-SCD-App-Name") appName: String,
        @Header("X-Nsft-SCD-Company-Id") companyID: String,
        @Header("X-Nsft-SCD-Company-Name") companyName: String,
        @Header("X-Nsft-SCD-Locale") locale: String
    ): Single<PlayersOffers>

    /**
     * Wrapping the body in Response delivers HTTP error codes as a normal emission to inspect,
     * unlike getPlayerOffers.
     */
    @GET("{gravity_url}v1/web/articles/{article_name}")
    fun getArticle(
        @Path("gravity_url", encoded = true) gravityUrl: String,
        @Path("article_name", encoded = true) articleName: String,
        @Header("X-Nsft-SCD-Company-Id") companyID: String,
        @Header("X-Nsft-SCD-Locale") locale: String
    ): Single<Response<ArticleResponse>>

    /**
     * Works like getArticle, but as a suspend call: error codes come back in the Response, and
     * network failures throw.
     */
    @GET("{gravity_url}v1/web/articles/{article_name}")
    suspend fun getArticleSuspend(
        @Path("gravity_url", encoded = true) gravityUrl: String,
        @Path("article_name", encoded = true) articleName: String,
        @Header("X-Nsft-SCD-Company-Id") companyID: String,
        @Header("X-Nsft-SCD-Locale") locale: String
    ): Response<ArticleResponse>
}
