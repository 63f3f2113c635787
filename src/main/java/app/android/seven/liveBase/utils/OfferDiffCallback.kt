/*
 * Compares an old and a new snapshot of the offer list for RecyclerView's DiffUtil, so an adapter
 * can animate and partly rebind only the rows that changed. Each AdapterItemData row counts as one
 * kind, decided by which of its nullable fields is set: vaix, empty filter, sport, tournament,
 * match, stream selection or stream display. DiffUtil first calls areItemsTheSame to pair rows by
 * kind and id. For paired rows it then calls areContentsTheSame, and for pairs whose contents
 * differ it calls getChangePayload, which returns a set of string keys naming the parts to rebind.
 * Each method catches any exception and logs it through Timber; the first two then return false,
 * and the payload method returns whatever keys it had gathered.
 */
package app.android.seven.liveBase.utils

import androidx.recyclerview.widget.DiffUtil

import app.android.seven.liveBase.response.AdapterItemData
import app.android.seven.liveBase.response.MatchItem

import timber.log.Timber

/**
 * Keeps both lists by reference and only reads them while DiffUtil runs the comparison through the
 * methods below.
 */
class OfferDiffCallback(
    private val oldList: List<AdapterItemData>,
    private val newList: List<AdapterItemData>
) : DiffUtil.Callback() {

    /**
     * DiffUtil uses these two sizes as the bounds for every position it passes to the other
     * methods.
     */
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Identity check: the first kind set on the old row picks which id is compared, and the new
     * row must carry that same kind. For example, an old row whose match has idMatch 5 pairs with
     * a new row whose match has idMatch 5, but not with a new row that holds only a tournament.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        try {
            val oldVaixItem = oldList[oldItemPosition].vaixItem
            val newVaixItem = newList[newItemPosition].vaixItem

            val oldEmptyFilterItem = oldList[oldItemPosition].emptyFilterItem
            val newEmptyFilterItem = newList[newItemPosition].emptyFilterItem

            val oldSportsItem = oldList[oldItemPosition].sportItem
            val newSportsItem = newList[newItemPosition].sportItem

            val oldTournamentItem = oldList[oldItemPosition].tournamentItem
            val newTournamentItem = newList[newItemPosition].tournamentItem

            val oldMatchItem = oldList[oldItemPosition].matchItem
            val newMatchItem = newList[newItemPosition].matchItem

            val oldInteractiveStreamSelectionItem = oldList[oldItemPosition].interactiveStreamSelectionItem
            val newInteractiveStreamSelectionItem = newList[newItemPosition].interactiveStreamSelectionItem

            val oldInteractiveStreamDisplayItem = oldList[oldItemPosition].interactiveStreamDisplayItem
            val newInteractiveStreamDisplayItem = newList[newItemPosition].interactiveStreamDisplayItem

            // Branch order sets priority when a row has more than one field set. A row with none
            // of these fields set falls to else, so it is never paired, and DiffUtil treats it as
            // a removal and an insertion.
            return when {
                // For the vaix row the active flag itself serves as the identity, so toggling it
                // gives a remove plus an insert rather than a change.
                oldVaixItem != null -> newVaixItem != null && oldVaixItem.isVaixActive == newVaixItem.isVaixActive
                oldEmptyFilterItem != null -> newEmptyFilterItem != null && oldEmptyFilterItem.filterId == newEmptyFilterItem.filterId
                oldSportsItem != null -> newSportsItem != null && oldSportsItem.sportId == newSportsItem.sportId
                oldTournamentItem != null -> newTournamentItem != null && oldTournamentItem.tournamentId == newTournamentItem.tournamentId
                oldMatchItem != null -> newMatchItem != null && oldMatchItem.idMatch == newMatchItem.idMatch
                oldInteractiveStreamSelectionItem != null ->
                    newInteractiveStreamSelectionItem != null &&
                    oldInteractiveStreamSelectionItem.matchId == newInteractiveStreamSelectionItem.matchId
                oldInteractiveStreamDisplayItem != null ->
                    newInteractiveStreamDisplayItem != null &&
                    oldInteractiveStreamDisplayItem.matchId == newInteractiveStreamDisplayItem.matchId
                else -> false
            }
        } catch (e: Exception) {
            // An index out of range or any other failure is logged, and the pair counts as not the
            // same.
            Timber.e(e)
        }
        return false
    }

    /**
     * Only pairs that areItemsTheSame matched reach this method. It returns false at the first
     * watched field that differs and true only when all of them match. Both sides use safe calls,
     * so a field that is null on both rows, as for kinds the row does not carry, compares equal
     * and is passed over. That lets one when chain serve every kind.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        try {
            val oldVaixItem = oldList[oldItemPosition].vaixItem
            val newVaixItem = newList[newItemPosition].vaixItem

            val oldEmptyFilterItem = oldList[oldItemPosition].emptyFilterItem
            val newEmptyFilterItem = newList[newItemPosition].emptyFilterItem

            val oldSportsItem = oldList[oldItemPosition].sportItem
            val newSportsItem = newList[newItemPosition].sportItem

            val oldTournamentItem = oldList[oldItemPosition].tournamentItem
            val newTournamentItem = newList[newItemPosition].tournamentItem

            val oldMatchItem = oldList[oldItemPosition].matchItem
            val newMatchItem = newList[newItemPosition].matchItem

            // Both signatures are computed up front and are null when the row has no match item,
            // so for rows that are not matches the final check compares null with null.
            val oldMainBetSig = oldMatchItem.mainBetOddsSignature()
            val newMainBetSig = newMatchItem.mainBetOddsSignature()

            val oldInteractiveStreamSelectionItem = oldList[oldItemPosition].interactiveStreamSelectionItem
            val newInteractiveStreamSelectionItem = newList[newItemPosition].interactiveStreamSelectionItem

            val oldInteractiveStreamDisplayItem = oldList[oldItemPosition].interactiveStreamDisplayItem
            val newInteractiveStreamDisplayItem = newList[newItemPosition].interactiveStreamDisplayItem

            return when {
                newVaixItem?.isVaixActive != oldVaixItem?.isVaixActive -> false
                oldEmptyFilterItem?.filterId != newEmptyFilterItem?.filterId -> false
                newSportsItem?.matchSize != oldSportsItem?.matchSize -> false
                newSportsItem?.selectedMainBet != oldSportsItem?.selectedMainBet -> false
                newSportsItem?.showSportColor != oldSportsItem?.showSportColor -> false
                newSportsItem?.showIt != oldSportsItem?.showIt -> false
                newTournamentItem?.tournamentName != oldTournamentItem?.tournamentName -> false
                newTournamentItem?.showSportMainBetName != oldTournamentItem?.showSportMainBetName -> false
                newTournamentItem?.showIt != oldTournamentItem?.showIt -> false
                newMatchItem?.hasScout != oldMatchItem?.hasScout -> false
                newMatchItem?.isFavorite != oldMatchItem?.isFavorite -> false
                // Live status fields are compared one by one. A null currentStatus on both rows
                // makes every one of these checks equal.
                newMatchItem?.currentStatus?.score != oldMatchItem?.currentStatus?.score -> false
                newMatchItem?.currentStatus?.htDismissals != oldMatchItem?.currentStatus?.htDismissals -> false
                newMatchItem?.currentStatus?.atDismissals != oldMatchItem?.currentStatus?.atDismissals -> false
                newMatchItem?.currentStatus?.legScore != oldMatchItem?.currentStatus?.legScore -> false
                newMatchItem?.currentStatus?.setScores != oldMatchItem?.currentStatus?.setScores -> false
                newMatchItem?.currentStatus?.gameScore != oldMatchItem?.currentStatus?.gameScore -> false
                newMatchItem?.currentStatus?.yellowCards1 != oldMatchItem?.currentStatus?.yellowCards1 -> false
                newMatchItem?.currentStatus?.yellowCards2 != oldMatchItem?.currentStatus?.yellowCards2 -> false
                newMatchItem?.currentStatus?.redCardsTotal1 != oldMatchItem?.currentStatus?.redCardsTotal1 -> false
                newMatchItem?.currentStatus?.redCardsTotal2 != oldMatchItem?.currentStatus?.redCardsTotal2 -> false
                newMatchItem?.currentStatus?.server != oldMatchItem?.currentStatus?.server -> false
                newMatchItem?.currentStatus?.matchtime != oldMatchItem?.currentStatus?.matchtime -> false
                newMatchItem?.currentStatus?.matchtimeExtended != oldMatchItem?.currentStatus?.matchtimeExtended -> false
                newMatchItem?.currentStatus?.statusDetails?.translation != oldMatchItem?.currentStatus?.statusDetails?.translation -> false
                newMatchItem?.currentStatus?.periodRemainingTime != oldMatchItem?.currentStatus?.periodRemainingTime -> false
                // mainSportBet is the id of the bet whose outcomes the row shows, and changing it
                // alone makes the contents differ.
                newMatchItem?.mainSportBet != oldMatchItem?.mainSportBet -> false
                // Finds the main bet in each row and joins the ids of its outcomes that are
                // selected, whether normally or as a custom bet. For example, selected outcomes 11
                // and 14 give "11,14". Selecting or clearing an outcome therefore changes the
                // string, and a missing bet gives null.
                oldMatchItem?.matchBets?.find {
                    it.idBet == oldMatchItem.mainSportBet
                }?.mbOutcomes?.filter { it.isSelected || it.isCustomBetSelected }
                    ?.joinToString(",") { it.idMbo } !=
                        newMatchItem?.matchBets?.find {
                            it.idBet == newMatchItem.mainSportBet
                        }?.mbOutcomes?.filter { it.isSelected || it.isCustomBetSelected }
                            ?.joinToString(",") { it.idMbo } -> false
                // Selection rows are compared whole with equals, so that type's equals decides
                // what counts as a change.
                oldInteractiveStreamSelectionItem != newInteractiveStreamSelectionItem -> false
                newInteractiveStreamDisplayItem?.streamResponseData?.type != oldInteractiveStreamDisplayItem?.streamResponseData?.type -> false
                // url and message are compared by their toString text, not as objects.
                newInteractiveStreamDisplayItem?.streamResponseData?.url?.toString() != oldInteractiveStreamDisplayItem?.streamResponseData?.url?.toString() -> false
                newInteractiveStreamDisplayItem?.streamResponseData?.message?.toString() != oldInteractiveStreamDisplayItem?.streamResponseData?.message?.toString() -> false
                newInteractiveStreamDisplayItem?.isSoundOn != oldInteractiveStreamDisplayItem?.isSoundOn -> false
                newInteractiveStreamDisplayItem?.showMatchInfo != oldInteractiveStreamDisplayItem?.showMatchInfo -> false
                // The embedded match of a display row is compared whole with equals.
                newInteractiveStreamDisplayItem?.matchItem != oldInteractiveStreamDisplayItem?.matchItem -> false
                // Catches odds moves. For example, "7:1.85:true|8:2.10:true" against
                // "7:1.90:true|8:2.10:true" differs in the first outcome's odd value, so the
                // contents differ.
                newMainBetSig != oldMainBetSig -> false
                else -> true
            }
        } catch (e: Exception) {
            // Any failure is logged and reported as changed content, so the row is rebound.
            Timber.e(e)
        }
        return false
    }

    /**
     * Builds a set of keys naming which parts of the row changed, so the view holder can update
     * just those parts. A set keeps each key once even when several checks add it. The method
     * returns null when no key was added, and DiffUtil then passes no payload for a full rebind.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // apply lets each check add straight into the set. The try sits inside it, so keys added
        // before a failure are still returned.
        return mutableSetOf<String>().apply {
            try {
                val oldVaixItem = oldList[oldItemPosition].vaixItem
                val newVaixItem = newList[newItemPosition].vaixItem

                val oldSportsItem = oldList[oldItemPosition].sportItem
                val newSportsItem = newList[newItemPosition].sportItem

                val oldTournamentItem = oldList[oldItemPosition].tournamentItem
                val newTournamentItem = newList[newItemPosition].tournamentItem

                val oldMatchItem = oldList[oldItemPosition].matchItem
                val newMatchItem = newList[newItemPosition].matchItem

                // Computed the same way as in areContentsTheSame, including null for rows without
                // a match.
                val oldMainBetSig = oldMatchItem.mainBetOddsSignature()
                val newMainBetSig = newMatchItem.mainBetOddsSignature()

                val oldInteractiveStreamDisplayItem = oldList[oldItemPosition].interactiveStreamDisplayItem
                val newInteractiveStreamDisplayItem = newList[newItemPosition].interactiveStreamDisplayItem

                if (newVaixItem?.isVaixActive != oldVaixItem?.isVaixActive) {
                    add("vaix_status")
                }
                if (newSportsItem?.matchSize != oldSportsItem?.matchSize) {
                    add("sport_count")
                }
                // Two sport fields feed the one sport_bet key, and the set holds it once if both
                // changed.
                if (newSportsItem?.selectedMainBet != oldSportsItem?.selectedMainBet) {
                    add("sport_bet")
                }
                if (newSportsItem?.showSportColor != oldSportsItem?.showSportColor) {
                    add("sport_bet")
                }
                if (newTournamentItem?.tournamentName != oldTournamentItem?.tournamentName) {
                    add("tournament_name")
                }
                if (newTournamentItem?.showSportMainBetName != oldTournamentItem?.showSportMainBetName) {
                    add("tournament_bet_name")
                }
                if (newMatchItem?.hasScout != oldMatchItem?.hasScout) {
                    add("match_visualisation")
                }
                if (newMatchItem?.isFavorite != oldMatchItem?.isFavorite) {
                    add("match_fav")
                }
                // Every score-like field shares one key. For example, new setScores with an
                // unchanged score still adds match_score, and only once.
                if (newMatchItem?.currentStatus?.score != oldMatchItem?.currentStatus?.score
                    || newMatchItem?.currentStatus?.htDismissals != oldMatchItem?.currentStatus?.htDismissals
                    || newMatchItem?.currentStatus?.atDismissals != oldMatchItem?.currentStatus?.atDismissals
                    || newMatchItem?.currentStatus?.legScore != oldMatchItem?.currentStatus?.legScore
                    || newMatchItem?.currentStatus?.setScores != oldMatchItem?.currentStatus?.setScores
                    || newMatchItem?.currentStatus?.gameScore != oldMatchItem?.currentStatus?.gameScore
                ) {
                    add("match_score")
                }
                if (newMatchItem?.currentStatus?.redCardsTotal1 != oldMatchItem?.currentStatus?.redCardsTotal1) {
                    add("match_red_card_1")
                }
                if (newMatchItem?.currentStatus?.redCardsTotal2 != oldMatchItem?.currentStatus?.redCardsTotal2) {
                    add("match_red_card_2")
                }
                if (newMatchItem?.currentStatus?.server != oldMatchItem?.currentStatus?.server) {
                    add("match_server")
                }
                // Clock values and the translated status text share the match_time key.
                if (newMatchItem?.currentStatus?.matchtime != oldMatchItem?.currentStatus?.matchtime
                    || newMatchItem?.currentStatus?.matchtimeExtended != oldMatchItem?.currentStatus?.matchtimeExtended
                    || newMatchItem?.currentStatus?.statusDetails?.translation != oldMatchItem?.currentStatus?.statusDetails?.translation
                    || newMatchItem?.currentStatus?.periodRemainingTime != oldMatchItem?.currentStatus?.periodRemainingTime
                ) {
                    add("match_time")
                }
                // Uses the same selected-outcome comparison as areContentsTheSame, so a change of
                // the displayed bet or of its selected outcomes adds match_main_bet.
                if (newMatchItem?.mainSportBet != oldMatchItem?.mainSportBet
                    || oldMatchItem?.matchBets?.find {
                        it.idBet == oldMatchItem.mainSportBet
                    }?.mbOutcomes?.filter { it.isSelected || it.isCustomBetSelected }
                        ?.joinToString(",") { it.idMbo } !=
                            newMatchItem?.matchBets?.find {
                                it.idBet == newMatchItem.mainSportBet
                            }?.mbOutcomes?.filter { it.isSelected || it.isCustomBetSelected }
                                ?.joinToString(",") { it.idMbo }
                ) {
                    add("match_main_bet")
                }
                // Added for any change in id, odd value or active flag among the main bet's
                // outcomes, or in their order or count.
                if (newMainBetSig != oldMainBetSig) {
                    add("ODDS_VALUE")
                }
                // Stream type and url text share one key.
                if (newInteractiveStreamDisplayItem?.streamResponseData?.type !=
                    oldInteractiveStreamDisplayItem?.streamResponseData?.type
                    || newInteractiveStreamDisplayItem?.streamResponseData?.url?.toString() !=
                    oldInteractiveStreamDisplayItem?.streamResponseData?.url?.toString()
                ) {
                    add("stream_url_changed")
                }

                if (newInteractiveStreamDisplayItem?.isSoundOn !=
                    oldInteractiveStreamDisplayItem?.isSoundOn
                ) {
                    add("stream_sound_changed")
                }

                if (newInteractiveStreamDisplayItem?.showMatchInfo !=
                    oldInteractiveStreamDisplayItem?.showMatchInfo
                ) {
                    add("stream_match_info_changed")
                }
                // A change of the embedded match in a display row reuses the match_main_bet key.
                if (newInteractiveStreamDisplayItem?.matchItem !=
                    oldInteractiveStreamDisplayItem?.matchItem
                ) {
                    add("match_main_bet")
                }
            } catch (e: Exception) {
                // The failure is logged, and the keys gathered before it are kept and still
                // returned.
                Timber.e(e)
            }
        }.ifEmpty { null }
    }

    // Joins id, odd value and active flag of every outcome of the main bet
    private fun MatchItem?.mainBetOddsSignature(): String? {
        // A row without a match item has no signature.
        if (this == null) return null
        // snapshot turns a null matchBets into an empty list, so a missing list and a main bet id
        // with no matching bet both give null.
        val bet = this.matchBets.snapshot().find { it.idBet == this.mainSportBet } ?: return null
        // Outcomes keep their list order, so the same odds in a different order give a different
        // signature. An empty outcome list gives an empty string, which still differs from null.
        return bet.mbOutcomes.snapshot().joinToString("|") {
            "${it.idMbo}:${it.mboOddValue}:${it.mboActive}"
        }
    }

    // Copy of the list, or an empty list when it is null
    private fun <T> List<T>?.snapshot(): List<T> = this?.toList() ?: emptyList()
}
