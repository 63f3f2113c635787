/*
 * Drives a RecyclerView of mixed live-betting rows from a list of AdapterBetData, where whichever
 * field of an entry is non-null picks the row type, layout and view holder. Full binds hand that
 * field to the matching holder; partial binds read a set of change keys from the first payload and
 * call narrower holder setters. The adapter also holds a media3 Player and a loading flag for the
 * visualization row, and remembers that row's position so updatePlayer can refresh only it. It
 * keeps the current filter id, which decides how outcome buttons render and which selection
 * payloads apply, and tells DoubleStickyHeaders which rows stick.
 */
package app.android.seven.liveeventview.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.bettingbase.EmptyItem
import app.android.seven.bettingbase.databinding.BetFilterHolderBinding
import app.android.seven.bettingbase.databinding.ItemSpaceBinding
import app.android.seven.bettingbase.utils.DoubleStickyHeaders
import app.android.seven.bettingbase.view.adapter.SpaceItem
import app.android.seven.liveBase.R
import app.android.seven.liveBase.response.AdapterBetData
import app.android.seven.liveBase.response.MbOutcome
import app.android.seven.liveBase.utils.EmptyNoteItem
import app.android.seven.liveeventview.callback.LiveBetCallback
import app.android.seven.liveeventview.callback.LiveFilterCallback
import app.android.seven.liveeventview.callback.LiveVisualizationCallback

import timber.log.Timber

/**
 * streamHeight and visualizationHeight go unchanged to each LiveVisualizationHolder it creates;
 * player and isStreamLoading are replaced by updatePlayer, and betData by setBetsData.
 */
