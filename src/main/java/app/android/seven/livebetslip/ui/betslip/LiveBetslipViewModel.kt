/*
 * Keeps the live betting slip's screen state in step with the local betslip database and with
 * socket match updates. It works out the ticket odd, the stake per bet, bonus, taxes and possible
 * payout for combo, single and system tickets, then checks the ticket against cached rules and
 * sends it for pay-in. Each database emission goes through mapBetslipDataToDiff into adapterData
 * and adapterUpdate, and then into one calculation step per ticket type. That step ends in
 * checkTicketRules and errorManager, which set the pay-in button state and the error text. Mutable
 * fields such as adapterData, the bet counts, stakePerBet, bonusPercent and winAmount are written
 * by one Rx step and read by the next, so the order of these calls matters. Most subscriptions go
 * into disposableManager, and database updates are paused while a pay-in is in progress.
 */
package app.android.seven.livebetslip.ui.betslip

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.android.seven.base.R
import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.data.Destination
import app.android.seven.base.repositories.XtremePushRepository
import app.android.seven.base.response.BalanceData
import app.android.seven.base.response.LiveBetMessage
import app.android.seven.base.response.LiveMetadata
import app.android.seven.base.response.LiveSources
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.IoDispatcher
import app.android.seven.base.util.ResourceManager
import app.android.seven.base.util.default_
import app.android.seven.base.util.formatStake
import app.android.seven.base.util.getNumberOfCombinations
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.base.util.roundDoubleTo2Places
import app.android.seven.bettingbase.TicketType
import app.android.seven.bettingbase.utils.DeleteButtonState
import app.android.seven.bettingbase.utils.NotificationToggleState
import app.android.seven.bettingbase.utils.PayInButtonState
import app.android.seven.bettingbase.utils.PayInButtonTag
import app.android.seven.data.entity.UserGameSettings
import app.android.seven.data.repositorie.AppSettingsRepository
import app.android.seven.data.repositorie.DeviceInfoRepository
import app.android.seven.data.repositorie.GameSettingsRepository
import app.android.seven.data.repositorie.LiveSettingsRepository
import app.android.seven.data.repositorie.ProductRepository
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.liveBase.response.BetslipMatchData
import app.android.seven.liveBase.response.LiveCombinationGroups
import app.android.seven.liveBase.response.LiveSocketNotificationData
import app.android.seven.liveBase.response.LiveTicketBets
import app.android.seven.liveBase.response.LiveTicketCalculationData
import app.android.seven.liveBase.response.LiveTicketData
import app.android.seven.liveBase.response.LiveTicketSendBody
import app.android.seven.liveBase.response.LiveTicketStatusData
import app.android.seven.liveBase.sockets.LiveDistributionView
import app.android.seven.liveBase.utils.CustomBetErrorState
import app.android.seven.liveBase.utils.LiveWorkerView
import app.android.seven.livebetslip.response.BetslipDataForAdapter
import app.android.seven.livebetslip.response.SystemDataForAdapter
import app.android.seven.livebetslip.utils.BetslipDiffCallback
import app.android.seven.livebetslip.utils.BetslipHelper
import app.android.seven.livebetslip.utils.LiveBetslipBaseState
import app.android.seven.livebetslip.utils.LiveSystemDiffCallback
import app.android.seven.livebetslip.utils.TicketPayInState
import app.android.seven.livebetslip.utils.TicketState
import app.android.seven.livedata.LiveDataBase
import app.android.seven.livedata.entity.BetslipItem
import app.android.seven.livedata.entity.LiveBetslipSettings
import app.android.seven.livedata.entity.OddCountRule
import app.android.seven.livedata.entity.Rule
import app.android.seven.livedata.entity.SystemAdapterData
import app.android.seven.livedata.entity.SystemHeader
import app.android.seven.livedata.entity.SystemItem
import com.google.gson.Gson
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import org.paukov.combinatorics.CombinatoricsFactory
import org.paukov.combinatorics.Generator
import org.paukov.combinatorics.ICombinatoricsVector
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

/**
 * Every dependency is injected, and the init block wires all listeners, so a new instance starts
 * observing the database, the sockets, the balance and the login state as soon as it is created.
 */
