/*
 * Receives betslip row events, each identified by a match id, a bet's idMbo, or both.
 */
package app.android.seven.livebetslip.callback

interface BetslipCallback {
    fun betRemoveListener(idMbo: String)
    fun betEventClicked(matchId: Int)
    fun betCheckboxClicked(isChecked: Boolean, matchId: Int, idMbo: String)
    fun betFixSelected(matchId: Int, isFix: Boolean)
}
