/*
 * Holds the latest sport filter event, starting at None. Collectors get the current value when
 * they subscribe, and an event equal to the current one is not delivered again.
 */
package app.android.seven.base.util.notifier

import app.android.seven.base.util.SportFilterEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SportFilterNotifier {
    private val _sportFilterEvent = MutableStateFlow<SportFilterEvent>(SportFilterEvent.None)
    val sportFilterEvent = _sportFilterEvent.asStateFlow()

    suspend fun emitSportFilterEvent(destination: SportFilterEvent) {
        _sportFilterEvent.emit(destination)
    }
}
