/*
 * Retrofit service that loads a single ticket's JSON by id, in a requested language.
 */
package app.android.seven.ticket.api

import app.android.seven.ticket.response.SMPrematchTCResponse
import app.android.seven.ticket.response.TicketHistory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TicketApi {

    @GET("web/tickets/{ticket_id}.json")
    suspend fun getLiveTicketData(
        @Path("ticket_id") ticketId: String,
        @Query("id_language") language: String
    ): TicketHistory

    /**
     * Uses the same URL as getLiveTicketData and differs only in the type the body is parsed into,
     * so callers pick it by the response shape they expect.
     */
    @GET("web/tickets/{ticket_id}.json")
    suspend fun getPmTicketData(
        @Path("ticket_id") ticketId: String,
        @Query("id_language") language: String
    ): SMPrematchTCResponse

}
