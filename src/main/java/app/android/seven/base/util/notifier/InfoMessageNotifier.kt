/*
 * Both channels are conflated, so send never suspends and an unread value is replaced by the
 * newest. Because receiveAsFlow is used, each value reaches only one collector.
 */
package app.android.seven.base.util.notifier

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class InfoMessageNotifier {
    private val _messageEvent= Channel<String>(Channel.CONFLATED)
    val messageEvent = _messageEvent.receiveAsFlow()

    private val _uiEvent = Channel<MainUiEvent>(Channel.CONFLATED)
    val uiEvent = _uiEvent.receiveAsFlow()
    suspend fun emitMessage(message: String) {
        _messageEvent.send(message)
    }

    suspend fun emitUiEvent(event: MainUiEvent){
        _uiEvent.send(event)
    }
}