class LiveBetslipViewModel @Inject constructor(
   @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
   private val disposableManager: CompositeDisposable,
   private val rxSchedulers: AppRxSchedulers,
   private val liveDataBase: LiveDataBase,
   private val liveSettings: LiveSettingsRepository,
   @Named("balance_monitor") private val rxBusBalance: BehaviorSubject<BalanceData>,
   private val sWorker: LiveWorkerView,
   private val lSocket: LiveDistributionView,
   @Named("live_betslip_match_emitter") private val betslipMatchEmitter: PublishSubject<BetslipMatchData>,
   private val userSettingsRepository: UserSettingsRepository,
   private val productRepository: ProductRepository,
   private val deviceInfo: DeviceInfoRepository,
   private val resourceManager: ResourceManager,
   @Named("live_socket_status_notifier") private val socketStatusNotifier: PublishSubject<LiveSocketNotificationData>,
   @Named("custom_bet_error_notifier") private val customBetErrorNotifier: BehaviorSubject<CustomBetErrorState>,
   private val sharedPreferences: SharedPreferences,
   private val liveBetMessageListener: PublishSubject<LiveBetMessage>,
   private val appSettingsRepository: AppSettingsRepository,
   private val xtremePushRepository: XtremePushRepository,
   private val gameSettingsRepository: GameSettingsRepository,
   private val destinationChangeNotifier: DestinationChangeNotifier,
   private val companyInfo: CompanyInfo,
) : ViewModel() {

   /**
    * Carries a DiffUtil result together with the list it was computed against, so the adapter can
    * apply the diff to matching data. Several methods also read its newAdapterData back as the
    * current betslip list.
    */
   val adapterUpdate = MutableLiveData(BetslipDataForAdapter())

   /**
    * Starts at 1.0, the neutral value for multiplying odds. Only calculateComboTicketOdd replaces
    * it.
    */
   private val _ticketOdd: MutableLiveData<Double> = MutableLiveData<Double>().default_(1.0)
   val ticketOdd: LiveData<Double> = _ticketOdd

   /**
    * Only calculateSystemWin sets this, to the sum of combinations over the selected system items.
    */
   private val _combinationsNumber: MutableLiveData<Int> = MutableLiveData<Int>().default_(0)
   val combinationsNumber: LiveData<Int> = _combinationsNumber

   private val _showCheckbox = MutableLiveData(false)
   val showCheckbox: LiveData<Boolean> = _showCheckbox

   private val _predefinedStakeData = MutableLiveData<List<Double>>()
   val predefinedStakeData: LiveData<List<Double>> = _predefinedStakeData

   private val _betCount = MutableLiveData<Int>()
   val betCount: LiveData<Int> = _betCount

   private val _deleteState = MutableLiveData<DeleteButtonState>(DeleteButtonState.Idle)
   val deleteState: LiveData<DeleteButtonState> = _deleteState

   /**
    * COMBO is the fallback ticket type here and in every `?: TicketType.COMBO` below.
    * loadSavedBetslipState may restore a different type.
    */
   private val _mTicketType: MutableLiveData<TicketType> = MutableLiveData<TicketType>().default_(TicketType.COMBO)
   val mTicketType: LiveData<TicketType> = _mTicketType

   private val _ticketPaymentData = MutableLiveData<LiveTicketCalculationData>()
   val ticketPaymentData: LiveData<LiveTicketCalculationData> = _ticketPaymentData

   private val _errorMessage = MutableLiveData<String>()
   val errorMessage: LiveData<String> = _errorMessage

   /**
    * The full ticket stake. The 0.0 start value is replaced by the saved stake, by the default
    * stake from live settings (only while the stake is still 0.0), or by minStake from cacheRules
    * when the stake is lower.
    */
   private val _ticketPayment: MutableLiveData<Double> = MutableLiveData<Double>().default_(0.0)
   val ticketPayment: LiveData<Double> = _ticketPayment

   private val _payInButtonState = MutableLiveData<PayInButtonState>()
   val payInButtonState: LiveData<PayInButtonState> = _payInButtonState

   private val _systemAdapterData = MutableLiveData<List<SystemAdapterData>>()
   val systemAdapterData: LiveData<List<SystemAdapterData>> = _systemAdapterData

   private val _systemDiffUtil = MutableLiveData<DiffUtil.DiffResult>()
   val systemDiffUtil: LiveData<DiffUtil.DiffResult> = _systemDiffUtil

   /**
    * In this class it is only set to CustomBetTicketTypeError, when a custom bet ticket is
    * switched away from COMBO.
    */
   private val _baseState = MutableLiveData<LiveBetslipBaseState>()
   val baseState: LiveData<LiveBetslipBaseState> = _baseState

   private val _ticketState = MutableLiveData<TicketPayInState>()
   val ticketState: LiveData<TicketPayInState> = _ticketState

   private val _notificationToggleState = MutableLiveData<NotificationToggleState>()
   val notificationToggleState: LiveData<NotificationToggleState> = _notificationToggleState

   private val _betEventsSubscriptionSuccess = MutableLiveData<Boolean>()
   val betEventsSubscriptionSuccess: LiveData<Boolean> = _betEventsSubscriptionSuccess

   /**
    * lateinit: prepareTicketMetadata fills it once after login, and prepareTicketForPayIn writes a
    * fresh requestUuid into it. It must therefore be set before any pay-in.
    */
   private lateinit var tMetadata: LiveMetadata //ONLY ONE METADATA OBJECT FOR ALL TICKETS
   /**
    * fullBetCount is the number of checked items, not matches. fixBetsCount and nonFixBetsCount
    * split the checked items by isFix and are recounted from zero on every database emission.
    */
   private var fullBetCount = 0
   private var fixBetsCount = 0
   private var nonFixBetsCount = 0
   private var isUserLoggedIn = false
   private var isPayInTaxEnabled = false
   private var isPayOutTaxEnabled = false
   private var bonusPercent = 0.0
   private var userBalance = 0.0
   private var winAmount = 0.0
   /**
    * 2.0 holds only until cacheRules finds the minimum stake rule. stakePerBet starts at minStake
    * and is recalculated as stake / bets for single tickets and as stake / combinations for system
    * tickets.
    */
   private var minStake = 2.0
   private var stakePerBet = minStake
   /**
    * Becomes true when a predefined stake button is used and false after any typed stake. With
    * top-up enabled, it makes the next predefined stake add to the current stake instead of
    * replacing it.
    */
   private var predefinedStakeSet = false
   private var bonusRuleList: List<OddCountRule> = emptyList()
   /**
    * Rules grouped by their ticketType string. checkTicketRules looks them up by "3" for SINGLE,
    * "2" for SYSTEM and "1" for all other types.
    */
   private var ruleData: Map<String, List<Rule>> = emptyMap()
   private var adapterData: List<BetslipItem> = emptyList()
   /**
    * Set when a rejected ticket brings an alternative stake. It makes the next errorManager pass
    * skip the balance check, and that pass resets it to false.
    */
   private var alternativeStakeError = false
   /**
    * Socket ticket error text. It is cleared on each new pay-in and on every bet removal, and is
    * shown first in the error message.
    */
   private var ticketResponseError: String? = null
   private var customBetErrorMessage: String? = null
   /**
    * Bets removed by deleteBetslip, kept for undo until the 5 second timer ends. While it is not
    * empty, the delete button shows Undo.
    */
   private var tempBetslipDataHolder: List<BetslipItem> = emptyList()
   /**
    * Deep copy of the last system list given to the UI. It is the old side of the next system
    * diff.
    */
   private var oldSystemAdapterData: List<SystemAdapterData> = emptyList()
   /**
    * A system list set aside when the list is hidden (non-system ticket types, delete) or restored
    * from saved state. generateSystemAdapterData uses it once, when the current list is empty, and
    * then clears it.
    */
   private var tempSystemAdapterDataHolder: List<SystemAdapterData> = emptyList()
   private var isCustomBetTicket: Boolean = false
   private var oneCustomBetRuleActive: Boolean = false
   private var matchNotificationsEnabled: Boolean = false
   private var matchNotificationsChecked: Boolean = false
   /**
    * Maps a match id string to its event subscription status. Only entries with a non-empty status
    * are stored.
    */
   private var notificationSupportedBetEventsMap: MutableMap<String, String> = mutableMapOf()

   /**
    * Starts as false, so the betslip database listener is active as soon as setBetslipBetListener
    * subscribes.
    */
   private val pauseBetslipUpdate: FlowableProcessor<Boolean> = BehaviorProcessor.createDefault(false)

   /**
    * Kept outside disposableManager so a new deletion can cancel only the previous undo timer.
    */
   private var undoBetslipDeleteDisposable: Disposable? = null

   private var topUpPredefinedStakes: Boolean = false

   /**
    * Each call only subscribes or starts async work. This order fixes the order of subscription,
    * not the order in which results arrive.
    */
   init {
      loadSavedBetslipState()
      getLiveSettings()
      cacheRules()
      getTaxRules()
      getBonusRules()
      setBetslipBetListener()
      setMatchEmitterListener()
      setUserLoginObserver()
      getUserStake()
      setTicketListener()
      setCustomBetErrorListener()
   }

   /**
    * The undo timer is disposed on its own because it is not in disposableManager. clear() then
    * disposes every other subscription.
    */
   override fun onCleared() {
      super.onCleared()
      undoBetslipDeleteDisposable?.let {
         if (!it.isDisposed) {
            it.dispose()
         }
      }
      disposableManager.clear()
   }

   /**
    * @param [newTicketType] New selected Ticket Type. This is called from UI to inform view model of user's choice.
    * When new Ticket Type is selected, we have to recalculate ticket odd and win amounts.
    */
   fun updateTicketType(newTicketType: TicketType) {
      // Custom bet tickets may only be COMBO. Any other choice is refused, the type is forced back
      // to COMBO, and the UI is told through baseState.
      if (isCustomBetTicket && newTicketType != TicketType.COMBO) {
         _mTicketType.value = TicketType.COMBO
         _baseState.value = LiveBetslipBaseState.CustomBetTicketTypeError
         return
      }
      _mTicketType.value = newTicketType
      // Recalculation runs only when the betslip has items. updateExtrasOnBetslipItems pushes the
      // new type and stake per bet into item copies, and proceedWithTicketCalculations reruns the
      // branch for the new type. With an empty list, only the type changes.
      adapterUpdate.value?.newAdapterData?.let {
         if (it.isNotEmpty()) {
            updateExtrasOnBetslipItems()
            proceedWithTicketCalculations()
         }
      }
   }

   /**
    * Matches emitter handles socket updates for selected matches and applies them to the betslip adapter data
    */
   private fun setMatchEmitterListener() {
      // setNewMatchData builds a new list and diff for every match update, and the result is
      // published on the main scheduler together with the list it describes.
      disposableManager.add(
         betslipMatchEmitter.subscribeOn(rxSchedulers.io)
            .map { newMatchData -> setNewMatchData(newMatchData) }
            .observeOn(rxSchedulers.main)
            .subscribe({ diffResult ->
               diffResult?.also {
                  adapterUpdate.value = BetslipDataForAdapter(it, adapterData)
               } ?: Timber.e("setMatchEmitterListener: ERROR - DiffResult is null")

            }, { error -> Timber.e("setMatchEmitterListener: ERROR - $error") })
      )
   }

   /**
    * With this function we are constantly listening and updating our matches with socket data
    * We receive updated match and set new market active status or remove match from betslip
    * @param [newMatchData] is new socket update on match
    */
   private fun setNewMatchData(newMatchData: BetslipMatchData): DiffUtil.DiffResult {
      // Works on copies so the old adapterData list stays untouched as the old side of the diff.
      // Live fields are set again explicitly on each copy, and ticket type and stake per bet are
      // refreshed from the current state.
      val matchDataList = mutableListOf<BetslipItem>()
      adapterData.forEach { item ->
         matchDataList.add(item.copy().apply {
            score1 = item.score1
            score2 = item.score2
            resultData = item.resultData
            matchTime = item.matchTime
            server = item.server
            ticketType = _mTicketType.value ?: TicketType.COMBO
            singleStakePerBet = stakePerBet
            hasNotifications = item.hasNotifications
         })
      }
      // Every item of the updated match gets the new status, because one match can hold several
      // betslip items that share idMatch.
      matchDataList.forEach { item ->
         if (item.idMatch == newMatchData.idMatch) {
            BetslipHelper.prepareMatchStatus(
               betslipMatchData = newMatchData,
               bet = item,
               ticketType = _mTicketType.value ?: TicketType.COMBO,
               stakePerBet = stakePerBet
            )
         }
      }

      // The diff must be computed before adapterData is replaced, because the callback compares
      // the previous list with the new one.
      val diffResult = DiffUtil.calculateDiff(BetslipDiffCallback(adapterData, matchDataList))
      adapterData = matchDataList

      return diffResult
   }

   /**
    * distinctUntilChanged with switchMap means a true value drops the database subscription by
    * switching to a Flowable that never emits. A false value subscribes to the database flowable
    * again. Repeated equal values change nothing.
    */
   private fun setBetslipBetListener() {
      disposableManager.add(
         pauseBetslipUpdate
            .distinctUntilChanged()
            .switchMap { isPaused ->
               if (isPaused) {
                  Flowable.never()
               } else {
                  mapBetslipDataToDiff()
               }
            }
            .observeOn(rxSchedulers.main)
            .subscribe({ diffResult ->
               Timber.i("setBetslipBetListener: SET ADAPTER DATA")
               adapterUpdate.value = BetslipDataForAdapter(diffResult, adapterData)
               // The sport notifications are checked once, when the betslip's bets have loaded.
               if (!matchNotificationsChecked) {
                  // The flag is set before the call so that later emissions do not fetch the
                  // notification settings again.
                  matchNotificationsChecked = true
                  getMatchNotificationsSettings()
               }
               // Every database change reruns the odd step for the current ticket type, which then
               // leads to the winnings step and the rule checks.
               proceedWithTicketOddCalculations()
               // Idle when nothing is shown and nothing is kept for undo. Undo while deleted bets
               // are kept, even if new bets were added meanwhile. Delete otherwise.
               _deleteState.value = if (adapterData.isEmpty() && tempBetslipDataHolder.isEmpty()) {
                  DeleteButtonState.Idle
               } else if (tempBetslipDataHolder.isNotEmpty()) {
                  DeleteButtonState.Undo
               } else {
                  DeleteButtonState.Delete
               }
            }, { error -> Timber.e("setBetslipBetListener: ERROR - $error") })
      )
   }

   /**
    * We listen for local database changes (all changes are handled with database methods) and upon change
    * we fetch new data and set it to [adapterData] in diff result callback.
    */
   private fun mapBetslipDataToDiff(): Flowable<DiffUtil.DiffResult> {
      // Runs the mapping on the io scheduler. The mapping writes adapterData, the bet counts and
      // the custom bet flags, which later steps read.
      return liveDataBase.liveBetslipDao().getAllBetslipItemsFlowable()
         .subscribeOn(rxSchedulers.io)
         .map { betslipData ->
            if (matchNotificationsEnabled) {
               betslipData.forEach {
                  it.hasNotifications = notificationSupportedBetEventsMap.containsKey(it.idMatch.toString())
               }
            }
            val diff = mutableListOf<BetslipItem>()
            // Counts matches, not items. For example, three items over two matches post 2.
            val eachMatchBet = betslipData.groupBy { it.idMatch }
            val betCount = eachMatchBet.size
            //Post bet count number on UI
            _betCount.postValue(betCount)

            // Only checked items are counted. Unchecked items change neither counter, so they play
            // no part as fixed or non-fixed bets in system calculations.
            fixBetsCount = 0
            nonFixBetsCount = 0
            betslipData.forEach { item ->
               if (item.isChecked) {
                  if (item.isFix) {
                     fixBetsCount++
                  } else {
                     nonFixBetsCount++
                  }
               }

               // Database rows get the current ticket type and stake per bet before they reach the
               // adapter.
               item.ticketType = _mTicketType.value ?: TicketType.COMBO
               item.singleStakePerBet = stakePerBet
            }

            // Both flags are reset on every emission, so a betslip whose custom bets were removed
            // is no longer a custom bet ticket. The rule is active while fewer than two custom
            // bets are checked.
            isCustomBetTicket = false
            oneCustomBetRuleActive = false
            // Only the first custom bet found gets hasCustomMatchName. Example: two custom bets of
            // which one is checked give a count of 1, so the rule stays active.
            betslipData.find { it.isCustomBet }?.let { singleCustomBet ->
               isCustomBetTicket = true
               singleCustomBet.hasCustomMatchName = true
               oneCustomBetRuleActive = betslipData.filter { it.isCustomBet && it.isChecked }.size < 2
            }
            // Live score and time data are carried over from the previous list before diffing, so
            // that a database emission does not blank them.
            setBetsScoreData(betslipData)
            // Sorting by idMatch gives the adapter a stable order whatever order the database
            // returns.
            betslipData.sortedBy { it.idMatch }.forEach { item ->
               diff.add(item)
            }
            val diffResult = DiffUtil.calculateDiff(BetslipDiffCallback(adapterData, diff))
            adapterData = diff
            // Counts checked items, so two checked bets on one match count as 2 here, while
            // betCount above would be 1.
            fullBetCount = diff.count { item -> item.isChecked }
            diffResult
         }

   }

   /**
    * associateBy keeps the last previous item for each match. Its live fields are copied onto
    * every new item of that match, and the items are changed in place.
    */
   private fun setBetsScoreData(betslipData: List<BetslipItem>) {
      val oldScores = adapterData.associateBy { it.idMatch }

      betslipData.forEach { newItem ->
         oldScores[newItem.idMatch]?.let { oldItemData ->
            newItem.apply {
               score1 = oldItemData.score1
               score2 = oldItemData.score2
               resultData = oldItemData.resultData
               matchTime = oldItemData.matchTime
               server = oldItemData.server
               ticketType = _mTicketType.value ?: TicketType.COMBO
               singleStakePerBet = stakePerBet
            }
         }
      }
      //bets that are selected again after being deleted have no score and match time set (they are null),
      //so they are filled from the latest match status data held by the worker.
      if (betslipData.isEmpty()) return
      // When any item still lacks scores or match time, the latest match status data held by
      // sWorker is applied to every item whose match is in that data.
      if (betslipData.any { it.score1 == null || it.score2 == null || it.matchTime == null }) {
         sWorker.getBetslipMatchStatusData().forEach { matchData ->
            betslipData.forEach { betslipItem ->
               if (betslipItem.idMatch == matchData.idMatch) {
                  BetslipHelper.prepareMatchStatus(
                     matchData,
                     betslipItem,
                     _mTicketType.value ?: TicketType.COMBO,
                     stakePerBet = stakePerBet
                  )
               }
            }
         }
      }
   }

   /**
    * Copies the current adapter list with refreshed ticket type and stake per bet, then publishes
    * it through setAdapterData, which diffs it against adapterData.
    */
   private fun updateExtrasOnBetslipItems() {
      disposableManager.add(
         Single.just(adapterUpdate.value?.newAdapterData)
            .subscribeOn(rxSchedulers.io)
            .map { adapterList ->
               //work on copies of the current items
               val matchDataList = mutableListOf<BetslipItem>()
               adapterList.forEach { item ->
                  matchDataList.add(item.copy().apply {
                     score1 = item.score1
                     score2 = item.score2
                     resultData = item.resultData
                     matchTime = item.matchTime
                     server = item.server
                     ticketType = _mTicketType.value ?: TicketType.COMBO
                     singleStakePerBet = stakePerBet
                     hasNotifications = item.hasNotifications
                  })
               }
               return@map matchDataList
            }
            .observeOn(rxSchedulers.main)
            .subscribe({ updatedBetslip ->
               setAdapterData(updatedBetslip)
            }, { error -> Timber.e("updateTicketTypeOnBetslipItems: ERROR - $error") })
      )
   }

   /**
    * Generates system adapter data: a header and one system item for each possible number of non-fixed bets
    */
   private fun generateSystemAdapterData() {
      // Starts from the current system list so that the header's expanded state and each item's
      // selection survive the rebuild.
      disposableManager.add(Single.just(_systemAdapterData.value ?: emptyList())
         .subscribeOn(rxSchedulers.io)
         .map { existingSystemAdapterData ->
            val preparedSystemAdapterList = mutableListOf<SystemAdapterData>()
            // With no checked bets the list stays empty, and an empty list hides the system
            // section.
            if (nonFixBetsCount != 0 || fixBetsCount != 0) {

               // The set-aside list (from a hidden or restored state) is used only when nothing is
               // shown yet, and it is cleared so it applies once.
               val currentList = if (existingSystemAdapterData.isEmpty() && tempSystemAdapterDataHolder.isNotEmpty()) {
                  val list = tempSystemAdapterDataHolder
                  tempSystemAdapterDataHolder = emptyList()
                  list
               } else {
                  existingSystemAdapterData
               }
               // The list counts as collapsed only when a header exists and is not expanded.
               // Otherwise the new header starts expanded.
               val isCollapsed = currentList.firstOrNull { it.systemHeader != null }?.systemHeader?.isExpanded == false

               val header = SystemHeader(!isCollapsed)
               preparedSystemAdapterList.add(SystemAdapterData(systemHeader = header))

               // One item per possible n from 1 to the number of non-fixed bets. For example, 4
               // non-fixed bets give items n = 1 to 4, each also carrying the fixed count.
               for (n in 1..nonFixBetsCount) {
                  val totalNonBanker = nonFixBetsCount
                  val totalBanker = fixBetsCount
                  val total = getNumberOfCombinations(n, totalNonBanker)
                  // A previous selection is matched by n, so selected system sizes survive changes
                  // in the bet count if that n still exists.
                  val isSelected = currentList.firstOrNull { it.systemItem?.n == n }?.systemItem?.isSelected ?: false
                  val item = SystemItem(
                     totalNonBanker,
                     n,
                     totalBanker,
                     total,
                     isSelected,
                     header.isExpanded
                  )
                  preparedSystemAdapterList.add(SystemAdapterData(systemItem = item))

               }

            }
            // No observeOn is needed here, because updateSystemAdapterData switches to the main
            // scheduler itself.
            return@map preparedSystemAdapterList
         }.subscribe({ newSystemAdapterData ->
            updateSystemAdapterData(newSystemAdapterData)
         }, { errorSystemData ->
            Timber.e("prepareSystemAdapterList: ERROR - $errorSystemData")
         })
      )
   }

   /**
    * After the list is published, winnings are recomputed for the new selection.
    */
   private fun updateSystemAdapterData(
      newSystemAdapterData: List<SystemAdapterData>,
   ) {
      disposableManager.add(Single.fromCallable {
         // The Gson round trip stores a deep copy as the old list. newSystemSelected and
         // collapseExpandedSystemGroup change the live list's items in place, so without a copy
         // both sides of the next diff would be the same objects and no change would be found.
         val diffResult = DiffUtil.calculateDiff(LiveSystemDiffCallback(oldSystemAdapterData, newSystemAdapterData))
         val gson = Gson()
         oldSystemAdapterData = gson.fromJson(
            gson.toJson(newSystemAdapterData),
            Array<SystemAdapterData>::class.java
         ).toList() // Data will not be the same in memory
         SystemDataForAdapter(diffResult, newSystemAdapterData)
      }.subscribeOn(rxSchedulers.io)
         .observeOn(rxSchedulers.main)
         .subscribe({ systemAdapterDataObject ->
            _systemAdapterData.value = systemAdapterDataObject.newSystemAdapterData
            _systemDiffUtil.value = systemAdapterDataObject.diffResult
            proceedWithTicketWinningsCalculations()
         }, { error ->
            Timber.e("updateSystemAdapterData: ERROR - $error")
         })
      )
   }


   /**
    * Called when user pays in ticket
    */
   private fun prepareTicketForPayIn() {
      // Shows PayInProgress on subscribe. Through setNewPayInButtonState this also pauses the
      // database listener, so adapterData stays fixed while the ticket is built and sent.
      Timber.d("prepareTicketForPayIn: <------------")
      disposableManager.add(
         Single.just(adapterData)
            .doOnSubscribe { setNewPayInButtonState(PayInButtonState.PayInProgress) }
            .map { bListData ->
               val betList = ArrayList<LiveTicketBets>()
               val combGroup = ArrayList<LiveCombinationGroups>()
               // Only checked items are sent. If any checked item is a custom bet, the bet list is
               // built from custom bets only.
               val filteredList = bListData.filter { it.isChecked }
               val customBets = filteredList.filter { it.isCustomBet }
               if (customBets.isEmpty()) {
                  BetslipHelper.generateRegularTicketBetList(filteredList, betList, mTicketType.value ?: TicketType.COMBO)
               } else {
                  BetslipHelper.generateCustomTicketBetList(customBets, betList, mTicketType.value ?: TicketType.COMBO)
               }

               // SINGLE sends one group (1, fullBetCount). SYSTEM sends one group per selected n
               // as (n, non-fixed count). For example, 5 checked bets with 1 fixed and systems 2
               // and 3 selected give (2,4) and (3,4). COMBO sends none.
               when (mTicketType.value) {
                  TicketType.SINGLE -> {
                     combGroup.add(LiveCombinationGroups(1, fullBetCount))
                  }
                  TicketType.SYSTEM -> {
                     _systemAdapterData.value?.forEach { item ->
                        item.systemItem?.let {
                           if (it.isSelected) {
                              combGroup.add(LiveCombinationGroups(it.n, fullBetCount - fixBetsCount))
                           }
                        }
                     }
                  }
                  else -> combGroup.clear()
               }

               // The numeric ticket type uses the same keys as the rule groups in
               // checkTicketRules: 3 for SINGLE, 2 for SYSTEM, 1 otherwise.
               val ticketData = LiveTicketData(
                  payin = _ticketPayment.value!!,
                  ticketType = when (mTicketType.value) {
                     TicketType.SINGLE -> 3
                     TicketType.SYSTEM -> 2
                     else -> 1
                  },
                  ticketOddsOptions = userSettingsRepository.getData().oddsOptions?.toInt() ?: 1,
                  ticketComment = "MAX WIN",
                  bets = betList,
                  ticketCombinationGroups = combGroup
               )

               // The shared metadata object gets a new requestUuid for every pay-in request.
               tMetadata.requestUuid = UUID.randomUUID().toString()
               LiveTicketSendBody(tMetadata, ticketData)
            }
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.io)
            .subscribe({ sTicket ->
               ticketResponseError = null
               // PROCESSING is also written to shared preferences, so getSavedTicketState keeps
               // the button in progress after the screen is rebuilt.
               _ticketState.postValue(TicketPayInState.Processing)
               saveTicketPayInState(TicketState.PROCESSING)
               // ticket body is passed on to the socket handler
               socketStatusNotifier.onNext(
                  LiveSocketNotificationData(
                     type = "TICKET_SEND_BODY",
                     ticketSendBody = sTicket
                  )
               )
            }, { e ->
               Timber.e("prepareTicketForPayIn: ERROR - $e")
               // On failure the button is enabled again, which also resumes the database listener.
               setNewPayInButtonState(PayInButtonState.Enabled)
            })
      )
   }

   /**
    * When the typed stake, formatted with minStake, differs from the current stake, only the stake
    * is updated and the ticket is not sent, so the user must confirm again. An unchanged stake
    * sends the ticket.
    */
   fun recheckStake(cStake: String?) {
      if (cStake.formatStake(minStake) != ticketPayment.value) {
         setNewStake(newStake = cStake)
      } else {
         prepareTicketForPayIn()
      }
   }

   private fun setNewStake(newStake: String?) {
      // Launched in viewModelScope so that `.value` is set on the main thread even when called
      // from a socket callback through checkAlternativeStake.
      viewModelScope.launch {
         _ticketPayment.value = newStake.formatStake(minStake)
         predefinedStakeSet = false
         proceedWithTicketWinningsCalculations()
      }
   }

   /**
    * Sets the stake synchronously, so it must be called on the main thread. Rules are checked
    * right away and again after the winnings step.
    */
   fun setNewStakeAndCheckRules(newStake: String?) {
      _ticketPayment.value = newStake.formatStake(minStake)
      predefinedStakeSet = false
      checkTicketRules()
      proceedWithTicketWinningsCalculations()
   }

   /**
    * User predefined stake selected
    * @param [predefinedStake] value of predefined stake
    */
   fun predefinedStakeSelected(predefinedStake: Double) {
      // Example with top-up on: after a predefined 5, choosing 10 gives 15. Without top-up, or
      // when the last stake was typed, choosing 10 gives 10.
      _ticketPayment.value = if (topUpPredefinedStakes && predefinedStakeSet) {
         ticketPayment.value?.plus(predefinedStake)?.roundDoubleTo2Places()
      } else {
         predefinedStake.roundDoubleTo2Places()
      }
      predefinedStakeSet = true
      proceedWithTicketWinningsCalculations()
   }

   /**
    * Used after database emissions. For SYSTEM it may reuse the existing system list, while
    * proceedWithTicketCalculations always rebuilds it.
    */
   private fun proceedWithTicketOddCalculations() {
      when (_mTicketType.value) {
         TicketType.SINGLE -> calculateStakePerBet()
         TicketType.SYSTEM -> prepareSystemAdapterData()
         else -> calculateComboTicketOdd()
      }
   }

   /**
    * Used after a ticket type change or a checkbox change, where the set of system sizes may have
    * changed, so SYSTEM always regenerates its list.
    */
   private fun proceedWithTicketCalculations() {
      when (_mTicketType.value) {
         TicketType.SINGLE -> {
            calculateStakePerBet()
         }
         TicketType.SYSTEM -> {
            generateSystemAdapterData()
         }
         else -> {
            calculateComboTicketOdd()
         }
      }
   }

   /**
    * Recomputes only amounts, for stake or system selection changes. SINGLE goes to
    * calculateStakePerBet in all three dispatchers, because the stake per bet depends on the
    * stake.
    */
   private fun proceedWithTicketWinningsCalculations() {
      when (_mTicketType.value) {
         TicketType.SINGLE -> {
            calculateStakePerBet()
         }
         TicketType.SYSTEM -> {
            calculateSystemWin()
         }
         else -> {
            calculateComboTicketWin()
         }
      }
   }

   private fun prepareSystemAdapterData() {
      // The list is reused only when it is not empty, its size equals nonFixBetsCount, and its
      // first entry's systemItem has fixCount equal to fixBetsCount. Any other case rebuilds it.
      val currentSystemAdapterData: List<SystemAdapterData> = _systemAdapterData.value ?: emptyList()
      val systemItem = currentSystemAdapterData.firstOrNull()?.systemItem
      if (currentSystemAdapterData.isNotEmpty() && currentSystemAdapterData.size == nonFixBetsCount && systemItem?.fixCount == fixBetsCount) {
         proceedWithTicketWinningsCalculations()
      } else {
         generateSystemAdapterData()
      }
   }


   /**
    * Calculate Ticket Win amount by multiplying total stake with odd value and adding bonus
    */
   private fun calculateComboTicketWin() {
      // Example: if pay-in tax leaves a stake of 10 with a ticket odd of 3.5 and a 5% bonus, the
      // win is 35 + 1.75 = 36.75 before pay-out tax. bonusPercent here is the value that
      // checkBonusRulesForCombo set during the odd step.
      val payment = _ticketPayment.value!!
      val payInTax = BetslipHelper.calculatePayInTax(payment, isPayInTaxEnabled)
      val payInTaxAmount = payInTax.taxAmount
      val stakeAmount = payInTax.stakeAmount
      val ticketOddValue = _ticketOdd.value!!
      val winWithoutBonus = ticketOddValue * stakeAmount
      val bonusValue = if (bonusPercent > 0) {
         winWithoutBonus * (bonusPercent / 100)
      } else 0.0
      val totalWin = winWithoutBonus + bonusValue
      val payOutTax = BetslipHelper.calculatePayOutTax(
         totalWin,
         isPayOutTaxEnabled,
         companyInfo.isPrimaryCompany,
      )
      // winAmount is the payout after pay-out tax. The payout rules in checkTicketRules read it.
      winAmount = payOutTax.payoutAmount
      _ticketPaymentData.postValue(
         LiveTicketCalculationData(
            isPayInTaxEnabled = isPayInTaxEnabled,
            isPayOutTaxEnabled = isPayOutTaxEnabled,
            oneCustomBetRuleActive = oneCustomBetRuleActive,
            payInTax = payInTaxAmount,
            stake = stakeAmount,
            possibleWinnings = totalWin,
            payOutTax = payOutTax.taxAmount,
            payOutTaxPercentage = payOutTax.taxPercentage,
            possiblePayout = winAmount,
            bonusAmount = bonusValue,
            bonusPercent = bonusPercent
         )
      )
      // Start checking and handle ticket errors
      checkTicketRules()
   }

   /**
    * Runs the combo bonus check first, so bonusPercent is ready when calculateComboTicketWin runs
    * after the odd is set.
    */
   private fun calculateComboTicketOdd() {
      disposableManager.add(
         Single.just(adapterData)
            .subscribeOn(rxSchedulers.io)
            .map { itemList ->
               checkBonusRulesForCombo(itemList)
               // With no checked items both factors stay 0.0, so the odd is 0.0. Otherwise both
               // start at 1.0.
               var tOdd = 0.0
               var customBetOdd = 0.0
               itemList.filter { it.isChecked }.let { list ->
                  if (list.isNotEmpty()) tOdd = 1.0
                  if (list.isNotEmpty()) customBetOdd = 1.0
                  // Active non-custom odds are multiplied, and inactive ones are skipped. A custom
                  // bet's odd replaces customBetOdd instead of multiplying it. Example: 1.5 and
                  // 2.0 with a custom odd of 3.0 give 3.0 × 3.0 = 9.0.
                  list.forEach { item ->
                     if (item.isCustomBet) {
                        customBetOdd = item.customOdd
                     } else {
                        if (item.active && item.bettingStatus && item.matchActive && item.mbActive && item.mboActive) {
                           tOdd *= item.mboOddValue
                        }
                     }
                  }
                  // Combo tickets hide the system list and set it aside for a later switch back to
                  // SYSTEM.
                  saveSystemDataAndRemoveItFromAdapter()
                  return@map tOdd * customBetOdd
               }
            }
            .observeOn(rxSchedulers.main)
            .subscribe({ amount ->
               _ticketOdd.value = amount
               proceedWithTicketWinningsCalculations()
            }, { error ->
               Timber.e("calculateComboTicketOdd: ERROR")
               Timber.e(error)
            })
      )
   }

   /**
    * Splits the checked odds into fixed and non-fixed. Every combination of non-fixed odds for
    * each selected n is multiplied by the product of the fixed odds and by the stake per
    * combination.
    */
   private fun calculateSystemWin() {
      disposableManager.add(
         Single.just(adapterData)
            .subscribeOn(rxSchedulers.io)
            .map { betslipList ->

               val fixedOddsList = mutableListOf<Double>()
               val nonFixedOddsList = mutableListOf<Double>()
               val payment = _ticketPayment.value!!
               val payInTax = BetslipHelper.calculatePayInTax(payment, isPayInTaxEnabled)
               val payInTaxAmount = payInTax.taxAmount
               val stakeAmount = payInTax.stakeAmount
               var totalPaid = 0.0
               var bonusAmount = 0.0
               // Reset, so bonusPercent ends as the last matching rule's percent, or 0.0 when no
               // rule matches.
               bonusPercent = 0.0
               betslipList.forEach { item ->
                  if (item.isChecked) {
                     if (item.isFix) {
                        fixedOddsList.add(item.mboOddValue)
                     } else {
                        nonFixedOddsList.add(item.mboOddValue)
                     }
                  }
               }

               var totalMarkets = 0L
               _systemAdapterData.value?.forEach {
                  it.systemItem?.let { sItem ->
                     if (sItem.isSelected) {
                        // Total combinations over all selected sizes. It sets both the posted
                        // combination count and the stake per combination.
                        totalMarkets += getNumberOfCombinations(sItem.n, nonFixedOddsList.size)
                     }
                  }
               }

               _combinationsNumber.postValue(totalMarkets.toInt())


               // Example: a stake of 12 after tax over 3 combinations gives 4 per combination.
               stakePerBet = stakeAmount / totalMarkets

               val fixedWin = fixedOddsList.fold(1.0) { acc, d -> acc * d }

               val vector: ICombinatoricsVector<Double> = CombinatoricsFactory.createVector(nonFixedOddsList)
               val gen: MutableList<Generator<Double>> = mutableListOf()

               _systemAdapterData.value?.forEach {
                  it.systemItem?.let { item ->
                     if (item.isSelected) {
                        val gen1 = CombinatoricsFactory.createSimpleCombinationGenerator(vector, item.n)
                        gen.add(gen1)
                     }
                  }
               }

               var minWin = 0.0

               // Example: non-fixed odds 2, 3 and 4, system 2, fixed product 1.5 and stake 4 give
               // the pairs 6, 8 and 12, that is 36, 48 and 72, for a total of 156 and a minimum of
               // 36.
               gen.forEach { generator ->
                  for (iVector in generator) {
                     val calculatedNumber = iVector.vector.fold(1.0) { acc, d -> acc * d }
                     val totalWinPerBet = calculatedNumber * fixedWin * stakePerBet
                     var bonusPerBet = 0.0
                     // Each rule counts the fixed odds plus this combination's odds that reach
                     // minOdd. Every rule whose bet count range contains that count adds its
                     // bonus, so more than one rule can add to one combination.
                     if (bonusRuleList.isNotEmpty()) {
                        bonusRuleList.forEach { rule ->
                           val fixedOddsGTE = fixedOddsList.filter { it >= rule.minOdd }
                           val vectorGTE = iVector.vector.filter { it >= rule.minOdd }
                           val bets = vectorGTE.count() + fixedOddsGTE.count()
                           if (bets <= rule.maxBetCount && rule.minBetCount <= bets) {
                              bonusPercent = rule.bonusPercent
                              bonusPerBet = totalWinPerBet * (bonusPercent / 100)
                              bonusAmount += bonusPerBet
                           }
                        }
                     }


                     val betAfterBonus = totalWinPerBet + bonusPerBet
                     totalPaid += betAfterBonus
                     // 0.0 marks the minimum as unset, so the first payout always replaces it.
                     if (minWin == 0.0 || betAfterBonus < minWin) {
                        minWin = betAfterBonus
                     }
                  }
               }
               val payOutTax = BetslipHelper.calculatePayOutTax(
                  totalPaid,
                  isPayOutTaxEnabled,
                  companyInfo.isPrimaryCompany
               )
               val taxPayoutAmount = payOutTax.taxAmount
               val payoutPostTax = payOutTax.payoutAmount
               val payoutTaxPercentage = payOutTax.taxPercentage
               winAmount = payoutPostTax
               // possibleWinnings adds the tax back to the post-tax payout, giving the amount
               // before pay-out tax.
               _ticketPaymentData.postValue(
                  LiveTicketCalculationData(
                     isPayInTaxEnabled = isPayInTaxEnabled,
                     isPayOutTaxEnabled = isPayOutTaxEnabled,
                     oneCustomBetRuleActive = oneCustomBetRuleActive,
                     stake = stakeAmount,
                     payInTax = payInTaxAmount,
                     possibleWinnings = payOutTax.payoutAmount + taxPayoutAmount,
                     payOutTax = taxPayoutAmount,
                     possiblePayout = payoutPostTax,
                     payOutTaxPercentage = payoutTaxPercentage,
                     minimalPayout = minWin,
                     bonusAmount = bonusAmount,
                     bonusPercent = bonusPercent,
                  )
               )
            }
            .observeOn(rxSchedulers.main)
            .subscribe({
               // Rules are checked after the amounts, because the payout and combination checks
               // read winAmount and stakePerBet.
               checkTicketRules()
            }, {
               Timber.e("calculateSystemWin ERROR: $it")
            })
      )
   }


   /**
    * Stake per bet is calculated by dividing full ticket payment with total number of bets.
    */
   private fun calculateStakePerBet() {
      // Example: a stake of 10 over 4 checked bets gives 2.5 per bet. With no checked bets, the
      // whole stake is used.
      stakePerBet = if (fullBetCount != 0) {
         ticketPayment.value!! / fullBetCount
      } else {
         ticketPayment.value!!
      }
      // Item copies get the new stake per bet before the single win is computed, and the system
      // list is set aside because single tickets do not show it.
      updateExtrasOnBetslipItems()
      calculateSingleTicketWin()
      saveSystemDataAndRemoveItFromAdapter()
   }

   /**
    * The list is set aside before it is replaced by an empty list, so returning to SYSTEM can
    * restore the selection through generateSystemAdapterData.
    */
   private fun saveSystemDataAndRemoveItFromAdapter() {
      if (_systemAdapterData.value?.isNotEmpty() == true) {
         tempSystemAdapterDataHolder = _systemAdapterData.value ?: emptyList()
         updateSystemAdapterData(newSystemAdapterData = emptyList())
      }
   }

   /**
    * Single ticket win is the sum of each active bet's odd multiplied with stake per bet.
    * The smallest single bet payout is shown as minimal win.
    */
   private fun calculateSingleTicketWin() {
      // Pay-in tax is applied to the per-bet stake as well as to the whole stake. Each active
      // checked bet pays its odd times the taxed per-bet stake. Example: odds 1.8 and 2.5 with 5
      // per bet give 9 and 12.5, for a total of 21.5 and a minimum of 9.
      disposableManager.add(
         Single.just(adapterUpdate.value?.newAdapterData)
            .subscribeOn(rxSchedulers.io)
            .map { bData ->
               val payment = _ticketPayment.value!!
               val payInTax = BetslipHelper.calculatePayInTax(payment, isPayInTaxEnabled)
               val payInTaxAmount = payInTax.taxAmount
               val stakeAmount = payInTax.stakeAmount
               val salePPerBet = BetslipHelper.calculatePayInTax(stakePerBet, isPayInTaxEnabled)

               val activeList = bData.filter { item ->
                  item.active && item.bettingStatus && item.matchActive && item.mbActive && item.mboActive && item.isChecked
               }
               var biggestPayout = activeList.firstOrNull()?.mboOddValue?.times(salePPerBet.stakeAmount) ?: 0.0
               var totalPayout = 0.0
               activeList.forEach { item ->
                  val payout = item.mboOddValue * salePPerBet.stakeAmount
                  if (payout < biggestPayout) {
                     biggestPayout = payout
                  }
                  totalPayout += payout
               }

               // No bonus applies to single tickets, so the percent is reset and the bonus amount
               // is sent as 0.0.
               bonusPercent = 0.0
               val payOutTax = BetslipHelper.calculatePayOutTax(
                  totalPayout,
                  isPayOutTaxEnabled,
                  companyInfo.isPrimaryCompany
               )
               val taxPayoutAmount = payOutTax.taxAmount
               val taxPayoutPercent = payOutTax.taxPercentage
               val payoutPostTax = payOutTax.payoutAmount
               _ticketPaymentData.postValue(
                  LiveTicketCalculationData(
                     isPayInTaxEnabled = isPayInTaxEnabled,
                     isPayOutTaxEnabled = isPayOutTaxEnabled,
                     stake = stakeAmount,
                     payInTax = payInTaxAmount,
                     possibleWinnings = totalPayout,
                     payOutTax = taxPayoutAmount,
                     possiblePayout = payoutPostTax,
                     payOutTaxPercentage = taxPayoutPercent,
                     minimalPayout = biggestPayout,
                     bonusAmount = 0.0,
                     bonusPercent = bonusPercent,
                  )
               )
               return@map totalPayout
            }
            .observeOn(rxSchedulers.main)
            .subscribe({ amount ->
               winAmount = amount
               // Start checking and handle ticket errors
               checkTicketRules()
            }, { error ->
               Timber.e("calculateSingleTicketWin: ERROR")
               Timber.e(error)
            })
      )
   }


   /**
    * Each time some changes occur (ticket stake, number of bets etc.) we need to perform check on current ticket
    * against the cached rules for the selected ticket type.
    */
   private fun checkTicketRules() {
      // Reads the rule group for the current ticket type. Each rule tests only its first condition
      // against the value named by dataType, and every failing rule adds its message on a new
      // line.
      disposableManager.add(Single.just(ruleData)
         .subscribeOn(rxSchedulers.io)
         .map { rList ->
            val specificRuleData = when (_mTicketType.value) {
               TicketType.SINGLE -> "3"
               TicketType.SYSTEM -> "2"
               else -> "1"
            }

            val errorBuilder = StringBuilder()

            rList[specificRuleData]?.forEach { rule ->
               val condition = rule.conditions.first()
               val value = condition.value.toDouble()
               val dataToCheck = when (condition.dataType) {
                  "amount" -> _ticketPayment.value!!
                  "betCount" -> fullBetCount.toDouble()
                  "nonBankBetCount" -> nonFixBetsCount.toDouble()
                  "bankBetCount" -> fixBetsCount.toDouble()
                  "combinationAmount" -> stakePerBet
                  "payout" -> winAmount
                  "betPayout" -> winAmount
                  else -> 20.0
               }
               // A rule type not listed here counts as passed, so it never adds a message.
               val errorResult = when (condition.ruleType) {
                  "GT" -> BetslipHelper.ruleGT(value, dataToCheck)
                  "LT" -> BetslipHelper.ruleLTCheck(value, dataToCheck)
                  "GTE" -> BetslipHelper.ruleGTE(value, dataToCheck)
                  "LTE" -> BetslipHelper.ruleLTECheck(value, dataToCheck)
                  else -> true
               }
               if (!errorResult) {
                  if (errorBuilder.isNotEmpty()) {
                     errorBuilder.append("\n")
                  }
                  errorBuilder.append(rule.message)
               }
            }
            // An empty string means that no rule failed. The result goes to errorManager without a
            // switch to the main scheduler.
            return@map errorBuilder.toString()
         }
         .subscribe({ rulesErrors ->
            errorManager(rulesErrors = rulesErrors)
         }, { error ->
            Timber.e("checkTicketRules: ERROR")
            Timber.e(error)
         })
      )
   }

   /**
    * Handle error messages for logical view updates. If payment exceeds, or not enough bets are selected or betslip contains
    * INACTIVE bet, error message is displayed and pay in button status is set accordingly.
    */
   private fun errorManager(rulesErrors: String) {
      disposableManager.add(Single.just(adapterUpdate.value?.newAdapterData)
         .subscribeOn(rxSchedulers.io)
         .map { bList ->
            val betslipHasBetChanges = bList.any { !it.active || !it.bettingStatus || !it.matchActive || !it.mbActive || !it.mboActive }
            val betslipIsEmpty = bList.any { it.isChecked }.not()
            // Example for a logged-in user: a balance of 5 with a stake of 10, or any stake with a
            // balance of 0, counts as insufficient. A logged-out user never gets this error.
            val notSufficientBalance = ticketPayment.value?.let {
               //while an alternative stake is being applied the balance is not checked
               isUserLoggedIn && !alternativeStakeError && (userBalance == 0.0 || it > userBalance)
            } ?: false

            //There are no selected non/bank markets
            val notEnoughBets = fullBetCount == 0

            // Only checks for a missing system size when the ticket is SYSTEM and has checked
            // bets. It is true when no size is selected.
            val systemSelected = if (_mTicketType.value == TicketType.SYSTEM && fullBetCount != 0) {
               val systemItemSelected = _systemAdapterData.value?.any { it.systemItem?.isSelected == true } ?: false
               !systemItemSelected
            } else false

            // The button starts as Enabled or SIGN_IN, switches to Accept when any item is
            // inactive, and is Disabled when any blocking condition holds. Disabled wins over
            // both.
            var btnSignInState: PayInButtonState = if (isUserLoggedIn) {
               PayInButtonState.Enabled
            } else {
               PayInButtonState.BaseState(PayInButtonTag.SIGN_IN)
            }
            if (betslipHasBetChanges) {
               btnSignInState = PayInButtonState.Accept
            }
            if (!notEnoughBets && systemSelected || rulesErrors.isNotBlank() || notSufficientBalance || oneCustomBetRuleActive
               || customBetErrorMessage?.isNotBlank() == true || betslipIsEmpty || notEnoughBets
            ) {
               btnSignInState = PayInButtonState.Disabled
            }
            // A running pay-in keeps its button, so that rule checks during sending do not
            // re-enable it.
            if (_payInButtonState.value != PayInButtonState.PayInProgress) {
               setNewPayInButtonState(btnSignInState)
            }
            getErrorMessage(betslipHasBetChanges, notSufficientBalance, systemSelected, rulesErrors)
         }
         .observeOn(rxSchedulers.main)
         .subscribe({
            if (it != null) {
               _errorMessage.value = it
            }
            //resetting to default state
            alternativeStakeError = false
         }, { error ->
            Timber.e("errorManager: ERROR")
            Timber.e(error)
         })
      )
   }

   /**
    * Parts are joined by newlines in a fixed order: socket error, locked bet, funds, system,
    * custom bet rule, ticket rules. The funds message is left out when a socket or custom bet
    * error exists. A custom bet error replaces everything.
    */
   private fun getErrorMessage(
      hasLockedBet: Boolean,
      stakeError: Boolean,
      systemError: Boolean,
      rulesErrors: String,
   ): String {
      //ticketResponseError is only set upon ticket error returned over the socket
      val eError = StringBuilder()
      if (!ticketResponseError.isNullOrBlank()) {
         eError.append(ticketResponseError)
      }
      if (hasLockedBet) {
         if (eError.isNotEmpty()) eError.append("\n")
         eError.append(resourceManager.getStringFromResource(R.string.live_bet_locked_error))
      }
      if (stakeError && isUserLoggedIn) {
         if (ticketResponseError.isNullOrBlank() && customBetErrorMessage.isNullOrBlank()) {
            if (eError.isNotEmpty()) eError.append("\n")
            eError.append(resourceManager.getStringFromResource(R.string.general_insufficient_funds))
         }
      }
      if (systemError) {
         if (eError.isNotEmpty()) eError.append("\n")
         eError.append(resourceManager.getStringFromResource(R.string.general_betslip_please_select_system_type))
      }
      if (oneCustomBetRuleActive) {
         if (eError.isNotEmpty()) eError.append("\n")
         eError.append(resourceManager.getStringFromResource(R.string.min_custom_bet_combine_error))
      }
      if (rulesErrors.isNotBlank()) {
         if (eError.isNotEmpty()) eError.append("\n")
         eError.append(rulesErrors)
      }
      //ONLY CUSTOM BET API ERROR SHOULD BE SENT AS ONLY MESSAGE
      if (customBetErrorMessage?.isNotBlank() == true) {
         eError.clear()
         eError.append(customBetErrorMessage)
      }
      return eError.toString()
   }


   /**
    * Start undo betslip delete timer of 5 seconds
    */
   private fun startUndoDeleteBetslipTimer() {
      // The previous timer is cancelled, so only the latest deletion's 5 seconds count. When it
      // ends, the undo data is dropped and undo is no longer possible.
      undoBetslipDeleteDisposable?.dispose()
      undoBetslipDeleteDisposable = Observable.timer(
         5L,
         TimeUnit.SECONDS
      )
         .subscribeOn(rxSchedulers.io)
         .observeOn(rxSchedulers.main)
         .subscribe {
            tempBetslipDataHolder = emptyList()
            _deleteState.value = DeleteButtonState.Idle
            tempSystemAdapterDataHolder = emptyList()
         }
   }

   /**
    * Deletes all bets from betslip and keeps them in memory, so the deletion can be undone.
    */
   fun deleteBetslip() {
      // Runs only when the betslip has items. The items are kept for undo, the system list is set
      // aside, and the bets are unselected through sWorker and unsubscribed through lSocket.
      val adapterNewData = adapterUpdate.value
      if (adapterNewData != null && adapterNewData.newAdapterData?.isNotEmpty() == true) {
         _deleteState.value = DeleteButtonState.Undo
         tempBetslipDataHolder = adapterUpdate.value?.newAdapterData!!
         saveSystemDataAndRemoveItFromAdapter()
         deleteAllBetslipItems()
         //Automatically cancel undo delete after 5 seconds
         startUndoDeleteBetslipTimer()
      }
   }

   /**
    * User selects undo delete button: bets kept from the last deletion are subscribed to again
    * and saved back to the database.
    */
   fun undoDeleteBetslip() {
      // Cancelling the timer keeps the set-aside system list for the next rebuild. The bets are
      // subscribed on lSocket again and written back to the database, whose listener then shows
      // them.
      _deleteState.value = DeleteButtonState.Delete
      undoBetslipDeleteDisposable?.dispose()
      disposableManager.add(
         Single.just(tempBetslipDataHolder)
            .subscribeOn(rxSchedulers.io)
            .map { savedBetslipData ->
               val betsIdList = savedBetslipData.map { it.idBet }
               lSocket.subscribeThisBets(betsIdList)
               return@map savedBetslipData
            }
            .subscribe({ list ->
               tempBetslipDataHolder = emptyList()
               val dao = liveDataBase.liveBetslipDao()
               dao.addBetslipList(list)
            }, { error ->
               Timber.e("undoDeleteBetslip: ERROR - $error")
            })
      )

   }

   /**
    * Unselects all bets in betslip and unsubscribes from their socket updates.
    */
   private fun deleteAllBetslipItems() {

      // The socket ticket error is cleared so it does not stay in the message for a betslip that
      // no longer holds that ticket.
      sWorker.unSelectAllBets()
      lSocket.unsubscribeAllBets()
      ticketResponseError = null
   }


   /**
    * Remove single item on user's selection
    * @param [idMbo] to indicate which market should be deleted.
    */
   fun removeBetslipItem(idMbo: String) {
      // Only the worker is asked to unselect the bet. The resulting database change reaches this
      // class through the betslip listener.
      sWorker.unSelectBet(idMbo)
      ticketResponseError = null
   }


   /**
    * Mark bet as fixed (banker) or not
    * @param [matchId] Match unique id
    * @param [isFix] true if match bet is fixed (banker)
    */
   fun setBetFixSelection(matchId: Int, isFix: Boolean) {
      // Only the first item of the match is changed and saved. The fixed and non-fixed counts are
      // then recounted by the next database emission.
      disposableManager.add(Single.just(adapterUpdate.value?.newAdapterData)
         .subscribeOn(rxSchedulers.io)
         .map { bData ->
            bData.find { it.idMatch == matchId }?.let {
               it.isFix = isFix
               liveDataBase.liveBetslipDao().updateBetslipItem(it)
            }
            Unit
         }
         .observeOn(rxSchedulers.main)
         .subscribe({
            Timber.w("SUCCESS")
         }, { error ->
            Timber.e("setBetFixSelection: ERROR - $error")
         })
      )
   }


   /**
    * Sync checkbox [isChecked] state to database
    * @param [isChecked] whether checkbox is checked or not
    * @param [matchId] unique match id
    * @param [idMbo] unique market outcome id
    */
   fun updateBetslipAsCheckboxStateChanged(isChecked: Boolean, matchId: Int, idMbo: String) {
      // The matching item in the current list is changed in place and saved. A custom bet also
      // asks sWorker for a new custom bet calculation, and then the calculations for the current
      // ticket type run again.
      disposableManager.add(Single.just(adapterUpdate.value?.newAdapterData)
         .subscribeOn(rxSchedulers.io)
         .map { betData ->
            betData.forEach { item ->
               if (item.idMatch == matchId && item.idMbo == idMbo)
                  item.isChecked = isChecked
            }
            betData.find { it.idMatch == matchId && it.idMbo == idMbo }?.let {
               liveDataBase.liveBetslipDao().updateBetslipItem(it)
               if (it.isCustomBet) {
                  sWorker.subscribeToCustomBetCalculation(it.idMatch)
               }
            }
            return@map betData
         }
         .observeOn(rxSchedulers.main)
         .subscribe({
            proceedWithTicketCalculations()
            Timber.i("Update Betslip as Checkbox State Changed: SUCCESS")
         }, { error ->
            Timber.e("Update Betslip as Checkbox State Changed: ERROR - $error")
         })
      )
   }


   /**
    * Find selected system ticket type and calculate ticket odds and amounts based on selected number.
    * @param [n] value to select/de-select from system tickets list
    */
   fun newSystemSelected(n: Int, isSelected: Boolean) {
      // Changes the live list's item in place. updateSystemAdapterData diffs against its stored
      // deep copy and recomputes the winnings.
      disposableManager.add(Single.just(_systemAdapterData.value)
         .subscribeOn(rxSchedulers.io)
         .map { systemAdapterList ->
            systemAdapterList.find { it.systemItem?.n == n }?.apply {
               systemItem?.isSelected = isSelected
            }
            return@map systemAdapterList
         }
         .subscribe({ adapterData ->
            updateSystemAdapterData(adapterData)
         }, { error ->
            Timber.e("newSystemSelected: ERROR - $error")
         })
      )
   }

   /**
    * Expands or collapses the system group: sets header expanded state and visibility of all system items.
    * @param [isExpanded] whether system list is expanded and listed or not.
    */
   fun collapseExpandedSystemGroup(isExpanded: Boolean) {
      // The header and every item get the same state, so all system rows are shown or hidden
      // together.
      disposableManager.add(Single.just(_systemAdapterData.value)
         .subscribeOn(rxSchedulers.io)
         .map { systemAdapterList ->
            systemAdapterList.forEach { item ->
               item.systemHeader?.isExpanded = isExpanded
               item.systemItem?.showIt = isExpanded
            }
            return@map systemAdapterList
         }
         .subscribe({
            updateSystemAdapterData(newSystemAdapterData = it)
         }, { error ->
            Timber.e("collapseExpandedSystemGroup: ERROR - $error")

         })
      )
   }

   /**
    * Removes bets whose match, market or outcome is no longer active from the betslip.
    */
   fun clearLockedBets() {
      // Collects idMbo of every item with any inactive flag and unselects them all in one call,
      // which also clears any socket ticket error.
      disposableManager.add(
         Single.just(adapterData)
            .map { itList ->
               itList.filterNot {
                  it.active && it.bettingStatus && it.matchActive && it.mbActive && it.mboActive
               }.map { it.idMbo }
            }
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
            .subscribe({ idMboList ->
               sWorker.unSelectBetList(idMboList)
               ticketResponseError = null
            }, { error ->
               Timber.e("clearLockedBets: ERROR - $error")
            })
      )
   }


   /**
    * Creates metadata object with some static info and data for current user.
    */
   private fun prepareTicketMetadata() {
      // Built only once per instance, from the LiveBetting product, the local user and the device
      // uuid. requestUuid starts empty and is set on each pay-in.
      if (!::tMetadata.isInitialized) {
         disposableManager.add(
            Single.zip(
               productRepository.getProductByNameSingle("LiveBetting"),
               userSettingsRepository.getLocalUserData(),
               deviceInfo.getDeviceUuid()
            ) { pItem, user, deviceUuid ->
               val srcList = arrayListOf<LiveSources>()
               srcList.add(LiveSources("player", user.uuid))
               srcList.add(LiveSources("productInstance", pItem.companyProductUuid))
               LiveMetadata(
                  product = pItem.name,
                  deliveryPlatform = "Mobile",
                  cpvUuid = pItem.cpvUuid,
                  paymentMethod = "VirtualMoney",
                  requestUuid = "",
                  appDeviceUuid = deviceUuid,
                  sources = srcList
               )
            }
               .subscribeOn(rxSchedulers.io)
               .observeOn(rxSchedulers.main)
               .subscribe({ metadata ->
                  tMetadata = metadata
               }, { error -> Timber.e("prepareTicketMetadata: ERROR - $error") })
         )
      }
   }


   /**
    * Counts active checked items with an odd of at least the rule's minOdd. The last rule whose
    * bet count range contains that count wins. Example: 6 such items with rules 3–4 at 5% and 5–10
    * at 10% give 10%.
    */
   private fun checkBonusRulesForCombo(betslipItemList: List<BetslipItem>) {
      if (bonusRuleList.isNotEmpty()) {
         bonusPercent = 0.0
         for (rule in bonusRuleList) {
            val itemLTE = betslipItemList.count {
               it.mboOddValue >= rule.minOdd && it.active && it.bettingStatus && it.matchActive
               && it.mbActive && it.mboActive && it.isChecked
            }
            if (itemLTE < rule.minBetCount || itemLTE > rule.maxBetCount) continue
            bonusPercent = rule.bonusPercent
         }
      } else {
         bonusPercent = 0.0
      }
   }

   /**
    * When a ticket is rejected with an alternative stake, that stake is set as the new ticket stake.
    * @param [ticketData] contains alternative stake amount
    */
   private fun checkAlternativeStake(ticketData: LiveTicketStatusData?) {
      // Only a REJECTED status that carries an alternative stake applies that stake, and only
      // through setNewStake.
      if (ticketData?.status?.value == "REJECTED") {
         if (ticketData.alternativeStake != null) {
            alternativeStakeError = true
            setNewStake(ticketData.alternativeStake.toString())
         }
      }
   }


   /**
    * After an error the button is enabled again, so the user can correct the ticket and retry.
    */
   private fun recheckTicketRules() {
      checkTicketRules()
      // set pay in button enabled and user can place his bet
      setNewPayInButtonState(PayInButtonState.Enabled)
   }

   /**
    * Listens to ticket socket notifications:
    * - TICKET_ERROR: ticket error message is shown and ticket rules are checked again.
    * - VERIFICATION_ERROR: verification error is passed on to the UI.
    * - TICKET_UPDATE_STATUS_L2: ticket status update (OPEN, PROCESSING, RETRY or other with message).
    */
   private fun setTicketListener() {
      // Subscribes to the same subject that pay-in requests are sent on, and acts only on the
      // three types below.
      disposableManager.add(
         socketStatusNotifier.subscribe({ data ->
            when (data.type) {
               "TICKET_ERROR" -> {
                  // Kept so getErrorMessage shows it first, until a new pay-in or a bet removal
                  // clears it.
                  ticketResponseError = data.errorMessage
                  recheckTicketRules()
               }
               "VERIFICATION_ERROR" -> {
                  setNewPayInButtonState(PayInButtonState.Enabled)
                  data.errorMessage?.let {
                     _ticketState.postValue(TicketPayInState.VerificationError(errorMessage = it))
                  }
               }
               "TICKET_UPDATE_STATUS_L2" -> {
                  // Every status update first enables the button and resumes the database
                  // listener. RETRY then sets PayInProgress again, which pauses the listener once
                  // more.
                  setNewPayInButtonState(PayInButtonState.Enabled)
                  checkAlternativeStake(data.ticketData)
                  // Only PROCESSING stays persisted as in progress. Every other status resets the
                  // saved state to IDLE.
                  if (data.ticketData?.status?.value == "PROCESSING") {
                     saveTicketPayInState(TicketState.PROCESSING)
                  } else {
                     saveTicketPayInState(TicketState.IDLE)
                  }
                  when (data.ticketData?.status?.value) {
                     "OPEN" -> {
                        // A successful ticket may also follow the betslip's match events when
                        // notifications are switched on.
                        _ticketState.postValue(TicketPayInState.Success(ticketId = data.ticketData!!.id))
                        subscribeToBetslipEventsNotificationsIfNeeded()
                     }
                     "PROCESSING" -> _ticketState.postValue(TicketPayInState.Processing)
                     "RETRY" -> {
                        setNewPayInButtonState(PayInButtonState.PayInProgress)
                        _ticketState.postValue(TicketPayInState.Retry(ticketUuid = data.ticketData!!.id))
                     }
                     else -> {
                        data.ticketData?.message?.let {
                           _ticketState.postValue(TicketPayInState.Error(errorMessage = it))
                        }
                     }
                  }
               }
            }
         }, { error ->
            Timber.e("setTicketListener: ERROR - $error")
            Timber.e(error)
         })
      )
   }


   /**
    * An empty betslip removes any saved settings. Otherwise the type, stake (minStake if none),
    * system selection and predefined flag are saved for loadSavedBetslipState.
    */
   fun saveBetslipFullState() {
      val stateSettings =
         if (adapterUpdate.value?.newAdapterData.isNullOrEmpty()) null
         else {
            val type = _mTicketType.value ?: TicketType.COMBO
            val payment = _ticketPayment.value ?: minStake
            val systemTypes = _systemAdapterData.value ?: emptyList()
            LiveBetslipSettings(
               ticketType = type,
               ticketStake = payment,
               ticketSystemSelection = systemTypes,
               predefinedStakeSet = predefinedStakeSet,
            )
         }
      if (stateSettings == null) {
         deleteBetslipSettings()
      } else {
         saveBetslipSettings(stateSettings)
      }
   }

   /**
    * Save current betslip settings
    * @param [liveBetslipSettings] ticket type, ticket stake and predefined settings
    */
   private fun saveBetslipSettings(liveBetslipSettings: LiveBetslipSettings) {
      disposableManager.add(Single.just(liveBetslipSettings).subscribeOn(rxSchedulers.io)
         .subscribe({ settings ->
            liveDataBase.betslipSettingsDao().addBetslipSettings(settings)
         }, { error ->
            Timber.e("saveBetslipSettings: ERROR - $error")
         })
      )
   }

   private fun deleteBetslipSettings() {
      viewModelScope.launch {
         liveDataBase.betslipSettingsDao().deleteTable()
      }
   }

   /**
    * Persist current ticket pay in state
    * @param [state] ticket state
    */
   private fun saveTicketPayInState(state: TicketState) {
      // Same key and values as getSavedTicketState reads when the user logs in.
      sharedPreferences.edit().putString("live_betslip_ticket_state", state.value).apply()
   }

   /**
    * Asks for the ticket to be sent again
    * @param [ticketUuid] ticket uuid received from socket response
    */
   fun retryTicketPayIn(ticketUuid: String) {
      // Sent as RESEND_TICKET on the shared subject. setTicketListener has no branch for it, so
      // other subscribers handle it.
      socketStatusNotifier.onNext(
         LiveSocketNotificationData(
            type = "RESEND_TICKET",
            ticketHash = ticketUuid
         )
      )
   }

   fun openThisEvent(matchId: Int) {
      liveBetMessageListener.onNext(LiveBetMessage(matchId))
   }

   /**
    * Errors are stored and rules are checked again, which updates the button and the message. Any
    * other state only clears the stored message, which takes effect at the next rule check.
    */
   private fun setCustomBetErrorListener() {
      disposableManager.add(
         customBetErrorNotifier.subscribe({ state ->
            if (state is CustomBetErrorState.CustomBetError) {
               customBetErrorMessage = state.errorMessage
               recheckTicketRules()
            } else {
               customBetErrorMessage = null
            }
         }, { error ->
            Timber.e("setCustomBetErrorListener: ERROR")
            Timber.e(error)
         })
      )
   }


   /**
    * Each login change updates isUserLoggedIn, which the balance check and the funds message
    * depend on.
    */
   private fun setUserLoginObserver() {
      disposableManager.add(
         userSettingsRepository.getUserUuidExistsObservable()
            .observeOn(rxSchedulers.main)
            .subscribeOn(rxSchedulers.io)
            .subscribe({ isLoggedIn ->
               Timber.e("setUserLoginObserver: is user logged in $isLoggedIn")
               isUserLoggedIn = isLoggedIn

               if (isLoggedIn) {
                  // Set directly because setNewPayInButtonState ignores new states while SIGN_IN
                  // is shown. The saved ticket state can then post PayInProgress or Enabled.
                  _payInButtonState.value = PayInButtonState.BaseState(PayInButtonTag.PAY_IN)
                  getSavedTicketState()
                  prepareTicketMetadata()
               } else {
                  // Logging out posts SIGN_IN unless it is already shown, and also resumes the
                  // database listener.
                  setNewPayInButtonState(PayInButtonState.BaseState(PayInButtonTag.SIGN_IN))
               }
            }, {
               Timber.e("Error observing user login status: $it")
            })
      )
   }

   private fun getSavedTicketState() {
      // A missing key counts as IDLE, so the button is enabled.
      val currentState = sharedPreferences.getString("live_betslip_ticket_state", TicketState.IDLE.value)
      Timber.e("getSavedTicketState: $currentState")
      if (currentState == TicketState.PROCESSING.value) {
         setNewPayInButtonState(PayInButtonState.PayInProgress)
      } else {
         setNewPayInButtonState(PayInButtonState.Enabled)
      }
   }

   private fun setNewPayInButtonState(newState: PayInButtonState) {
      // While SIGN_IN is shown the state is not posted, but pausing or resuming the database
      // listener still follows the requested state.
      if (_payInButtonState.value != PayInButtonState.BaseState(PayInButtonTag.SIGN_IN)) {
         _payInButtonState.postValue(newState)
      }
      if (newState == PayInButtonState.PayInProgress) {
         pauseBetslipListener()
      } else {
         resumeBetslipListener()
      }
   }

   private fun loadSavedBetslipState() {
      // Restores the saved stake, predefined flag, ticket type and system selection. The selection
      // goes to the set-aside holder, so generateSystemAdapterData uses it for the first system
      // list.
      disposableManager.add(liveDataBase.betslipSettingsDao().getBetslipSettingsMaybe()
         .subscribeOn(rxSchedulers.io)
         .observeOn(rxSchedulers.main)
         .subscribe({ betslipData ->
            _ticketPayment.value = betslipData.ticketStake
            predefinedStakeSet = betslipData.predefinedStakeSet
            tempSystemAdapterDataHolder = betslipData.ticketSystemSelection
            _mTicketType.value = betslipData.ticketType
         }, { error ->
            Timber.e("loadSavedBetslipState: ERROR - $error")
         })
      )
   }

   /**
    * Getting live settings from database (checkbox visibility, default stake, predefined stakes) etc.
    */
   private fun getLiveSettings() {
      disposableManager.add(
         liveSettings.getLiveSettings()
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
            .subscribe({ settings ->
               _showCheckbox.value = settings.isBetslipBetCheckboxEnabled
               // The default stake applies only while the stake is still 0.0, so a restored or
               // typed stake is not overwritten.
               if ((_ticketPayment.value ?: 0.0) == 0.0) {
                  settings.defaultStake?.let {
                     _ticketPayment.value = it
                  }
               }
               settings.predefinedStake.apply {
                  // The top-up flag is only read when predefined stakes are enabled. When they are
                  // disabled, the stake buttons get an empty list.
                  if (this.enabled) {
                     topUpPredefinedStakes = this.topUp
                     _predefinedStakeData.value = values
                  } else {
                     _predefinedStakeData.value = emptyList()
                  }
               }
            }, { error -> Timber.e("getLiveSettings ERROR: $error") })
      )
   }


   /**
    * Rules are grouped by 3 types - single, system, combo tickets. Each type will have different list of valid rule.
    */
   private fun cacheRules() {
      // Besides grouping the rules, the rule named "8" for ticket type "1" supplies minStake, and
      // a lower current stake is raised to it.
      disposableManager.add(
         liveDataBase.liveConfigRuleDao().getAllRulesSingle()
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
            .subscribe({ ruleData ->
               this.ruleData = ruleData.groupBy { it.ticketType }
               ruleData.find {
                  it.name == "8" && it.ticketType == "1"
               }?.let { rule ->
                  val value = rule.conditions.first().value.toDouble()
                  minStake = value.roundDoubleTo2Places()
                  if ((_ticketPayment.value ?: 0.0) < minStake) {
                     _ticketPayment.value = minStake
                  }
               }
            }, { error ->
               Timber.e("cacheRules: ERROR")
               Timber.e(error)
            })
      )
   }

   /**
    * Both tax flags start false and are only switched on here. Each is turned on when its policy
    * check passes, its value is true and hideTax is false.
    */
   private fun getTaxRules() {
      disposableManager.add(liveDataBase.liveConfigTaxesDao().getAllTaxesSingle()
         .subscribeOn(rxSchedulers.io)
         .observeOn(rxSchedulers.io)
         .subscribe({ taxes ->
            val isThisPrimaryCompany = companyInfo.isPrimaryCompany
            if (taxes.payin.policy == "") {
               if (taxes.payin.value && !taxes.payin.hideTax) {
                  isPayInTaxEnabled = true
               }
            }
            if (taxes.payout.policy == "") {
               if (taxes.payout.value && !taxes.payout.hideTax) {
                  isPayOutTaxEnabled = true
               }
            }
         }, { err -> Timber.e("getTaxRules ERROR: $err") })
      )
   }

   private fun getBonusRules() {
      // The rules are stored for the combo and system bonus steps and are only read at the next
      // calculation.
      disposableManager.add(liveDataBase.liveBonusDao().getAllBonusesSingle()
         .subscribeOn(rxSchedulers.io)
         .observeOn(rxSchedulers.io)
         .subscribe({ bonus ->
            bonusRuleList = bonus.oddCountRules
         }, { error ->
            Timber.e("getBonusRules: ERROR")
            Timber.e(error)
         })
      )
   }

   /**
    * Each balance update stores the LiveBetting total and checks the rules again, so the funds
    * error follows the balance. On error the balance becomes 0.0, which marks any stake as
    * insufficient for a logged-in user.
    */
   private fun getUserStake() {
      disposableManager.add(
         rxBusBalance.subscribe({ balance ->
            Timber.d("getUserStake: BALANCE --- ${Gson().toJson(balance)}")
            userBalance = balance.getTotalAmount("LiveBetting")
            checkTicketRules()
         }, { error ->
            Timber.e("Error on Getting user BALANCE - $error")
            userBalance = 0.0
         })
      )
   }

   private fun getMatchNotificationsSettings() {
      viewModelScope.launch {
         // When sport notifications are off, the toggle is hidden and the item flags are left
         // unchanged.
         matchNotificationsEnabled = appSettingsRepository.getXtremePushSportNotificationStatus()
         if (matchNotificationsEnabled) {
            checkNotificationToggleSetting()
            checkBetslipBetsNotificationStatus()
         } else {
            _notificationToggleState.value = NotificationToggleState.Hide
         }
      }
   }

   private fun checkNotificationToggleSetting() {
      viewModelScope.launch {
         // Reads the setting stored under 1. If that fails, a default record under 1 is added and
         // the toggle is shown as on.
         runCatching {
            gameSettingsRepository.getBetslipBetsNotificationsSettings(1)
         }.onSuccess { isEnabled ->
            _notificationToggleState.value =
               NotificationToggleState.Show(isToggledOn = isEnabled)
         }.onFailure {
            gameSettingsRepository.addDefaultUserLiveGameSettings(
               UserGameSettings(1)
            )
            _notificationToggleState.value = NotificationToggleState.Show(isToggledOn = true)
         }
      }
   }

   private fun checkBetslipBetsNotificationStatus() {
      // Runs on the io dispatcher with a snapshot of adapterData. A missing user uuid ends it
      // quietly, and any exception hides the toggle.
      viewModelScope.launch(ioDispatcher) {
         try {
            val betslipItemList = adapterData
            val matchIdList = betslipItemList.map { it.idMatch.toString() }
            val uuid = userSettingsRepository.getUuidSuspend()
            if (uuid.isEmpty()) return@launch
            val response = xtremePushRepository.checkEventSubscriptionStatus(
               uuid,
               matchIdList
            )
            // Fills the status map and then sets each snapshot item's flag in place, before
            // publishing the sorted list through setAdapterData.
            response.body()?.let { data ->
               data.forEach { (key, status) ->
                  if (!status.isNullOrEmpty()) {
                     notificationSupportedBetEventsMap[key] = status
                  }
               }
               betslipItemList.forEach { betsItem ->
                  betsItem.hasNotifications = notificationSupportedBetEventsMap.containsKey(betsItem.idMatch.toString())
               }
               setBetsScoreData(betslipItemList)
               val diffResult = betslipItemList.sortedBy { it.idMatch }
               setAdapterData(diffResult)
            }
         } catch (e: Exception) {
            _notificationToggleState.postValue(NotificationToggleState.Hide)
         }
      }
   }

   /**
    * The diff runs on io, while adapterData is replaced on main just before publishing, so the
    * next diff compares against what the adapter shows.
    */
   private fun setAdapterData(newAdapterData: List<BetslipItem>) {
      disposableManager.add(
         Single.fromCallable {
            DiffUtil.calculateDiff(BetslipDiffCallback(adapterData, newAdapterData))
         }
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
            .subscribe({ diffResult ->
               adapterData = newAdapterData
               adapterUpdate.value = BetslipDataForAdapter(diffResult , adapterData)
            }, { error -> Timber.e("setAdapterData: ERROR - $error") })
      )
   }

   /**
    * The toggle updates at once, and the stored setting under 1 is written in the background.
    */
   fun updateBetsNotificationStatus(isChecked: Boolean) {
      _notificationToggleState.value = NotificationToggleState.Show(isToggledOn = isChecked)
      viewModelScope.launch {
         gameSettingsRepository.updateBetslipBetsNotificationsSettings(
            isChecked,
            1
         )
      }
   }

   private fun subscribeToBetslipEventsNotificationsIfNeeded() {
      viewModelScope.launch {
         // Follows events only when the toggle is shown and on and the map has entries, and only
         // those whose status is UNSUBSCRIBED.
         val isEnabled = (notificationToggleState.value as? NotificationToggleState.Show)?.isToggledOn ?: false
         val eventIdList = if (isEnabled && notificationSupportedBetEventsMap.isNotEmpty()) {
            notificationSupportedBetEventsMap.filter { it.value == "UNSUBSCRIBED" }.keys.toList()
         } else null
         val uuid = userSettingsRepository.getUuidSuspend()
         if (!eventIdList.isNullOrEmpty() && uuid.isNotEmpty()) {
            val response = xtremePushRepository.followMultipleEvents(
               uuid,
               eventIdList
            )
            // Only attempted calls post a result, so the UI hears nothing when there was nothing
            // to follow.
            _betEventsSubscriptionSuccess.postValue(response.isSuccessful)
         }
      }
   }

   fun setDestination(
      destination: Destination
   ) {
      // Emits the destination first and then returns the ticket pay-in state to Idle.
      viewModelScope.launch {
         destinationChangeNotifier.emitDestination(destination)
         // This transitions ticket pay in to idle
         _ticketState.postValue(TicketPayInState.Idle)
      }
   }

   /**
    * Pause and resume listening to betslip database updates. Listening is paused while ticket pay in is in progress.
    */
   private fun pauseBetslipListener() {
      // Pausing drops the database subscription through switchMap in setBetslipBetListener, and
      // resuming subscribes again.
      pauseBetslipUpdate.onNext(true)
   }

   private fun resumeBetslipListener() {
      pauseBetslipUpdate.onNext(false)
   }

}
