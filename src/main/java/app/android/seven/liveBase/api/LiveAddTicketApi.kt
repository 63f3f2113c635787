/*
 * Retrofit declaration that posts a live ticket body with caller-supplied headers and a request
 * UUID.
 */
package app.android.seven.liveBase.api

import app.android.seven.liveBase.response.LiveTicketSendBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface LiveAddTicketApi {

    /**
     * The leading slash resolves the path from the host root, ignoring any path in the base URL.
     * The reply body is left untyped as Any.
     */
    @POST("/web/tickets/add.json")
    fun sentTicket(
        @Query("requestUuid") requestUuid: String,
        @HeaderMap headers: Map<String, String?>,
        @Body ticket: LiveTicketSendBody
    ): Single<Any>

}
