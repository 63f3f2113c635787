/*
 * Tells DiffUtil how live event rows change between two snapshots. Each row can be an id-only row,
 * a bet header, an outcome button, a filter strip, a match visualization or an empty-filter
 * placeholder. areItemsTheSame matches rows by the key of their kind. areContentsTheSame compares
 * only selection flags and displayed values. getChangePayload names what changed with string keys,
 * so a row can take a partial bind.
 */
package app.android.seven.liveeventview.utils

import androidx.recyclerview.widget.DiffUtil
import app.android.seven.liveBase.response.AdapterBetData

class EventDiffCallback(
    private val oldList: List<AdapterBetData>,
    private val newList: List<AdapterBetData>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldBetId = oldList[oldItemPosition].betId
        val newBetId = newList[newItemPosition].betId
        val oldBet = oldList[oldItemPosition].betItem
        val newBet = newList[newItemPosition].betItem
        val oldOutcome = oldList[oldItemPosition].outcomeItem
        val newOutcome = newList[newItemPosition].outcomeItem
        val oldBetFilter = oldList[oldItemPosition].betFilterItem
        val newBetFilter = newList[newItemPosition].betFilterItem
        val oldMatchVisualization = oldList[oldItemPosition].matchVisualization
        val newMatchVisualization = newList[newItemPosition].matchVisualization
        val oldEmptyFilterItem = oldList[oldItemPosition].emptyFilterItem
        val newEmptyFilterItem = newList[newItemPosition].emptyFilterItem

        // The first non-null field of the old row sets the kind, in this order. Only the same
        // field is read from the new row, so a row whose kind changed usually counts as a
        // different item.
        return when {
            oldBetId != null -> oldBetId == newBetId
            oldBet != null -> {
                if (newBet == null) {
                    false
                } else if (oldBet.groupBetId.isNullOrBlank() && newBet.groupBetId.isNullOrBlank()) {
                    oldBet.idMb == newBet.idMb
                } else {
                    oldBet.groupBetId == newBet.groupBetId
                }
            }
            oldOutcome != null -> newOutcome != null && oldOutcome.idMbo == newOutcome.idMbo
            // Filter rows match on size alone. A strip of 5 filters matches any other 5-filter
            // strip, while going from 5 to 6 turns an update into a removal plus an insertion.
            oldBetFilter != null -> oldBetFilter.size == newBetFilter?.size
            oldMatchVisualization != null -> oldMatchVisualization.matchId == newMatchVisualization?.matchId
            // A row with none of these fields set falls to the final branch and matches any new
            // row.
            oldEmptyFilterItem != null -> oldEmptyFilterItem.filterId == newEmptyFilterItem?.filterId
            else -> true
        }    }

    /**
     * This is reached only for pairs that areItemsTheSame accepted. Safe calls make a field that
     * is absent on both sides count as equal.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldBet = oldList[oldItemPosition].betItem
        val newBet = newList[newItemPosition].betItem
        val oldOutcome = oldList[oldItemPosition].outcomeItem
        val newOutcome = newList[newItemPosition].outcomeItem
        val oldBetFilter = oldList[oldItemPosition].betFilterItem
        val newBetFilter = newList[newItemPosition].betFilterItem
        val oldMatchVisualization = oldList[oldItemPosition].matchVisualization
        val newMatchVisualization = newList[newItemPosition].matchVisualization
        val oldEmptyFilterItem = oldList[oldItemPosition].emptyFilterItem
        val newEmptyFilterItem = newList[newItemPosition].emptyFilterItem

        // A change of empty-filter id has no payload key, so it leads to a null payload.
        if (oldEmptyFilterItem?.filterId != newEmptyFilterItem?.filterId) return false

        // showIt has no payload key either, so a change in showIt alone also gives a null payload.
        if (oldBet?.isFavorite != newBet?.isFavorite) return false
        if (oldBet?.showIt != newBet?.showIt) return false
        if (oldBet?.isBetAssistSelected != newBet?.isBetAssistSelected) return false
        if (oldOutcome?.isSelected != newOutcome?.isSelected) return false
        if (oldOutcome?.isCustomBetSelected != newOutcome?.isCustomBetSelected) return false

        // Filter data is compared with equals. Whatever that type's equals checks decides whether
        // the strip is redrawn.
        if (oldBetFilter != newBetFilter) return false
        // Visualization rows return here, so the outcome checks below never apply to them.
        if (oldMatchVisualization != null) {
            return oldMatchVisualization.showVisualization == newMatchVisualization?.showVisualization
                    && oldMatchVisualization.showStream == newMatchVisualization?.showStream
                    && oldMatchVisualization.streamUrl == newMatchVisualization?.streamUrl
                    && oldMatchVisualization.streamError == newMatchVisualization?.streamError
                    && oldMatchVisualization.visualizationUrl == newMatchVisualization?.visualizationUrl
                    && oldMatchVisualization.pinStreamPlayerMode == newMatchVisualization?.pinStreamPlayerMode
                    && oldMatchVisualization.compactStreamPlaying == newMatchVisualization?.compactStreamPlaying
        }

        //provjera za kv i mbo
        if (oldOutcome?.oddUpdateStatus != newOutcome?.oddUpdateStatus) return false
        if (oldOutcome?.mboActive != newOutcome?.mboActive) return false
        if (oldOutcome?.matchIsActive != newOutcome?.matchIsActive) return false
        if (oldOutcome?.mboOddValue != newOutcome?.mboOddValue) return false
        if (oldOutcome?.isCustomOutcome != newOutcome?.isCustomOutcome) return false
        if (oldOutcome?.isCustomOutcomeEnabled != newOutcome?.isCustomOutcomeEnabled) return false

        // Fields left out, such as idMb on grouped bets, can change without the row being updated.
        return true
    }

    /**
     * DiffUtil calls this only for pairs that matched as items but differ in contents. Keys
     * collect in a set, so odd 1.85 to 1.90 plus mboActive true to false gives exactly
     * {"button_updated"}.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val updatePayload = mutableSetOf<String>()

        val oldBet = oldList[oldItemPosition].betItem
        val newBet = newList[newItemPosition].betItem
        val oldOutcome = oldList[oldItemPosition].outcomeItem
        val newOutcome = newList[newItemPosition].outcomeItem
        val oldBetFilter = oldList[oldItemPosition].betFilterItem
        val newBetFilter = newList[newItemPosition].betFilterItem
        val oldMatchVisualization = oldList[oldItemPosition].matchVisualization
        val newMatchVisualization = newList[newItemPosition].matchVisualization

        // Two rows that both lack a visualization compare null with null, so they never add this
        // key.
        if (oldMatchVisualization?.showVisualization != newMatchVisualization?.showVisualization
            || oldMatchVisualization?.showStream != newMatchVisualization?.showStream
            || oldMatchVisualization?.streamUrl != newMatchVisualization?.streamUrl
            || oldMatchVisualization?.streamError != newMatchVisualization?.streamError
            || oldMatchVisualization?.visualizationUrl != newMatchVisualization?.visualizationUrl
            || oldMatchVisualization?.compactStreamPlaying != newMatchVisualization?.compactStreamPlaying) {
            updatePayload.add("visualization_updated")
        }
        // This is kept apart from visualization_updated, so a pin mode toggle alone sends only
        // this key.
        if (oldMatchVisualization?.pinStreamPlayerMode != newMatchVisualization?.pinStreamPlayerMode) {
            updatePayload.add("stream_compact_btn_updated")
        }

        if (oldBet?.isFavorite != newBet?.isFavorite) {
            updatePayload.add("header_favorite")
        }
        if (oldBet?.isBetAssistSelected != newBet?.isBetAssistSelected) {
            updatePayload.add("header_bet_assist")
        }

        //kada se klikne na mbo
        if (oldOutcome?.isSelected != newOutcome?.isSelected) {
            updatePayload.add("button_selected")
        }
        //kada se klikne custom bet
        if (oldOutcome?.isCustomBetSelected != newOutcome?.isCustomBetSelected) {
            updatePayload.add("button_custom_bet_selected")
        }
        // Six outcome fields share button_updated, so the receiver cannot tell which one changed.
        if (oldOutcome?.oddUpdateStatus != newOutcome?.oddUpdateStatus) {
            updatePayload.add("button_updated")
        }
        if (oldOutcome?.mboActive != newOutcome?.mboActive) {
            updatePayload.add("button_updated")
        }
        if (oldOutcome?.matchIsActive != newOutcome?.matchIsActive) {
            updatePayload.add("button_updated")
        }
        if (oldOutcome?.mboOddValue != newOutcome?.mboOddValue) {
            updatePayload.add("button_updated")
        }
        if (oldOutcome?.isCustomOutcome != newOutcome?.isCustomOutcome) {
            updatePayload.add("button_updated")
        }

        if (oldOutcome?.isCustomOutcomeEnabled != newOutcome?.isCustomOutcomeEnabled) {
            updatePayload.add("button_updated")
        }

        if (oldBetFilter != newBetFilter) {
            updatePayload.add("filter_updated")
        }

        // An empty set becomes null, which means no payload, so the whole row is rebound.
        return if (updatePayload.isEmpty()) null else updatePayload
    }
}
