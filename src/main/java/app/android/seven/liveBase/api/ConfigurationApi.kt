/*
 * Retrofit declaration that fetches configuration data for a cpvUuid and locale, both sent as
 * query parameters.
 */
package app.android.seven.liveBase.api

import app.android.seven.liveBase.response.ConfigData
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigurationApi {
    /**
     * With Response<T>, non-2xx replies arrive through onSuccess rather than as errors.
     */
    @GET("clientConfiguration.php/configuration")
    fun getConfig(@Query("cpvUuid") cpvUuid: String, @Query("locale") locale: String): Single<Response<ConfigData>>
}
