/*
 * Turns a flat list of AdapterItemData rows into view holders. The first field set on a row picks
 * its view type, onCreateViewHolder builds the matching holder and hands it the constructor's
 * callbacks, and onBindViewHolder binds that field. setOfferAdapterData or applyDiff replace the
 * list as a whole. applyPayloads sends sets of changed keys, which the payload overload of
 * onBindViewHolder applies field by field and falls back to a full bind for the rest. offerData is
 * the one state every method reads, so a diff's notifications go out only after the new list has
 * been swapped in.
 */
package app.android.seven.liveBase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.bettingbase.EmptyItem
import app.android.seven.bettingbase.utils.DoubleStickyHeaders
import app.android.seven.liveBase.R
import app.android.seven.liveBase.response.AdapterItemData
import app.android.seven.liveBase.response.InteractiveStreamDisplayHolder
import app.android.seven.liveBase.response.InteractiveStreamSelectionHolder
import app.android.seven.liveBase.response.MatchItem
import app.android.seven.liveBase.response.OfferMatchItem
import app.android.seven.liveBase.response.OfferSportItem
import app.android.seven.liveBase.response.OfferTournamentItem
import app.android.seven.liveBase.response.OfferVaixItem
import app.android.seven.liveBase.ui.LiveOfferShimmerLoader
import app.android.seven.liveBase.utils.CountingListUpdateCallback
import app.android.seven.liveBase.utils.EmptyNoteItem
import app.android.seven.liveBase.utils.OfferFilter
import app.android.seven.livedata.entity.BetsItem
import timber.log.Timber

/**
 * Adapter of the live offer list: sport rows, the tournaments under them and their matches, with
 * the VAIX toggle, the interactive stream selection and players, empty-filter notes and the
 * loading shimmer. Sport rows are the top sticky headers, tournament rows the sticky headers below
 * them. Rows are refreshed by DiffUtil frames and by payload sets of OfferAdapterDataId keys.
 */
