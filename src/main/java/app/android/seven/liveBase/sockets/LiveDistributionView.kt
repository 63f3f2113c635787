package app.android.seven.liveBase.sockets

import kotlinx.coroutines.flow.SharedFlow
import org.json.JSONObject

interface LiveDistributionView {
  /**
   * Opens the live distribution socket using the given liveCVP value.
   */
  fun connect(liveCVP: String)
  fun disposeIt()
  fun restartSocket()
  fun killSocketConnection()

  /**
   * Server messages as a hot stream; a collector receives only what arrives after it subscribes.
   */
  val messages: SharedFlow<JSONObject>

  //Показывает наличие сокет-соединения
  val isSocketConnected: Boolean

  //События
  fun subscribeThisMatch(matchList: List<Int>)
  fun subscribeUser(uuid: String)
  fun unsubscribeUser()
  fun unsubscribeThisBets(betsList: List<String>)
  /**
   * Renews the subscriptions for the given user after the socket is restarted.
   */
  fun executeSocketReSubscription(userUuid: String)

  //Сброс всех подписок с событиями
  fun resetMatchSubscription()

  //Сброс всех подписок с ID ставок
  fun unsubscribeAllBets()
  fun subscribeThisBets(betsList: List<String>)
}
