package app.android.seven.liveBase.sharedViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.android.seven.base.response.MarketingSlotsResponse
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.getIDsFromUrl
import app.android.seven.base.util.hasDateTimeWithIsoOffsetPassed
import app.android.seven.liveBase.response.AdapterItemData
import app.android.seven.liveBase.response.BannerAdapterData
import app.android.seven.liveBase.response.MarketingSlotLive
import app.android.seven.liveBase.sockets.LiveDistributionView
import app.android.seven.liveBase.utils.LiveRuleState
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.util.concurrent.TimeUnit

class LiveOfferViewModel : ViewModel() {

    private val disposableManager = CompositeDisposable()


    private lateinit var rxSchedulers: AppRxSchedulers
    private lateinit var liveSocket: LiveDistributionView


    //RulesState


    private val ruleError = MutableLiveData<LiveRuleState>()

    //Slot Banner
    private lateinit var bannerAdapterData: BannerAdapterData
    private var currentSlotItemPosition = 0
    private lateinit var _notifyBannerAdapter: MutableLiveData<Int>
    private var liveSlotRetryCounter = 0

    private var autoSlidePeriodInMilliseconds: Long = 0



    //Interactive streams
    private var selectedInteractiveStreamsCount = 0
    private var maxInteractiveStreams = 0
    private lateinit var selectedInteractiveStreams: MutableSet<Int>
    private var showInteractiveStreamSelections: Boolean = false


    private val slotTimerDisposable = CompositeDisposable()


    private fun handleMarketingSlotResponse(marketingSlotsResponse: MarketingSlotsResponse) {
        val activeMarketsList = marketingSlotsResponse.marketingSlots.filter {
            // Only active slots placed in "slot_mobile_a" are shown in this banner.
            it.active && it.name == "slot_mobile_a"
        }

        slotItemList = filterActiveSlotItems(activeMarketsList = activeMarketsList)
        activeMarketsList.forEach { itemMarket ->
            val slideDelay =
                (itemMarket.customData.timeout ?: itemMarket.customData.slideDelay ?: 10000).toLong()
            // The longest delay among active slots wins, e.g. slots with 5000 and 8000 ms rotate
            // every 8000 ms; 10000 ms is used when neither timeout nor slideDelay is set.
            if (autoSlidePeriodInMilliseconds < slideDelay) autoSlidePeriodInMilliseconds =
                slideDelay
        }
        matchIdList = ArrayList()
        slotItemList.forEach { slotItem ->
            slotItem.eventId?.let {
                matchIdList.add(slotItem.eventId!!.toInt())
            }
        }
        // Subscribe to slot bet updates
        val activeBetIdList = slotItemList.mapNotNull { it.customData?.betId }
        // Bet updates are subscribed only when at least one slot names a betId.
        if (activeBetIdList.isNotEmpty()) liveSocket.subscribeThisBets(activeBetIdList)

        // With matches to track, the banner is filled later from match data; without any, it is
        // filled immediately from the slots alone.
        if (matchIdList.isNotEmpty()) liveSocket.subscribeThisMatch(matchIdList)
        else setBannerAdapterWithData(
            BannerAdapterData(
                currentSlotItemPosition,
                slotItemList.filter { it.isActive })
        )
        // Auto-rotation is pointless with a single slot, so the timer starts only for two or more.
        if (slotItemList.size > 1) setBannerTimeCounter(autoSlidePeriodInMilliseconds)
        // A successful response resets the retry count.
        liveSlotRetryCounter = 0
    }

    //endregion slot
    private lateinit var slotItemList: List<MarketingSlotLive>
    private lateinit var matchIdList: ArrayList<Int>

    internal fun getActiveMatches(mainOfferAdapterData: List<AdapterItemData>) {
        disposableManager.add(Single.just(mainOfferAdapterData).subscribeOn(rxSchedulers.io)
            .map { mList ->
                return@map mList.filter { mData ->
                    mData.matchItem?.let { it -> matchIdList.contains(it.idMatch) } ?: false
                }
            }.map { activeMatchList ->
                val activeMatchIdsList = activeMatchList.map { it.matchItem?.idMatch }

                // Now we need to start tracking events that are not in the activeMatchList anymore (no longer could be live)
                // That's mean we must check them later
                val eventsToBeChecked = matchIdList.filterNot {
                    it in activeMatchIdsList
                }
                eventsToBeChecked.forEach { missedEventId ->
                    slotItemList.firstOrNull { it.eventId?.toInt() == missedEventId }?.let {
                        // The match is no longer in the live offer, so its cached match data is
                        // cleared and the slot relies on keepAlive alone.
                        it.matchItem = null
                        // A missing event only stays visible when keepAlive is set; then it stays
                        // active until endDate passes, or indefinitely when there is no endDate.
                        it.active = if (it.customData?.keepAlive == true) {
                            it.endDate?.let { endDate -> endDate.hasDateTimeWithIsoOffsetPassed().not() } ?: true
                        } else {
                            false
                        }
                    }
                }
                return@map activeMatchList
            }.map { activeMatchList ->

                // Now we need to check if any active match we are tracking is in participating bet Ids specified in the slot
                activeMatchList.forEach { mainOfferAdapterData ->
                    slotItemList.firstOrNull {
                        it.eventId?.toInt() == mainOfferAdapterData.matchItem?.idMatch
                    }?.let { marketingSlotItem ->
                        marketingSlotItem.matchItem = mainOfferAdapterData.matchItem?.copy()?.also {
                            // With a betId configured, only that bet is kept, so the banner shows
                            // one market instead of every bet of the match.
                            if (marketingSlotItem.customData?.betId.isNullOrBlank().not()) {
                                it.matchBets =
                                    it.matchBets.filter { bet -> bet.idBet == marketingSlotItem.customData?.betId }
                                        .sortedWith(ActiveMatchBetComparator()).toMutableList()
                            }


                            // RESTORE SELECTED BETS STATES IF AVAILABLE
                            applySelectionSnapshot(it)

                        }
                        marketingSlotItem.active = if (marketingSlotItem.customData?.keepAlive == true && marketingSlotItem.endDate != null) {
                            marketingSlotItem.endDate!!.hasDateTimeWithIsoOffsetPassed().not()
                        } else {
                            marketingSlotItem.matchItem != null
                        }
                    }
                }
                return@map slotItemList.filter { it.isActive }
            }.subscribe({
                setBannerAdapterWithData(
                    BannerAdapterData(
                        currentSlotItemPosition,
                        it
                    )
                )
            }, { Timber.e(it, "getActiveMatches: ERROR") }))
    }

