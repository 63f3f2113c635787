/*
 * Turns balance socket callbacks and REST balance fetches into Rx streams. Registering as the
 * socket's listener routes new-message ids into a processor that triggers refetches, connect and
 * reconnect results into a status subject, and forced-password messages into their own subject.
 * Every fetched balance is pushed to the shared balance BehaviorSubject, and a 403 from either
 * fetch path disconnects the socket and pushes a reset balance.
 */
package app.android.seven.base_user.repository

import app.android.seven.base.response.BalanceData
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base_user.api.UserApi
import app.android.seven.base_user.eventservices.BalanceEventService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named
import retrofit2.HttpException
import timber.log.Timber

class BalanceRepositoryImpl @Inject constructor(
        private val schedulers: AppRxSchedulers,
        private val balanceSocket: BalanceEventService,
        @Named("balance_monitor") private val rxBusBalance: BehaviorSubject<BalanceData>,
        @Named("network_monitor") private val rxNetMonitor: PublishSubject<Boolean>,
        private val userDataSource:UserApi
) : BalanceRepository {

    /**
     * Carries Long context ids; distinctUntilChanged in getBalanceUpdateEvent means ids 5, 5, 7
     * cause two fetches.
     */
    private val balanceUpdate = PublishProcessor.create<Long>()
    private val balanceReconnectStatus = PublishSubject.create<Boolean>()
    private val forcePasswordUpdate = PublishSubject.create<Unit>()

    init {
        // Runs at construction, so callbacks reach this instance before any connect call.
        balanceSocket.setEventListener(this)
    }

    override fun connectBalanceSocket(cmUrl: String, cmAuthUsername: String, cmAuthToken: String, userUuid: String): Completable {
        return Completable.fromAction {
            if (userUuid.isNotBlank()) {
                balanceSocket.connect(userUuid, cmUrl, cmAuthUsername, cmAuthToken)
            } else {
                // A blank uuid skips connecting and reports false, as onConnect does.
                balanceReconnectStatus.onNext(false)
            }
        }.subscribeOn(schedulers.io)
    }

    override fun disconnectBalanceSocket() {
        balanceSocket.disconnect()
    }

    override fun getUserBalanceStatus(): Observable<BalanceData> {
        return userDataSource.getBalance()
                .map {data -> rxBusBalance.onNext(data); data}
                .doOnError { e ->
                    if (e is HttpException && e.code() == 403) {
                        disconnectSocketsAndResetBalance()
                    }
                }
                .subscribeOn(schedulers.io)
    }

    override fun getBalanceUpdateEvent(): Observable<BalanceData> {
        return balanceUpdate
                .onBackpressureDrop()
                .toObservable()
                .doOnSubscribe { Timber.i("getBalanceUpdateEvent: NOVI SUBSCRIBE") }
                .distinctUntilChanged()
                .flatMap { userDataSource.getBalance() }
                .map { data -> rxBusBalance.onNext(data); data }
                .doOnError { e ->
                    if (e is HttpException && e.code() == 403) {
                        disconnectSocketsAndResetBalance()
                    } else {
                        Timber.e("Error getting balance: $e")
                    }
                }
                .subscribeOn(schedulers.io)
    }

    private fun disconnectSocketsAndResetBalance() {
        disconnectBalanceSocket()
        // Replaces the cached balance so bus subscribers stop showing the previous value.
        rxBusBalance.onNext(BalanceData("", 0.0, null))
    }

    override fun getBalanceReconnectStatusEvent(): Observable<Boolean> {
        return balanceReconnectStatus.subscribeOn(schedulers.io)
    }

    override fun getNetStatusEvents(): Observable<Boolean> {
        // Subscribers receive network status on the main scheduler.
        return rxNetMonitor.subscribeOn(schedulers.io).observeOn(schedulers.main)
    }

    override fun onConnect(vararg args: Any?) {
        balanceReconnectStatus.onNext(false)
    }

    override fun onDisconnect(vararg args: Any?) {
        Timber.i("OnDisconnect")
    }

    override fun onReconnectFailed(failed: Boolean) {
        balanceReconnectStatus.onNext(failed)
    }

    override fun onNewMessage(vararg args: Any?) {
        Timber.i("Balance New Message ${args[0]}")
        // Only a Long first argument triggers a refetch; any other type is ignored.
        val contextId = args[0] as? Long
        contextId?.let { balanceUpdate.onNext(it.toLong()) }
    }


    override fun getNotificationForcePassword(): Observable<Unit> {
        return forcePasswordUpdate
    }

    override fun onForcePasswordMessage() {
        forcePasswordUpdate.onNext(Unit)
    }

    override fun onUnusbscribeEvent() {
        // -1 differs from any earlier id, so one refetch passes distinctUntilChanged; a second
        // consecutive unsubscribe is filtered out.
        balanceUpdate.onNext(-1L)
    }
}
