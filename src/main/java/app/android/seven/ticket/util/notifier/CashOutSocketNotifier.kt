/*
 * Relays cash-out calculations to collectors through a shared flow with no replay and no buffer.
 * Emit suspends until every current subscriber has taken the value, and a value sent while nobody
 * collects is dropped.
 */
package app.android.seven.ticket.util.notifier

import app.android.seven.base.response.CashOutCalculation

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CashOutSocketNotifier {
    private val _cashOutSocketEvent = MutableSharedFlow<CashOutCalculation>()
    val cashOutSocketEvent: SharedFlow<CashOutCalculation> = _cashOutSocketEvent.asSharedFlow()

    suspend fun emitCashOutSocketEvent(cashOutCalculation: CashOutCalculation) {
        _cashOutSocketEvent.emit(cashOutCalculation)
    }
}
