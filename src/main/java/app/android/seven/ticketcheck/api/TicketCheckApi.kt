/*
 * Declares Retrofit calls, wrapped in RxJava Single, that return the raw response for the caller
 * to parse. One looks up a ticket by its id, and the other resolves a web code. Absolute URLs
 * override the client's base URL, and locale and company identifiers travel as headers.
 */
package app.android.seven.ticketcheck.api

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface TicketCheckApi {

    @GET("https://scanner.ticketcdn.example/v1/ticket-scanner/tickets/{ticket_id}")
    fun checkTicket(
        @Path("ticket_id") ticketId: String,
        @Header("X-Nsft-SCD-Locale") language: String,
        @Header("X-Nsft-SCD-Company-Id") companyId: String,
        @Header("HTTP-X-NAB-DP") platform: String = "Mobile"
    ): Single<Response<ResponseBody>>


    @GET("https://gateway.ticketcdn.example/shop/check-web-code/{web_code}")
    fun getGeneratedCodeData(
        @Path("web_code") webCode: String,
        @Header("X-Nsft-SCD-Locale") language: String,
        @Header("x-nsft-seven-company-uuid") companyUuid: String
    ): Single<Response<ResponseBody>>
}
