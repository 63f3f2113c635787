/*
 * Puts ticket and cash-out history entries behind one sealed type, so a single list can hold both
 * and read a shared id, raw date string and a calendar date parsed from that string.
 */
package app.android.seven.history.response

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeParseException

import timber.log.Timber

sealed class HistoryItemData {

    data class TicketItem(
        val data: HistoryTicketItemData,
    ) : HistoryItemData() {
        /**
         * Uses the ticket hash as identity when present and falls back to the plain id when the
         * hash is null.
         */
        override val id get() = data.ticketHash ?: data.id
        override val dateAndTime get() = data.rawDateTime
        /**
         * A getter, so the date is parsed again with the system zone on every read.
         */
        override val localDate: LocalDate get() = parseLocalDate(dateAndTime)
    }

    data class CashOutItem(
        val data: HistoryCashOutTicketItemData,
    ) : HistoryItemData() {
        override val id get() = data.id
        override val dateAndTime get() = data.rawDateTime
        override val localDate: LocalDate get() = parseLocalDate(dateAndTime)
    }

    abstract val id: String
    abstract val dateAndTime: String
    abstract val localDate: LocalDate

    // Helper to parse LocalDate
    protected fun parseLocalDate(
        source: String,
        zone: ZoneId = ZoneId.systemDefault()
    ): LocalDate {
        // Tries three formats in turn: epoch millis (so "0" gives 1970-01-01 in a UTC zone), then
        // an ISO instant with offset, then a local date-time with no zone.
        return try {
            // ✅ epoch millis
            Instant.ofEpochMilli(source.toLong())
                .atZone(zone)
                .toLocalDate()
        } catch (e: NumberFormatException) {
            // ✅ ISO string fallback
            try {
                Instant.parse(source)
                    .atZone(zone)
                    .toLocalDate()
            } catch (e1: DateTimeParseException) {
                try {
                    LocalDateTime.parse(source)
                        .atZone(zone)
                        .toLocalDate()
                } catch (e2: Exception) {
                    Timber.e("Error parsing date: $e2")
                    // A string that none of the three parsers accept is logged and becomes today's
                    // date instead of throwing.
                    Instant.now().atZone(zone).toLocalDate()
                }
            }
        }
    }
}
