/*
 * Publishes the floating action button's state as a state flow, starting from a default FabState
 * and replaying the latest value to new collectors. One-shot actions go through a shared flow with
 * no replay.
 */
package app.android.seven.base.util.notifier

import app.android.seven.base.data.FabAction
import app.android.seven.base.data.FabState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class FabStateNotifier {
    private val _fabState = MutableStateFlow(FabState())
    val fabState = _fabState.asStateFlow()
    private val _fabAction = MutableSharedFlow<FabAction>()
    val fabAction = _fabAction.asSharedFlow()

    suspend fun emitFabState(state: FabState) {
        _fabState.emit(state)
    }
    /**
     * Suspends until current collectors take the action; with none, it is dropped.
     */
    suspend fun emitFabAction(action: FabAction){
        _fabAction.emit(action)
    }

}
