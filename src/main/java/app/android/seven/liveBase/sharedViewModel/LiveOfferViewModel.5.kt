package app.android.seven.liveBase.sharedViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.android.seven.base.R
import app.android.seven.base.util.ResourceManager
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.hasDateTimeWithIsoOffsetPassed
import app.android.seven.base.util.notifier.FabStateNotifier
import app.android.seven.liveBase.response.AdapterItemData
import app.android.seven.liveBase.response.AdapterSportItem
import app.android.seven.liveBase.response.BannerAdapterData
import app.android.seven.liveBase.response.EmptyFilterItem
import app.android.seven.liveBase.response.MarketingSlotLive
import app.android.seven.liveBase.response.SportNavigationData
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import timber.log.Timber

class LiveOfferViewModel(
    private val rxSchedulers: AppRxSchedulers,
    private val resourceManager: ResourceManager,
    private val fabStateNotifier: FabStateNotifier
) : ViewModel() {
    // UI
    private val _collapseItem = MutableLiveData<AdapterCollapseItem>()
    val collapseItem: LiveData<AdapterCollapseItem> = _collapseItem
    private val disposableManager = CompositeDisposable()

    // ASSETS
    private val sportNavigationItem = MutableLiveData<List<SportNavigationData>>()
    private var rawAdapterData: List<AdapterItemData> = emptyList()
    private var rawSportData: ArrayList<SportNavigationData> = ArrayList()
    private var filteredAdapterDate: List<AdapterItemData> = emptyList()
    private var collapsedTournaments: MutableSet<Int> = mutableSetOf()
    private var collapsedSports: MutableSet<Int> = mutableSetOf()

    // STATE
    private var filteredBySport: Int = -1
    private var currentSlotItemPosition = 0
    private var searchTerm: String? = ""

    private var slotItemList: List<MarketingSlotLive> = emptyList()

    private fun refreshBannerSlotsFromRawData(matchIds: Set<Int>) {
        // Nothing in the banner depends on an empty set, so the slots are left as they were.
        if (matchIds.isEmpty()) return

        // Attach a fresh copy of the refreshed match to every event slot that points to it
        slotItemList.forEach { item ->
            val eventId = item.eventId?.toInt() ?: return@forEach
            if (!matchIds.contains(eventId)) return@forEach

            val rawMatch =
                rawAdapterData.firstOrNull { it.matchItem?.idMatch == eventId }?.matchItem

            // The banner gets a copy, so trimming its bets below leaves the match shared with the
            // live list untouched.
            item.matchItem = rawMatch?.copy()?.also { updatedMatch ->
                val preferredBetId = item.customData?.betId
                // With a preferred bet id, only bets with that id are kept; with a null or blank
                // id, every bet stays.
                if (!preferredBetId.isNullOrBlank()) {
                    updatedMatch.matchBets =
                        updatedMatch.matchBets
                            .filter { it.idBet == preferredBetId }
                            .sortedBy { it.idBet }
                            .toMutableList()
                }
                applySelectionSnapshot(updatedMatch)
            }

            val endDate = item.endDate
            val keepAlive = item.customData?.keepAlive == true

            item.active = if (keepAlive && endDate != null) {
                !endDate.hasDateTimeWithIsoOffsetPassed()
            } else {
                item.matchItem != null
            }
        }

        // Re-evaluate every slot against its start and end dates
        slotItemList.forEach { item ->
            val startDate = item.startDate
            val endDate = item.endDate
            val isEvent = item.eventId != null
            val keepAlive = item.customData?.keepAlive == true

            // Runs after the loop above and overwrites its result: non-event slots go by their
            // dates, keep-alive event slots go by their dates unless one is null, and other event
            // slots stay active only while they hold a match copy.
            item.active = when {
                !isEvent -> endDate == null ||
                        (startDate!!.hasDateTimeWithIsoOffsetPassed() && !endDate.hasDateTimeWithIsoOffsetPassed())
                keepAlive -> startDate == null || endDate == null ||
                        (startDate.hasDateTimeWithIsoOffsetPassed() && !endDate.hasDateTimeWithIsoOffsetPassed())
                else -> item.matchItem != null
            }
        }

        val validSlots =
            slotItemList.filter { slot ->
                val end = slot.endDate

                // A keep-alive slot whose end date has passed is dropped even when active is still
                // true.
                val endedKeepAlive =
                    end != null && slot.customData?.keepAlive == true && end.hasDateTimeWithIsoOffsetPassed()

                slot.active && !endedKeepAlive && slot.isActive
            }

        // Keeps the banner position inside the shrunk list, e.g. position 5 with 3 valid slots
        // becomes 2; an empty list resets it to 0.
        currentSlotItemPosition = if (validSlots.isNotEmpty()) {
            currentSlotItemPosition.coerceIn(0, validSlots.lastIndex)
        } else {
            0
        }

        setBannerAdapterWithData(
            BannerAdapterData(currentSlotItemPosition, validSlots)
        )
    }

    private fun setBackToTopBtnReceiver() {
        viewModelScope.launch {
            fabStateNotifier
                .fabAction
                .collect {
                    // Each back-to-top press from the FAB is sent as a collapse item so the list
                    // can scroll to the top.
                    _collapseItem.value = AdapterCollapseItem(isBackTopButtonClicked = true)
                }
        }
    }

    fun filterListBySport(sportId: Int, filterByUser: Boolean = false) {
        disposableManager.add(
            Single
                .just(rawAdapterData)
                .subscribeOn(rxSchedulers.io)
                .map { rawInput ->
                    var adapterRawData = rawInput
                    val filteredData = adapterRawData.toMutableList()

                    // Expanding collapsed groups and updating the sport bar happen only when the
                    // filter changes; reapplying the same sport only filters again.
                    if (filteredBySport != sportId) {
                        if (filterByUser) {
                            // Expand everything the user collapsed before switching the filter
                            collapsedSports.forEach { sportID ->
                                adapterRawData.filter {
                                    it.sportItem?.sportId == sportID ||
                                            it.tournamentItem?.sportId == sportID
                                }.onEach {
                                    if (it.sportItem?.sportId == sportID) it.sportItem.showIt = true
                                    if (it.tournamentItem?.sportId == sportID) it.tournamentItem.showIt =
                                        true
                                }
                            }
                            collapsedTournaments.forEach { tournamentId ->
                                adapterRawData.filter {
                                    it.tournamentItem?.tournamentId == tournamentId
                                }.onEach {
                                    it.tournamentItem?.showIt = true
                                }
                            }
                            collapsedSports.clear()
                            collapsedTournaments.clear()
                        }

                        // Leaving the favourites filter turns the sport main bet name off on every
                        // tournament header.
                        if (filteredBySport == -1)
                            adapterRawData.forEach {
                                it.tournamentItem?.showSportMainBetName = false
                            }

                        // check if sport still exist in data to update categories
                        rawSportData.find { it.sportId == sportId } ?:
                            return@map checkIfDataIsEmpty(rawAdapterData, -4)

                        filteredBySport = sportId
                        rawSportData.forEach { category ->
                            category.selected = category.sportId == sportId
                        }
                        sportNavigationItem.postValue(rawSportData)
                    }

                    // A sportId of -4 leaves the list unfiltered; -1, -2, -3 and 999 are special
                    // filters; any other value is a real sport id.
                    if(sportId != -4)
                     adapterRawData = when (sportId) {
                        -1 -> filterFavoriteData(adapterRawData)
                        -2 -> filterInteractiveStreamData(adapterRawData, filterByUser)
                        -3 -> filterStreamData(adapterRawData)
                        999 -> emptyList()
                        else -> {
                            filteredData.filter {
                                // Items with a vaix entry are kept under every sport filter.
                                it.vaixItem != null || it.sportItem?.sportId == sportId
                                        || it.tournamentItem?.sportId == sportId
                                        || it.matchItem?.idSport == sportId
                            }.toMutableList()
                        }
                    }

                    return@map checkIfDataIsEmpty(adapterRawData, sportId)
                }
                .subscribe({ filteredAdapterData ->
                    val adapterData = if (filteredBySport != -1) {
                        handleCollapseData(filteredAdapterData)
                    } else {
                        filteredAdapterData
                    }
                    // Holds the list before collapse handling, so a later search starts from the
                    // uncollapsed data.
                    filteredAdapterDate = filteredAdapterData
                    // A non-blank search term replaces the filtered list with search results; a
                    // null or blank term shows the filtered list.
                    searchTerm?.let { term ->
                        if (term.isNotBlank()) searchOfferList(term)
                        else setAdapterDataWithData(adapterData)
                    } ?: setAdapterDataWithData(adapterData)
                },
                    {
                        Timber.e("filterListBySport ERROR - $it")
                    })
        )
    }

    private fun checkIfDataIsEmpty(
        filteredData: List<AdapterItemData>,
        sportId: Int
    ): List<AdapterItemData> {
        // Adds an empty-state row when no match is left, except for the -2 filter, which shows its
        // own list as is.
        if (filteredData.none { it.matchItem != null } && sportId != -2) {
            return filteredData.toMutableList().apply {
                add(AdapterItemData(emptyList = EmptyFilterItem(sportId)))
            }
        }
        return filteredData
    }

    private fun filterFavoriteData(data: List<AdapterItemData>): List<AdapterItemData> {
        val filteredFavorites = mutableListOf<AdapterItemData>()
        val vaixItem = data.firstOrNull { it.vaixItem != null }
        val sports = data.filter { it.sportItem != null }
        val tournaments = data.filter { it.tournamentItem != null }
        val matches =
            data.filter { it.matchItem != null && it.matchItem!!.isFavorite }
        // The favourites header counts every favourite match, e.g. 4 favourites give a header with
        // 4.
        val favoriteItem = AdapterSportItem(
            -1, resourceManager.getStringFromResource(R.string.live_favorites_filter_header),
            0, matches.size, null, null, 0, showIt = false, isCollapsed = true
        )

        vaixItem?.let { filteredFavorites.add(it) }
        filteredFavorites.add(AdapterItemData(sportItem = favoriteItem))
        var tempSportId = -1
        var tempTournamentId = -1

        // Group the favourite matches under their sport and tournament headers
        matches.onEach { item ->
            if (item.matchItem!!.idSport != tempSportId) {
                tempSportId = item.matchItem!!.idSport
                // first() throws when a favourite's sport or tournament has no header row in the
                // data.
                sports.first { it.sportItem!!.sportId == tempSportId }.apply {
                    filteredFavorites.add(apply {
                        // Overwrites matchSize on the shared sport header with its favourite
                        // count, and the new value stays after the filter changes.
                        this.sportItem!!.matchSize =
                            matches.count { it.matchItem!!.idSport == tempSportId }
                    })
                }
            }

            if (item.matchItem!!.idTournament != tempTournamentId) {
                tempTournamentId = item.matchItem!!.idTournament
                tournaments.first { it.tournamentItem!!.tournamentId == tempTournamentId }
                    .apply {
                        filteredFavorites.add(this)
                    }
            }

            filteredFavorites.add(item)
        }
        return filteredFavorites
    }
}
