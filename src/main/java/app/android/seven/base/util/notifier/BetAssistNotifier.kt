/*
 * Broadcasts bet assist states to whoever collects betAssistEvent.
 */
package app.android.seven.base.util.notifier

import app.android.seven.base.response.BetAssistState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class BetAssistNotifier {
    /**
     * Events are not replayed; emit waits until current collectors have received the state.
     */
    private val _betAssistEvent = MutableSharedFlow<BetAssistState>()
    /**
     * Read-only view, so only emitBetAssistEvent can send.
     */
    val betAssistEvent = _betAssistEvent.asSharedFlow()

    /**
     * With no collectors the state is dropped and emit returns at once.
     */
    suspend fun emitBetAssistEvent(state: BetAssistState) {
        _betAssistEvent.emit(state)
    }
}
