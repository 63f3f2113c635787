package app.android.seven.liveBase.sharedViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.liveBase.response.AdapterItemData
import app.android.seven.liveBase.response.BannerAdapterData
import app.android.seven.liveBase.response.MatchItem
import app.android.seven.liveBase.utils.LiveWorkerView
import app.android.seven.liveBase.utils.OfferDiffCallback
import app.android.seven.liveBase.utils.RenderDataFrame
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

// Offer list state: expanding and collapsing tournaments and sports in the offer list,
// rebuilding the list from adapter data, syncing bet selections from the worker, and
// updating the banner list.
class LiveOfferViewModel : ViewModel() {

    // ──────────────────────────────── DEPENDENCIES ─────────────────────────────────
    private lateinit var rxSchedulers: AppRxSchedulers
    private lateinit var disposableManager: CompositeDisposable
    private lateinit var gson: Gson
    private lateinit var liveWorker: LiveWorkerView

    // ──────────────────────────────── LIVEDATA ─────────────────────────────────────
    // Emits each rendered list frame.
    private lateinit var frameData: MutableLiveData<RenderDataFrame>
    private val shouldScrollOfferListToTop = MutableLiveData<Boolean>()
    private var _marketingSlotList = MutableLiveData<BannerAdapterData>()

    // ──────────────────────────────── LIST STATE ───────────────────────────────────
    lateinit var rawAdapterData: MutableList<AdapterItemData>
    lateinit var filteredAdapterDate: List<AdapterItemData>
    private var currentListSnapshot: List<AdapterItemData> = emptyList()
    private var bannerAdapterData: BannerAdapterData? = null
    private var activeDiffDisposable: Disposable? = null
    private var hasRealData = false

    private var scrollToTop = false
    private var scrollToTopBanner = false

    // ──────────────────────────────── SEARCH & FILTER ──────────────────────────────
    var searchTerm: String? = null
    private var tournamentId = 0

    // ──────────────────────────────── INTERNAL TRACKING ────────────────────────────
    private var collapsedTournaments: MutableSet<Int> = hashSetOf()
    private var collapsedSports: MutableSet<Int> = hashSetOf()
    var filteredBySport = 0


