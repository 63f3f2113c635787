/*
 * Pass-through wrappers over `AccountLimitsApi` that return the raw Retrofit `Response`, leaving
 * status and body checks to callers.
 */
package app.android.seven.usermodule.repositories

import app.android.seven.usermodule.repositories.api.AccountLimitsApi
import app.android.seven.usermodule.response.AccountLimit
import app.android.seven.usermodule.response.NewAccountLimitRequest

import javax.inject.Inject

import retrofit2.Response

class AccountLimitsRepository @Inject constructor(
    private val api: AccountLimitsApi
) {

    suspend fun getAccountLimits(): Response<List<AccountLimit>> {
        return api.getAccountLimits()
    }

    /**
     * The `Void` response has no body, so callers judge success from the status code alone.
     */
    suspend fun createNewAccountLimit(newAccountLimit: NewAccountLimitRequest): Response<Void> {
        return api.createNewAccountLimit(
            requestBody = newAccountLimit
        )
    }

}
