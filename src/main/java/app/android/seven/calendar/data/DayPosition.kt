/*
 * The cases are listed in the order days appear in a grid, and CalendarState picks one for each
 * day by comparing its month with the shown month.
 */
package app.android.seven.calendar.data

/**
 * Where a day of a month's grid lies: in the weeks' leading days of the previous month, in the
 * month itself, or in the trailing days of the next month.
 */
enum class DayPosition {
    InDate,
    DateInCurrentMonth,
    OutDate,
}
