/*
 * Pairs a lazy list item's layout info, fully delegated, with the calendar month it shows.
 */
package app.android.seven.calendar.util

import androidx.compose.foundation.lazy.LazyListItemInfo

import app.android.seven.calendar.data.CalendarMonth

class CalendarItemInfo(
    info: LazyListItemInfo,
    val month: CalendarMonth,
) : LazyListItemInfo by info
