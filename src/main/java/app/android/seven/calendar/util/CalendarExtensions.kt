/*
 * Date helpers for a calendar: month stepping, weekday arithmetic and ordering, localized month
 * and weekday labels, and conversion between dates and API text. Labels build a Locale from a
 * language tag on each call, while first-day-of-week and user date text follow the default locale.
 */
package app.android.seven.calendar.util

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.WeekFields

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

fun firstDayOfWeekFromLocale(): DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek

fun YearMonth.atStartOfMonth(): LocalDate = atDay(1)

val LocalDate.yearMonth: YearMonth
    get() = YearMonth.of(year, month)

val YearMonth.nextMonth: YearMonth
    get() = plusMonths(1)

val YearMonth.previousMonth: YearMonth
    get() = minusMonths(1)

infix fun DayOfWeek.daysUntil(other: DayOfWeek): Int {
    // Result is in 0..6 because adding 7 keeps the difference non-negative before the modulo, e.g.
    // SATURDAY (6) to MONDAY (1) gives (7 + 1 - 6) % 7 = 2.
    return (7 + (other.value - value)) % 7
}

fun YearMonth.displayText(language: String, short: Boolean = false): String {
    // Month names are full by default here, though Month.displayText on its own defaults to short.
    return "${month.displayText(language, short = short)} $year"
}

fun Month.displayText(language: String, short: Boolean = true): String {
    return getDisplayName(if (short) TextStyle.SHORT else TextStyle.FULL, Locale.forLanguageTag(language))
}

fun DayOfWeek.displayText(language: String, uppercase: Boolean = false): String {
    val displayName = getDisplayName(TextStyle.SHORT, Locale.forLanguageTag(language))
    return if (uppercase) {
        displayName.uppercase(Locale.forLanguageTag(language))
    } else {
        displayName
    }
}

// Rotates the week so that it begins with the given day.
fun daysOfWeek(firstDayOfWeek: DayOfWeek = firstDayOfWeekFromLocale()): List<DayOfWeek> {
    val daysOfWeek = DayOfWeek.values()
    // Number of days from the chosen first day to the end of the Monday-based enum; e.g. SUNDAY
    // (ordinal 6) gives 1, so [SUNDAY] is placed ahead of MONDAY..SATURDAY.
    val amountRight = 7 - firstDayOfWeek.ordinal
    return daysOfWeek.takeLast(amountRight) + daysOfWeek.dropLast(amountRight)
}

fun LocalDate.startOfDayToApiFormat(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    // The instant is taken at UTC midnight and SimpleDateFormat prints it in UTC, so the text
    // always shows midnight.
    return simpleDateFormat.format(atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli())
}

fun LocalDate.endOfDayToApiFormat(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    // Formatted in UTC, as in the start-of-day variant, so the text always shows 23:59:59.
    return simpleDateFormat.format(atTime(23, 59, 59).atOffset(ZoneOffset.UTC).toInstant().toEpochMilli())
}

fun LocalDate.userDateFormat(): String {
    return format(DateTimeFormatter.ofPattern("dd MMM", Locale.getDefault()))
}

fun formatDateTimeForVirtualSoccerAPI(inputDate: String):String{
    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val outputFormat = SimpleDateFormat("yyyy-MM-dd*HH:mm:ss", Locale.getDefault())
    // Only the separator between date and time changes to '*'; both formats use the default zone,
    // so the clock time is carried over unchanged.
    return inputFormat.parse(inputDate)?.let { outputFormat.format(it) } ?: inputDate
}

fun formatDateTimeForVirtualDragRacesApi(inputDate: String): String {
    val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    val outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    // The parsed local time is read as UTC, so its fields are kept and only .000 milliseconds and
    // a literal Z are added; input not matching the pattern throws.
    return outputFormatter.format(LocalDateTime.parse(inputDate, inputFormatter).atZone(ZoneOffset.UTC))
}
