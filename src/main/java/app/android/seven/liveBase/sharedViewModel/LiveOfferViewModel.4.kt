package app.android.seven.liveBase.sharedViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.android.seven.liveBase.response.AdapterItemData
import app.android.seven.liveBase.response.MarketingSlotLive
import app.android.seven.liveBase.response.SportNavigationData
import app.android.seven.liveBase.utils.LiveEntityKey
import app.android.seven.liveBase.utils.LiveWorkerView
import app.android.seven.liveBase.utils.RenderDataFrame
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.comparisons.compareBy

class LiveOfferViewModel(
    private val liveWorker: LiveWorkerView,
) : ViewModel() {

    private val frameData = MutableLiveData<RenderDataFrame>()
    private val sportNavigationItem = MutableLiveData<List<SportNavigationData>>()

    private lateinit var slotItemList: List<MarketingSlotLive>
    internal var filteredBySport: Int = 0
    internal var matchIdList = arrayListOf<Int>()

    private var rawSportData: ArrayList<SportNavigationData>? = null

    private var socketJob: Job? = null

    private var hasInteractiveStream: Boolean = false
    private var liveHasStream: Boolean = false

    internal val pendingByKey = LinkedHashMap<LiveEntityKey, MutableSet<String>>()
    private lateinit var currentListSnapshot: List<AdapterItemData>
    private var indexByKey: Map<LiveEntityKey, Int> = emptyMap()
    private var adapterEventsJob: Job? = null
    private var bannerRefreshJob: Job? = null
    private val pendingBannerRefreshIds = linkedSetOf<Int>()
    internal val renderMutex = Mutex()
    private var tournamentId: Int = 0

    private fun startSocketFrameCollection() {
        // Restarting cancels any earlier collector, so frames are never collected twice.
        socketJob?.cancel()
        socketJob = viewModelScope.launch {
            liveWorker.socketFrames
                .collect(socketFrameCollector(this@LiveOfferViewModel))
        }
    }

    internal fun shouldOfferDataBeFilteredBySport(sportList: ArrayList<SportNavigationData>): Boolean {
        // -4 is the all-sports entry; -3, -2 and -1 are filter entries that are not sports
        val isCanBeFilter = filteredBySport != -4
        // A filter on a sport that no longer appears falls back to all sports (-4) and marks that
        // entry selected. The non-sport filters -3, -2 and -1 are kept even when absent.
        if (isCanBeFilter)
            if (-3 == filteredBySport || -2 == filteredBySport || -1 == filteredBySport) {
                // NO OP - Skip sport exists check
            } else if (sportList.none { it.sportId == filteredBySport }) {
                filteredBySport = -4
                sportList.firstOrNull { it.sportId == -4 }?.isSelected = true
            }

        /*
         * Avoid feedback loop:
         * If the sport list has not changed, do NOT repost sport data back to LiveData.
         */
        if (rawSportData != sportList) {
            rawSportData = sportList
            sportNavigationItem.postValue(sportList)
        }
        return isCanBeFilter
    }

    internal fun setSportNavigationData(aList: List<AdapterItemData>): ArrayList<SportNavigationData> {
        val sportsBox = mutableListOf<SportNavigationData>()

        sportsBox.add(
            SportNavigationData(
                sportId = -4,
                position = -4,
                sportName = "",
                isSelected = -4 == filteredBySport,
            ),
        )

        // The -3 entry appears only when streaming is on and at least one match actually has a
        // stream.
        if (liveHasStream) {
            val hasAnyStream =
                aList.any { it.matchItem?.hasStream == true }

            if (hasAnyStream) {
                sportsBox.add(
                    SportNavigationData(
                        sportId = -3,
                        position = -3,
                        sportName = "",
                        isSelected = -3 == filteredBySport,
                    ),
                )
            }
        }

        // Add interactive stream filter if any match has a stream
        if (hasInteractiveStream && liveHasStream) {
            val hasInteractiveStreams =
                aList.any { it.matchItem?.hasStream == true }

            if (hasInteractiveStreams) {
                sportsBox.add(
                    SportNavigationData(
                        sportId = -2,
                        position = -2,
                        sportName = "",
                        isSelected = -2 == filteredBySport,
                    ),
                )
            }
        }


        sportsBox.add(
            SportNavigationData(
                sportId = -1,
                position = -1,
                sportName = "",
                isSelected = -1 == filteredBySport,
            ),
        )

        aList.forEach { data ->
            data.sportItem?.let {
                sportsBox.add(
                    SportNavigationData(
                        sportId = it.sportId,
                        position = it.position,
                        sportName = it.name,
                        isSelected = it.sportId == filteredBySport,
                    ),
                )
            }
        }
        // The special entries use positions -4 to -1, so they sort before real sports as long as
        // sport positions are non-negative. Ties on position sort by name.
        return ArrayList(sportsBox.sortedWith(compareBy({ it.position }, { it.sportName })))
    }

    internal fun filterTournamentData(adapterRawData: List<AdapterItemData>): List<AdapterItemData> {
        val mutableBox = mutableListOf<AdapterItemData>()
        // The tournament header comes first, if present, followed by only that tournament's
        // matches in comparator order. With no header the result holds only the matches.
        adapterRawData.firstOrNull { it.tournamentItem?.tournamentId == tournamentId }?.let {
            mutableBox.add(it)
        }

        val currentTournamentMatchItemsList = mutableListOf<AdapterItemData>()

        adapterRawData.forEach { adapterItemData ->
            adapterItemData.matchItem?.let { matchItem ->
                if (matchItem.idTournament == tournamentId)
                    currentTournamentMatchItemsList.add(adapterItemData)
            }
        }

        mutableBox.addAll(
            currentTournamentMatchItemsList
                .sortedWith(filterTournamentDataComparator()),
        )
        return mutableBox
    }

    /**
     * Drains pending payloads into RV index-based payloads for the currently submitted list.
     */
    internal fun drainPendingToIndexPayloads(): Map<Int, Set<String>> {
        // currentListSnapshot is lateinit, so the early return also avoids reading it before a
        // list has been set when nothing is pending.
        if (pendingByKey.isEmpty()) return emptyMap()
        val builder = LinkedHashMap<Int, MutableSet<String>>()

        // Unlike tryEmitPendingAdapterPayloads, every pending entry is dropped here, including
        // keys with no position in the snapshot and keys with empty payload sets.
        pendingByKey.forEach { (key, payloads) ->
            val pos = positionFor(key, currentListSnapshot)
            if (pos >= 0 && payloads.isNotEmpty()) {
                builder.getOrPut(pos) { linkedSetOf() }.addAll(payloads)
            }
        }

        pendingByKey.clear()
        return builder.mapValues { (_, v) -> v.toSet() }
    }

    private fun startAdapterEventCollection() {
        adapterEventsJob?.cancel()
        adapterEventsJob = viewModelScope.launch(Dispatchers.Main) {
            liveWorker.adapterEvents
                .collect(adapterEventCollector(this@LiveOfferViewModel))
        }
    }

    internal fun tryEmitPendingAdapterPayloads() {
        if (pendingByKey.isEmpty()) return

        // Snapshot of entity key -> adapter position.
        val idx = HashMap(indexByKey)

        val builder = LinkedHashMap<Int, MutableSet<String>>()
        val emittedKeys = ArrayList<LiveEntityKey>()

        // Several keys mapping to the same position merge their payload sets, e.g. {A→{"odds"},
        // B→{"score"}} with both at 3 gives {3→{"odds","score"}}.
        pendingByKey.forEach { (key, payloads) ->
            idx[key]?.let { pos ->
                builder.getOrPut(pos) { linkedSetOf() }.addAll(payloads)
                emittedKeys.add(key)
            }
        }

        // Keys are removed after the loop, not inside forEach, because removing from a
        // LinkedHashMap while iterating it throws ConcurrentModificationException. Keys with no
        // known position stay pending for a later attempt.
        emittedKeys.forEach { pendingByKey.remove(it) }

        if (builder.isNotEmpty()) {
            // Setting value directly, not posting, requires the main thread. NO_DIFF keeps the
            // list as is and delivers only the payloads.
            frameData.value =
                RenderDataFrame(
                    list = currentListSnapshot,
                    diff = RenderDataFrame.NO_DIFF,
                    pendingByIndex = builder.mapValues { (_, v) -> v.toSet() },
                )
        }
    }

    internal fun scheduleBannerRefresh(matchIds: Set<Int>) {
        // Nothing to refresh without incoming ids, tracked matches or banner slots; slotItemList
        // must already be initialised here or the lateinit read throws.
        if (matchIds.isEmpty() || matchIdList.isEmpty() || slotItemList.isEmpty()) return

        pendingBannerRefreshIds.addAll(matchIds)

        // Cancelling the previous job debounces bursts: ids keep accumulating in
        // pendingBannerRefreshIds, so only the last launch refreshes, and it covers every id added
        // since the last drain.
        bannerRefreshJob?.cancel()
        bannerRefreshJob = viewModelScope.launch(Dispatchers.Main) {
            // 16 ms gives calls arriving in quick succession time to join one refresh before it
            // runs.
            delay(16L)

            // The drain and refresh run under renderMutex, so a banner refresh never interleaves
            // with other work that holds the same lock.
            renderMutex.withLock {
                val mergedIds = pendingBannerRefreshIds.toSet()
                pendingBannerRefreshIds.clear()
                refreshBannerSlotsFromRawData(mergedIds)
            }
        }
    }

}
