package app.android.seven.calendar.data

import java.io.Serializable
import java.time.LocalDate

/**
 * One cell of a month grid: the date and where it lies relative to the month shown.
 */
data class CalendarDay(val date: LocalDate, val position: DayPosition) : Serializable
