/*
 * Pairs a bonus bet id with an optional root event id.
 */
package app.android.seven.pmsmdata.entity

data class BonusBet(val id: Long, val rootEventId: String?)
