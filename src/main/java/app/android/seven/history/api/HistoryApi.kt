/*
 * Declares Retrofit suspend endpoints for ticket history and cash-out across several betting
 * products. Most carry absolute URLs, which Retrofit uses in place of the injected instance's base
 * URL, so only the two relative paths depend on that base. Products page differently (page and
 * count, page and size, limit and offset, count and offset), and most list calls also merge a
 * caller-built query map of filters. Methods returning Response expose the status and error body,
 * while those returning a bare type throw on a non-2xx reply.
 */
package app.android.seven.history.api

import app.android.seven.history.response.LiveTicketListData
import app.android.seven.history.response.LotteryTicketHistoryData
import app.android.seven.history.response.PmCashOutTicketBody
import app.android.seven.history.response.TicketCashOutHistoryData
import app.android.seven.history.response.TicketCashOutStatus
import app.android.seven.history.response.TicketCashOutStatusData
import app.android.seven.history.response.TicketHistoryData
import app.android.seven.ticket.response.RouletteHistoryResponse
import app.android.seven.ticket.response.SMTicketHistoryResponse
import app.android.seven.ticket.response.TicketHistory
import app.android.seven.ticket.response.VirtualDragRacesTicketData
import app.android.seven.ticket.response.VirtualSoccerTicketData

import com.google.gson.JsonObject

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HistoryApi {

    @GET("https://inplay-payout.example/v1/tickets")
    suspend fun getLiveCashOutTickets(
        @QueryMap options: Map<String, String>
    ): Response<TicketCashOutHistoryData>

    @GET("https://prematch-payout.example/client/api/v1/tickets/punter")
    suspend fun getPreMatchCashOutTicketList(
        @QueryMap options: Map<String, String>
    ): Response<TicketCashOutHistoryData>

    /**
     * The leading slash makes Retrofit resolve this against the host root of the base URL,
     * dropping any path the base carries; the request id goes as a query parameter and the body
     * through the configured converter.
     */
    @PUT("/web/tickets/cashout.json")
    suspend fun putCashOutAnPMTicket(
        @Query("requestUuid") pmCashoutRequestId: String,
        @Body cashOutRequest: PmCashOutTicketBody
    ): Response<TicketCashOutStatusData>

    /**
     * With encoded = true the player id is inserted verbatim, so it must already be URL-safe; the
     * bare return type means an HTTP error throws rather than returning.
     */
    @GET("https://bet-slip-archive.example/api/punter/{player_uuid}/tickets")
    suspend fun getSMTicketHistoryList(
        @Path(value = "player_uuid", encoded = true) playerUUID: String,
        @Query("page[limit]") limit: Int,
        @Query("page[offset]") pageOffset: Int,
        @QueryMap options: Map<String, String>,
    ): SMTicketHistoryResponse

    @GET("https://wheel-history.example/tickets/8/players/{player_uuid}")
    suspend fun getRouletteTicketsData(
        @Path("player_uuid") playerUUID: String,
        @Query("page") pageNumber: Int,
        @QueryMap options: Map<String, String>,
    ): RouletteHistoryResponse

    /**
     * The token and company id are passed per call as headers, so callers need both before loading
     * any page.
     */
    @GET("https://numbers-draw.example/getTicketHistory/NumbersBetting")
    suspend fun getNumbersBettingTicketsData(
        @Query("page") pageNumber: Int,
        @Query("count") pageSize: Int,
        @QueryMap options: Map<String, String>,
        @Header("HTTP-X-NAB-TOKEN") nabToken: String,
        @Header("HTTP-X-NAB-COMPANY-UUID") companyUUID: String,
    ): LotteryTicketHistoryData

    /**
     * deliveryPlatform defaults to Mobile, so callers normally leave it out.
     */
    @GET("https://football-sim.example/ticket/getTicketHistory")
    suspend fun getVirtualSoccerTicketHistoryList(
        @Query("page") page: Int,
        @Query("count") count: Int,
        @QueryMap options: Map<String, String>,
        @Header("HTTP-X-NAB-TOKEN") authToken: String,
        @Header("http-x-seven-company-uuid") companyUuid: String,
        @Header("X-Nsft-Seven-Tenant-Uuid") tenantUuid: String,
        @Header("ticket_delivery_platform") deliveryPlatform: String = "Mobile",
    ): Response<VirtualSoccerTicketData>

    /**
     * ticketHashes is one string, so several hashes must be joined by the caller before the call.
     */
    @GET("https://inplay-slips.example/liveTicket.php/tickets")
    suspend fun getListOfLiveTicketsDataResponse(
        @Query("ticketHashes") ticketHashes: String,
        @Query("language") appLanguage: String,
        @Header("company-uuid") companyUuid: String
    ): Response<LiveTicketListData>

    /**
     * The amount travels as a path segment, so it is URL-encoded and must already be formatted as
     * the server expects; the two flags are sent as true or false query values.
     */
    @POST("https://inplay-payout.example/v1/cashout/{ticketHash}/{currentCashOutAmount}")
    suspend fun postCashOutLiveTicket(
        @Path("ticketHash") ticketHash: String,
        @Path("currentCashOutAmount") currentCashOutAmount: String,
        @Query("companyUuid") companyUuid: String,
        @Query("acceptAnyAmountChange") acceptAnyAmount: Boolean,
        @Query("acceptHigherAmountChange") acceptHigherAmount: Boolean
    ): Response<TicketCashOutStatus>

    /**
     * The rule settings go as a raw JsonObject body, and Response<Void> leaves only the status
     * code to check.
     */
    @POST("https://inplay-payout.example/v1/cashout/auto/{ticketHash}")
    suspend fun setNewAutoCashOutRule(
        @Path("ticketHash") ticketHash: String,
        @Query("companyUuid") companyUuid: String,
        @Body settingsBody: JsonObject
    ): Response<Void>

    @DELETE("https://inplay-payout.example/v1/cashout/auto/{ticketHash}")
    suspend fun removeAutoCashOutRule(
        @Path("ticketHash") ticketHash: String,
        @Query("companyUuid") companyUuid: String
    ): Response<Void>

    /**
     * Without a leading slash this resolves under the base URL's path; the id and the query map
     * are both sent unencoded, so callers must pre-encode them.
     */
    @GET("web/ticketsHistory/{id}")
    suspend fun getMtsHistoryList(
        @Path(value = "id", encoded = true) id: String,
        @Query("count") count: Int,
        @Query("offset") offset: Int,
        @QueryMap(encoded = true) options: Map<String, String>
    ): TicketHistoryData

    @GET("https://racing-history.example/tickets/players/{playerId}")
    suspend fun getVirtualDragRacesTicketHistoryList(
        @Path("playerId") playerId: String,
        @Query("page") pageNumber: Int,
        @Query("size") pageSize: Int,
        @QueryMap options: Map<String, String>,
        @Header("X-Nsft-Games-Product-Name") productName: String,
        @Header("X-Nsft-Games-Tenant-Id") tenantId: String
    ): Response<VirtualDragRacesTicketData>

    /**
     * Company, player and product go in headers; the bare List return throws on an HTTP error.
     */
    @GET("https://instant-play.example/api_open/last-player-tickets.json")
    suspend fun getVirtualGamesHistoryList(
        @Header("X-Nsft-Ngs-Company") companyUUID: String,
        @Header("X-Nsft-Ngs-Player") playerUUID: String,
        @Header("X-Nsft-Ngs-Product") product: String,
        @Query("count") count: Int,
        @Query("offset") offset: Int,
        @QueryMap(encoded = true) options: Map<String, String>
    ): List<TicketHistory>
}
