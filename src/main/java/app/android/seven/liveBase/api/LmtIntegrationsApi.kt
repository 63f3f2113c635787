/*
 * Retrofit declarations for one events endpoint, in two variants. They differ only in whether a
 * sportId filter is sent. Dates and data type are plain strings, so their format is set by the
 * caller.
 */
package app.android.seven.liveBase.api

import app.android.seven.liveBase.response.LmtData
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface LmtIntegrationsApi {
    @GET("api/v1/events")
    fun getLmtData(
        @Query("tenantId") tenantId: String,
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String,
        @Query("dataType") dataType: String,
    ): Single<Response<LmtData>>

    /**
     * sportIds is sent as a single sportId query value, so any list must be joined into one string
     * before the call.
     */
    @GET("api/v1/events")
    fun getLmtDataForSportIds(
        @Query("tenantId") tenantId: String,
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String,
        @Query("dataType") dataType: String,
        @Query("sportId") sportIds: String,
    ): Single<Response<LmtData>>
}
