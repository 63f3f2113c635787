/*
 * Retrofit declaration that fetches stream data from a URL chosen at call time. It adds cpv,
 * platform, token, matchId and language as query parameters.
 */
package app.android.seven.liveBase.api

import app.android.seven.liveBase.response.StreamResponseData
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface StreamApi {
    @GET
    fun getStream(@Url url:String,
                  @Query("cpv") cpv: String,
                  @Query ("platform") platform:String,
                  @Query ("token") token:String,
                  @Query ("matchId") matchId:String,
                  @Query ("language") language: String
    ): Single<Response<StreamResponseData>>
}
