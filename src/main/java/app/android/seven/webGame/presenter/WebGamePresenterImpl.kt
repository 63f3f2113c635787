/*
 * Drives a web game screen in two directions. Repository results and app-wide balance changes
 * become named events pushed into the view's web game, and JSON messages from the game become
 * analytics, navigation and UI events. Rx subscriptions all go into disposableBag and are observed
 * on the main scheduler before they touch the nullable view. Balance forwarding starts only after
 * a load payload mentions a user or a login check reports one, and a logout clears the whole bag.
 * Navigation and error dialogs go out through notifiers, from coroutines on the main dispatcher.
 */
package app.android.seven.webGame.presenter

import androidx.lifecycle.LiveData

import app.android.seven.base.data.Destination
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.response.BalanceData
import app.android.seven.base.util.AppLinkUtils
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.base.util.notifier.InfoMessageNotifier
import app.android.seven.base.util.notifier.MainUiEvent
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.webGame.data.WebGameRepository
import app.android.seven.webGame.data.payload.WebGamePayload
import app.android.seven.webGame.view.WebGameView

import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import timber.log.Timber

/**
 * rxSchedulers and compositeDisposable go to BasePresenterImpl, and balance updates come from the
 * BehaviorSubject qualified as balance_monitor.
 */
class WebGamePresenterImpl @Inject constructor(
    compositeDisposable: CompositeDisposable,
    rxSchedulers: AppRxSchedulers,
    private val webGameRepo: WebGameRepository,
    private val userSettingsRepo: UserSettingsRepository,
    @Named("balance_monitor") private val rxBusBalance: BehaviorSubject<BalanceData>,
    private val analyticsManager: AnalyticsManager,
    private val destinationChangeNotifier: DestinationChangeNotifier,
    private val infoMessageNotifier: InfoMessageNotifier,
) : BasePresenterImpl<WebGameView>(rxSchedulers, compositeDisposable), WebGamePresenter {

    override fun getOnFirstLoadData(game: String) {
        disposableBag.add(
            webGameRepo.getOnGameLoadPayload(game)
                .observeOn(schedulers.main)
                .doOnSubscribe {
                    view?.showLoader(true)
                }
                .doAfterTerminate {
                    // doAfterTerminate runs after success and after error, so a failed load also
                    // hides the loader.
                    view?.showLoader(false)
                }
                .subscribe({ payload ->
                    view?.loadEvent("Slave.Load", payload)
                    // This is a plain substring check: any payload text that contains "user", for
                    // example a field named userId, starts forwarding balance changes to the game.
                    if (payload.contains("user"))
                        enableBalanceUpdate()
                },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    override fun onAuthorizationChange() {
        disposableBag.add(
            webGameRepo.checkUserLogin()
                .observeOn(schedulers.main)
                .subscribe({ payload ->
                    Timber.i("Auth: $payload")
                    view?.loadEvent("User.AuthorizationChanged", payload)
                    // Also a substring match: a payload containing "logged" counts as signed in,
                    // and anything else counts as signed out.
                    if (payload.contains("logged")) {
                        enableBalanceUpdate()
                    } else {
                        // Clearing the bag disposes every subscription in it, including the
                        // balance stream started by enableBalanceUpdate, so a logged-out game gets
                        // no more balance events.
                        disposableBag.clear()
                    }
                },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Fetches the URL on the io scheduler and hands it to the view's web view on the main
     * scheduler. Errors are only logged.
     */
    override fun loadGame(gameName: String) {
        disposableBag.add(
            webGameRepo.getGameUrl(gameName)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe({ gameUrl ->
                    Timber.d("WebGameUrl: $gameUrl")
                    view?.loadWebView(gameUrl)
                },
                    { Timber.e("Error getting game url: $it") })
        )
    }

    override fun logPayInEvent(data: String) {
        // Malformed JSON yields null here, and the null-safe check below then skips the analytics
        // call.
        val payload = try {
            Gson().fromJson(data, WebGamePayload::class.java)
        } catch (e: Exception) {
            Timber.e("Error getting payload: $e")
            null
        }
        if (payload?.data?.accepted == true){
            // The account id uses rawData's id and falls back to the ticket's ticketId when
            // rawData or its id is null.
            val accountID = payload.data.ticket.rawData?.id ?: payload.data.ticket.ticketId
            analyticsManager.logPayInEvent(payload.data.ticket.product, payload.data.ticket.payin.toString(), accountID)
        }

    }

    override fun handleDeepLink(data: String) {
        val payload = try {
            Gson().fromJson(data, WebGamePayload::class.java)
        } catch (e: Exception) {
            Timber.e("Error getting payload: $e")
            null
        }
        // If parsing failed, a null URL is passed to AppLinkUtils.getDestinationFromUrl, which
        // picks the destination.
        val destination = AppLinkUtils.getDestinationFromUrl(payload?.data?.url)
        // Each call builds a new CoroutineScope on the main dispatcher just to run this emit. That
        // scope is not tied to the presenter.
        CoroutineScope(Dispatchers.Main).launch {
            destinationChangeNotifier.emitDestination(destination)
        }
    }

    override fun openLogin() {
        CoroutineScope(Dispatchers.Main).launch {
            destinationChangeNotifier.emitDestination(Destination.Login())
        }
    }

    override fun showErrorDialog() {
        CoroutineScope(Dispatchers.Main).launch {
            infoMessageNotifier.emitUiEvent(MainUiEvent.WebViewError)
        }
    }

    /**
     * This is a getter, so each read asks userSettingsRepo for its LiveData again.
     */
    override val userUuidLiveData: LiveData<String>
        get() = userSettingsRepo.getUserUuidLiveData()

    /**
     * The source is a BehaviorSubject, so a new subscription first gets the latest balance and
     * then every later change. The game therefore sees the current value right away.
     */
    private fun enableBalanceUpdate() {
        disposableBag.add(
            rxBusBalance.observeOn(schedulers.main)
                .subscribe({ balance ->
                    JSONObject().apply {
                        put("action", "User.BalanceChanged")
                        put(
                            "data", JSONObject(mapOf("balance" to balance.getTotalAmount()))
                        )
                    }.let { balanceObject ->
                        Timber.i("Balance: $balanceObject")
                        view?.loadEvent("User.BalanceChanged", balanceObject.toString())
                    }
                }, {
                    Timber.e("Error on Getting user BALANCE")
                    Timber.e(it)
                })
        )
    }
}
