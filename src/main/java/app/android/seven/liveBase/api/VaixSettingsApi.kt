/*
 * Retrofit declarations that read and replace a player's settings. The player is named in the
 * path, and the company, client ID and device OS are sent as headers. Both calls use the same
 * absolute URL.
 */
package app.android.seven.liveBase.api

import app.android.seven.liveBase.response.UserVaixSettings
import app.android.seven.liveBase.response.UserVaixSettingsData
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface VaixSettingsApi {

    /**
     * An absolute URL in the annotation overrides the base URL of whichever Retrofit instance
     * creates this interface.
     */
    @GET("https://settings-gateway.example/player-settings/{player_uuid}")
    fun getUserVaixSettings(
        @Path("player_uuid") playerUuid: String,
        @Header("company-name") companyName: String,
        @Header("vaix-client-id") vaixId: String,
        @Header("device-os") deviceOs: String
    ): Single<Response<UserVaixSettingsData>>

    /**
     * Returns Completable, so only success or failure is reported and no reply body is parsed.
     * UserVaixSettings is serialised as the request body.
     */
    @PUT("https://settings-gateway.example/player-settings/{player_uuid}")
    fun putNewUserVaixSettings(
        @Path("player_uuid") playerUuid: String,
        @Header("company-name") companyName: String,
        @Header("vaix-client-id") vaixId: String,
        @Header("device-os") deviceOs: String,
        @Body data: UserVaixSettings
    ): Completable
}
