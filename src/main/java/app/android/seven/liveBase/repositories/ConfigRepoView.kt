/*
 * Declares the contract ConfigRepo fulfils: RxJava Single and Completable methods for config,
 * bonus, ticket and VAIX network work, plus two suspend functions for local game settings. Callers
 * therefore mix Rx subscriptions with coroutines.
 */
package app.android.seven.liveBase.repositories

import app.android.seven.liveBase.response.LiveTicketSendBody
import app.android.seven.liveBase.response.LiveTicketStatusData
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response

interface ConfigRepoView {
    fun getBonus(): Single<Boolean>
    fun getConfiguration(): Single<Boolean>
    fun sendTicket(ticket: LiveTicketSendBody): Single<Any>
    fun checkTicketStatus(requestUuid: String): Single<Response<LiveTicketStatusData>>
    fun getUserVaixSettings(): Completable
    fun updateUserVaixSettings(isActive: Boolean): Completable
    suspend fun setDefaultGameSettings()
    suspend fun isGameSettingsSet(): Int
}
