/*
 * Pairs a day name with a date, both held as non-null strings.
 */
package app.android.seven.base.response

data class DayTabData(
    val dayName: String,
    val dayDate: String
)
