/*
 * Contract for stream lookups: one by match id, and one that resolves a stream from a
 * caller-supplied URL.
 */
package app.android.seven.liveBase.repositories

import app.android.seven.liveBase.response.ImgArenaStreamResponseData
import app.android.seven.liveBase.response.StreamResponseData
import io.reactivex.Single
import retrofit2.Response

interface StreamRepository {
    fun getStreamURL(matchId: String): Single<Response<StreamResponseData>>
    fun getImgArenaStreamURL(url: String): Single<Response<ImgArenaStreamResponseData>>
}
