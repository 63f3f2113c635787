/*
 * Backs a balance menu screen by merging several RxJava streams and coroutine flows into one
 * BalanceMenuData state flow, plus a separate list of navigation items. Each observer copies the
 * current state and replaces only its own fields, so updates from user data, the show-balance
 * preference, the balance stream, the loyalty flag and the retail balance fetch leave the other
 * fields alone. The init block starts all observers and a first retail balance fetch when the
 * object is built. Rx subscriptions are collected in the injected CompositeDisposable and deliver
 * on the main scheduler, while flow work runs in viewModelScope.
 */
package app.android.seven.ui.balanceMenu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.android.seven.base.R
import app.android.seven.base.data.Destination
import app.android.seven.base.data.getUrlOrName
import app.android.seven.base.repositories.PreferencesRepository
import app.android.seven.base.response.BalanceData
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.ResourceManager
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.data.entity.BalanceMenuNavigationItem
import app.android.seven.data.repositorie.AppSettingsRepository
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.data.response.ExtendedUserUpdateData
import app.android.seven.repositories.MainRepository
import app.android.seven.util.RetailBalanceGetter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class BalanceMenuViewModel @Inject constructor(
    private val disposableManager: CompositeDisposable,
    private val rxSchedulers: AppRxSchedulers,
    private val userSettingsRepository: UserSettingsRepository,
    private val appSettings: AppSettingsRepository,
    internal val preferences: PreferencesRepository,
    @Named("balance_monitor") private val balanceSubject: BehaviorSubject<BalanceData>,
    @Named("menu") private val currentGameSubject: BehaviorSubject<String>,
    private val mainRepository: MainRepository,
    private val resourceManager: ResourceManager,
    private val retailBalanceGetter: RetailBalanceGetter,
    private val destinationChangeNotifier: DestinationChangeNotifier,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    /**
     * Latest game name from the menu subject, empty until it emits. observeBalance reads it only
     * when a balance arrives, so a change of game alone does not recompute the total or the bonus
     * visibility.
     */
    private var currentGame: String = ""

    internal val _balanceData = MutableStateFlow(BalanceMenuData())
    internal val _menuItems = MutableStateFlow(getDefaultBalanceMenuItems())

    /**
     * Separate event stream so that analytics logging runs only after toggleShowBalance has
     * finished writing the preference.
     */
    private val balanceVisibilityToggleEvent = MutableSharedFlow<Unit>()

    val balanceData: StateFlow<BalanceMenuData>
        get() = _balanceData

    val menuItems: StateFlow<List<BalanceMenuNavigationItem>>
        get() = _menuItems

    /**
     * Because getRetailBalance runs here, isRetailBalanceRefreshing is already true when the
     * screen first reads balanceData.
     */
    init {
        observeCurrentGame()
        observeUserData()
        observeShowBalance()
        observeBalance()
        observeHasRetailAccount()
        getRetailBalance()
        observeBalanceVisibilityToggleEvent()
    }

    /**
     * Screen actions map one to one onto private handlers; a refresh starts a new retail fetch and
     * sets the loading flag again.
     */
    fun menuActionSelected(action: BalanceMenuAction) {
        when (action) {
            BalanceMenuAction.ACTION_TOGGLE_BALANCE_VISIBILITY -> toggleShowBalance()
            BalanceMenuAction.ACTION_REFRESH_RETAIL_BALANCE -> getRetailBalance()
        }
    }

    /**
     * Runs in viewModelScope, so the emission is cancelled if the ViewModel is cleared before it
     * completes.
     */
    fun setDestination(destination: Destination) {
        viewModelScope.launch {
            destinationChangeNotifier.emitDestination(destination)
        }
    }

    private fun observeCurrentGame() {
        disposableManager.add(currentGameSubject.subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
            .subscribe {
                currentGame = it
            })
    }

    /**
     * Errors are only logged, and name keeps its previous value.
     */
    private fun observeUserData() {
        disposableManager.add(userSettingsRepository.getUserData()
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
            .subscribe({ user ->
                _balanceData.value = balanceData.value.copy(name = user.fullName)
            }, { error ->
                Timber.e("Error getting user data: $error")
            }))
    }

    /**
     * Every value collected from the preference updates the local state and is also sent to the
     * server as an extended setting. This includes any first value the flow delivers on
     * collection, not only values that follow a toggle.
     */
    private fun observeShowBalance() {
        viewModelScope.launch {
            preferences.showBalance.collect {
                _balanceData.value = balanceData.value.copy(showBalance = it)
                updateShowBalanceData(it)
            }
        }
    }

    /**
     * Sends the setting key "platform.showBalance" with type "boolean". A failure only logs and
     * does not roll back the local showBalance value.
     */
    internal fun updateShowBalanceData(showBalance: Boolean) {
        disposableManager.add(userSettingsRepository.updateExtendedSettingsData(
            ExtendedUserUpdateData("platform.showBalance", showBalance, "boolean"))
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
            .subscribe({ response ->
                if (response.isSuccessful) {
                    Timber.i("updateExtendedSettingsData: SUCCESS")
                }
            }) { error ->
                Timber.e("updateKeepScreenAliveData: ERROR: $error")
            })
    }

    /**
     * The event is emitted only after toggleShowBalance returns, so the logging collector reads
     * the value that was just written.
     */
    private fun toggleShowBalance() {
        viewModelScope.launch {
            preferences.toggleShowBalance()
            balanceVisibilityToggleEvent.emit(Unit)
        }
    }

    /**
     * collectLatest cancels a logging step that is still waiting on first() when a newer toggle
     * arrives. Two quick taps can therefore log once, with the later value.
     */
    private fun observeBalanceVisibilityToggleEvent() {
        viewModelScope.launch {
            balanceVisibilityToggleEvent.collectLatest {
                logBalanceVisibilityToggle(preferences.showBalance.first())
            }
        }
    }

    /**
     * showBonusBalance needs three things: a bonus object, a bonus balance above zero, and a bonus
     * product list that contains currentGame. For example, a bonus of 5 with products ["a"] while
     * currentGame is "b" gives false.
     */
    private fun observeBalance() {
        disposableManager.add(balanceSubject.subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
            .subscribe { data ->
                _balanceData.value = balanceData.value.copy(
                    totalBalance = data.getFormattedTotalAmount(currentGame),
                    withdrawableBalance = data.getFormattedWithdrawableAmount(),
                    bonusBalance = data.getFormattedBonusAmount(),
                    showBonusBalance = data.bonus != null && data.bonus?.balance!! > 0
                            && data.bonus?.products?.contains(currentGame) == true)
            })
    }

    /**
     * Each emission replaces the whole list. An empty list from the repository falls back to the
     * single default logout entry.
     */
    fun loadMenuItems() {
        viewModelScope.launch {
            mainRepository.getBalanceMenuItems().collect { value ->
                _menuItems.emit(
                    value.ifEmpty { getDefaultBalanceMenuItems() }
                )
            }
        }
    }

    /**
     * Writes only hasRetailAccount. Errors are logged, and the flag keeps its default.
     */
    private fun observeHasRetailAccount() {
        disposableManager.add(appSettings.getHasBalkanBetLoyalty()
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
            .subscribe ({ hasAccount ->
                _balanceData.value = balanceData.value.copy(
                    hasRetailAccount = hasAccount!!
                )
            },{ error ->
                Timber.e("Error checking Balkan Bet Loyalty: $error")
            })
        )
    }

    /**
     * The loading flag is set synchronously before the request starts, so the screen shows loading
     * at once.
     */
    private fun getRetailBalance() {
        _balanceData.value = balanceData.value.copy(
            isRetailBalanceRefreshing = true
        )
        disposableManager.add(retailBalanceGetter.getRetailBalanceData()
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
            .subscribe ({
                // An empty result leaves isRetailBalanceRefreshing true, so the loading state stays
                // until a non-empty balance or a new request.
                if (it!!.isNotEmpty()) {
                    _balanceData.value = balanceData.value.copy(
                        retailBalance = it,
                        isRetailBalanceRefreshing = false
                    )
                }
            },{
                // A failure clears the loading flag but keeps any retailBalance shown earlier.
                Timber.e("Error getting retail balance data")
                _balanceData.value = balanceData.value.copy(
                    isRetailBalanceRefreshing = false
                )
            })
        )
    }

    /**
     * Fallback menu used at startup and whenever the repository returns nothing. It holds one
     * logout item with a resource-based title, a one-character icon string and the Logout
     * destination.
     */
    internal fun getDefaultBalanceMenuItems(): List<BalanceMenuNavigationItem> = ArrayList<BalanceMenuNavigationItem>().apply {
        add(
            BalanceMenuNavigationItem(
                resourceManager.getStringFromResource(R.string.general_log_out),
                "\ue69c", Destination.Logout)
        )
    }

    /**
     * Called from the toggle-event collector with the preference value read after the toggle.
     */
    internal fun logBalanceVisibilityToggle(isVisible: Boolean) {
        analyticsManager.logShowBalanceToggle(isVisible)
    }

    fun logDepositButtonClick() {
        analyticsManager.logDepositButton()
    }

    /**
     * Logout gets its own analytics event. Every other item logs its title together with its
     * destination's URL or name.
     */
    fun logNavigationButtonClick(item: BalanceMenuNavigationItem) {
        if (item.destination == Destination.Logout) {
            analyticsManager.logSignOutButton()
        } else {
            analyticsManager.logBalanceMenuClick(item.title, item.destination.getUrlOrName())
        }
    }
}
