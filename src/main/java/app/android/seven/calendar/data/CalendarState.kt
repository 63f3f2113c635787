/*
 * Turns a month range into list items without storing any month. A month's item index is its month
 * distance from startMonth, and monthAt rebuilds that month's padded week grid on every call.
 * listState does the scrolling, and firstVisibleMonth and layoutInfo read it back through monthAt,
 * so every index the list reports maps to a month by the same arithmetic.
 */
package app.android.seven.calendar.data

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue

import app.android.seven.calendar.util.CalendarLayoutInfo
import app.android.seven.calendar.util.atStartOfMonth
import app.android.seven.calendar.util.daysUntil
import app.android.seven.calendar.util.firstDayOfWeekFromLocale
import app.android.seven.calendar.util.yearMonth

import java.time.DayOfWeek
import java.time.YearMonth
import java.time.temporal.ChronoUnit

/**
 * State of a calendar listing the months from startMonth to endMonth, one list item a month, each
 * month a grid of full weeks starting on firstDayOfWeek.
 */
@Stable
class CalendarState(
    val startMonth: YearMonth,
    val endMonth: YearMonth,
    val firstDayOfWeek: DayOfWeek = firstDayOfWeekFromLocale(),
    firstVisibleMonth: YearMonth = startMonth,
) {
    /**
     * The starting index comes straight from indexOf, with no clamping, unlike
     * animateScrollToMonth.
     */
    val listState = LazyListState(firstVisibleItemIndex = indexOf(firstVisibleMonth))

    /**
     * With startMonth January and endMonth December of the same year, this is 11 + 1 = 12 items.
     */
    val monthCount: Int get() = indexOf(endMonth) + 1

    /**
     * The month of the first item the list shows, updated as the list scrolls.
     */
    val firstVisibleMonth: CalendarMonth by derivedStateOf { monthAt(listState.firstVisibleItemIndex) }

    val layoutInfo: CalendarLayoutInfo
        get() = CalendarLayoutInfo(listState.layoutInfo, ::monthAt)

    /**
     * Months outside the calendar's range are clamped to its first or last month.
     */
    suspend fun animateScrollToMonth(month: YearMonth) {
        listState.animateScrollToItem(indexOf(month).coerceIn(0, monthCount - 1))
    }

    /**
     * Index 0 is startMonth, and a new CalendarMonth is built each time.
     */
    fun monthAt(index: Int): CalendarMonth = monthData(startMonth.plusMonths(index.toLong()))

    /**
     * Counts whole months, so startMonth itself gives 0 and a month before startMonth gives a
     * negative number.
     */
    private fun indexOf(month: YearMonth): Int = ChronoUnit.MONTHS.between(startMonth, month).toInt()

    /**
     * The month's days padded with the previous and next month's days to whole weeks.
     */
    private fun monthData(month: YearMonth): CalendarMonth {
        val firstDay = month.atStartOfMonth()
        val gridStart = firstDay.minusDays(firstDayOfWeek.daysUntil(firstDay.dayOfWeek).toLong())
        val lastDay = month.atEndOfMonth()
        // firstDayOfWeek.minus(1) is the last weekday of each week, so the grid ends with the week
        // that holds the month's last day.
        val gridEnd = lastDay.plusDays(lastDay.dayOfWeek.daysUntil(firstDayOfWeek.minus(1)).toLong())
        val days = generateSequence(gridStart) { it.plusDays(1) }
            .takeWhile { !it.isAfter(gridEnd) }
            .map { date ->
                val position = when {
                    // Months are compared, not dates, so a December day in a January grid is
                    // InDate.
                    date.yearMonth < month -> DayPosition.InDate
                    date.yearMonth > month -> DayPosition.OutDate
                    else -> DayPosition.DateInCurrentMonth
                }
                CalendarDay(date, position)
            }
            .toList()
        // chunked(7) gives whole weeks because gridStart and gridEnd pad the day count to a
        // multiple of seven.
        return CalendarMonth(month, days.chunked(7))
    }
}
