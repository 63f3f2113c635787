/*
 * Implements SmBetslipRepoView by passing each call to a DAO from the injected PmSmDataBase: bets
 * go to the betslip bet DAO, and settings go to the settings DAO.
 */
package app.android.seven.pmsmdata.repositories

import app.android.seven.pmsmdata.PmSmDataBase
import app.android.seven.pmsmdata.entity.BetslipBet
import app.android.seven.pmsmdata.entity.SmBetslipSettings
import javax.inject.Inject

class SmBetslipRepo @Inject constructor(
    private val pmSmDataBase: PmSmDataBase,
) : SmBetslipRepoView {
    /**
     * The whole list goes to the DAO in one call rather than one bet at a time.
     */
    override suspend fun saveBetslipBetList(betslipBetList: List<BetslipBet>) {
        pmSmDataBase.betslipBetDao().addNewBetslipBetListSuspend(betslipBetList)
    }

    override suspend fun deleteAllBetslipBets() {
        pmSmDataBase.betslipBetDao().deleteAllBetslipBetsSuspend()
    }

    override suspend fun addBetslipSetting(smBetslipSettings: SmBetslipSettings) {
        pmSmDataBase.smBetslipSettingsDao().addBetslipSettings(smBetslipSettings)
    }
}
