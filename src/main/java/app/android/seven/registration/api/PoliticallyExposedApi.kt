/*
 * Declares a Retrofit call that fetches the politically-exposed article as a Single wrapping the
 * full HTTP Response.
 */
package app.android.seven.registration.api

import app.android.seven.base.response.ResponseArticle

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface PoliticallyExposedApi {

    @GET("{gravity_url}v1/web/articles/company_politically-exposed")
    fun getPoliticallyExposedArticle(
        @Path(value = "gravity_url", encoded = true) gravityUrl: String,
        @HeaderMap headers: Map<String, String?>
    ): Single<Response<ResponseArticle>>
}
