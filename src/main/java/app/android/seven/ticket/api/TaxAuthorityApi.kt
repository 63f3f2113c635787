/*
 * Retrofit service that asks for a tenant's online validation URL, with the tenant id in the path.
 */
package app.android.seven.ticket.api

import app.android.seven.ticket.response.ValidationUrlResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface TaxAuthorityApi {

    /**
     * Returning a Response lets callers check the HTTP status themselves; the leading slash
     * resolves the path from the host root.
     */
    @GET("/api/public/client/tenants/{tenantId}/validation-url/online")
    suspend fun getOnlineValidationUrl(
        @Path("tenantId") tenantId: String,
        @QueryMap queryParams: Map<String, String>
    ): Response<ValidationUrlResponse>
}
