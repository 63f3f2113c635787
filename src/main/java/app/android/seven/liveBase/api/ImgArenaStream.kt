/*
 * Retrofit declaration that fetches stream data from a URL supplied at call time.
 */
package app.android.seven.liveBase.api

import app.android.seven.liveBase.response.ImgArenaStreamResponseData
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ImgArenaStream {
    @GET
    fun getImgArenaStream(@Url url: String): Single<Response<ImgArenaStreamResponseData>>
}
