/*
 * Immutable value pairing a match id with its boolean betting status.
 */
package app.android.seven.liveBase.response

data class MatchBettingStatus(val bettingStatus:Boolean,val idMatch:Int)
