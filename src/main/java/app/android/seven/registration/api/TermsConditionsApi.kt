/*
 * Declares the Retrofit call for the company terms article, returning the full Response in a
 * Single, like the politically-exposed article call.
 */
package app.android.seven.registration.api

import app.android.seven.base.response.ResponseArticle

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface TermsConditionsApi {

    @GET("{gravity_url}v1/web/articles/company_terms")
    fun getTermsAndConditions(
        @Path(value = "gravity_url", encoded = true) gravityUrl: String,
        @HeaderMap headers: Map<String, String?>
    ): Single<Response<ResponseArticle>>
}
