/*
 * Broadcasts cash-out ticket status updates to all active collectors. Late subscribers get no
 * earlier events, because the flow replays nothing, and emit waits until each current collector
 * has received the update.
 */
package app.android.seven.ticket.util.notifier

import app.android.seven.base.response.CashOutTicketNotifierData

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CashOutTicketStatusNotifier {
    private val _cashOutTicketStatusEvent = MutableSharedFlow<CashOutTicketNotifierData>()
    val cashOutTicketStatusEvent: SharedFlow<CashOutTicketNotifierData> = _cashOutTicketStatusEvent.asSharedFlow()

    suspend fun emitCashOutTicketStatusEvent(cashOutTicketNotifierData: CashOutTicketNotifierData) {
        _cashOutTicketStatusEvent.emit(cashOutTicketNotifierData)
    }
}