    private fun extractSportTournamentCategoryEvent(slotItemList: List<MarketingSlotLive>) {
        slotItemList.forEach { slotItem ->

            if (slotItem.customData?.matchId != null) {
                // An explicit matchId takes precedence over IDs parsed from the url.
                slotItem.eventId = slotItem.customData!!.matchId!!.toLong()
            } else {


                val splitList = slotItem.url?.let { getIDsFromUrl(url = it) }
                splitList?.let {
                    // Url segments map by position: sport, category, tournament, then event; a
                    // shorter list leaves the later fields unset.
                    it.forEachIndexed { index, value ->
                        when (index) {
                            0 -> {
                                slotItem.sportId = value.toInt()
                                slotItem.sportName = value
                            }

                            1 -> {
                                slotItem.categoryId = value.toInt()
                            }

                            2 -> {
                                slotItem.tournamentId = value.toInt()
                            }

                            3 -> {
                                slotItem.eventId = value.toLong()
                            }

                        }
                    }
                }
            }
        }


    }

    //region slot change Timer
    private fun setBannerTimeCounter(periodInMilliseconds: Long) {
        slotTimerDisposable.add(Observable.interval(
            periodInMilliseconds, TimeUnit.MILLISECONDS,
            rxSchedulers.io
        ).observeOn(rxSchedulers.main).subscribe({ counter ->
            currentSlotItemPosition++

            if (currentSlotItemPosition > bannerAdapterData.slotList.size - 1) currentSlotItemPosition =
                0

            Timber.i("setBannerTimeCounter: $currentSlotItemPosition")
            _notifyBannerAdapter.value = currentSlotItemPosition

            // Each tick also re-evaluates slot activity, so slots whose date window opens or
            // closes appear or disappear without a new response.
            checkActiveSlots()
        }, { Timber.e(it, "setBannerTimeCounter: ERROR") }))
    }

    private fun checkActiveSlots() {
        disposableManager.add(Single.just(slotItemList).subscribeOn(rxSchedulers.io).map { slotList ->

            slotList.forEach {

                // Slots tied to an event follow match presence, or the start/end window when
                // keepAlive is set; slots without an event use their date window when endDate
                // exists, otherwise they are always active.
                it.active = it.eventId?.let {eventId ->
                    val isKeepAlive = it.customData?.keepAlive == true
                    val startDate = it.startDate
                    val endDate = it.endDate

                        if (isKeepAlive) {
                            if (startDate != null && endDate != null) startDate.hasDateTimeWithIsoOffsetPassed() && !endDate.hasDateTimeWithIsoOffsetPassed()
                            else true
                        } else {
                            it.matchItem != null
                        }
                } ?: it.endDate?.let { startDate ->
                    it.startDate!!.hasDateTimeWithIsoOffsetPassed() && !it.endDate!!.hasDateTimeWithIsoOffsetPassed()
                } ?: true



            }

            return@map slotList.filter {
                it.active && (if ((it.endDate != null && it.customData?.keepAlive == true)) it.endDate!!.hasDateTimeWithIsoOffsetPassed()
                    .not() else true) && it.isActive
            }

        }
            .subscribe({
                // Only a change in the number of active slots rebuilds the adapter; a change of
                // which slots are active at the same count is not pushed.
                if (bannerAdapterData.slotList.size != it.size) setBannerAdapterWithData(
                    BannerAdapterData(
                        currentSlotItemPosition,
                        it
                    )
                )
            }, { Timber.e(t = it, "checkActiveSlots: ERROR") }))

    }

    //endregion


    fun setNewSlotScrollPosition(newPosition: Int) {
        if (newPosition != currentSlotItemPosition) {
            currentSlotItemPosition = newPosition


            // The running timer is cleared before a new one starts, so a manual swipe restarts the
            // full delay and ticks never stack.
            slotTimerDisposable.clear()
            setBannerTimeCounter(autoSlidePeriodInMilliseconds)
        }
    }


    fun setSelectedInteractiveStreams(isSelected: Boolean, matchId: Int) {
        if (isSelected) {
            // At the limit, the selection is refused, an error state is posted and the id is
            // dropped from the set.
            if (selectedInteractiveStreamsCount >= maxInteractiveStreams) {
                ruleError.postValue(LiveRuleState.MaximumInteractiveStreamsError)
                selectedInteractiveStreams.remove(matchId)
            } else {
                selectedInteractiveStreams.add(matchId)


                // -2 is passed to refresh the list after the selection changes.
                filterListBySport(sportId = -2)

            }
        } else {
          removeInteractiveStream(matchId = matchId)
        }

    }

    fun setInteractiveStreamsSelectionVisibility(showStreamSelections: Boolean) {
        showInteractiveStreamSelections = showStreamSelections
        filterListBySport(sportId = -2)
    }



}
