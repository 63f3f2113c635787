/*
 * Holds one competition round as parsed from the response and can be passed between screens as a
 * Parcelable. getDate turns one of its date time strings into day.month.year text.
 */
package app.android.seven.offers.response

import android.os.Parcelable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.parcelize.Parcelize

/**
 * One money point race round of the player: the running one or one from the history.
 */
@Parcelize
data class Competition(
    val competitionId: String,
    val round: Int,
    val roundDisplayId: Int,
    val points: Double,
    val dateTimeFrom: String,
    val dateTimeUntil: String
) : Parcelable {

    /**
     * Shows an ISO date time such as "2024-05-01T00:00:00+02:00" as "01.05.2024"; text that does
     * not parse is shown as it is.
     */
    fun getDate(dateTime: String): String {
        return try {
            // Both formats are created on each call rather than shared, since a SimpleDateFormat
            // keeps parse state and must not be used from several threads at once.
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
            val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            // XXX accepts an offset such as +02:00 or Z. The output uses the device's default time
            // zone, so the day can differ from the text: "2024-05-01T00:30:00+02:00" on a UTC
            // device gives 30.04.2024.
            parser.parse(dateTime)?.let { formatter.format(it) } ?: dateTime
        } catch (e: ParseException) {
            dateTime
        }
    }
}
