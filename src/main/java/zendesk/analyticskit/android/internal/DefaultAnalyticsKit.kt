/*
 * An injected implementation of the analytics contract that passes each event to the repository,
 * after asking the repository to process all events once when the object is built.
 */
package zendesk.analyticskit.android.internal

import javax.inject.Inject

import zendesk.analyticskit.android.AnalyticsKit
import zendesk.analyticskit.android.internal.data.AnalyticsRepository
import zendesk.analyticskit.android.model.AnalyticsEvent

internal class DefaultAnalyticsKit @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
) : AnalyticsKit {

    /**
     * This runs each time an instance is created, before any process call can reach it.
     */
    init {
        analyticsRepository.processAllAnalyticsEvents()
    }

    /**
     * Process the supplied [AnalyticsEvent] through the [AnalyticsRepository].
     */
    override suspend fun process(analyticsEvent: AnalyticsEvent) {
        analyticsRepository.process(analyticsEvent)
    }

}