class OfferExpandableAdapter(
    private var offerData: List<AdapterItemData>,
    private val onSportBetClicked: (List<BetsItem>, String) -> Unit = { _, _ -> },
    private val onSportCollapseExpandClicked: (Int, Boolean) -> Unit = { _, _ -> },
    private val onTournamentCollapseExpandClicked: (Int, Boolean) -> Unit = { _, _ -> },
    private val onMatchClicked: (Int) -> Unit = {},
    private val onMatchBetClicked: (Int, String, String) -> Unit = { _, _, _ -> },
    private val vaixSettingsChanged: (Boolean) -> Unit = {},
    private val onInteractiveStreamHeaderClicked: (Boolean) -> Unit = {},
    private val onInteractiveStreamSelected: (Boolean, Int) -> Unit = { _, _ -> },
    private val getImgArenaStreamUrl: (String, Int) -> Unit = { _, _ -> },
    private val onRemoveInteractiveStreamBtnClicked: (Int) -> Unit = {},
    private val getStreamUrl: (Int) -> Unit = {},
    private val onInteractiveStreamSoundToggleClicked: (Boolean, Int) -> Unit = { _, _ -> },
    private val onInteractiveStreamEyeToggleClicked: (Boolean, Int) -> Unit = { _, _ -> },
    private val streamHeight: Int = 0
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DoubleStickyHeaders {

    // View type ids that getItemViewType returns and onCreateViewHolder switches on. HIDDEN_ITEM
    // covers rows with no kind set and positions that fail to read, and it gets an empty plain
    // View.
    companion object {
        const val VAIX = 0
        const val SPORT = 1
        const val TOURNAMENT = 2
        const val MATCH = 3
        const val EMPTY_NOTE_ITEM = 4
        const val INTERACTIVE_STREAM_BG = 5
        const val INTERACTIVE_STREAM_SELECTION = 6
        const val INTERACTIVE_STREAM_DISPLAY = 7
        const val LOADER = 8
        const val HIDDEN_ITEM = 9
    }

    // Throws for a position outside offerData; both callers wrap it in try blocks that log the
    // failure.
    private fun getItem(position: Int) = offerData[position]

    override fun getItemCount(): Int = offerData.size

    /**
     * The first item kind set on the row decides its type, in the same order OfferDiffCallback
     * matches rows.
     */
    override fun getItemViewType(position: Int): Int {
        // The try turns a stale or out-of-range position into HIDDEN_ITEM with a log line instead
        // of a crash.
        return try {
            val item = offerData[position]
            when {
                item.loaderItem -> LOADER
                item.vaixItem != null -> VAIX
                // An empty-filter row whose filterId is OfferFilter.INTERACTIVE_STREAM gets the
                // stream background type and any other filter gets the plain note type; both later
                // share the EmptyNoteItem holder.
                item.emptyFilterItem != null ->
                    if (item.emptyFilterItem.filterId == OfferFilter.INTERACTIVE_STREAM) INTERACTIVE_STREAM_BG
                    else EMPTY_NOTE_ITEM
                item.sportItem != null -> SPORT
                item.tournamentItem != null -> TOURNAMENT
                item.matchItem != null -> MATCH
                item.interactiveStreamSelectionItem != null -> INTERACTIVE_STREAM_SELECTION
                item.interactiveStreamDisplayItem != null -> INTERACTIVE_STREAM_DISPLAY
                else -> HIDDEN_ITEM
            }
        } catch (e: Exception) {
            Timber.e("getItemViewType: $e")
            HIDDEN_ITEM
        }
    }

    /**
     * Ids are built from the row kind and the entity id, so a row keeps its id while it moves.
     */
    override fun getItemId(position: Int): Long {
        val item = offerData[position]
        // Example: a tournament row with tournamentId 7 gives the key "t_7". A row with no kind
        // set falls back to "u_" plus its position, so only that case changes its id when the row
        // moves.
        val key = when {
            item.loaderItem -> "l"
            item.vaixItem != null -> "v"
            item.emptyFilterItem != null -> "f_${item.emptyFilterItem.filterId}"
            item.sportItem != null -> "s_${item.sportItem.sportId}"
            item.tournamentItem != null -> "t_${item.tournamentItem.tournamentId}"
            item.matchItem != null -> "m_${item.matchItem.idMatch}"
            item.interactiveStreamSelectionItem != null ->
                "is_${item.interactiveStreamSelectionItem.type}_${item.interactiveStreamSelectionItem.matchId}"
            item.interactiveStreamDisplayItem != null -> "id_${item.interactiveStreamDisplayItem.matchId}"
            else -> "u_$position"
        }
        // The key is reduced to its String hashCode widened to Long, so ids take only 32-bit int
        // values.
        return key.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VAIX -> OfferVaixItem(
                layoutInflater.inflate(R.layout.vaix_item, parent, false),
                vaixSettingsChanged
            )

            // The holder may deliver a null list or bet name, so this wrapper forwards only when
            // both are present, as onSportBetClicked takes non-null values.
            SPORT -> OfferSportItem(
                layoutInflater.inflate(R.layout.sport_item, parent, false),
                { betList, selectedBetName ->
                    if (betList != null && selectedBetName != null) {
                        onSportBetClicked(betList, selectedBetName)
                    }
                },
                onSportCollapseExpandClicked
            )

            TOURNAMENT -> OfferTournamentItem(
                layoutInflater.inflate(R.layout.category_item, parent, false),
                onTournamentCollapseExpandClicked
            )

            MATCH -> OfferMatchItem(
                layoutInflater.inflate(R.layout.match_item, parent, false),
                onMatchClicked,
                onMatchBetClicked
            )

            EMPTY_NOTE_ITEM -> EmptyNoteItem(
                layoutInflater.inflate(R.layout.note_item, parent, false)
            )

            INTERACTIVE_STREAM_BG -> EmptyNoteItem(
                layoutInflater.inflate(R.layout.interactive_stream_bg_item, parent, false)
            )

            // Selection and display rows inflate the same interactive_stream_item layout and
            // differ only in holder class and callbacks.
            INTERACTIVE_STREAM_SELECTION -> InteractiveStreamSelectionHolder(
                layoutInflater.inflate(R.layout.interactive_stream_item, parent, false),
                onInteractiveStreamHeaderClicked,
                onInteractiveStreamSelected
            )

            INTERACTIVE_STREAM_DISPLAY -> InteractiveStreamDisplayHolder(
                layoutInflater.inflate(R.layout.interactive_stream_item, parent, false),
                onMatchBetClicked,
                onRemoveInteractiveStreamBtnClicked,
                onInteractiveStreamSoundToggleClicked,
                onInteractiveStreamEyeToggleClicked,
                getImgArenaStreamUrl,
                getStreamUrl,
                streamHeight
            )

            // The loader has no XML layout. Its ComposeView is created in code, so its layout
            // params are set here to fill the width and wrap the content height.
            LOADER -> LoaderHolder(
                ComposeView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The composition is disposed when the view tree's lifecycle owner is
                    // destroyed, not when the view detaches, so scrolling the loader off and back
                    // keeps its composition.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                }
            )

            else -> EmptyItem(View(parent.context))
        }
    }

    // The holder class picks which field of the row is bound. When that field is null the holder
    // is left showing its previous content. Exceptions are logged and swallowed, so one bad row
    // does not stop the list from binding.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val item = getItem(position)
            when (holder) {
                is OfferVaixItem -> item.vaixItem?.let { holder.bind(it) }
                is OfferSportItem -> item.sportItem?.let { holder.bind(it) }
                is OfferTournamentItem -> item.tournamentItem?.let { holder.bind(it) }
                is OfferMatchItem -> item.matchItem?.let { holder.bind(it, isLastTournamentMatch(position)) }
                is EmptyNoteItem -> item.emptyFilterItem?.let {
                    // EmptyNoteItem serves two view types, so the holder's own view type decides
                    // which bind applies.
                    if (holder.itemViewType == INTERACTIVE_STREAM_BG) {
                        holder.bindInteractiveStreamBackground(it)
                    } else {
                        holder.bindOnOffer(it)
                    }
                }
                is InteractiveStreamSelectionHolder -> item.interactiveStreamSelectionItem?.let { holder.bind(it) }
                is InteractiveStreamDisplayHolder -> item.interactiveStreamDisplayItem?.let { holder.bind(it) }
                is LoaderHolder -> holder.bind(item.loaderShowVaixItem)
            }
        } catch (e: Exception) {
            Timber.e("onBindViewHolder: ERROR")
            Timber.e(e)
        }
    }

    /**
     * Each payload is a set of OfferAdapterDataId keys; a key the row cannot apply on its own
     * falls back to the full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, RecyclerView.Adapter's default implementation calls the two-argument
        // onBindViewHolder, which does a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // RecyclerView can merge several notifyItemChanged payloads for one row. All Set payloads
        // are flattened into one set of strings, and anything else is dropped. Example:
        // [{"match_time"}, {"match_score", "match_time"}] gives {"match_time", "match_score"}.
        val changes = payloads.filterIsInstance<Set<*>>().flatten().filterIsInstance<String>().toSet()
        // Payloads that carried no usable key still mean the row changed, so it is fully rebound.
        if (changes.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        try {
            val item = getItem(position)
            // An unknown key only raises this flag. The partial updates for the other keys still
            // run, and the full bind happens once after the loop, however many unknown keys came
            // in.
            var fullBind = false
            when (holder) {
                is OfferSportItem -> {
                    // This return leaves the whole method. A sport holder whose row no longer has
                    // a sportItem gets no update at all, not even a full bind; the tournament,
                    // match and stream branches below do the same.
                    val sport = item.sportItem ?: return
                    changes.forEach {
                        when (it) {
                            "sport_count" -> holder.setSportMatchCount(sport.matchSize.toString())
                            "sport_bet" -> holder.bind(sport)
                            else -> fullBind = true
                        }
                    }
                }

                is OfferTournamentItem -> {
                    val tournament = item.tournamentItem ?: return
                    changes.forEach {
                        when (it) {
                            "tournament_name" ->
                                holder.setTournamentName(tournament.tournamentName, tournament.categoryName)
                            "tournament_bet_name" -> {
                                holder.setBetNameVisible(tournament.showSportMainBetName)
                                holder.setBetName(tournament.sportMainBetName)
                            }
                            else -> fullBind = true
                        }
                    }
                }

                is OfferMatchItem -> {
                    val match = item.matchItem ?: return
                    // The three bet-button keys share one update. The main bet is the first of
                    // matchBets whose idBet equals mainSportBet, or null when none does. The
                    // second argument is true when activeBets is 0. The buttons count as active
                    // only when active, matchActive and bettingStatus all hold.
                    changes.forEach {
                        when (it) {
                            "match_fav" -> {
                                holder.isFavorite = match.isFavorite
                                holder.setFavorite()
                            }
                            "match_time" -> holder.setMatchTime(match.currentStatus)
                            "match_score" -> setMatchScore(holder, match)
                            "match_visualisation" -> holder.setVisualisation(match.hasScout)
                            "match_server" -> holder.setServerIndicator(match.currentStatus.server)
                            "match_red_card_1" -> holder.setRedCardsTotal1(match.currentStatus.redCardsTotal1)
                            "match_red_card_2" -> holder.setRedCardsTotal2(match.currentStatus.redCardsTotal2)
                            "match_main_bet", "ODDS_VALUE", "ODDS_SELECTION" -> holder.setBetButtons(
                                match.matchBets.firstOrNull { bet -> bet.idBet == match.mainSportBet },
                                match.activeBets == 0,
                                match.active && match.matchActive && match.bettingStatus,
                                match.outcomeCount
                            )
                            // Yellow cards are not shown on the offer row.
                            "match_yellow_card_1", "match_yellow_card_2" -> {}
                            else -> fullBind = true
                        }
                    }
                }

                is OfferVaixItem -> item.vaixItem?.let { holder.bind(it) }

                is InteractiveStreamDisplayHolder -> {
                    // The main-bet key is applied only when the stream row carries a matchItem;
                    // otherwise that key is dropped without a full bind.
                    val stream = item.interactiveStreamDisplayItem ?: return
                    changes.forEach {
                        when (it) {
                            "stream_sound_changed" -> holder.applySoundState(stream.isSoundOn)
                            "stream_match_info_changed" -> holder.applyMatchInfoVisibility(stream.showMatchInfo)
                            "match_main_bet" -> stream.matchItem?.let { matchInfo ->
                                holder.setBetButtons(
                                    matchInfo.matchBets.firstOrNull { bet -> bet.idBet == matchInfo.mainSportBet },
                                    matchInfo.activeBets == 0,
                                    matchInfo.active && matchInfo.matchActive && matchInfo.bettingStatus,
                                    matchInfo.outcomeCount
                                )
                            }
                            else -> fullBind = true
                        }
                    }
                }

                else -> fullBind = true
            }
            // Besides unknown keys, this is reached through the else branch for note, selection,
            // loader and empty holders, which have no partial updates.
            if (fullBind) onBindViewHolder(holder, position)
        } catch (e: Exception) {
            // Errors are logged, and the row keeps whatever the calls before the failure had set.
            Timber.e(e, "onBindViewHolder payloads: ERROR")
        }
    }

    /**
     * A stream row leaving the list stops its player, so no hidden stream keeps playing.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is InteractiveStreamDisplayHolder) {
            holder.releasePlayer()
        }
    }

    private fun setMatchScore(holder: OfferMatchItem, match: MatchItem) {
        val status = match.currentStatus
        // A null score skips only the score text; the game/leg scores and the set scores below are
        // still set.
        status.score?.let {
            // Sport id 21 uses setCricketMatchScore only when both dismissal counts are non-null;
            // if either is missing, the plain score is shown.
            if (match.idSport == 21 && status.htDismissals != null && status.atDismissals != null) {
                holder.setCricketMatchScore(it, status.htDismissals!!, status.atDismissals!!)
            } else {
                holder.setMatchScore(it)
            }
        }
        holder.setMatchGems(status.gameScore, status.legScore)
        holder.setMatchPoints(status.setScores, match.idSport)
    }

    /**
     * The last match of a tournament block gets the rounded bottom background.
     */
    private fun isLastTournamentMatch(position: Int): Boolean {
        // A missing next row, at the end of the list, counts as last. Example: for [tournament,
        // match A, match B, tournament] only match B answers true. Any non-match row after a match
        // also ends the block.
        val next = offerData.getOrNull(position + 1) ?: return true
        return next.matchItem == null
    }

    /**
     * Replaces the whole list and rebinds every row.
     */
    fun setOfferAdapterData(data: List<AdapterItemData>) {
        // The list is copied, so later changes to the caller's list reach the adapter only when it
        // is passed in again.
        offerData = ArrayList(data)
        notifyDataSetChanged()
    }

    /**
     * Applies a DiffUtil result computed against the current list. When the result does not lead
     * to the new list's size, it belongs to another list, and the rows are rebound in full instead.
     */
    fun applyDiff(newList: List<AdapterItemData>, diff: DiffUtil.DiffResult) {
        // Order matters: the diff's operations are recorded against the old size first, offerData
        // is then swapped, and only then are the notifications sent, so RecyclerView reads the new
        // list when it reacts.
        val counter = CountingListUpdateCallback(this)
        diff.dispatchUpdatesTo(counter)
        val expected = counter.expectedAfter(offerData.size)
        offerData = ArrayList(newList)
        // Example: if the counter expects 12 rows after the operations, a new list of 12 gets the
        // recorded notifications, while one of 11 gets a full refresh instead.
        if (expected == newList.size) {
            counter.dispatchAll()
        } else {
            Timber.w("applyDiff: diff expects $expected rows, list has ${newList.size}")
            notifyDataSetChanged()
        }
        counter.clear()
    }

    /**
     * Sends each set of changed keys to the row at that position.
     */
    fun applyPayloads(payloads: Map<Int, Set<String>>) {
        // Positions outside the current list are skipped. Each key set becomes the payload that
        // the payload overload of onBindViewHolder reads.
        payloads.forEach { (position, keys) ->
            if (position in offerData.indices) notifyItemChanged(position, keys)
        }
    }

    // getOrNull makes out-of-range positions answer false instead of throwing, here and in
    // isTopStickyHeader.
    override fun isStickyHeader(position: Int): Boolean =
        offerData.getOrNull(position)?.tournamentItem != null

    override fun isTopStickyHeader(position: Int): Boolean =
        offerData.getOrNull(position)?.sportItem != null

    /**
     * Shows the loading shimmer of the offer, with the recommended header when VAIX is on.
     */
    private class LoaderHolder(private val composeView: ComposeView) :
        RecyclerView.ViewHolder(composeView) {
        /**
         * Each bind calls setContent again, replacing the composition with one for the new flag;
         * the holder keeps no state of its own.
         */
        fun bind(showRecommended: Boolean) {
            composeView.setContent {
                SportsbookTheme {
                    LiveOfferShimmerLoader(showRecommended)
                }
            }
        }
    }
}
