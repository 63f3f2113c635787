/*
 * A contract for handing an analytics event to a suspending processor.
 */
package zendesk.analyticskit.android

import zendesk.analyticskit.android.model.AnalyticsEvent

interface AnalyticsKit {
    /**
     * Process the supplied [AnalyticsEvent]
     */
    suspend fun process(analyticsEvent: AnalyticsEvent)
}
