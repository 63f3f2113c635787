/*
 * Holds an optional start and end date and derives day counts from them.
 */
package app.android.seven.calendar.util

import java.time.LocalDate
import java.time.temporal.ChronoUnit

data class DateSelection(
    val startDate: LocalDate? = null,
    val endDate: LocalDate? = null,
) {
    /**
     * Computed on first read and not thread-safe; null unless both dates are set, e.g. the 1st to
     * the 4th gives 3.
     */
    val daysBetween: Long? by lazy(LazyThreadSafetyMode.NONE) {
        if (startDate == null || endDate == null) null
        else ChronoUnit.DAYS.between(startDate, endDate)
    }

    /**
     * Evaluated at construction against the current date; only when the range ends today does it
     * count days inclusively, e.g. a start two days ago gives 3, otherwise -1.
     */
    val daysBeforeToday: Int = if ((startDate != null && endDate != null) && endDate.isEqual(LocalDate.now())) {
        val days = ChronoUnit.DAYS.between(startDate, LocalDate.now()).toInt()
        days + 1
    } else {
        -1
    }
}
