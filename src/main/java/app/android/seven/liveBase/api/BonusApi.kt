/*
 * Retrofit declaration of a GET request that fetches bonus data for a cpvUuid and playerUuid pair,
 * delivered as one RxJava emission.
 */
package app.android.seven.liveBase.api

import app.android.seven.liveBase.response.BonusData
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BonusApi {
    /**
     * Keeping the full Response lets callers read the HTTP status as well as the body.
     */
    @GET("bonus.php/sevenPlayerSportBonus")
    fun getBonus(
        @Query("cpvUuid") cpvUuid: String,
        @Query("playerUuid") playerUuid: String
    ): Single<Response<BonusData>>
}
