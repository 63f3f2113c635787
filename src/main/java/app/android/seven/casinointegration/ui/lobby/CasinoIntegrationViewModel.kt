/*
 * Backs a web-based casino lobby screen: it builds the lobby URL and prepares the load and
 * authorization messages the page receives, with the user's balance inserted into each. A single
 * balance field is shared by all paths; the balance monitor subject updates it from init onward,
 * and a login change refreshes it before the auth message is published. Rx subscriptions go into
 * one disposable bag that is cleared in onCleared. Analytics logging, the login redirect and the
 * web-view error dialog are thin forwards to injected collaborators.
 */
package app.android.seven.casinointegration.ui.lobby

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.data.Destination
import app.android.seven.base.response.BalanceData
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.default_
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.base.util.notifier.InfoMessageNotifier
import app.android.seven.base.util.notifier.MainUiEvent
import app.android.seven.base_user.repository.BalanceRepository
import app.android.seven.casinointegration.data.CasinoIntegrationRepository
import app.android.seven.casinointegration.data.payload.CasinoPayload
import app.android.seven.casinointegration.data.payload.JackpotContent
import app.android.seven.casinointegration.data.payload.PostLogin
import app.android.seven.data.entity.User
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

/**
 * The two named BehaviorSubjects are distinct shared buses, so the qualifier decides which
 * instance each constructor parameter receives.
 */
