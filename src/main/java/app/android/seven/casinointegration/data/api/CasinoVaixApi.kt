/*
 * Retrofit endpoint posting one casino tracking event, sent as JSON with three headers.
 */
package app.android.seven.casinointegration.data.api

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CasinoVaixApi {
    /**
     * Void means the reply body is dropped, so callers see only the status and headers.
     */
    @POST("/api/tracker/events")
    fun sendCasinoEvent(
        @Header("Origin") origin: String,
        @Header("Authorization") auth: String,
        @Header("x-vaix-client-id") clientId: String,
        @Body data: CasinoVaixEvent
    ): Single<Response<Void>>
}
