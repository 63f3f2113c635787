/*
 * Animates the calendar to the month after its first visible one, stepping relative to the current
 * view.
 */
package app.android.seven.usermodule.view.ui.selfexclusion

import app.android.seven.calendar.data.CalendarState
import app.android.seven.calendar.util.getNextMonth

suspend fun scrollToNextMonth(calendarState: CalendarState) {
    val nextMonth = getNextMonth(calendarState.firstVisibleMonth.yearMonth)
    calendarState.animateScrollToMonth(nextMonth)
}