class LiveBetAdapter(
    private var betData: List<AdapterBetData>,
    private val betCallback: LiveBetCallback,
    private val betFilterCallback: LiveFilterCallback,
    private val vCallback: LiveVisualizationCallback,
    private val streamHeight: Int,
    private val visualizationHeight: Int,
    private var player: Player?,
    private var isStreamLoading: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DoubleStickyHeaders {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; HIDDEN_ITEM
     * falls to the else branch there and gets an EmptyItem wrapping a bare View.
     */
    companion object {
        const val DIVIDER = 0
        const val HEADER = 1
        const val BUTTON = 2
        const val HIDDEN_ITEM = 3
        const val BET_FILTER = 5
        const val VISUALIZATION = 6
        const val EMPTY_NOTE_ITEM = 7
        const val SPACE_ITEM = 8
    }

    /**
     * Adapter position of the last bound visualization row, kept so updatePlayer can refresh only
     * that row; it stays 0 until such a row is bound.
     */
    private var streamPosition: Int = 0
    /**
     * Id of the active filter; "-1" is the value isBetBuilderFilterActive treats as active, and it
     * also gates the two selection payloads in the partial bind.
     */
    private var currentFilterId: String = "-3"

    /**
     * Throws for a position outside betData; unlike getItemViewType, its callers here do not catch
     * that.
     */
    private fun getItem(position: Int) = betData[position]

    override fun getItemCount(): Int = betData.size

    /**
     * Fields are checked in a fixed order and the first non-null one wins, so an entry carrying
     * both betId and betItem becomes a DIVIDER, never a HEADER; an entry with none of these
     * fields, or any exception such as an index out of range, yields HIDDEN_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            when {
                betData[position].betId != null -> {
                    DIVIDER
                }

                betData[position].betItem != null -> {
                    HEADER
                }

                betData[position].outcomeItem != null -> {
                    BUTTON
                }

                betData[position].betFilterItem != null -> {
                    BET_FILTER
                }

                betData[position].matchVisualization != null -> {
                    VISUALIZATION
                }

                betData[position].emptyFilterItem != null -> {
                    EMPTY_NOTE_ITEM
                }

                betData[position].space != null -> {
                    SPACE_ITEM
                }

                else -> {
                    HIDDEN_ITEM
                }
            }
        } catch (e: Exception) {
            Timber.e("getItemViewType: $e")
            HIDDEN_ITEM
        }
    }

    /**
     * When the visualization row leaves the window, vCallback.onStreamViewRemoved(true) is called;
     * other row types get only the default handling.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder.itemViewType == VISUALIZATION) {
            vCallback.onStreamViewRemoved(true)
        }
    }

    /**
     * Each type inflates its own layout without attaching it to the parent, as RecyclerView
     * requires; header and button holders share betCallback, and the visualization holder gets the
     * heights fixed at construction.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            DIVIDER -> {
                val view: View = layoutInflater.inflate(
                    app.android.seven.liveeventview.R.layout.divider_item,
                    parent,
                    false
                )
                LiveDividerHolder(view)
            }

            HEADER -> {
                val view: View = layoutInflater.inflate(
                    app.android.seven.liveeventview.R.layout.bet_header_item,
                    parent,
                    false
                )
                LiveBetHeadHolder(view, betCallback)
            }

            BUTTON -> {
                val view: View = layoutInflater.inflate(
                    app.android.seven.liveeventview.R.layout.bet_btn_item,
                    parent,
                    false
                )
                LiveBetButtonHolder(view, betCallback)
            }

            BET_FILTER -> {
                val binding: BetFilterHolderBinding = BetFilterHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LiveBetFilterHolder(binding, betFilterCallback)
            }

            VISUALIZATION -> {
                val view: View = layoutInflater.inflate(
                    app.android.seven.liveeventview.R.layout.vizualization_item,
                    parent,
                    false
                )
                LiveVisualizationHolder(
                    view,
                    vCallback,
                    streamHeight,
                    visualizationHeight
                )
            }

            EMPTY_NOTE_ITEM -> {
                val view: View = layoutInflater.inflate(R.layout.note_item, parent, false)
                EmptyNoteItem(view)
            }

            SPACE_ITEM -> {
                val binding: ItemSpaceBinding = ItemSpaceBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                SpaceItem(binding)
            }

            else -> {
                EmptyItem(View(parent.context))
            }
        }
    }

    /**
     * Picks the branch by holder class, not by view type, and binds only when the matching field
     * is non-null, so a holder whose entry lacks its field keeps its previous content. Any
     * exception from binding is logged and swallowed, so one failing row does not stop the list
     * from binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is LiveBetHeadHolder) {
                if (betData[position].betItem != null) {
                    holder.bind(betData[position].betItem!!)
                }
            } else if (holder is LiveBetButtonHolder) {
                if (betData[position].outcomeItem != null) {
                    holder.bind(betData[position].outcomeItem!!, isBetBuilderFilterActive())
                }
            } else if (holder is LiveBetFilterHolder) {
                if (betData[position].betFilterItem != null) {
                    holder.bind(betData[position].betFilterItem!!)
                }
            } else if (holder is LiveVisualizationHolder) {
                // Recorded before the null check, so the position is saved even when the entry
                // carries no visualization data.
                streamPosition = holder.absoluteAdapterPosition
                if (betData[position].matchVisualization != null) {
                    holder.bind(
                        betData[position].matchVisualization!!,
                        player,
                        isStreamLoading
                    )
                }
            } else if (holder is EmptyNoteItem) {
                if (betData[position].emptyFilterItem != null) {
                    holder.bindOnEvent(
                        betData[position].emptyFilterItem!!
                    )
                }
            } else if (holder is SpaceItem) {
                // Space rows take their state from the first entry in the whole list that has
                // visualization data, not from their own entry; with no such entry the flag is
                // false.
                val isCompactStreamPlaying = betData.find {
                    it.matchVisualization != null
                }?.matchVisualization?.compactStreamPlaying ?: false

                holder.bind(isCompactStreamPlaying)
            }
        }catch (e: Exception){
            Timber.e("onBindViewHolder: ERROR")
            Timber.e(e)
        }
    }

    /**
     * An empty payload list defers to the default, which runs the full bind above. Otherwise the
     * first payload is read as a set of change keys, and each key is applied to the holder in
     * turn.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when {
            payloads.isEmpty() -> super.onBindViewHolder(holder, position, payloads)
            else -> {
                // Later payloads are not read, so if RecyclerView merged several notifications
                // only the first set's keys take effect.
                val changes = payloads.firstOrNull() as Set<String>
                val betItem = getItem(position).betItem
                val outcomeItem = getItem(position).outcomeItem
                val betFilterItem = getItem(position).betFilterItem
                val visualizationData = getItem(position).matchVisualization

                if (holder is LiveBetHeadHolder) {
                    // Keys not listed here trigger a full rebind through the default partial bind,
                    // once for each unknown key in the set.
                    changes.forEach {
                        when (it) {
                            "header_favorite" -> {
                                if (betItem != null) {
                                    // The flag is copied onto the holder first because
                                    // setIsFavorite takes no argument and reads it from there.
                                    holder.isFavorite = betItem.isFavorite
                                    holder.setIsFavorite()
                                } else {
                                    Timber.e("HEADER_FAVORITE: ERROR check this out!")
                                }
                            }

                            "header_bet_assist" -> {
                                if (betItem != null) {
                                    holder.setIsBetAssistSelected(betItem.isBetAssistSelected)
                                }
                            }

                            else -> {
                                super.onBindViewHolder(holder, position, payloads)
                            }
                        }
                    }
                }

                if (holder is LiveBetButtonHolder) {
                    changes.forEach {
                        when (it) {
                            "button_updated" -> {
                                if (outcomeItem != null) {
                                    holder.setBetButton(outcomeItem, isBetBuilderFilterActive())
                                }
                            }

                            "button_custom_bet_selected" -> {
                                if (outcomeItem != null) {
                                    // The custom-bet selection applies only while filter "-1" is
                                    // active and the plain selection only while it is not; for
                                    // example, with currentFilterId "-1" a set {"button_selected"}
                                    // changes nothing.
                                    if (currentFilterId == "-1") {
                                        holder.setCustomBetButtonSelected(outcomeItem.isCustomBetSelected)
                                    }
                                }
                            }

                            "button_selected" -> {
                                if (outcomeItem != null) {
                                    if (currentFilterId != "-1") {
                                        holder.setBetButtonSelected(outcomeItem.isSelected)
                                    }
                                }
                            }

                            else -> {
                                super.onBindViewHolder(holder, position, payloads)
                            }
                        }
                    }
                }

                if (holder is LiveBetFilterHolder) {
                    changes.forEach {
                        when (it) {
                            "filter_updated" -> {
                                if (betFilterItem != null) {
                                    holder.updateData(betFilterItem)
                                }
                            }

                            else -> {
                                super.onBindViewHolder(holder, position, payloads)
                            }
                        }
                    }
                }

                // Unlike the other holders, keys not listed here are ignored rather than causing a
                // full rebind.
                if (holder is LiveVisualizationHolder) {
                    changes.forEach {
                        when (it) {
                            "visualization_updated" -> {
                                if (visualizationData != null) {
                                    holder.setVisualization(
                                        visualizationData.showStream,
                                        visualizationData.showVisualization,
                                        player,
                                        visualizationData.compactStreamPlaying
                                    )

                                    holder.setMatchVisualization(
                                        visualizationData.showVisualization,
                                        visualizationData.visualizationUrl
                                    )

                                    // isStreamLoading is passed as false here, while the full bind
                                    // passes the adapter's stored flag.
                                    holder.setStream(
                                        visualizationData.streamError,
                                        visualizationData.streamUrl,
                                        visualizationData.showStream,
                                        player,
                                        isStreamLoading = false,
                                        pinStreamPlayerMode = visualizationData.pinStreamPlayerMode
                                    )
                                }
                            }

                            "stream_compact_btn_updated" -> {
                                if (visualizationData != null) {
                                    holder.setPinPlayerModeClick(
                                        visualizationData.pinStreamPlayerMode
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the outcome at a position, or null for rows that are not buttons; an out-of-range
     * position throws.
     */
    fun getDataAtPosition(position: Int): MbOutcome? {
        return betData[position].outcomeItem
    }

    /**
     * Only swaps the list reference; no notify call is made, so the caller must signal the change
     * for the RecyclerView to redraw.
     */
    fun setBetsData(aBetList: List<AdapterBetData>) {
        betData = aBetList
    }

    /**
     * Stores the new player and loading flag, then rebinds just the row at streamPosition through
     * the full bind, which passes both to the visualization holder.
     */
    fun updatePlayer(player: Player?, isStreamLoading: Boolean) {
        this.player = player
        this.isStreamLoading = isStreamLoading
        notifyItemChanged(streamPosition)
    }

    /**
     * Rebinds the last row, and if that row is a SpaceItem it re-reads the compact-stream flag
     * from the list; the empty check avoids notifying position -1.
     */
    fun updateEmptySpace() {
        if (betData.isNotEmpty())
            notifyItemChanged(itemCount - 1)
    }

    /**
     * Filter rows are the sticky headers; isTopStickyHeader returns false for every position.
     */
    override fun isStickyHeader(position: Int) = getItem(position).betFilterItem != null

    override fun isTopStickyHeader(position: Int): Boolean {
        return false
    }

    /**
     * Returns early when the id is unchanged to skip a full refresh; otherwise
     * notifyDataSetChanged rebinds every row so button holders get the new
     * isBetBuilderFilterActive value.
     */
    fun setCurrentFilter(id: String) {
        if (currentFilterId == id) return
        currentFilterId = id
        notifyDataSetChanged()
    }

    private fun isBetBuilderFilterActive(): Boolean {
        return currentFilterId == "-1"
    }
}
