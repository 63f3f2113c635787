/*
 * Holds one month's days grouped into weeks. Equality, hashing and printing use only the YearMonth
 * and the first and last days of the grid.
 */
package app.android.seven.calendar.data

import java.io.Serializable
import java.time.YearMonth

data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>): Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CalendarMonth

        if (yearMonth != other.yearMonth) return false
        // Only the corner days are compared, so two months with the same year-month and the same
        // first and last days are equal even if their inner days differ. An empty weekDays makes
        // first() throw.
        if (weekDays.first().first() != other.weekDays.first().first()) return false
        if (weekDays.last().last() != other.weekDays.last().last()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = yearMonth.hashCode()
        // Hashes the same fields that equals compares, so equal months get equal hash codes.
        result = 31 * result + weekDays.first().first().hashCode()
        result = 31 * result + weekDays.last().last().hashCode()
        return result
    }

    override fun toString(): String {
        val first = weekDays.first().first()
        val last = weekDays.last().last()
        return "CalendarMonth { first = $first, last = $last } "
    }
}
