package app.android.seven.base.util

import android.annotation.SuppressLint
import app.android.seven.base.response.DayTabData
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Locale.getDefault
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.text.SimpleDateFormat
import org.threeten.bp.Clock
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.format.TextStyle

/**
 * This uses the device zone and clock.
 */
fun getCurrentDateAndTime(dateFormat: DateTimeFormatter) = LocalDateTime.now().format(dateFormat).toString()

fun getNewDateFromToday(dateRange: Long, format: DateTimeFormatter) =
    LocalDate.now().plusDays(dateRange).format(format).toString()

/**
 * The five-letter Z pattern gives an offset with a colon, for example "+01:00".
 */
fun getTimeZoneOffset(): String = SimpleDateFormat("ZZZZZ", getDefault()).format(System.currentTimeMillis())

fun String.formatUTCDateToMatchStartTime() =
    LocalDateTime.parse(
        convertUTCtoLocalTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", getDefault())
    ).format(DateTimeFormatter.ofPattern("EEE dd.MM. | HH:mm", getDefault())).toString()

fun String.formatUTCDateToMatchStartTimeBetslipFormat() =
    LocalDateTime.parse(
        convertUTCtoLocalTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", getDefault())
    ).format(DateTimeFormatter.ofPattern("MMM dd. HH:mm'h'", getDefault())).toString()

fun String.formatDateToMatchStartTime() =
    DateTimeFormatter.ofPattern("EEE dd.MM. | HH:mm", getDefault())
        .format(parseToDateAndTimeFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")).toString()

fun String.formatUTCDateTimeToMatchLocalDate() =
    LocalDateTime.parse(
        convertUTCtoLocalTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", getDefault())
    ).format(DateTimeFormatter.ofPattern("yyyy-MM-dd", getDefault())).toString()


fun String.formatUTCDateTimeToTicketLocalDate() =
    LocalDateTime.parse(
        convertUTCtoLocalTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", getDefault())
    ).format(DateTimeFormatter.ofPattern("dd.MM.yy HH:mm", getDefault())).toString()

/**
 * The local wall time from convertUTCtoLocalTime is turned into epoch seconds as if it were UTC,
 * then scaled to milliseconds. The fraction of a second is dropped, so 12:00:00.750 yields a value
 * ending in 000.
 */
fun String.formatUTCDateTimeToMillis() =
    LocalDateTime.parse(
        convertUTCtoLocalTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", getDefault())
    ).toEpochSecond(ZoneOffset.UTC) * 1000


fun String.formatDateToMatchDate() =
    DateTimeFormatter.ofPattern("yyyy-MM-dd", getDefault())
        .format(parseToDateAndTimeFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")).toString()

/**
 * On any parse or format exception the input string is returned unchanged.
 */
fun String.formatDateFromTo(fromFormat: String, toFormat: String) =
    try {
        DateTimeFormatter
            .ofPattern(toFormat, getDefault())
            .format(parseToDateFormat(fromFormat))
    } catch (ex: Exception) {
        this
    }

/**
 * On any parse or format exception the input string is returned unchanged.
 */
fun String.formatDateAndTimeFromTo(fromFormat: String, toFormat: String) =
    try {
        DateTimeFormatter
            .ofPattern(toFormat, getDefault())
            .format(parseToDateAndTimeFormat(fromFormat))
    } catch (ex: Exception) {
        this
    }

fun Long.formatMillisToParamFormat(): String = SimpleDateFormat(
    "yyyy-MM-dd'T'HH:mm:ss", getDefault()
).format(this)

@SuppressLint("SimpleDateFormat")
fun Long.formatMillisToFormat(format: String): String = SimpleDateFormat(
    format, getDefault()
).format(this)

/**
 * No locale is passed, so text fields such as month names use the formatter's default locale.
 */
fun Long.formatMillisToFormatUTC(format: String): String =
    DateTimeFormatter.ofPattern(format)
        .format(
            Instant.ofEpochMilli(this).atZone(ZoneOffset.UTC)
        )

fun Long.formatUTCtoDefaultDate(): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    // The Calendar uses the device zone, so the literal 'Z' follows a local time, not UTC.
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", getDefault()).format(calendar.time)
}

fun LocalDate.isToday() = isEqual(LocalDate.now())

/**
 * The range starts at 1, so the first tab is tomorrow. dayOfWeek.plus wraps from Sunday to Monday.
 */
fun getNextXDaysNamesList(dayRange: Int): List<DayTabData> = (1..dayRange).map {
    // Some locales return lowercase day names, so only the first character is title-cased and the
    // rest is left as it is.
    val now = LocalDate.now().dayOfWeek.plus(it.toLong()).getDisplayName(TextStyle.FULL, getDefault()).let { displayName ->
        if (displayName.length > 0) {
            displayName.replaceRange(
                range = 0..0,
                replacement = displayName[0].let { firstChar ->
                    if (firstChar.isLowerCase()) firstChar.titlecase(getDefault()) else firstChar.toString()
                }
            )
        } else {
            displayName
        }
    }
    DayTabData(now, getNewDateFromToday(it.toLong(), Constants.FORMAT_YYYY_MM_DD))
}

fun String.parseToDateFormat(format: String): LocalDate {
    val dateTimeFormatter = DateTimeFormatter.ofPattern(format, getDefault())
    return LocalDate.parse(this, dateTimeFormatter)
}

fun String.parseToDateAndTimeFormat(format: String): LocalDateTime {
    val dateTimeFormatter = DateTimeFormatter.ofPattern(format, getDefault())
    return LocalDateTime.parse(this, dateTimeFormatter)
}

fun getCurrentDayAndTimeAndIncreaseTimeByX(
    increaseByX: Int,
    dateFormat: DateTimeFormatter
) = LocalDateTime.now().plusHours(increaseByX.toLong()).format(dateFormat).toString()

fun getCurrentDayAndTimeAndIncreaseTimeByXMonths(
    increaseByX: Int,
    dateFormat: DateTimeFormatter
) = LocalDateTime.now().plusMonths(increaseByX.toLong()).format(dateFormat).toString()

fun getCurrentDayAndTimeAndIncreaseTimeByXMinutes(increaseByX: Int) = LocalDateTime.now().plusMinutes(increaseByX.toLong()).format(
    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
).toString()

fun getCurrentDayAndTimeAndDecreaseTimeByXHours(decreaseByX: Int) = LocalDateTime.now().minusHours(decreaseByX.toLong()).format(
    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
).toString()

fun getCurrentDayAndTimeAndDecreaseTimeByXDays(decreaseByX: Int) = LocalDateTime.now().minusDays(decreaseByX.toLong()).format(
    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
).toString()

/**
 * Parsing uses the device zone and default locale. Input that does not match throws
 * ParseException.
 */
@Throws(ParseException::class)
fun getCurrentTimestamp(date: String): Long = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).time

