package app.android.seven.liveBase.sharedViewModel

import app.android.seven.liveBase.response.MarketingSlotLive

/**
 * Compares two Active Slot responses by their 'priority' in ascending order.
 * The response with the lower priority value comes first.
 */
internal class ActiveSlotPriorityComparator<T> : Comparator<T> {
    /**
     * Casts each argument to MarketingSlotLive, so any other element type throws
     * ClassCastException; compareValues places null priorities first.
     */
    override fun compare(
        firstResponse: T,
        secondResponse: T
    ): Int =
        compareValues(
            (firstResponse as MarketingSlotLive).priority,
            (secondResponse as MarketingSlotLive).priority
        )
}
