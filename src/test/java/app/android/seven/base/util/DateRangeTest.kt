/*
 * Checks the startOfDay and endOfDay extensions on epoch milliseconds, with the at helper parsing
 * UTC instants. The expected values keep the input's milliseconds and move its hours and minutes
 * to a 23:00 boundary.
 */
package app.android.seven.base.util

import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test

/** The transactions' date range (job 40): its days run from 23:00 UTC to 23:00 UTC, and the end of the day holds the time it ends. */
class DateRangeTest {

    private fun at(utc: String) = Instant.parse(utc).toEpochMilli()

    @Test
    fun theEndOfTheDayFollowsTheTimeItEnds() {
        // Worked case: 22:30 UTC is before that evening's 23:00, so its day began at 23:00 UTC on
        // the evening before.
        assertEquals(at("2026-12-13T23:00:00.500Z"), at("2026-12-14T22:30:00.500Z").startOfDay())
        assertEquals(at("2026-12-14T23:00:00.500Z"), at("2026-12-14T22:30:00.500Z").endOfDay())
        // From 23:00 UTC on, the day that has begun ends at 23:00 UTC of the next day.
        assertEquals(at("2026-12-15T23:00:00.500Z"), at("2026-12-14T23:30:00.500Z").endOfDay())
    }
}
