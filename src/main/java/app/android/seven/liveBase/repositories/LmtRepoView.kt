/*
 * Single-method contract returning the pair of LMT responses that LmtRepo zips.
 */
package app.android.seven.liveBase.repositories

import app.android.seven.liveBase.response.LmtData
import io.reactivex.Single
import retrofit2.Response

interface LmtRepoView {
    fun getLmtData(): Single<Pair<Response<LmtData>, Response<LmtData>>>
}
