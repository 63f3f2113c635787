/*
 * Loads casino header settings and button tags, and when a marketing-slot button is present, runs
 * an auto-advancing carousel of marketing slots. getCasinoHeaderSettings zips three repository
 * sources, publishes the combined header flags and the button tags split around the slot's place,
 * and may call checkMarketingSlots. That keeps only slots that are active and inside their date
 * window, sorts them by priority and pads the list for endless scrolling. It then starts a
 * periodic timer that moves the shown position and rechecks expiry, and sends each new list with
 * its DiffUtil result. sortedSlotList, marketingSlotList, currentSlotItemPosition and
 * mainSlotAdapterData are shared by these steps, and onCleared disposes both subscription
 * containers.
 */
package app.android.seven.casinointegration.ui.game

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.default
import app.android.seven.base.util.hasDateTimeWithIsoOffsetPassed
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.casinointegration.data.CasinoSlotsRepo
import app.android.seven.casinointegration.data.payload.HeaderSlotData
import app.android.seven.casinointegration.data.payload.HeaderSlotDataPair
import app.android.seven.casinointegration.util.HeaderSlotHolderDiffCallback
import app.android.seven.data.entity.BootMenuItem
import app.android.seven.data.entity.MarketingSlot
import app.android.seven.data.entity.MarketingSlotItem
import app.android.seven.data.repositorie.AppSettingsRepository
import app.android.seven.data.repositorie.MenuRepository
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.data.response.CasinoHeaderSettingsData
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.jsoup.Jsoup
import timber.log.Timber

/**
 * One-shot loads go into disposableManager, while the carousel timer has its own container, so the
 * timer can be reset without cancelling loads still in flight.
 */
