/*
 * Applies one custom-bet outcome toggle for a match. On selection it builds a betslip row from the
 * view model's current match item, the bet and the outcome, stores it, and subscribes the socket
 * to that bet. On deselection it deletes the row by idMbo. In both cases it then asks the live
 * worker to recalculate the custom bet for matchId. run is a suspend function, so it must be
 * called from a coroutine.
 */
package app.android.seven.liveeventview.viewModel

import app.android.seven.liveBase.response.MatchBet
import app.android.seven.liveBase.response.MbOutcome
import app.android.seven.livedata.entity.BetslipItem

import kotlin.collections.listOf

import timber.log.Timber

/**
 * One-shot action for [LiveEventViewModel.matchCustomBetSelected]. Adds the outcome to the
 * betslip and subscribes to its bet when selected, otherwise removes it, then subscribes to
 * the custom bet calculation for the match.
 */
internal class MatchCustomBetSelectedAction(
    private val targetSelected: Boolean,
    private val viewModel: LiveEventViewModel,
    private val idMbo: String,
    private val idMb: String,
    private val mBet: MatchBet,
    private val outcome: MbOutcome,
    private val matchId: Int
) {

    suspend fun run() {
        try {
            if (targetSelected) {
                // oldOddValue starts equal to mboOddValue, so a newly added item shows no odds
                // change. betAddedTime is in whole seconds; for example, 5500 ms becomes 5.
                val betslipItem = BetslipItem(
                    idMbo = idMbo,
                    idMatch = viewModel.tMatchItem.idMatch,
                    idSport = viewModel.tMatchItem.idSport,
                    team1Name = viewModel.tMatchItem.team1Name,
                    team1ShortName = viewModel.tMatchItem.team1ShortName,
                    team2Name = viewModel.tMatchItem.team2Name,
                    team2ShortName = viewModel.tMatchItem.team2ShortName,
                    tournamentPrefix = viewModel.tMatchItem.tournamentPrefix,
                    active = viewModel.tMatchItem.active,
                    matchActive = viewModel.tMatchItem.matchActive,
                    bettingStatus = viewModel.tMatchItem.bettingStatus,
                    idMb = idMb,
                    idBet = mBet.idBet,
                    mbActive = mBet.mbActive,
                    betName = mBet.betName,
                    idBo = outcome.idBo,
                    mboType = outcome.mboType,
                    mboOddValue = outcome.mboOddValue,
                    outcomeName = outcome.outcomeName,
                    oldOddValue = outcome.mboOddValue,
                    mboActive = outcome.mboActive,
                    betAddedTime = System.currentTimeMillis() / 1000,
                    isCustomBet = true
                )

                viewModel.liveDataBase.liveBetslipDao().addNewBetslipItem(betslipItem)
                // The subscription runs only after the insert returns, so a failed insert skips
                // it.
                viewModel.lSocket.subscribeThisBets(listOf(mBet.idBet))
            } else {
                // Deletion needs only idMbo; the match, bet and outcome fields go unused on this
                // path.
                viewModel.liveDataBase.liveBetslipDao().deleteBetslipItemWithIdMbo(idMbo)
            }
            // This step runs after either branch, but it is skipped when the database write or the
            // subscription throws.
            viewModel.liveWorker.subscribeToCustomBetCalculation(matchId)
        } catch (e: Throwable) {
            // Any failure from the DAO, socket or worker is logged here and goes no further, so
            // the caller never sees an error.
            Timber.e(e, "matchCustomBetSelected: ERROR")
        }
    }
}
