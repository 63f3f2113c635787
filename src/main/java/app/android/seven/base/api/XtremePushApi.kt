/*
 * Declares Retrofit calls that check, follow and unfollow events for a player and read or replace
 * that player's notification settings. Every call takes a relative default @Url that Retrofit
 * resolves against its configured base URL, and sends the tenant id as a header and playerId as a
 * query. List parameters expand into one repeated query pair per element, so events ["1","2"]
 * becomes events=1&events=2. The suspend calls return Response, so HTTP errors come back as a
 * status code to inspect rather than an exception.
 */
package app.android.seven.base.api

import app.android.seven.base.response.MatchNotificationsRequest
import app.android.seven.base.response.SportNotificationsResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface XtremePushApi {

    /**
     * Check if multiple eventId has player subscribed for them
     */
    @GET
    fun checkEventSubscriptionStatusSingle(
        @Url url: String = "event/check",
        @Header("X-Nsft-Seven-Tenant-Uuid") companyId: String,
        @Query("playerId") playerId: String,
        @Query("events") eventId: List<String>
    ): Single<Map<String, String>>

    /**
     * Same request as the Single variant above, but as a suspend call returning Response: a
     * non-2xx status arrives as a Response with isSuccessful false instead of an HttpException,
     * and the map may be null.
     */
    @GET
    suspend fun checkEventSubscriptionStatus(
        @Url url: String = "event/check",
        @Header("X-Nsft-Seven-Tenant-Uuid") companyId: String,
        @Query("playerId") playerId: String,
        @Query("events") eventId: List<String>
    ): Response<Map<String, String>>

    /**
     * Follow a single Event
     */
    @POST
    suspend fun followEvent(
        @Url url: String = "event/follow",
        @Header("X-Nsft-Seven-Tenant-Uuid") companyId: String,
        @Query("playerId") playerId: String,
        @Query("eventId") eventId: String
    ): Response<Void>

    /**
     * Unfollow a single Event
     */
    @POST
    suspend fun unfollowEvent(
        @Url url: String = "event/unfollow",
        @Header("X-Nsft-Seven-Tenant-Uuid") companyId: String,
        @Query("playerId") playerId: String,
        @Query("eventId") eventId: String
    ): Response<Void>

    /**
     * Follow multiple Events
     */
    @POST
    suspend fun followMultipleEvents(
        @Url url: String = "event/follow-multiple",
        @Header("X-Nsft-Seven-Tenant-Uuid") companyId: String,
        @Query("playerId") playerId: String,
        @Query("eventId") eventIdList: List<String>
    ): Response<Void>

    /**
     * Reads the player's current settings from the same path that updateEnabledNotifications posts
     * to; only the HTTP method differs.
     */
    @GET
    suspend fun getEnabledNotifications(
        @Url url: String = "user/enabled-notifications",
        @Header("X-Nsft-Seven-Tenant-Uuid") companyId: String,
        @Query("playerId") playerId: String
    ): Response<SportNotificationsResponse>

    /**
     * Sends requestBody as the POST body, encoded by whichever converter the Retrofit instance
     * has, and expects no response content.
     */
    @POST
    suspend fun updateEnabledNotifications(
        @Url url: String = "user/enabled-notifications",
        @Header("X-Nsft-Seven-Tenant-Uuid") companyId: String,
        @Query("playerId") playerId: String,
        @Body requestBody: MatchNotificationsRequest
    ): Response<Void>
}
