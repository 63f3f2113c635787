/*
 * Declares Retrofit suspend calls that read and create account restrictions; both default to the
 * same absolute URL, which the @Url parameter lets a caller override per call.
 */
package app.android.seven.usermodule.repositories.api

import app.android.seven.usermodule.response.AccountLimit
import app.android.seven.usermodule.response.NewAccountLimitRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface AccountLimitsApi {

    @GET
    suspend fun getAccountLimits(
        @Url url: String = "https://api.example/wallet/account-restrictions"
    ): Response<List<AccountLimit>>

    /**
     * Response<Void> carries only the status, so success is judged by the code alone.
     */
    @POST
    suspend fun createNewAccountLimit(
        @Url url: String = "https://api.example/wallet/account-restrictions",
        @Body requestBody: NewAccountLimitRequest
    ): Response<Void>

}
