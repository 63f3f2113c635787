/*
 * Delegates lazy list layout info and adds a view of the visible items paired with their months.
 */
package app.android.seven.calendar.util

import androidx.compose.foundation.lazy.LazyListLayoutInfo

import app.android.seven.calendar.data.CalendarMonth

class CalendarLayoutInfo(
    info: LazyListLayoutInfo,
    private val month: (Int) -> CalendarMonth,
) : LazyListLayoutInfo by info {

    /**
     * Rebuilt on each read, calling the month lookup once per visible item index.
     */
    val visibleMonthsInfo: List<CalendarItemInfo>
        get() = visibleItemsInfo.map { info ->
            CalendarItemInfo(info, month(info.index))
        }
}
