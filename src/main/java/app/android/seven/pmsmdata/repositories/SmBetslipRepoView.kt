/*
 * Declares suspend operations to store betslip bets, clear them all and save betslip settings, so
 * callers must run them from a coroutine.
 */
package app.android.seven.pmsmdata.repositories

import app.android.seven.pmsmdata.entity.BetslipBet
import app.android.seven.pmsmdata.entity.SmBetslipSettings

interface SmBetslipRepoView {
    suspend fun saveBetslipBetList(betslipBetList: List<BetslipBet>)
    suspend fun deleteAllBetslipBets()
    suspend fun addBetslipSetting(smBetslipSettings: SmBetslipSettings)
}
