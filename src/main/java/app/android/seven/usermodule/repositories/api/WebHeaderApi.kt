/*
 * Fetches static HTML pages for account closure and self-exclusion, chosen by platform and
 * language path segments, as raw ResponseBody for the caller to read.
 */
package app.android.seven.usermodule.repositories.api

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path

interface WebHeaderApi {

    @GET("public/{platform}/html/{lang}/account-closure.html")
    fun getWebContent(@Path("platform") platform: String, @Path("lang") lang: String):Single<ResponseBody>

    @GET("public/{platform}/html/{lang}/self-exclusion.html")
    fun getSelfExclusionWebContent(@Path("platform") platform: String, @Path("lang") lang: String):Single<ResponseBody>
}