/**
 * Both bounds are inclusive. A null dayTo leaves the range open at the top. Only currentDay goes
 * through the UTC-to-local conversion; dayFrom and dayTo are compared exactly as parsed.
 */
fun checkDateIsInRange(currentDay: String, dayFrom: String, dayTo: String?): Boolean {
    val currentDayFormatted = currentDay.convertUTCtoLocalTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parseToDateAndTimeFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    val dayFromFormatted = dayFrom.parseToDateAndTimeFormat("yyyy-MM-dd'T'HH:mm:ss")
    val dayToFormatted = dayTo?.let { it.parseToDateAndTimeFormat("yyyy-MM-dd'T'HH:mm:ss") }
    dayToFormatted?.let {
        return currentDayFormatted >= dayFromFormatted && currentDayFormatted <= it
    } ?: run {
        return currentDayFormatted >= dayFromFormatted
    }
}

fun getToday(dateFormat: DateTimeFormatter) =
    LocalDateTime.now(Clock.systemDefaultZone()).format(dateFormat).toString()

fun String.convertUTCtoLocalTime(format: String): String {
    val formatterInput = DateTimeFormatter.ofPattern(format, getDefault())
    // The parsed wall time is read as UTC and shifted to the device zone, then written back with
    // the same pattern. A quoted 'Z' in the pattern therefore stays in the output even though the
    // time is now local. For example, "2024-03-10T12:00:00.000Z" in UTC+1 becomes
    // "2024-03-10T13:00:00.000Z".
    return LocalDateTime.parse(this, formatterInput).atOffset(ZoneOffset.UTC)
        .atZoneSameInstant(ZoneId.systemDefault()).format(formatterInput)
}

/**
 * Minutes are not wrapped at 60. For example, 125000 ms gives "02:05" and 3900000 ms gives
 * "65:00".
 */