class CasinoIntegrationViewModel @Inject constructor(
    private val disposableBag: CompositeDisposable,
    private val rxSchedulers: AppRxSchedulers,
    private val casinoRepository: CasinoIntegrationRepository,
    private val balanceRepo: BalanceRepository,
    @Named("balance_monitor") private val balanceSubject: BehaviorSubject<BalanceData>,
    @Named("menu") private val menuRxBus: BehaviorSubject<String>,
    private val appLanguage: String,
    private val analyticsManager: AnalyticsManager,
    private val companyInfo: CompanyInfo,
    private val destinationChangeNotifier: DestinationChangeNotifier,
    private val infoMessageNotifier: InfoMessageNotifier
) : ViewModel() {

    val loadMessage = MutableLiveData<String>()
    val authMessage = MutableLiveData<String>()
    var userData: LiveData<User> = casinoRepository.userData
    val showHideLoader = MutableLiveData<Boolean>().default_(false)
    /**
     * Latest known total balance, written by both the monitor subscription and refreshBalance; it
     * starts at 0.0 until one of them delivers a value.
     */
    private var balance = 0.0

    init {
        subscribeToBalanceListener()
    }

    override fun onCleared() {
        // Publishes on the menu bus before the disposables are released.
        menuRxBus.onNext("")
        super.onCleared()
        disposableBag.clear()
    }

    /**
     * Each call adds a new subscription to the bag, so calling it again yields two listeners on
     * the same payload stream.
     */
    fun getLoadMessage() {
        disposableBag.add(
            casinoRepository.casinoGamePayload
                .observeOn(rxSchedulers.main)
                .subscribe(
                    {
                        // Every literal "balance":0 in the payload is replaced with the current
                        // Double, so a balance of 12 becomes "balance":12.0.
                        loadMessage.value =
                            it!!.replace("\"balance\":0", "\"balance\":${balance}")
                        Timber.i("getLoadMessage: MESSAGE ${loadMessage.value}")
                    },
                    {
                        Timber.e("getLoadMessage: ERROR")
                        Timber.e(it)
                    }
                )
        )
    }

    fun getAuthorizationMessage(postLogin: PostLogin?) {
        disposableBag.add(
            casinoRepository.userLogInChanged(postLogin)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    {
                        // The balance is fetched fresh here rather than read from the field, so
                        // the auth message carries a post-login value.
                        refreshBalance(it!!)
                    },
                    {
                        Timber.e("getAuthorizationMessage: ERROR")
                        Timber.e(it)
                    }
                )
        )
    }

    private fun subscribeToBalanceListener() {
        disposableBag.add(
            balanceSubject
                .subscribeOn(rxSchedulers.io)
                .observeOn(rxSchedulers.main)
                .subscribe(
                    {
                        // Keeps the field current for later getLoadMessage and refreshBalance
                        // substitutions.
                        balance = it.getTotalAmount()
                    },
                    {
                        Timber.e(it)
                        // Only an HTTP 403 resets the balance to zero; other errors keep the last
                        // value. In either case the subscription ends, because Rx delivers nothing
                        // after onError.
                        if (it is HttpException) {
                            if (it.code() == 403) {
                                balance = 0.0
                            }
                        }
                    }
                )
        )
    }

    private fun refreshBalance(message: String) {
        disposableBag.add(
            balanceRepo.getUserBalanceStatus()
                .observeOn(rxSchedulers.main)
                .doFinally {
                    Timber.i("Balance Value is : $balance")
                    authMessage.value = message.replace("\"balance\":0", "\"balance\":${balance}")
                    Timber.i("getAuthorizationMessage: AUTH ${authMessage.value}")
                }
                .subscribe(
                    {
                        balance = it.getTotalAmount()
                    },
                    {
                        Timber.e("refreshBalance: ERROR")
                        balance = 0.0
                    }
                )
        )
    }

    /**
     * Example: for a live lobby, the path "/casino/game/123" splits into [casino, game, 123],
     * giving param1=game and param2=123. The path "/casino/slots/top" appends slots/top after
     * "live". The first segment is always dropped.
     */
    fun setCasinoUrl(isLiveCasino: Boolean, path: String?): String {
         return Uri.parse("https://seven-casino.7platform.net")
            .buildUpon()
            .appendPath("lobby")
            .appendQueryParameter("tenantUuid", companyInfo.id)
            .appendQueryParameter("tenantName", companyInfo.name)
            .appendQueryParameter("language", appLanguage)
            .appendQueryParameter("integrationType", "")
            .appendQueryParameter("platform", "seven")
            .appendQueryParameter("application", "mobile")
            .apply {
                if (isLiveCasino) {
                    appendPath("live")
                } else {
                    appendPath("standard")
                }
                path?.let {
                    val params = it.trim('/').split('/')
                    // getOrNull guards the index, but size > 2 is needed first so that params[2]
                    // exists.
                    if (params.size > 2 && params.getOrNull(1) == "game") {
                        appendQueryParameter("param1", "game")
                        appendQueryParameter("param2", params[2])
                    } else {
                        // An empty or "/" path splits into one empty segment, so subList(1, 1)
                        // appends nothing.
                        params.subList(1, params.size).forEach { pathSegment ->
                            appendPath(pathSegment)
                        }
                    }
                }
            }.build().toString()
    }

    fun sendNotificationEvent(type: String, content: JackpotContent) {
    }

    fun sendVaixCasinoEvent(payload: CasinoPayload) {
        // The API key is empty in this build, so no event is sent
        if("".isNotEmpty()){
            disposableBag.add(
                casinoRepository.sendVaixCasinoEvent(payload)
                    .subscribeOn(rxSchedulers.io)
                    .observeOn(rxSchedulers.main)
                    .subscribe({
                        Timber.d("Vaix Response - $it")
                    }, {
                        Timber.e("Vaix Error - $it")
                    })
            )
        }
    }

    fun logGameOpenEvent(
        isLive: Boolean,
        provider: String,
        game: String,
        productDisplayId: String?,
        isDemo: Boolean,
        launchSource: String?
    ) {
        analyticsManager.logCasinoGameOpenEvent(isLive, provider, game, productDisplayId, isDemo, launchSource)
    }

    fun logGameClosedEvent(isLive: Boolean, productDisplayId: String?, isDemo: Boolean) {
        analyticsManager.logCasinoGameClosedEvent(isLive, productDisplayId, isDemo)
    }

    /**
     * The event is logged only when both isLive and group are present; subgroup may be null.
     */
    fun logGroupOrSubgroupClickEvent(payload: CasinoPayload) {
        val params = payload.data?.params
        if(params?.isLive != null && params.group != null) {
            analyticsManager.logCasinoAndLiveCasinoGroupAndSubgroupClick(
                params.isLive,
                params.group,
                params.subgroup
            )
        }
    }

    fun openLogin() {
        // This uses a standalone Main scope rather than viewModelScope, so the emission is not
        // cancelled when the ViewModel is cleared.
        CoroutineScope(Dispatchers.Main).launch {
            destinationChangeNotifier.emitDestination(Destination.Login())
        }
    }

    fun showWebViewErrorDialog() {
        // Unlike openLogin, this is tied to viewModelScope and is cancelled together with the
        // ViewModel.
        viewModelScope.launch {
            infoMessageNotifier.emitUiEvent(MainUiEvent.WebViewError)
        }
    }
}
