/*
 * Contract for a balance data source: it opens and closes a balance socket, exposes balance,
 * reconnect, network and forced-password streams, and also receives socket callbacks as a
 * BalanceEventListener.
 */
package app.android.seven.base_user.repository

import app.android.seven.base.response.BalanceData
import app.android.seven.base_user.eventservices.BalanceEventListener
import io.reactivex.Completable
import io.reactivex.Observable

interface BalanceRepository : BalanceEventListener {
    fun connectBalanceSocket(cmUrl: String, cmAuthUsername: String, cmAuthToken: String, userUuid: String): Completable
    fun getUserBalanceStatus(): Observable<BalanceData>
    /**
     * Emits a refreshed balance each time the socket reports a new update.
     */
    fun getBalanceUpdateEvent(): Observable<BalanceData>
    fun getBalanceReconnectStatusEvent(): Observable<Boolean>
    fun getNetStatusEvents(): Observable<Boolean>
    fun disconnectBalanceSocket()

    fun getNotificationForcePassword(): Observable<Unit>
}
