/*
 * Main-screen view model that turns repository data, notifier events and user taps into LiveData
 * and StateFlow state for the screen: toolbar, bottom bar, bottom dialog, one-off navigation
 * actions, info messages and the overall MainViewState. The init block starts long-lived observers
 * for login status, balance visibility, destination changes, gamification and account-closed
 * notices, and subscribes to balance events. Navigation requests go through
 * destinationChangeNotifier and handleDestination into helper objects that receive this instance,
 * and their outcome comes back as an Action or a MainViewState. Coroutine work lives in
 * viewModelScope, while Rx chains share one CompositeDisposable that onCleared clears. Balance
 * flows from the socket opened by connectBalanceSocket, or from refreshBalance, into
 * updateBalance, which rewrites the toolbar amount and currency.
 */
package app.android.seven.ui.main

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.android.seven.appsplash.repositories.VersionRepository
import app.android.seven.bank.repositories.BankRepository
import app.android.seven.base.R as BaseR
import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.data.Destination
import app.android.seven.base.data.getUrlOrName
import app.android.seven.base.repositories.PreferencesRepository
import app.android.seven.base.response.BalanceData
import app.android.seven.base.util.AppLinkUtils
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.IoDispatcher
import app.android.seven.base.util.ResourceManager
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.default_
import app.android.seven.base.util.getTimeZoneOffset
import app.android.seven.base.util.navigation.Action
import app.android.seven.base.util.navigation.Params
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.base.util.notifier.SportFilterNotifier
import app.android.seven.base.util.notifier.UserInfoNotifier
import app.android.seven.base_user.repository.BalanceRepository
import app.android.seven.data.entity.BottomDialogSection
import app.android.seven.data.entity.BottomNavigationItem
import app.android.seven.data.entity.NavigationItem
import app.android.seven.data.repositorie.AppSettingsRepository
import app.android.seven.data.repositorie.CompanyCMRepository
import app.android.seven.data.repositorie.TokenRepository
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.piramida.R
import app.android.seven.promotionsbase.repository.PromotionsRepository
import app.android.seven.repositories.MainRepository

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import retrofit2.HttpException

import timber.log.Timber

/**
 * All collaborators are injected; accountClosedNotifier is the Rx subject qualified by the
 * "account_closed" name, and appSettingsRepository, userSettingsRepository and userInfoNotifier
 * are internal rather than private, so code in the same module can reach them.
 */
