/*
 * Retrofit declarations for loyalty data: a user group's money point race and a profile's current
 * and past race rankings. As with the bonus calls, the base URL is an encoded path prefix and
 * results are raw Responses.
 */
package app.android.seven.offers.api

import app.android.seven.offers.response.Competition
import app.android.seven.offers.response.Loyalty

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface LoyaltyApi {

    @GET("{loyalty_url}api/query/usergroups/{uuid}/money-point-race")
    fun getLoyaltyData(
        @Path("loyalty_url", encoded = true) loyaltyUrl: String,
        @Path("uuid", encoded = true) uuid: String
    ): Single<Response<Loyalty>>

    @GET("{loyalty_url}api/query/profiles/{user_uuid}/rankings/moneypointrace/current")
    fun getCompetitionData(
        @Path("loyalty_url", encoded = true) loyaltyUrl: String,
        @Path("user_uuid", encoded = true) userUuid: String
    ): Single<Response<Competition>>

    /**
     * Same path as the current ranking but ending in "history", and yields a list of Competition
     * instead of one.
     */
    @GET("{loyalty_url}api/query/profiles/{user_uuid}/rankings/moneypointrace/history")
    fun getCompetitionHistoryData(
        @Path("loyalty_url", encoded = true) loyaltyUrl: String,
        @Path("user_uuid", encoded = true) userUuid: String
    ): Single<Response<List<Competition>>>
}
