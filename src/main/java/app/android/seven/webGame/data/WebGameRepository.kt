/*
 * Declares the Rx queries a web game screen uses to get payloads, login state and URLs.
 */
package app.android.seven.webGame.data

import io.reactivex.Single

interface WebGameRepository {

    fun getOnGameLoadPayload(game: String): Single<String>

    fun checkUserLogin(): Single<String>

    fun getGameUrl(gameName: String): Single<String>
}
