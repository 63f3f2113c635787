/*
 * Routes navigation requests into two flows: a one-shot event stream that tells collectors where
 * to go, and a state flow holding the selected entry. emitDestination decides by destination type
 * whether to move the selection, emit an event, or both. It also remembers the prior selection and
 * the last casino targets, so a repeated request fires only when something changed.
 * resetDestination replays that prior selection.
 */
package app.android.seven.base.util.notifier

import app.android.seven.base.data.Destination
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class DestinationChangeNotifier {
    /**
     * No replay or buffer: emit suspends until current collectors take the value, and the value is
     * dropped when nobody collects.
     */
    private val _destinationChangeEvent = MutableSharedFlow<Destination>()
    val destinationChangeEvent = _destinationChangeEvent.asSharedFlow()

    private val _destinationSelection = MutableStateFlow<Destination>(Destination.Dashboard)
    val destinationSelection = _destinationSelection.asStateFlow()
    /**
     * Selection held before the last switch to a different type, which resetDestination restores.
     */
    private var lastDestination: Destination = Destination.None

    /** Last casino and live casino destinations sent as events, with their sub paths. */
    private var lastCasino: Destination.Casino? = null
    private var lastLiveCasino: Destination.LiveCasino? = null

    suspend fun emitDestination(destination: Destination) {
        // Same destination type as the current selection: only re-emit when its parameters changed
        if (destinationSelection.value::class.simpleName == destination::class.simpleName) {
            if (destination is Destination.LiveBetting && destination.filterParams != null) {
                destination.updateParams = true
                _destinationChangeEvent.emit(destination)
            }
            if (destination is Destination.SportsbookSm && destination.filterEvent != null) {
                destination.updateParams = true
                _destinationChangeEvent.emit(destination)
            }

            // Path is compared with lastCasino or lastLiveCasino, not with the current selection,
            // which holds a plain Casino() or LiveCasino() whenever a sub path was opened.
            if (destination is Destination.Casino
                && (destination.path != lastCasino?.path)
            ) {
                // Example: lastCasino has path null and the request has path "x", so the event
                // fires; sending "x" again emits nothing.
                destination.forceReplace = true
                lastCasino = destination
                _destinationChangeEvent.emit(destination)
            }

            if (destination is Destination.LiveCasino
                && (destination.path != lastLiveCasino?.path)
            ) {
                destination.forceReplace = true
                lastLiveCasino = destination
                _destinationChangeEvent.emit(destination)
            }
            return

        }

        // Recorded only on a type change, before the selection moves.
        lastDestination = destinationSelection.value
        if (destination is Destination.History) {
            // The event carries a copy built from the current selection's tag. The selection
            // itself gets the uncopied History, whether or not it is selectable.
            val history = destination.copy(destinationSelection.value.tag)
            _destinationChangeEvent.emit(history)
            _destinationSelection.emit(destination)
            return
        }

        if (destination.isSelectable) {
            // Casino destinations with a sub path select the plain casino entry
            if (destination is Destination.Casino && !destination.path.isNullOrEmpty()) {
                _destinationSelection.emit(Destination.Casino())
            } else if (destination is Destination.LiveCasino && !destination.path.isNullOrEmpty()) {
                _destinationSelection.emit(Destination.LiveCasino())
            } else {
                _destinationSelection.emit(destination)
            }
        }

        // None may still change the selection above, but it sends no event.
        if (destination == Destination.None) {
            return
        }
        if (destination is Destination.Casino) lastCasino = destination
        if (destination is Destination.LiveCasino) lastLiveCasino = destination
        _destinationChangeEvent.emit(destination)
    }

    suspend fun resetDestination() {
        // The flag is set on the stored object itself for both emissions and cleared afterwards.
        // The state flow skips the emit if this equals the current selection.
        lastDestination.ignoreChange = true
        _destinationChangeEvent.emit(lastDestination)
        _destinationSelection.emit(lastDestination)
        lastDestination.ignoreChange = false
    }
}
