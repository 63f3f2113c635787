/*
 * Retrofit declaration that checks the status of a ticket request, identified by its UUID in the
 * path.
 */
package app.android.seven.liveBase.api

import app.android.seven.liveBase.response.LiveTicketStatusData
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface LiveTicketStatusCheckApi {

    /**
     * encoded = true puts requestUuid into the path as is, without percent-encoding. The leading
     * slash resolves from the host root.
     */
    @GET("/web/tickets/request/{request_uuid}/product/LiveBetting/check.json")
    fun checkTicketStatus(
        @Path(value = "request_uuid", encoded = true) requestUuid: String,
        @HeaderMap headers: Map<String, String?>
    ): Single<Response<LiveTicketStatusData>>

}
