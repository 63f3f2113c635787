/*
 * Wraps the YearMonth extension properties as ordinary functions, so they can be called or passed
 * by reference.
 */
package app.android.seven.calendar.util

import java.time.YearMonth

/**
 * The month after and before the given one; kept apart from the extension properties of the same
 * JVM names in CalendarExtensions.kt.
 */
fun getNextMonth(month: YearMonth): YearMonth = month.nextMonth

fun getPreviousMonth(month: YearMonth): YearMonth = month.previousMonth
