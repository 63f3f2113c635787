// Stand-in for part of the Zendesk SDK, which no reachable registry serves: the store that the
// SDK's analytics kit hands its events to. Only the members the kit calls.
package zendesk.analyticskit.android.internal.data

import zendesk.analyticskit.android.model.AnalyticsEvent

internal interface AnalyticsRepository {
    /**
     * Sends the events stored earlier.
     */
    fun processAllAnalyticsEvents()

    suspend fun process(analyticsEvent: AnalyticsEvent)
}