fun getMinutesAndSecondsFromMiliseconds(milliSeconds: Long): String = String.format(
    "%02d:%02d",
    TimeUnit.MILLISECONDS.toMinutes(milliSeconds),
    TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(
        TimeUnit.MILLISECONDS.toMinutes(milliSeconds)
    )
)

/**
 * The first parse needs an ISO offset such as "+01:00". The fallback accepts a colonless offset
 * such as "+0100". If both parses fail, the second exception is thrown to the caller.
 */
fun String?.hasDateTimeWithIsoOffsetPassed(): Boolean {
    if (this == null) {
        return true // Treat null as passed
    }

    val passedDateTime: ZonedDateTime = try {
        ZonedDateTime.parse(this, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            .withZoneSameInstant(ZoneId.systemDefault())
    } catch (e: Exception) {
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ", getDefault())
            .let { ZonedDateTime.parse(this, it) }
            .withZoneSameInstant(ZoneId.systemDefault())
    }
    val currentDateTime = LocalDateTime.now().atZone(ZoneId.systemDefault())
    return passedDateTime.isBefore(currentDateTime)
}

/**
 * With the default dateRange of 1 the day stays the same. A dateRange of 3 moves two days back.
 * The hour is set to 01:00 in the device zone, and milliseconds are kept from the input.
 */
fun Long.localStartOfDay(dateRange: Int = 1): Long {
    @Suppress("MagicNumber")
    val calendar = Calendar.getInstance().apply {
        time = Date(this@localStartOfDay)
        add(Calendar.DATE, (dateRange - 1) * -1)
        set(Calendar.HOUR_OF_DAY, 1)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
    }
    return calendar.timeInMillis
}

/**
 * Returns 23:00:00 UTC of the day [dateRange] days before the given time
 * (Example: N=3 - returns 23:00 UTC of the day three days earlier)
 */
fun Long.startOfDay(dateRange: Int = 1): Long {
    // The subtraction and the 23:00 are both applied on the UTC calendar, so the default of 1
    // gives 23:00 UTC of the previous UTC day. Milliseconds are kept from the input.
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        time = Date(this@startOfDay)
        add(Calendar.DATE, dateRange * -1)
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
    }
    return calendar.timeInMillis
}

fun Long.endOfDay(): Long {
    // This gives the 23:00:00 UTC that ends the day begun at the last 23:00 UTC (as startOfDay's
    // days begin): of the same UTC day, or of the next one from 23:00 on. Milliseconds are kept.
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        time = Date(this@endOfDay + TimeUnit.HOURS.toMillis(1))
        @Suppress("MagicNumber")
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
    }
    return calendar.timeInMillis
}

/**
 * Calculates if timestamps are of the same date.
 * @param timestampFrom
 * @param timestampTo
 * @return true if timestamps are of the same date. Otherwise, false
 * Example inputs with results: TRUE: 12.08.2023. day 09:00 and 12.08.2023 day 13:00 FALSE: 12.08.2023. day and 15.08.2023. day
 */
fun areTimestampsTheSameDate(timestampFrom: Long, timestampTo: Long): Boolean {
    // Both calendars use the device default zone, so the same two instants can count as one date
    // in one zone and as two dates in another.
    val firstCalendar = Calendar.getInstance().apply { timeInMillis = timestampFrom }
    val secondCalendar = Calendar.getInstance().apply { timeInMillis = timestampTo }

    return firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR) &&
        firstCalendar.get(Calendar.MONTH) == secondCalendar.get(Calendar.MONTH) &&
        firstCalendar.get(Calendar.DAY_OF_MONTH) == secondCalendar.get(Calendar.DAY_OF_MONTH)
}

/**
 * Calculates the toExcludeUntil date string based on the selected period and custom date.
 *
 * Converts the local date and time to UTC before formatting.
 * For example, 01.01.2026 00:00:00 in UTC+1 becomes 31.12.2025 23:00:00 in UTC.
 *
 * @param interval The selected self-exclusion period (1, 3, 6 months, 12 = one year, day, custom or permanent).
 * @param customDateString Optional custom date string for "custom" interval in d.M.yyyy format (e.g. "1.1.2026").
 * @return The exclusion end date in UTC, formatted with Constants.FORMAT_YYYY_MM_DDHHMMSS, an empty string
 * for "permanent", or null on failure.
 */
