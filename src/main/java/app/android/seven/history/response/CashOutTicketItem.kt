/*
 * Holds one history ticket's cash-out figures and formats its creation time for display.
 */
package app.android.seven.history.response

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Only winningAmountMin and winningAmountMax are mutable, defaulting to 0.0 until set after
 * construction.
 */
data class CashOutTicketItem(
    val ticketHash: String,
    val payin: Double,
    val creationDatetime: Long,
    val cashoutEnabled: Boolean?,
    val cashoutAmountBeforeTax: Double?,
    val cashoutAmountAfterTax: Double?,
    val taxPayer: String?,
    val cashoutDisallowedCode: String?,
    val cashoutDisallowedDetails: String?,
    val paymentAmount: Double?,
    val payoutAmountMax: Double?,
    val autoCashoutAmount: Double?,
    var winningAmountMin: Double = 0.0,
    var winningAmountMax: Double = 0.0
) {

    fun getDateTime(): String {
        try {
            val simpleDateFormat = SimpleDateFormat("dd.MM.yy HH:mm", Locale.getDefault())
            val calendar = Calendar.getInstance()
            // creationDatetime is read as epoch milliseconds and shown in the device's default
            // time zone.
            calendar.timeInMillis = creationDatetime
            return simpleDateFormat.format(calendar.time)
        } catch (exc: Exception) {
        }

        // Any exception from formatting lands here, so callers get an empty string instead of a
        // crash.
        return ""
    }

}
