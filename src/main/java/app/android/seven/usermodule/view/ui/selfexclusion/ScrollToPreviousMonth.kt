/*
 * Animates the calendar to the month before its first visible one, the mirror of the next-month
 * scroll.
 */
package app.android.seven.usermodule.view.ui.selfexclusion

import app.android.seven.calendar.data.CalendarState
import app.android.seven.calendar.util.getPreviousMonth

suspend fun scrollToPreviousMonth(calendarState: CalendarState) {
    val previousMonth = getPreviousMonth(calendarState.firstVisibleMonth.yearMonth)
    calendarState.animateScrollToMonth(previousMonth)
}