@Suppress("UNUSED_EXPRESSION")
fun calculateExcludedUntil(interval: String, customDateString: String?): String? {
    val nowLocal = LocalDateTime.now()
    val finalExcludeDate = Constants.FORMAT_YYYY_MM_DDHHMMSS

    // "permanent" is checked before any parsing. Its empty result is distinct from the null
    // returned on failure.
    if (interval == "permanent") return ""
    if (interval == "custom") {
        if (customDateString.isNullOrEmpty()) return null
        return try {
            val date = LocalDate.parse(
                customDateString,
                DateTimeFormatter.ofPattern("d.M.yyyy")
            )
            // The custom date means local midnight at the start of that day, which becomes the
            // previous evening in UTC for positive offsets.
            date.atStartOfDay().atZone(ZoneId.systemDefault())
                .withZoneSameInstant(ZoneOffset.UTC)
                .format(finalExcludeDate)
        } catch (e: DateTimeParseException) {
            null
        }
    }
    // Month arithmetic clamps to the end of the month, so 31 Jan plus 1 month gives 28 or 29 Feb.
    // Any interval not listed returns null.
    val targetDateLocal: LocalDateTime = when (interval) {
        "1" -> nowLocal.plusMonths(1)
        "3" -> nowLocal.plusMonths(3)
        "6" -> nowLocal.plusMonths(6)
        "12" -> nowLocal.plusYears(1)
        "day" -> nowLocal.plusDays(1)
        else -> return null
    }
    // Convert to UTC zone before formatting
    return targetDateLocal
        .atZone(ZoneId.systemDefault())
        ?.withZoneSameInstant(ZoneOffset.UTC)
        ?.format(finalExcludeDate)
}

@Suppress("PureFunction", "unused")
fun validateCustomExclusionDate(excludedUntil: String?): Boolean {
    if (excludedUntil.isNullOrBlank()) {
        return false
    }

    val formatter = DateTimeFormatter.ofPattern("d.M.yyyy", Locale.getDefault())
    return try {
        // Surrounding whitespace is trimmed before parsing. Today's date itself is rejected
        // because isAfter is strict.
        val parsedDate = LocalDate.parse(excludedUntil.trim(), formatter)
        parsedDate.isAfter(LocalDate.now())
    } catch (_: DateTimeParseException) {
        false
    }
}

/**
 * Parses a self-exclusion "until" date the user entered (d.M.yyyy).
 *
 * Returns the date whenever it parses and is in the future, with no minimum-day requirement.
 *
 * @param enteredDateUntil The entered date string (d.M.yyyy), e.g. "1.1.2026".
 * @return The parsed LocalDate if it's in the future, or null if missing, unparseable, or not in the future.
 */
@Suppress("PureFunction")
fun parseEnteredDateUntil(enteredDateUntil: String?): java.time.LocalDate? {
    if (enteredDateUntil.isNullOrBlank()) return null
    // This uses java.time, not threetenbp, so it needs a platform where java.time is available.
    return try {
        val formatter = java.time.format.DateTimeFormatter.ofPattern("d.M.yyyy", Locale.getDefault())
        val date = java.time.LocalDate.parse(enteredDateUntil.trim(), formatter)
        if (date.isAfter(java.time.LocalDate.now())) date else null
    } catch (_: java.time.format.DateTimeParseException) {
        null
    }
}

/**
 * Formats an "excludedUntil" UTC value (yyyy-MM-dd HH:mm:ss) for display: converts it to the device's
 * local timezone and renders dd/MM/yyyy HH:mm.
 *
 * Empty input, or input that fails to parse, is returned unchanged.
 *
 * @param excludedUntil raw excludedUntil value; may be empty.
 */
fun formatUisSelfExclusionDateForDisplay(excludedUntil: String): String {
    // Empty input is returned before the parse, so it is never reported as a parse failure.
    if (excludedUntil.length == 0) return excludedUntil

    val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")

    return try {
        // Parse the UTC timestamp and convert to local timezone for display.
        ZonedDateTime.parse(
            excludedUntil + "Z",
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ssX")
        ).withZoneSameInstant(ZoneId.systemDefault())
            .format(formatter)
    } catch (e: DateTimeParseException) {
        excludedUntil
    }
}

/** Today's date in the given pattern, in the default locale. */
@SuppressLint("SimpleDateFormat")
fun formatTodayDate(format: String): String =
    LocalDate.now().format(DateTimeFormatter.ofPattern(format, getDefault()))
