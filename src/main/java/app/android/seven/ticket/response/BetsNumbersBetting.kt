/*
 * One bet row of a ticket; only the date getter adds logic, turning the stored match time into
 * display text.
 */
package app.android.seven.ticket.response

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class BetsNumbersBetting (
    val oddValue: Double,
    val matchName: String,
    val matchDisplayName: String?,
    val matchDateTimeUTC: Long,
    val ticketBetStatus: String,
    val matchResults: List<Int>?,
    val status: Int,
    val betStake: Double,
    val possibleWin: Double,
    val payout: Double?,
    val stake: Double,
    val payment: Double,
    val bet: NumbersBettingBet,
    val betOutcome: NumbersBettingBetOutcome
) {

    val date: String
        get() {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = matchDateTimeUTC
            // matchDateTimeUTC is read as epoch milliseconds and shown in the device's default
            // time zone and locale, so the same instant can print as different clock times on
            // different devices, e.g. "Mon 05.03. | 14:30".
            return SimpleDateFormat("EEE dd.MM. | HH:mm", Locale.getDefault()).format(calendar.time)
        }

}
