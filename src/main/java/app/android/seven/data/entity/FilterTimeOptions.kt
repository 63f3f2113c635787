/*
 * Time filter option whose hour and day values fall back to -1 when omitted, though callers may
 * also pass null.
 */
package app.android.seven.data.entity

data class FilterTimeOptions(
    val name: String,
    val active: Boolean,
    val position: Int?,
    val hoursValue: Int? = -1,
    val daysValue: Int? = -1
)
