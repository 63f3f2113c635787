package app.android.seven.liveBase.sharedViewModel

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.android.seven.base.R
import app.android.seven.base.response.MarketingSlotItem
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.ResourceManager
import app.android.seven.base.util.hasDateTimeWithIsoOffsetPassed
import app.android.seven.liveBase.repositories.StreamRepository
import app.android.seven.liveBase.response.AdapterItemData
import app.android.seven.liveBase.response.MarketingSlotLive
import app.android.seven.liveBase.response.StreamResponseData
import app.android.seven.liveBase.response.StreamUrl
import app.android.seven.liveBase.utils.LiveWorkerView
import app.android.seven.liveBase.utils.RenderDataFrame
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import timber.log.Timber

class LiveOfferViewModel(
    private val disposableManager: CompositeDisposable,
    private val rxSchedulers: AppRxSchedulers,
    private val liveWorker: LiveWorkerView,
    private val resourceManager: ResourceManager,
    private val streamRepository: StreamRepository
) : ViewModel() {

    /**
     * Set together with filteredAdapterDate and the snapshot while renderMutex is held.
     */
    var rawAdapterData: List<AdapterItemData> = emptyList()
    var filteredAdapterDate: List<AdapterItemData> = emptyList()
    private var currentListSnapshot: List<AdapterItemData> = emptyList()
    val renderMutex = Mutex()

    /* ---- Multi-Matches Stream Data model START */
    var showInteractiveStreamSelections = false

    /**
     * Pending selection; it is applied only by applyInteractiveStreams or removeInteractiveStream.
     */
    var selectedInteractiveStreams: MutableSet<Int> = hashSetOf()
    private var appliedInteractiveStreams: MutableSet<Int> = hashSetOf()

    /** isChecked state of that stream id  **/
    private var interactiveStreamsWithSound: MutableSet<Int> = hashSetOf()
    private var interactiveStreamsWithHiddenMatchInfo: MutableSet<Int> = hashSetOf()

    /** StreamResponseData state of that stream id  **/
    var selectedStreamsMap: MutableMap<Int, StreamResponseData> = mutableMapOf()

    fun applyInteractiveStreams(clearAllStreams: Boolean) {
        showInteractiveStreamSelections = false
        // The next render scrolls the list to the top.
        scrollToTop = true
        selectedStreamsMap.clear()
        if (clearAllStreams) {
            appliedInteractiveStreams.clear()
            selectedInteractiveStreams.clear()
        }
        // The applied set is a fresh copy, so later edits to the selection do not change what was
        // applied and saved until apply runs again.
        appliedInteractiveStreams = selectedInteractiveStreams.toMutableSet()  // copy of the selection
        saveInteractiveStreams(appliedInteractiveStreams)
        fetchAndSetStreamUrls(appliedInteractiveStreams, true)
    }

    fun removeInteractiveStream(matchId: Int) {
        // Unknown ids do nothing; a known id is removed from the selection and the map, and the
        // applied set is replaced and saved before the list is filtered again.
        if (selectedInteractiveStreams.contains(matchId)) {
            selectedInteractiveStreams.remove(matchId)
            selectedStreamsMap.remove(matchId)
            appliedInteractiveStreams = selectedInteractiveStreams.toMutableSet() // copy of the selection
            saveInteractiveStreams(appliedInteractiveStreams)
            filterListBySport(-2)
        }
    }

    fun setInteractiveStreamSound(isSoundOn: Boolean, matchId: Int) {
        if (isSoundOn) {
            interactiveStreamsWithSound.add(matchId)
        } else {
            interactiveStreamsWithSound.remove(matchId)
        }
        // The sound flag is set on the item in the current snapshot, and only that index is sent
        // with a "stream_sound_changed" payload, so the adapter can rebind just that row.
        val index = currentListSnapshot.indexOfFirst {
            it.interactiveStreamDisplayItem?.matchId == matchId
        }
        // A match not in the current list only updates the stored sound set.
        if (index >= 0) {
            val item = currentListSnapshot[index].interactiveStreamDisplayItem
            item?.soundOn = isSoundOn
            emitFrame(
                payload = mapOf(index to setOf("stream_sound_changed"))
            )
        }
    }

    fun setInteractiveStreamsWithHiddenMatchInfo(hideMatchInfo: Boolean, matchId: Int) {
        if (hideMatchInfo) {
            interactiveStreamsWithHiddenMatchInfo.add(matchId)
        } else {
            interactiveStreamsWithHiddenMatchInfo.remove(matchId)
        }
    }

    /* ---- Multi-Matches Stream Data model END */

    private var socketJob: Job? = null
    private var scrollToTop = false

    /*---- Stream Fetching model methods START -----*/

    private fun fetchAndSetStreamUrls(streamIds: Set<Int>, isCallFilter: Boolean = false) {
        // Each id is fetched on the io scheduler, and a failed request becomes an empty stream, so
        // one bad id only drops that id. toList emits once, after every request has finished, so
        // the map is filled and the list filtered in a single pass.
        disposableManager.add(
            Observable.fromIterable(streamIds)
                .flatMap { streamId ->
                    streamRepository.getStreamURL(streamId.toString())
                        .subscribeOn(rxSchedulers.io)
                        .observeOn(rxSchedulers.main)
                        .toObservable()
                        .map { Pair(streamId, it) }
                        .onErrorResumeNext(Observable.empty())
                }
                .toList()
                .subscribe(
                    { responses ->
                        responses.forEach { (streamId, response) ->
                            if (response.isSuccessful) {
                                response.body()?.let {
                                    // Non-successful responses and null bodies leave the map
                                    // without an entry for that id.
                                    selectedStreamsMap[streamId] = it
                                }
                            }
                        }
                        if (isCallFilter){
                            filterListBySport(-2)
                        }
                    },
                    {
                        // This only runs on an upstream error, because per-id errors were already
                        // swallowed by onErrorResumeNext.
                        selectedStreamsMap.clear()
                        Timber.e("Error fetching stream URLs: $it")
                    })
        )

    }

    /* Fetches the stream URL of a match; frame streams are resolved through IMG Arena */
    fun getStreamUrl(matchId: Int) {
        disposableManager.add(
            streamRepository.getStreamURL(matchId.toString())
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe({
                    if (it.isSuccessful) {
                        it.body()?.let { responseValue ->
                            if (responseValue.type == "frame") {
                                // A "frame" response carries a plain string url that must be
                                // resolved by a second request; other types carry an object whose
                                // mobile field is the playable url.
                                getImgArenaStreamUrl(responseValue.url as String, matchId)
                            } else {
                                // Only entries already in the map are updated; an id with no entry
                                // is ignored here.
                                selectedStreamsMap[matchId]?.apply {
                                    url =
                                        Gson().fromJson(Gson().toJson(responseValue.url), StreamUrl::class.java)
                                            .mobile
                                    // A random suffix makes the type differ between updates even
                                    // when the url is the same, so comparisons of this item see a
                                    // change.
                                    type = "stream ${Random.nextInt()}"
                                }
                                filterListBySport(-3)
                            }
                        }
                    }
                }, {
                    Timber.e("getStreamUrl: ERROR -$it")
                })
        )
    }


    /* GET IMAGE ARENA STREAM */
    @SuppressLint("TimberArgCount")
    fun getImgArenaStreamUrl(imgArenaUrl: String, matchId: Int) {
        disposableManager.add(
            streamRepository.getImgArenaStreamURL(imgArenaUrl)
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe({
                    when {
                        it.isSuccessful -> {
                            it.body()?.let { responseValue ->
                                if (responseValue.hlsUrl.isNullOrEmpty()) {
                                    // Without an hls url, the entry keeps its old url and gets the
                                    // server message, or the stream_error resource when the
                                    // message is null.
                                    selectedStreamsMap[matchId]?.let { data ->
                                        selectedStreamsMap[matchId] = data.copy(
                                            message = responseValue.message ?: resourceManager.getStringFromResource(
                                                R.string.stream_error
                                            )
                                        )
                                    }
                                } else {
                                    selectedStreamsMap[matchId]?.apply {
                                        url = StreamUrl(responseValue.hlsUrl)
                                        type = "stream ${Random.nextInt()}"
                                    }
                                }
                            }
                        }
                        else -> {
                            // The error body is read as JSON with a "message" field; if it is not
                            // such JSON, the raw text is used as the message.
                            it.errorBody()?.string()?.let { errorText ->
                                selectedStreamsMap[matchId]?.let { data ->
                                    selectedStreamsMap[matchId] = try {
                                        data.copy(message = JSONObject(errorText).getString("message"))
                                    } catch (e: Exception) {
                                        data.copy(message = errorText)
                                    }
                                }
                            }
                        }
                    }
                    // Runs after every successful response, including error responses, so the list
                    // shows the new message or url.
                    filterListBySport(-2)
                }, {
                    Timber.e("getImgArenaStreamUrl: ERROR - $it")
                })
        )
    }

    /*---- Stream Fetching model methods END -----*/

    private fun filterActiveSlotItems(activeMarketsList: List<MarketingSlotItem>): MutableList<MarketingSlotLive> {
        val items: MutableList<MarketingSlotLive> = activeMarketsList
            .flatMap { slotDetail ->
                slotDetail.items
                    .filter { it.active } // keep only active slots
                    .map { slot ->
                        MarketingSlotLive(
                            slot.id,
                            slot.active,
                            slot.url,
                            slot.priority,
                            slot.textContent,
                            slot.customData,
                            slot.startDate,
                            slot.endDate,
                            slot.resource,
                            slot.offerType,
                            slot.sportId,
                            slot.categoryId,
                            slot.tournamentId,
                            slot.eventId,
                            slot.sportName,
                            null,
                            slot.startDate?.hasDateTimeWithIsoOffsetPassed() ?: true
                        )
                    }
            }.toMutableList()

        // This runs on the unfiltered items, so it sees expired and inactive slots too.
        extractSportTournamentCategoryEvent(items)

        return items
            .filter { offer ->
                val endDate = offer.endDate
                when {
                    // Event slots are dropped at end date only when customData.keepAlive is true;
                    // other slots are dropped once their end date has passed. A null end date
                    // never drops a slot.
                    offer.eventId != null -> {
                        // Only check event end
                        endDate != null && offer.customData?.keepAlive == true && endDate.hasDateTimeWithIsoOffsetPassed()
                    }

                    else -> {
                        // Only check endDate expiration
                        endDate != null && endDate.hasDateTimeWithIsoOffsetPassed()
                    }
                }.not() // Filter out if condition is true
            }
            .filter {
                // Inactive slots are kept only when they are not tied to an event.
                if (it.isActive) {
                    true
                } else {
                    it.eventId == null
                }
            }
            .toMutableList()
            .sortedBy { it.priority }
            .toMutableList()
    }

    fun setTournamentSocketListener() {
        // Cancelling the old job first keeps only one collector of socket frames alive, so frames
        // are not rendered twice.
        socketJob?.cancel()
        socketJob = viewModelScope.launch {
            // A copy is taken so later changes by the worker do not change the list being
            // filtered.
            val currentData = liveWorker.getAdapterData().toList()

            val filteredData = filterTournamentData(currentData)

            // An empty filtered list shows the shimmer loader instead of an empty frame, but the
            // socket is still collected below.
            if (filteredData.isEmpty()) {
                setShimmerLoaderData()
            } else {
                // The lock keeps the raw list, snapshot, index and emitted frame in step with
                // other writers that hold renderMutex.
                renderMutex.withLock {
                    rawAdapterData = filteredData
                    filteredAdapterDate = rawAdapterData
                    // The snapshot is a separate list, so the adapter holds a list that later
                    // reassignments do not touch.
                    currentListSnapshot = ArrayList(rawAdapterData)
                    rebuildIndex(currentListSnapshot)
                    frameData.value = RenderDataFrame(
                        newList = currentListSnapshot,
                        payload = RenderDataFrame.NO_DIFF,
                        removedIndices = emptyMap()
                    )
                }
            }

            // collect suspends until the job is cancelled, so every frame replaces the whole list
            // and is sent with NO_DIFF and no removed indices.
            liveWorker.socketFrames.collect { frame ->
                renderMutex.withLock {
                    rawAdapterData = frame
                    filteredAdapterDate = rawAdapterData
                    currentListSnapshot = ArrayList(rawAdapterData)
                    rebuildIndex(currentListSnapshot)
                    frameData.value = RenderDataFrame(
                        newList = currentListSnapshot,
                        payload = RenderDataFrame.NO_DIFF,
                        removedIndices = emptyMap()
                    )
                }
            }
        }
    }

}