class MainViewModel @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val destinationChangeNotifier: DestinationChangeNotifier,
    private val repository: MainRepository,
    private val balanceRepository: BalanceRepository,
    internal val appSettingsRepository: AppSettingsRepository,
    internal val userSettingsRepository: UserSettingsRepository,
    private val tokenRepository: TokenRepository,
    private val bankRepository: BankRepository,
    private val preferencesRepository: PreferencesRepository,
    private val sharedPreferences: SharedPreferences,
    private val resourceManager: ResourceManager,
    private val disposableManager: CompositeDisposable,
    private val rxSchedulers: AppRxSchedulers,
    private val sportFilterNotifier: SportFilterNotifier,
    internal val userInfoNotifier: UserInfoNotifier,
    @Named("account_closed") private val accountClosedNotifier: PublishSubject<String>,
    private val analyticsManager: AnalyticsManager,
    private val promotionsRepository: PromotionsRepository,
    private val versionRepository: VersionRepository,
    private val companyInfo: CompanyInfo,
    private val companyCmRepository: CompanyCMRepository,
) : ViewModel() {

    /**
     * Starts with a default BottomNavigationBarState, so observers get a value before any items
     * load; the mutable holder is internal, while the view sees only the read-only LiveData below.
     */
    internal val _bottomNavigationBarState = MutableLiveData(BottomNavigationBarState())
    val bottomNavigationBarState: LiveData<BottomNavigationBarState> get() = _bottomNavigationBarState

    /**
     * Has no initial value, so observers see nothing until loadBottomDialogItems has produced
     * sections.
     */
    internal val _bottomDialogItems = MutableLiveData<List<BottomDialogSection>>()
    val bottomDialogItems: LiveData<List<BottomDialogSection>> get() = _bottomDialogItems

    /**
     * Carries navigation requests for the view; it is posted from Rx callbacks and background
     * coroutines, hence postValue at the write sites.
     */
    internal val _action = MutableLiveData<Action>()
    val action: LiveData<Action>
        get() = _action

    /**
     * Seeded with ToolbarState(), so the copy calls in the observers never start from null; every
     * toolbar change is a copy of the current value with some fields replaced.
     */
    internal val _toolbarState = MutableLiveData(ToolbarState())
    val toolbarState: LiveData<ToolbarState> = _toolbarState

    /**
     * Holds a user-facing message, set here only when sport notifications are opened while both
     * notification settings are off.
     */
    private val _infoMessage = MutableLiveData<String>()
    val infoMessage: LiveData<String> get() = _infoMessage

    /**
     * Whether the chat bubble shows over the main content; nothing turns it on, so it stays hidden.
     */
    private val _showChatBubble = MutableStateFlow(false)
    val showChatBubble: StateFlow<Boolean> = _showChatBubble.asStateFlow()

    /**
     * default_ seeds the LiveData with Idle, so the first observer gets a state at once; later
     * values are posted by the flows below.
     */
    internal val _mainState = MutableLiveData<MainViewState>().default_(MainViewState.Idle)
    val mainState: LiveData<MainViewState> = _mainState

    /**
     * Starts true; resumeUpdateProcess only emits ResumeUpdateProcess while it is true.
     */
    private var showUpdateDialog = true
    /**
     * Starts true; handleUpdateResult reads it to choose whether a failed update must show the
     * update-required dialog.
     */
    private var isMandatoryUpdate = true

    /**
     * Observers start at construction, in this order, so login, balance visibility and destination
     * events are seen from the first emission. A PublishSubject only delivers events that come
     * after subscription, so the account-closed subscription is set up here as well.
     */
    init {
        observeUserLoginStatus()
        observeShowBalanceAmount()
        setToolbarLogoDestination()
        observeDestinationChangeNotifier()
        observeGamificationStatus()
        subscribeToBalanceEvents()
        proceedToSavedPage()
        observeAccountClosedNotifier()
    }

    /**
     * Clearing the composite disposes every Rx chain added by the methods below, while
     * viewModelScope coroutines are cancelled by the framework; clear, unlike dispose, would still
     * accept later additions.
     */
    override fun onCleared() {
        super.onCleared()
        disposableManager.clear()
    }

    /**
     * Collects destination events on the IO dispatcher and hands each one to a
     * DestinationChangeCollector built around this view model; the collection runs until
     * viewModelScope is cancelled.
     */
    private fun observeDestinationChangeNotifier() {
        viewModelScope.launch(ioDispatcher) {
            destinationChangeNotifier.destinationChangeEvent.collect(DestinationChangeCollector(this@MainViewModel))
        }
    }

    /**
     * Removes the stored user, clears the saved destination page and leaves a restricted
     * destination. Any exception is only logged, so later steps in the block are skipped when the
     * database removal throws.
     */
    internal fun logout() {
        viewModelScope.launch {
            try {
                repository.removeUserFromDb()
                // The value is reset to an empty string instead of being removed, so readers that
                // check isNullOrEmpty treat it as no saved page.
                sharedPreferences.edit().putString("destination_page", "")
                    .apply()
                // Comparing with == true treats a null isRestricted as unrestricted, so only a
                // known restricted destination is replaced with Dashboard.
                if (destinationChangeNotifier.destinationSelection.value.isRestricted == true) {
                    destinationChangeNotifier.emitDestination(Destination.Dashboard)
                }
                if ("".isNotBlank() &&
                    !companyInfo.isPrimaryCompany &&
                    destinationChangeNotifier.destinationSelection.value.hasCustomRestriction
                ) {
                    _mainState.postValue(MainViewState.GoBack)
                }
            } catch (e: Exception) {
                Timber.e("Error removing user from DB: $e")
            }
        }
    }

    /**
     * Reads the configured toolbar logo link and maps it to a destination; when the mapping gives
     * Destination.None the toolbar keeps its default logo destination.
     */
    private fun setToolbarLogoDestination() {
        viewModelScope.launch {
            val url = appSettingsRepository.getToolbarLogoLink()
            val destination = AppLinkUtils.getDestinationFromUrl(url)
            if (destination !is Destination.None) {
                // Runs on viewModelScope's main dispatcher, which is why a direct value assignment
                // is used here instead of postValue.
                _toolbarState.value = toolbarState.value?.copy(
                    logoDestination = destination,
                )
            }
        }
    }

    /**
     * combine invokes the loader again whenever either the item list or the destination selection
     * emits, so the bar follows the current selection; collect with no block only drives the flow.
     * Each call starts another collector, which lasts as long as the scope.
     */
    fun loadBottomNavigationItems() {
        viewModelScope.launch {
            repository
                .getBottomNavigationItems()
                .combine(destinationChangeNotifier.destinationSelection) { items, destinationSelection ->
                    BottomNavigationItemsLoader(this@MainViewModel)(items, destinationSelection)
                }
                .collect()
        }
    }

    /**
     * The login flag is read once, when this is called, and passed to the repository; a later
     * login change does not re-query the sections unless this is called again, though selection
     * changes still re-run the loader.
     */
    fun loadBottomDialogItems() {
        viewModelScope.launch {
            val isUserLoggedIn = userInfoNotifier.isUserLoggedIn.value
            repository.getBottomDialogItems(isUserLoggedIn)
                .combine(destinationChangeNotifier.destinationSelection) { sections, destinationSelection ->
                    BottomDialogItemsLoader(this@MainViewModel).load(sections, destinationSelection)
                }
                .collect()
        }
    }

    /**
     * Emission can suspend, so it is launched in the scope; callers return before the destination
     * is delivered.
     */
    fun setDestination(destination: Destination) {
        viewModelScope.launch {
            destinationChangeNotifier.emitDestination(destination)
        }
    }

    fun resetDestination() {
        viewModelScope.launch {
            destinationChangeNotifier.resetDestination()
        }
    }

    /**
     * distinctUntilChanged drops repeats, so the toolbar and the collector only react to real
     * login transitions. collectLatest cancels an unfinished run of the block when a new status
     * arrives.
     */
    private fun observeUserLoginStatus() {
        viewModelScope.launch {
            userSettingsRepository
                .getUserLoginStatus()
                .distinctUntilChanged()
                .collectLatest { isLoggedIn ->
                    Timber.v("User login status collected: $isLoggedIn")
                    // For example, a logged-in status sets showBalance to true and showLogin to
                    // false, and logging out reverses both; the collector then does the remaining
                    // login-dependent work.
                    _toolbarState.value = toolbarState.value?.copy(
                        showBalance = isLoggedIn,
                        showLogin = !isLoggedIn,
                    )
                    UserLoginStatusCollector(this@MainViewModel)(isLoggedIn)
                }
        }
    }

    fun proceedToSavedPage() {
        if ("".isNotEmpty()) {
            val response = sharedPreferences.getString("destination_page", "")
            if (!response.isNullOrEmpty()) {
                disposableManager.add(
                    userSettingsRepository.loginCheck()
                        .subscribeOn(rxSchedulers.io)
                        .observeOn(rxSchedulers.main)
                        .subscribe(
                            {
                                if (it.uuid.isBlank()) {
                                    when (response) {
                                        "Register" -> {
                                            _action.postValue(Action(Destination.Register))
                                        }
                                        "Login" -> {
                                            _action.postValue(Action(Destination.Login()))
                                        }
                                    }
                                    sharedPreferences.edit().putString("destination_page", "").apply()
                                }
                            },
                            {
                                Timber.e("Error getting loginCheck: $it")
                            }
                        )
                )
            }
        }
    }

    /**
     * Follows the notifier's login StateFlow rather than the settings repository, and
     * collectLatest cancels an unfinished GamificationStatusCollector run when the status changes
     * again.
     */
    private fun observeGamificationStatus() {
        viewModelScope.launch {
            userInfoNotifier.isUserLoggedIn
                .collectLatest { isLoggedIn ->
                    GamificationStatusCollector(this@MainViewModel)(isLoggedIn)
                }
        }
    }

    /**
     * Only the visibility flag is updated here; whether a number or the hidden text is shown is
     * decided in updateBalance when a balance arrives, using the flag current at that moment.
     */
    private fun observeShowBalanceAmount() {
        viewModelScope.launch {
            preferencesRepository
                .showBalance
                .collect { showBalanceAmount ->
                    _toolbarState.value = toolbarState.value?.copy(
                        showBalanceAmount = showBalanceAmount,
                    )
                }
        }
    }

    /**
     * Needs the stored CM config for the socket URL and credentials; without it the attempt is
     * logged and abandoned. Otherwise the coroutine suspends until a non-empty uuid is available
     * and uses it as the socket token.
     */
    fun connectBalanceSocket() {
        viewModelScope.launch {
            val cmConfigData = companyCmRepository.getCompanyCmDataSuspend()
            if (cmConfigData == null) {
                Timber.e("connectBalanceSocket: ERROR CM data not stored in DB")
                return@launch
            }
            
            val domain = cmConfigData.url
            val login = cmConfigData.auth.username
            val password = cmConfigData.auth.token
            // Waits until a user uuid is available
            val token = userSettingsRepository.getUuidFlow()
                .map { it.orEmpty() }
                .first { it.isNotEmpty() }
            // Only the connection request is observed here; balance values arrive through
            // getBalanceUpdateEvent, which subscribeToBalanceEvents follows. No schedulers are set
            // on this chain.
            disposableManager.add(balanceRepository.connectBalanceSocket(domain, login, password, token)
                .subscribe(
                    {
                        Timber.i("User Balance Socket Connection Requested")
                    },
                    {
                        Timber.e(it, "Error connecting to balance socket")
                    }
                )
            )
        }
    }

    /**
     * Delegates straight to the repository; the balance event subscriptions in the composite
     * remain active afterward.
     */
    fun disconnectBalanceSocket() {
        balanceRepository.disconnectBalanceSocket()
    }

    /**
     * Called from init; each further call adds another pair of subscriptions to the same
     * composite. In Rx an error ends the chain, so after the error callback runs, this
     * subscription delivers no further updates.
     */
    fun subscribeToBalanceEvents() {
        disposableManager.addAll(
            balanceRepository.getBalanceUpdateEvent()
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { balanceData ->
                        updateBalance(balanceData)
                    },
                    { throwable ->
                        Timber.e("Error getting balance update event: $throwable")
                        // A 403 from the balance source is treated as an expired session and logs
                        // the user out; any other error is only logged.
                        if (throwable is HttpException && throwable.code() == 403) {
                            logout()
                        }
                    }
                ),
            balanceRepository.getBalanceReconnectStatusEvent()
                .subscribe(
                    {
                        Timber.i("Balance reconnect failed: $it")
                    },
                    {
                        Timber.e(it, "subscribeToBalanceEvents: Error on Balance Reconnection ")
                    }
                )
        )
    }

    /**
     * One-shot balance fetch that updates the toolbar on the main scheduler in the same way as
     * socket events, and handles a 403 with the same logout.
     */
    fun refreshBalance() {
        disposableManager.add(
            balanceRepository.getUserBalanceStatus()
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    { balanceData ->
                        updateBalance(balanceData)
                    },
                    { throwable ->
                        Timber.e("Error getting user balance status: $throwable")
                        if (throwable is HttpException && throwable.code() == 403) {
                            logout()
                        }
                    }
                )
        )
    }

    /**
     * Splits the formatted amount on spaces: a value such as "12.50 EUR" gives the amount "12.50"
     * and the currency "EUR". The amount is swapped for the hidden string when showBalanceAmount
     * is not true, but the currency is always taken from the second token.
     */
    private fun updateBalance(balanceData: BalanceData) {
        val currencySymbol = balanceData.getFormattedAmount()
        val balanceAmount = if (toolbarState.value?.showBalanceAmount == true) {
            currencySymbol.split(" ").first()
        } else {
            resourceManager.getStringFromResource(BaseR.string.general_hidden)
        }
        // Indexing [1] requires at least one space in the formatted amount; with none, the split
        // yields one element and this index throws.
        val currencyCode = currencySymbol.split(" ")[1]
        _toolbarState.value = toolbarState.value?.copy(
            balanceAmount = balanceAmount,
            balanceCurrency = currencyCode,
        )
    }

    fun checkUisSelfExclusion() {}

    /**
     * Posts ShowFastDeposit directly, with no check of its own before it.
     */
    fun checkFastDepositUisSelfExclusion() {
        viewModelScope.launch {
            _mainState.postValue(MainViewState.ShowFastDeposit)
        }
    }

    /**
     * Returns true only when the user's self-excluded products include this destination's tag; in
     * that case it also posts SelfExcludeProduct with the end date and resets the destination. An
     * unsuccessful response or a null body gives false silently, while an exception posts a
     * no-connection error and also gives false.
     */
    internal suspend fun isSelfExcludeProduct(destination: Destination): Boolean {
        try {
            val response = userSettingsRepository.getSelfExcludeProductsSuspend()
            return if (response.isSuccessful) {
                response.body()?.let { body ->
                    val product = body.selfExcludedProducts?.firstOrNull {
                        // A LiveCasino destination also matches a "Casino" exclusion; for example,
                        // tag "LiveCasino" against products ["Casino"] returns true, whereas tag
                        // "Casino" against ["LiveCasino"] finds no match.
                        it.product == destination.tag || (destination.tag == "LiveCasino" && it.product == "Casino")
                    }
                    if (product != null) {
                        _mainState.postValue(MainViewState.SelfExcludeProduct(product.dateTo))
                        resetDestination()
                        true
                    } else {
                        false
                    }
                } ?: false
            } else {
                false
            }
        } catch (e: Exception) {
            _mainState.postValue(MainViewState.Error(resourceManager.getStringFromResource(R.string.general_volley_no_connection)))
            return false
        }
    }

    internal suspend fun doesUserNeedVerification(destination: Destination? = null, forceCheck: Boolean = false): Boolean {
        return false
    }

    /**
     * Runs the destination handling off the main thread on the IO dispatcher, so whatever it
     * writes must use postValue.
     */
    fun handleDestination(destination: Destination) {
        viewModelScope.launch(ioDispatcher) {
            HandleDestinationAction(this@MainViewModel, destination).run()
        }
    }

    /**
     * Emits the filter only when the destination carries filterParams; when it is null, nothing is
     * sent.
     */
    internal fun sendLiveFilterParams(destination: Destination.LiveBetting) {
        destination.filterParams?.let {
            viewModelScope.launch {
                sportFilterNotifier.emitSportFilterEvent(it)
            }
        }
    }

    /**
     * Same as sendLiveFilterParams, but for the SportsbookSm filter event; a null event is
     * skipped.
     */
    internal fun sendSmFilterEvent(destination: Destination.SportsbookSm) {
        destination.filterEvent?.let {
            viewModelScope.launch {
                sportFilterNotifier.emitSportFilterEvent(it)
            }
        }
    }

    /**
     * Opens the destination when either notification type is enabled; null settings count as
     * disabled, because of the == true checks, and lead to the info message instead.
     */
    internal fun openSportNotifications(destination: Destination) {
        viewModelScope.launch {
            val appSettings = appSettingsRepository.getSportNotificationsSettings()
            if (appSettings.isMatchNotificationsEnabled == true || appSettings.isTicketResolveNotificationsEnabled == true) {
                _action.postValue(Action(destination))
            } else {
                _infoMessage.postValue(resourceManager.getStringFromResource(BaseR.string.sport_notifications_not_enabled))
            }
        }
    }

    /**
     * Navigates to BetGamesTv only when the zipped user and token data produced a non-empty map.
     * An empty map, for example from a blank uuid, results in no action and no message.
     */
    internal fun prepareBetGamesTv() {
        disposableManager.add(
            prepareParamsData()
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe({ params ->
                    if (params.isNotEmpty()) {
                        _action.postValue(
                            Action(
                                destination = Destination.BetGamesTv,
                                params = Params().apply {
                                    putStringMap(
                                        "params",
                                        params
                                    )
                                }
                            )
                        )
                    }
                }, {
                    Timber.e("Error getting BetGamesTv params: $it")
                })
        )
    }

    /**
     * zip waits for both the login check and the access token; if either fails, the whole Single
     * fails and prepareBetGamesTv only logs the error.
     */
    private fun prepareParamsData(): Single<HashMap<String, String>> {
        return Single.zip(
            userSettingsRepository.loginCheck(),
            tokenRepository.getAccessTokenSingle()

        ) { user, token ->
            if (user.uuid.isNotBlank() && token.isNotBlank()) {
                // With a uuid and token present, the map has exactly four entries: language, uuid,
                // JWT token and the time zone offset.
                hashMapOf(
                    "lang" to user.language,
                    "uuid" to user.uuid,
                    "jwtToken" to token,
                    "timezoneOffset" to getTimeZoneOffset()
                )
            } else {
                hashMapOf()
            }
        }
    }

    /**
     * Finds the deposit provider whose name equals the destination tag and passes it on as the
     * "provider" param; when no provider matches, the generic Deposit destination is opened
     * instead.
     */
    internal fun getDepositPluginData(destination: Destination) {
        disposableManager.add(bankRepository.getDepositPaymentProviders()
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
            .subscribe({
                _action.postValue(
                    it.firstOrNull { item -> item.name == destination.tag }?.let { provider ->
                        Action(
                            destination,
                            Params().apply {
                                putAny(
                                    "provider",
                                    provider
                                )
                            }
                        )
                    } ?: Action(Destination.Deposit)
                )
            }, {
                Timber.e("Error getting deposit payment providers: $it")
            })
        )
    }

    /**
     * Zips the local verification status with the withdrawal providers, so both must succeed
     * before anything is posted; an error in either is only logged.
     */
    internal fun getWithdrawalPluginData(destination: Destination) {
        disposableManager.add(
            Single.zip(
                userSettingsRepository.getLocalUserVerificationStatus(),
                bankRepository.getWithdrawalPaymentProviders()
            ) { status, items ->
                Pair(status, items)
            }
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
            .subscribe({
                // Only the identity flag of the verification status is forwarded, and only when a
                // provider matches; the fallback Withdrawal action carries no params.
                val isUserVerified = it.first.identity
                _action.postValue(
                    it.second.firstOrNull { item -> item.name == destination.tag }?.let { provider ->
                        Action(
                            destination,
                            Params().apply {
                                putAny(
                                    "provider",
                                    provider
                                )
                                putBoolean(
                                    "is_user_verified",
                                    isUserVerified
                                )
                            }
                        )
                    } ?: Action(Destination.Withdrawal)
                )
            }, {
                Timber.e("Error getting withdrawal payment providers: $it")
            })
        )
    }

    private fun observeAccountClosedNotifier() {
        disposableManager.add(
            accountClosedNotifier
                .observeOn(rxSchedulers.main)
                .subscribe({
                    // Each account-closed message becomes an AccountClosed state; the
                    // main-scheduler subscription receives only messages published after init
                    // subscribed.
                    it?.let {
                        _mainState.postValue(MainViewState.AccountClosed(it))
                    }
                }, {
                    Timber.e("setAccountClosedNotifier: ERROR - $it")
                })
        )
    }

    /**
     * Maps the verification response code to a state: 202 means success, 400 means the email is
     * already verified, and any other code or an exception gives an unknown error.
     */
    internal fun verifyEmail(email: String, token: String) {
        viewModelScope.launch {
            try {
                val response = userSettingsRepository.verifyEmail(email, token)
                when (response.code()) {
                    202 -> {
                        _mainState.postValue(
                            MainViewState.Success(
                                resourceManager.getStringFromResource(R.string.email_verification_success)
                            )
                        )

                        // After a successful verification, a user who is not logged in is sent to
                        // Login with the email filled in; a logged-in user stays where they are.
                        if (!userSettingsRepository.isUserLoggedInSuspend()) {
                            val destination = Destination.Login(email)
                            destinationChangeNotifier.emitDestination(destination)
                        }
                    }
                    400 -> {
                        _mainState.postValue(
                            MainViewState.Error(
                                resourceManager.getStringFromResource(BaseR.string.email_already_verified)
                            )
                        )
                    }
                    else -> {
                        _mainState.postValue(
                            MainViewState.Error(
                                resourceManager.getStringFromResource(BaseR.string.unknown_error)
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                Timber.e("Email verification error: $e")
                _mainState.postValue(
                    MainViewState.Error(
                        resourceManager.getStringFromResource(BaseR.string.unknown_error)
                    )
                )
            }
        }
    }

    /**
     * Fetches the article with a fixed slug on the IO dispatcher and posts its name and content as
     * PromoArticle. Failed responses, null bodies and thrown errors are only logged, so mainState
     * stays unchanged.
     */
    fun getNotificationPermissionArticle() {
        viewModelScope.launch(ioDispatcher) {
            try {
                val response = promotionsRepository.getArticleDetailsSuspend(
                    "android-xp-custom-prompt"
                )
                if (response.isSuccessful && response.body() != null) {
                    val promo = response.body()!!
                    _mainState.postValue(MainViewState.PromoArticle(promo.article.name, promo.article.content))
                } else {
                    Timber.e("Error getting notifications permission article: ${response.code()}")
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Error getting notifications permission article")
            }
        }
    }

    fun checkUpdateAvailability() {}

    /**
     * Uses a direct value assignment, so it must be called on the main thread.
     */
    fun resumeUpdateProcess() {
        if (showUpdateDialog){
            _mainState.value = MainViewState.ResumeUpdateProcess
        }
    }

    /**
     * A successful update result does nothing; a failure shows the required-update dialog only
     * while isMandatoryUpdate is true, and like resumeUpdateProcess this must run on the main
     * thread.
     */
    fun handleUpdateResult(success: Boolean) {
        if (!success && isMandatoryUpdate) {
            _mainState.value = MainViewState.ShowUpdateRequiredDialog
        }
    }

    fun checkUserVerificationBannerVisibility() {}

    fun logUtmParams(utmParams: Map<String, String>) {
        analyticsManager.logUtmParams(utmParams)
    }

    fun logBalanceMenuOpen() {
        analyticsManager.logBalanceMenuOpen()
    }

    fun logBottomNavigationBarClick(item: BottomNavigationItem) {
        analyticsManager.logBottomNavigationBarClick(
            position = item.position,
            title = item.title,
            destination = item.destination.getUrlOrName()
        )
    }

    fun logToolbarLogoClick() {
        analyticsManager.logToolbarLogoClick()
    }

    /**
     * The casino flags and paths are derived from the destination type: a Casino destination
     * yields isCasino true and its path, with the live casino path null, and the reverse holds for
     * LiveCasino; any other type gives false and null for both.
     */
    fun logBottomNavigationDialogClick(sectionTitle: String, item: NavigationItem) {
        val isCasino = item.destination is Destination.Casino
        val isLiveCasino = item.destination is Destination.LiveCasino
        val casinoPath = (item.destination as? Destination.Casino)?.path
        val liveCasinoPath = (item.destination as? Destination.LiveCasino)?.path
        analyticsManager.logBottomNavigationDialogClick(
            sectionTitle = sectionTitle,
            position = item.position,
            title = item.title,
            destination = item.destination.getUrlOrName(),
            isCasino = isCasino,
            isLiveCasino = isLiveCasino,
            casinoGamePath = casinoPath,
            liveCasinoGamePath = liveCasinoPath,
        )
    }

    /**
     * Maps a screen tag to a section name; for example, "CasinoIntegrationFragment_true" becomes
     * "LiveCasino", while an unknown tag is passed through as is and null stays null.
     */
    fun logFastDepositPluginOpen(tag: String?) {
        val fromSection = when (tag) {
            "MainPageFragment" -> "SportsbookSM"
            "CasinoIntegrationFragment_false" -> "Casino"
            "CasinoIntegrationFragment_true" -> "LiveCasino"
            "LiveMainFragment" -> "LiveBetting"
            else -> tag
        }
        // Fast deposit is logged with false as the second argument, while the regular payment and
        // payout intents below pass true.
        analyticsManager.logPaymentIntentEvent("FastDeposit", false, fromSection)
    }

    fun logPaymentIntentEvent(paymentType: String) {
        analyticsManager.logPaymentIntentEvent(paymentType, true)
    }

    fun logPayoutIntentEvent(payoutType: String) {
        analyticsManager.logPayoutIntentEvent(payoutType, true)
    }
}
