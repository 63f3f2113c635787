/*
 * Applies each match update to the live event view model. The first item, or the first after a
 * reset flag, stores the match, loads bet groups for its sport on the IO dispatcher, picks a
 * visualization selection and sets up the stream, visualization and header. Every item, including
 * that first one, then has its bets sorted and pushed, along with exit, result, main data and
 * tournament state.
 */
package app.android.seven.liveeventview.viewModel

import app.android.seven.liveBase.response.MatchItem
import app.android.seven.liveBase.response.TournamentsItem
import app.android.seven.liveBase.utils.SortMatchBetsByPositionOrSValue

import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/** Applies every update of the opened match to the live event screen. */
internal class StartForMatchCollector(private val viewModel: LiveEventViewModel) : FlowCollector<MatchItem> {



    override suspend fun emit(matchItem: MatchItem) {

        // Header, stream and visualization are set up only for the first item or after a reset
        if (viewModel.tMatchItem == null || viewModel.resetMatchData) {
            viewModel.tMatchItem = matchItem
            // Cleared here so that later items skip this setup block until a reset is requested
            // again.
            viewModel.resetMatchData = false
            withContext(Dispatchers.IO) { viewModel.getAvailableBetGroups(matchItem.idSport) }

            val hasStream = matchItem.hasStream
            val lmtAvailable = viewModel.lmtAvailableForMatch

            viewModel.showStreamIcon.postValue(hasStream)
            viewModel.showVisualizationIcon.postValue(lmtAvailable)

            // A null selection is treated as -1, meaning nothing has been chosen yet.
            val currentSelection = viewModel.visualizationSelected.value ?: -1
            var visualizationSelected = currentSelection
            // Example: with -1 or 3, a match with a stream gets 3, one without a stream or LMT
            // gets 0, and one with only LMT gets 2.
            if (visualizationSelected == -1 || visualizationSelected == 3) {
                visualizationSelected = if (hasStream) 3 else if (!lmtAvailable) 0 else 2
            } else if (visualizationSelected == 2) {
                if (!lmtAvailable) {
                    visualizationSelected = if (hasStream) 3 else 0
                }
            }
            // Assigning only on change means observers get no update when the selection stays the
            // same.
            if (visualizationSelected != currentSelection) {
                viewModel.visualizationSelected.value = visualizationSelected
            }
            viewModel.setVisualizationData()
            viewModel.prepareStream(matchItem.hasStream)
            if (lmtAvailable)
                viewModel.setLmtWithDelay()

            viewModel.setMatchMainInfo(matchItem)
        }

        // toMutableList makes a copy, so sorting leaves matchItem.matchBets in its original order.
        val betList = matchItem.matchBets.toMutableList()
        Collections.sort(
            betList,
            SortMatchBetsByPositionOrSValue()
        ) // MatchBetsLiveEventListItem list order by position or SV if null.

        viewModel.prepareMatchForExit(matchRemoved = matchItem.matchRemoved)
        viewModel.prepareMatchResult(
            currentStatus = matchItem.currentStatus,
            sportId = matchItem.idSport
        )
        viewModel.prepareMainMatchData(matchItem)
        viewModel.ensureBetGroupsLoaded(matchItem.idSport)
        viewModel.filterBetGroupsBasedOnActiveBets(betList)

        viewModel.checkIsBetAssistActive(betList)
        // Bets count as active only when all three match flags are true.
        viewModel.prepareBets(
            betList = viewModel.setBetFavorites(betList),
            isMatchActive = matchItem.active && matchItem.matchActive && matchItem.bettingStatus
        )


        // The tournament is posted again with every item, not only with the first.
        viewModel.tournamentItem.postValue(
            TournamentsItem(
                idTournament = matchItem.idTournament,
                tournamentName = matchItem.tournamentName,
                categoryIsoName = matchItem.categoryIsoName
            )
        )

    }
}
