/*
 * Declares the casino integration's data contract: JSON message strings for the embedded game
 * view, the user as LiveData, and sending analytics events.
 */
package app.android.seven.casinointegration.data

import androidx.lifecycle.LiveData

import app.android.seven.casinointegration.data.payload.CasinoPayload
import app.android.seven.casinointegration.data.payload.PostLogin
import app.android.seven.data.entity.User

import io.reactivex.Single

import retrofit2.Response

interface CasinoIntegrationRepository {

    val casinoGamePayload: Single<String>

    val userData: LiveData<User>

    /**
     * Accepts a null postLogin and yields a serialized message string.
     */
    fun userLogInChanged(postLogin: PostLogin?): Single<String>

    fun sendVaixCasinoEvent(payload: CasinoPayload): Single<Response<Void>>
}
