/*
 * Wraps the notification api so callers pass only a player id and event ids or settings, while the
 * company id is always filled in from the injected company info. Each suspend method returns the
 * retrofit Response as is, leaving status checks and error handling to the caller. Only
 * checkEventSubscriptionStatusSingle uses an Rx Single, which yields the map body directly without
 * a Response wrapper.
 */
package app.android.seven.base.repositories

import app.android.seven.base.api.XtremePushApi
import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.response.MatchNotificationsRequest
import app.android.seven.base.response.SportNotificationsResponse
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

class XtremePushRepository @Inject constructor(
    private val api: XtremePushApi,
    private val companyInfo: CompanyInfo
) {

    suspend fun getEnabledNotifications(playerId: String): Response<SportNotificationsResponse> {
        return api.getEnabledNotifications(
            companyId = companyInfo.id,
            playerId = playerId
        )
    }

    /**
     * The whole settings object goes out as the request body; with a Void body, success can only
     * be read from the response status.
     */
    suspend fun updateEnabledNotifications(
        playerId: String,
        updatedSportNotifications: MatchNotificationsRequest
    ): Response<Void> {
        return api.updateEnabledNotifications(
            companyId = companyInfo.id,
            playerId = playerId,
            requestBody = updatedSportNotifications
        )
    }

    suspend fun followEvent(playerId: String, eventId: String): Response<Void> {
        return api.followEvent(
            companyId = companyInfo.id,
            playerId = playerId,
            eventId = eventId
        )
    }

    /**
     * All ids travel in one request, so a single response status covers the whole list rather than
     * one per event.
     */
    suspend fun followMultipleEvents(
        playerId: String,
        eventIdList: List<String>
    ): Response<Void> {
        return api.followMultipleEvents(
            companyId = companyInfo.id,
            playerId = playerId,
            eventIdList = eventIdList
        )
    }

    suspend fun unfollowEvent(playerId: String, eventId: String): Response<Void> {
        return api.unfollowEvent(
            companyId = companyInfo.id,
            playerId = playerId,
            eventId = eventId
        )
    }

    /**
     * Despite the singular name, eventId is a list, so several events are checked in one call and
     * the result comes back as one string-to-string map.
     */
    suspend fun checkEventSubscriptionStatus(
        playerId: String,
        eventId: List<String>
    ): Response<Map<String, String>> {
        return api.checkEventSubscriptionStatus(
            companyId = companyInfo.id,
            playerId = playerId,
            eventId = eventId
        )
    }

    fun checkEventSubscriptionStatusSingle(
        playerId: String,
        eventId: List<String>
    ): Single<Map<String, String>> {
        return api.checkEventSubscriptionStatusSingle(
            companyId = companyInfo.id,
            playerId = playerId,
            eventId = eventId
        )
    }
}