class CasinoGameViewModel @Inject constructor(
    private val disposableManager: CompositeDisposable,
    private val rxSchedulers: AppRxSchedulers,
    private val appSettingsRepo: AppSettingsRepository,
    private val userSettingsRepo: UserSettingsRepository,
    private val casinoSlotsRepo: CasinoSlotsRepo,
    private val menuRepository: MenuRepository,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    private val _casinoHeaderSettings: MutableLiveData<CasinoHeaderSettingsData> = MutableLiveData()
    private val _slotAdapterData: MutableLiveData<HeaderSlotData> = MutableLiveData()
    private val _slotAdapterDiff: MutableLiveData<DiffUtil.DiffResult> = MutableLiveData()
    private val _notifySlotAdapter: MutableLiveData<Int> = MutableLiveData()
    /**
     * The first list holds the button tags before the MARKETING_SLOT button and the second holds
     * the tags after it. With no such button, every tag is in the first list.
     */
    private val _headerButtons: MutableLiveData<Pair<List<String>, List<String>>> = MutableLiveData()

    /**
     * This is the carousel's auto-advance period: 10_000 ms moves the carousel one slot every 10
     * seconds. The shown code only reads it.
     */
    private var autoSlidePeriodInMilliseconds: Long = 10_000
    /**
     * This is the padded list handed to the adapter, so its indices are the positions used by
     * currentSlotItemPosition.
     */
    private var marketingSlotList: List<MarketingSlotItem> = emptyList()
    /**
     * This is the priority-sorted list without padding copies, which the expiry check filters
     * again.
     */
    private var sortedSlotList: List<MarketingSlotItem> = emptyList()
    /**
     * The position starts at 1 because, when the list is padded, index 0 holds a copy of the last
     * item.
     */
    private var currentSlotItemPosition = 1
    /**
     * This is the last data sent to the adapter and the old side of the next diff. It starts with
     * position 0 and an empty list.
     */
    private var mainSlotAdapterData = HeaderSlotData(0, emptyList())
    /**
     * The timer container is separate so that setNewSlotScrollPosition and checkHasAnySlotExpired
     * can clear only the timer.
     */
    private val slotTimerDisposable = CompositeDisposable()

    val showHideLoader: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(true)

    val casinoHeaderSettings: LiveData<CasinoHeaderSettingsData>
        get() = _casinoHeaderSettings

    val slotAdapterData: LiveData<HeaderSlotData>
        get() = _slotAdapterData

    val slotAdapterDiff: LiveData<DiffUtil.DiffResult>
        get() = _slotAdapterDiff

    val notifySlotAdapter: LiveData<Int>
        get() = _notifySlotAdapter

    val headerButtons: LiveData<Pair<List<String>, List<String>>>
        get() = _headerButtons

    /**
     * zip emits only once all three sources succeed. If any of them fails, the error is logged and
     * nothing is posted. The Function3 does all the work through side effects, and the subscriber
     * ignores its result.
     */
    fun getCasinoHeaderSettings() {
        disposableManager.add(
            Single
                .zip(
                    appSettingsRepo.getCasinoHeaderSettings(),
                    menuRepository.getCasinoHeaderItems(),
                    userSettingsRepo.isUserLoggedIn(),
                    Function3 { headerSettings: CasinoHeaderSettingsData, headerButtons: List<BootMenuItem>, isUserLoggedIn: Boolean ->
                        _casinoHeaderSettings.postValue(
                            CasinoHeaderSettingsData(
                                isLiveCasinoHeaderActive = headerSettings.isLiveCasinoHeaderActive && headerButtons.isNotEmpty(),
                                isCasinoHeaderActive = headerSettings.isCasinoHeaderActive && headerButtons.isNotEmpty()
                            )
                        )

                        // The removals below change this mutable copy rather than the list from
                        // the repository.
                        val buttonsList = headerButtons.toMutableList()
                        // The slot load starts only when a MARKETING_SLOT button exists, so
                        // without one the carousel never starts.
                        if (buttonsList.any { it.customData?.tag == "MARKETING_SLOT" }) {
                            checkMarketingSlots()
                        }
                        // For a logged-out user, find removes only the first button with each of
                        // these three tags, so any duplicates stay.
                        if (!isUserLoggedIn) {
                            buttonsList.find { it.customData?.tag == "FAST_DEPOSIT" }?.let {
                                buttonsList.remove(it)
                            }
                            buttonsList.find { it.customData?.tag == "ZIQNI" }?.let {
                                buttonsList.remove(it)
                            }
                            buttonsList.find { it.customData?.tag == "BOOST" }?.let {
                                buttonsList.remove(it)
                            }
                        }
                        // postValue is used because this zipper runs on the io scheduler, not the
                        // main thread.
                        _headerButtons.postValue(splitButtonList(buttonsList))
                    }
                )
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { },
                    { t -> Timber.e("getCasinoHeaderSettings: ERROR \n$t") }
                )
        )
    }

    /**
     * Only the first MARKETING_SLOT splits the list, and the slot button itself is dropped. Tags
     * [A, MARKETING_SLOT, B, C] give ([A], [B, C]). A missing tag becomes "".
     */
    private fun splitButtonList(items: List<BootMenuItem>): Pair<List<String>, List<String>> {
        val marketingSlotIndex = items.indexOfFirst { it.customData?.tag == "MARKETING_SLOT" }

        if (marketingSlotIndex == -1) {
            return Pair(items.map { it.customData?.tag ?: "" }, emptyList())
        }

        val beforeSlot = items.subList(0, marketingSlotIndex).map { it.customData?.tag ?: "" }
        val afterSlot =
            items.subList(marketingSlotIndex + 1, items.size).map { it.customData?.tag ?: "" }

        return Pair(beforeSlot, afterSlot)
    }

    /**
     * A null response, an inactive slot or an empty filtered list leaves the carousel state
     * unchanged and starts no timer.
     */
    private fun checkMarketingSlots() {
        disposableManager.add(casinoSlotsRepo.casinoHeaderMarketingSlots
            .subscribeOn(rxSchedulers.io)
            .subscribe(
                { response: MarketingSlot? ->
                    response?.let { marketingSlot ->
                        if (marketingSlot.active) {
                            val activeCasinoHeaderSlotItems =
                                filterActiveCasinoHeaderSlotItems(marketingSlot.items)

                            // Each item's iframeSrc is set in place from the HTML in its
                            // textContent.
                            activeCasinoHeaderSlotItems
                                .forEach { marketingSlotItem: MarketingSlotItem ->
                                    marketingSlotItem.textContent?.let { textContent ->
                                        marketingSlotItem.iframeSrc = extractIframeSrc(textContent)
                                    }
                                }

                            if (activeCasinoHeaderSlotItems.isNotEmpty()) {
                                // sortedByDescending is stable, so items with equal priority keep
                                // their order from the response.
                                val result = activeCasinoHeaderSlotItems
                                    .sortedByDescending { it.priority }

                                sortedSlotList = result
                                marketingSlotList = addCopiesIfNeeded(result)

                                // The timer starts before the first list is sent, and its first
                                // tick comes one full period later.
                                setSlotTimerCounter(autoSlidePeriodInMilliseconds)
                                setSlotDataWithDiff(
                                    HeaderSlotData(
                                        displaySlotAtPosition = currentSlotItemPosition,
                                        slotList = marketingSlotList
                                    )
                                )
                            }
                        }
                    }
                },
                { t: Throwable ->
                    Timber.e("Error getting casino header marketing slots \n$t")
                }
            )
        )
    }

    /**
     * Only the first iframe in the parsed HTML is read. When there is no iframe, the result is
     * null.
     */
    private fun extractIframeSrc(html: String): String? {
        val document = Jsoup.parse(html)
        val iframeElement = document.select("iframe").first()
        return iframeElement?.attr("src")
    }

    /**
     * Inactive items are dropped. The date window is checked only when both dates are set: the
     * start must have passed and the end must not have. If either date is missing, no date check
     * is made. A null list gives an empty result.
     */
    private fun filterActiveCasinoHeaderSlotItems(
        casinoHeaderSlots: List<MarketingSlotItem>?,
    ): List<MarketingSlotItem> {
        val result: MutableList<MarketingSlotItem> = mutableListOf()

        casinoHeaderSlots?.let { slots ->
            result.addAll(
                slots.filter {
                    if (!it.active) return@filter false
                    if (it.startDate != null && it.endDate != null) {
                        if (!it.startDate!!.hasDateTimeWithIsoOffsetPassed()) return@filter false
                        if (it.endDate!!.hasDateTimeWithIsoOffsetPassed()) return@filter false
                    }
                    return@filter true
                }
            )
        }

        return result
    }

    /**
     * The position comes from the view's scroll. A changed position restarts the timer, so the
     * next auto-advance comes a full period after the user's scroll. An unchanged position is
     * ignored.
     */
    fun setNewSlotScrollPosition(newPosition: Int) {
        if (newPosition != currentSlotItemPosition) {
            currentSlotItemPosition = newPosition
            slotTimerDisposable.clear()
            setSlotTimerCounter(autoSlidePeriodInMilliseconds)
        }
    }

    /**
     * interval emits its first tick after one period and then once per period, and each tick is
     * handled on the main scheduler.
     */
    private fun setSlotTimerCounter(periodInMilliseconds: Long) {
        val timer = Observable.interval(
            periodInMilliseconds,
            TimeUnit.MILLISECONDS,
            rxSchedulers.io
        )
            .observeOn(rxSchedulers.main)

        slotTimerDisposable.add(
            timer.subscribe(
                { _ ->
                    if (++currentSlotItemPosition > marketingSlotList.size - 1) {
                        currentSlotItemPosition = 1
                    }
                    // The value is set directly because observeOn has already moved this
                    // subscriber to the main thread.
                    _notifySlotAdapter.value = currentSlotItemPosition
                    // Expiry is checked on every tick, so an ended slot leaves the carousel within
                    // one period.
                    checkHasAnySlotExpired()
                },
                { t ->
                    Timber.e("setSlotTimerCounter: ERROR \n$t")
                }
            )
        )
    }

    /**
     * Re-runs the same active and date-window rules as filterActiveCasinoHeaderSlotItems on the
     * sorted list without the padding copies. A new list and diff are published only when the
     * count changes. The count is the only change detected, so a list that loses one item and
     * gains another of the same size is kept as it is.
     */
    private fun checkHasAnySlotExpired() {
        disposableManager.add(
            Single.just(sortedSlotList)
                .subscribeOn(rxSchedulers.io)
                .map { slotList ->
                    slotList.filter {
                        if (!it.active) return@filter false
                        if (it.startDate != null && it.endDate != null) {
                            if (!it.startDate!!.hasDateTimeWithIsoOffsetPassed()) return@filter false
                            if (it.endDate!!.hasDateTimeWithIsoOffsetPassed()) return@filter false
                        }
                        return@filter true
                    }
                }
                .subscribe(
                    { newSlotList ->
                        if (sortedSlotList.size != newSlotList.size) {
                            // The filtered list holds no padding copies, so addCopiesIfNeeded
                            // wraps it again for endless scrolling.
                            sortedSlotList = newSlotList
                            val editedSlotList = addCopiesIfNeeded(newSlotList)
                            marketingSlotList = editedSlotList

                            // When every slot has expired, the timer is stopped, so no more ticks
                            // advance or recheck an empty list. The empty list is still sent
                            // below.
                            if (marketingSlotList.isEmpty()) {
                                slotTimerDisposable.clear()
                            }

                            setSlotDataWithDiff(
                                HeaderSlotData(
                                    displaySlotAtPosition = currentSlotItemPosition,
                                    slotList = editedSlotList
                                )
                            )
                        }
                    },
                    { t -> Timber.e("checkHasAnySlotExpired: ERROR \n$t") })
        )
    }

    /**
     * [A,B,C] becomes [C,A,B,C,A]. Padding happens only for more than one item with no duplicates
     * by equals. Otherwise the input list is returned as it is, so a single item gets no copies.
     */
    private fun addCopiesIfNeeded(
        slotItems: List<MarketingSlotItem>
    ): List<MarketingSlotItem> {
        var editedSlotList = slotItems

        // wrap the list with its last and first items for endless scrolling
        if (slotItems.size > 1 && slotItems.size == slotItems.distinct().size) {
            editedSlotList = mutableListOf<MarketingSlotItem>().apply {
                add(
                    slotItems.last()
                )
                addAll(
                    slotItems
                )
                add(
                    slotItems.first()
                )
            }
        }

        return editedSlotList
    }

    /**
     * The diff is computed on the io scheduler against mainSlotAdapterData, with move detection
     * turned off.
     */
    private fun setSlotDataWithDiff(newSlotData: HeaderSlotData) {
        disposableManager.add(
            Single.just(newSlotData)
                .subscribeOn(rxSchedulers.io)
                .map { slotData ->
                    // calculate diff between the old and new list
                    val slotDataDiffResult: DiffUtil.DiffResult =
                        DiffUtil.calculateDiff(
                            HeaderSlotHolderDiffCallback(
                                oldList = mainSlotAdapterData,
                                newList = slotData
                            ), false
                        )

                    // copy new list as a old list to check for difference
                    mainSlotAdapterData = Gson()
                        .fromJson(Gson().toJson(slotData), HeaderSlotData::class.java)

                    // return new list and calculated diff
                    HeaderSlotDataPair(
                        slotDataDiffResult = slotDataDiffResult,
                        newSlotAdapterData = slotData
                    )
                }
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { slotData ->
                        _slotAdapterData.value = slotData.newSlotAdapterData
                        // The list is set before the diff, so an observer reacting to the diff can
                        // already read the new list from slotAdapterData.
                        _slotAdapterDiff.value = slotData.slotDataDiffResult
                    },
                    { t -> Timber.e("setSlotDataWithDiff: ERROR \n$t") }
                )
        )
    }

    /**
     * The page field joins the category and the game name. For example, isLiveCasino false and
     * gameName "Roulette" give "Casino: Roulette". The bottom-dialog launch source is always false
     * here.
     */
    fun logFastDepositPluginOpen(isLiveCasino: Boolean, gameName: String) {
        val gameCategory = if (isLiveCasino) "LiveCasino" else "Casino"
        analyticsManager.logPaymentIntentEvent(
            paymentType = "FastDeposit",
            isLaunchSourceBottomDialog = false,
            pageUrl = "$gameCategory: $gameName",
        )
    }

    /**
     * clear disposes every subscription in both containers, which stops the carousel timer and any
     * load still running.
     */
    override fun onCleared() {
        disposableManager.clear()
        slotTimerDisposable.clear()
        super.onCleared()
    }
}