    // ──────────────────────────────── TOURNAMENT ACCORDION ─────────────────────────
    fun tournamentCollapseChildren(tournamentId: Int) {
        disposableManager.add(
            Single.fromCallable {
                val snap = currentListSnapshot.toMutableList()

                val index = snap.indexOfFirst { it.tournamentItem?.tournamentId == tournamentId }
                // The header stays in the list and is only marked hidden. Its id is recorded so
                // that handleCollapseData keeps it collapsed when data is rebuilt.
                if (index >= 0) snap[index].tournamentItem?.showIt = false
                collapsedTournaments.add(tournamentId)

                // Only match rows of this tournament are removed. Headers and other sports' rows
                // remain.
                snap.filterNot { it.matchItem?.idTournament == tournamentId }
            }
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { newList ->
                        hasRealData = true
                        emitFrame(newList)
                    },
                    { Timber.e(it, "tournamentCollapseChildren: ERROR") }
                )
        )
    }

    fun tournamentExpandChildren(tournamentId: Int) {
        disposableManager.add(
            Single.fromCallable {
                val snap = currentListSnapshot.toMutableList()

                val index = snap.indexOfFirst { it.tournamentItem?.tournamentId == tournamentId }
                // A tournament absent from the snapshot or already expanded returns the snapshot
                // unchanged, which keeps a repeated expand from inserting its matches twice.
                if (index < 0) return@fromCallable currentListSnapshot

                val tournament = snap[index].tournamentItem!!
                if (tournament.showIt) return@fromCallable currentListSnapshot

                tournament.showIt = true
                collapsedTournaments.remove(tournamentId)

                // The first bet selected in the sport's main bet list is copied onto each inserted
                // match, so expanded rows show the same market as the rest of that sport.
                val matched = snap.firstOrNull { it.sportItem?.sportId == tournament.sportId }
                val activeBets = matched
                    ?.sportItem?.sMainBetList
                    ?.firstOrNull { it.isSelected }

                // Sport filter -1 keeps only favourite matches, -3 only matches with a stream.
                val matchSource = rawAdapterData
                    .filter { it.matchItem?.idTournament == tournamentId }
                    .let { list ->
                        when (filteredBySport) {
                            -1 ->
                                list.filter { it.matchItem?.isFavorite == true }
                            -3 ->
                                list.filter { it.matchItem?.hasStream == true }
                            else -> list
                        }
                    }
                    .sortedWith(compareBy({ it.matchItem?.matchDateTime }, { it.matchItem?.team1Name }, { it.matchItem?.team2Name }))

                // Matches are inserted directly after the tournament header, in date, then team1,
                // then team2 order. For a header at 4, the matches go to 5, 6, 7 and so on.
                matchSource.forEachIndexed { i, item ->
                    if (activeBets != null && item.matchItem != null) {
                        item.matchItem!!.mainSportBet   = activeBets.idBet
                        item.matchItem!!.outcomeCount   = activeBets.outcomeCount
                    }
                    snap.add(index + 1 + i, item)
                }

                snap.toList()
            }
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { newList ->
                        val query = searchTerm
                        // With an active search, the expanded list goes through searchOfferList
                        // rather than being emitted directly, so non-matching rows stay hidden.
                        if (!query.isNullOrBlank()) {
                            filteredAdapterDate = newList
                            searchOfferList(query)
                        } else {
                            hasRealData = true
                            emitFrame(newList)
                        }
                    },
                    { Timber.e(it, "tournamentExpandChildren: ERROR") }
                )
        )
    }

    /**
     * Reapplies remembered collapse state to fresh data. Sports are handled first, removing their
     * tournaments and matches, then the matches under each collapsed tournament are removed.
     * Header rows are kept but get showIt = false.
     */
    private fun handleCollapseData(
        data: MutableList<AdapterItemData>
    ): MutableList<AdapterItemData> {
        var currentList = data

        if (collapsedSports.isNotEmpty()) {
            for (sportId in collapsedSports) {
                val sportIndex = currentList.indexOfFirst { it.sportItem?.sportId == sportId }
                if (sportIndex >= 0) currentList[sportIndex].sportItem?.showIt = false
                // Each pass filters into a new list, so the next sport's indexOfFirst searches the
                // already reduced list.
                currentList = currentList
                    .filterNot {
                        it.tournamentItem?.sportId == sportId || it.matchItem?.idSport == sportId
                    }
                    .toMutableList()
            }
        }

        if (collapsedTournaments.isNotEmpty()) {
            for (tournamentId in collapsedTournaments) {
                val index = currentList.indexOfFirst { it.tournamentItem?.tournamentId == tournamentId }
                if (index >= 0) currentList[index].tournamentItem?.showIt = false
                currentList = currentList
                    .filterNot { it.matchItem?.idTournament == tournamentId }
                    .toMutableList()
            }
        }

        return currentList
    }

    internal fun setAdapterDataWithData(newData: MutableList<AdapterItemData>) {
        disposableManager.add(
            Single.fromCallable {
                // Drop duplicate rows, keyed by item type and id.
                val deduped = ArrayList(newData)
                // The first occurrence of each key wins, and later duplicates are dropped.
                // Prefixes keep ids of different item types from colliding, so match 5 and
                // tournament 5 are "m_5" and "t_5".
                val seen = HashSet<String>(deduped.size)
                val result = ArrayList<AdapterItemData>(deduped.size)
                deduped.forEach { item ->
                    val key = when {
                        item.matchItem != null -> "m_${item.matchItem!!.idMatch}"
                        item.tournamentItem != null -> "t_${item.tournamentItem!!.tournamentId}"
                        item.sportItem != null -> "s_${item.sportItem!!.sportId}"
                        item.emptyFilterItem != null -> "f_${item.emptyFilterItem!!.filterId}"
                        // The two-part prefixes are distinct from "s_" followed by a sport id only
                        // when that id text cannot begin with "s_" or "d_".
                        item.interactiveStreamSelectionItem != null -> "s_s_${item.interactiveStreamSelectionItem!!.matchId}"
                        item.interactiveStreamDisplayItem != null -> "s_d_${item.interactiveStreamDisplayItem!!.matchId}"
                        else -> "u_${result.size}"
                    }
                    if (seen.add(key)) result.add(item)
                }
                result.toMutableList()
            }
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { sanitizedData ->
                        val immutableData = ArrayList(sanitizedData)
                        // The worker gets its own list copy, so later changes to the emitted list
                        // do not alter the worker's list.
                        liveWorker.setAdapterData(ArrayList(sanitizedData))
                        // Selections are set on the items before emitFrame, so the diffed frame
                        // already shows the worker's selected outcomes.
                        applySelectionFromWorker(sanitizedData)
                        hasRealData = true
                        emitFrame(immutableData)
                        // The scroll flag is consumed once. The banner flag is cleared too, so a
                        // following banner update does not request a second scroll.
                        if (scrollToTop) {
                            scrollToTop = false
                            shouldScrollOfferListToTop.value = true
                            scrollToTopBanner = false
                        }
                    },
                    { Timber.e(it, "setAdapterDataWithData: ERROR") }
                )
        )
    }

    private fun emitFrame(
        maybeNewList: List<AdapterItemData>? = null,
        indexPayloads: Map<Int, Set<String>>? = null
    ) {
        val currentSnapshot = currentListSnapshot

        // ── Case A: a new list to diff against the snapshot ────────────────────
        if (maybeNewList != null) {
            // While a tournament filter is set, any list that fails isTournamentFrame is dropped
            // without being emitted, so the snapshot keeps its previous contents.
            if (tournamentId != 0 && !isTournamentFrame(maybeNewList)) return

            // Cancel a stale diff that has not finished yet.
            activeDiffDisposable?.dispose()

            // Each new diff disposes the previous one, so only the latest list reaches frameData.
            // Rapid updates never publish an older list after a newer one.
            activeDiffDisposable = Single.fromCallable {
                val newList = ArrayList(maybeNewList)
                // The copied snapshot is captured before the async diff, so the diff is computed
                // against the list that was current when emitFrame was called.
                val oldList = ArrayList(currentSnapshot)
                // detectMoves = false
                val result  = DiffUtil.calculateDiff(OfferDiffCallback(oldList, newList), false)
                RenderDataFrame(list = newList, diffResult = result, payloadChanges = emptyMap())
            }
                .subscribeOn(rxSchedulers.computation)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { frame ->
                        // The snapshot and its index follow the published frame.
                        currentListSnapshot = frame.list
                        // The snapshot and index are updated only on the main thread when the
                        // frame publishes, so a cancelled diff leaves them untouched.
                        rebuildIndex(frame.list)
                        frameData.value = frame
                    },
                    { Timber.e(it, "emitFrame: ERROR") }
                )

        } else {
            // ── Case B: payload-only update of the current list ─────────────────
            val payloads = indexPayloads ?: emptyMap()
            // Payload updates need row positions in the current snapshot, so they are skipped when
            // there is nothing to apply or no list is shown yet.
            if (payloads.isEmpty() || currentSnapshot.isEmpty()) return
            val onlyLoaderVisible =
                currentSnapshot.size == 1 &&
                currentSnapshot.firstOrNull()?.loaderItem == true
            // A lone loader row has no match rows for payloads to target.
            if (onlyLoaderVisible) return
            frameData.value = RenderDataFrame(
                list = currentSnapshot,
                diffResult = RenderDataFrame.NO_DIFF,
                payloadChanges = payloads
            )
        }
    }

    // ──────────────────────────────── SELECTION ────────────────────────────────────
    /** Copies the worker's selected outcome ids onto the matches in the list. */
    private fun applySelectionFromWorker(adapterData: List<AdapterItemData>) {

        val selectedRegularMboIds = liveWorker.selectedRegularMboIds
        val selectedCustomMboIds = liveWorker.selectedCustomMboIds

        adapterData.forEach { item ->
            item.matchItem?.let { match ->
                applyToMatch(match, selectedRegularMboIds, selectedCustomMboIds)
            }
            item.interactiveStreamDisplayItem?.matchItem?.let { streamMatch ->
                applyToMatch(streamMatch, selectedRegularMboIds, selectedCustomMboIds)
            }
        }
    }

    /**
     * Every outcome is overwritten, so outcomes no longer in the worker's sets become unselected.
     * The lists are iterated over copies, so the loops do not walk the live lists while they may
     * change.
     */
    private fun applyToMatch(
        match: MatchItem,
        selectedRegularBets: Set<String>,
        selectedCustomBets: Set<String>
    ) {
        match.matchBets.toList().forEach { bet ->
            bet.mbOutcomes.toList().forEach { outcome ->
                outcome.isSelected = outcome.idMbo in selectedRegularBets
                outcome.isCustomBetSelected = outcome.idMbo in selectedCustomBets
            }
        }
    }

    // ──────────────────────────────── MARKETING SLOT ───────────────────────────────
    private fun setBannerAdapterWithData(newBannerData: BannerAdapterData) {
        disposableManager.add(
            Single.just(newBannerData)
                .subscribeOn(rxSchedulers.io)
                .map { deepCopyBannerData(it) }
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { copy ->
                        bannerAdapterData = copy
                        // bannerAdapterData and the LiveData hold the same copy.
                        _marketingSlotList.value = copy
                        if (scrollToTopBanner) {
                            scrollToTopBanner = false
                            shouldScrollOfferListToTop.value = true
                        }
                    },
                    { Timber.e(it, "setBannerAdapterWithData: ERROR") }
                )
        )
    }

    /**
     * A round trip through Gson gives a copy that shares no objects with the input, so later
     * changes to the input do not reach the published banner data.
     */
    private fun deepCopyBannerData(data: BannerAdapterData): BannerAdapterData =
        gson.fromJson(gson.toJson(data), BannerAdapterData::class.java)
}
