/*
 * Contract for the custom bet socket: connect, close, and subscribe or unsubscribe outcome
 * calculations per event.
 */
package app.android.seven.liveBase.sockets

import java.net.URISyntaxException

interface CustomBetView {

  @Throws(URISyntaxException::class)
  fun connect()

  fun killSocketConnection()

  fun subscribeOutcomesForCalculation(eventId: Int, outcomes: List<String>)

  fun unsubscribeOutcomesForCalculation(eventId: Int)

}
