/*
 * Drives the virtual games lobby. It starts in Loading and moves to Success once the repository's
 * games flow emits. Screen actions go out through the destination notifier and the analytics
 * manager. Callers observe state and must call loadVirtualGames to leave Loading.
 */
package app.android.seven.dashboard.ui.lobby

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.android.seven.base.data.Destination
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.dashboard.data.VirtualGamesLobbyRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class VirtualGamesLobbyViewModel @Inject constructor(
    private val repository: VirtualGamesLobbyRepository,
    private val destinationChangeNotifier: DestinationChangeNotifier,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * Nothing here sets Loading again, so after the first Success the state stays Success.
     */
    private val _state = MutableStateFlow<VirtualGamesLobbyState>(VirtualGamesLobbyState.Loading)
    val state: StateFlow<VirtualGamesLobbyState> = _state

    fun loadVirtualGames() {
        viewModelScope.launch {
            // The slot is read once, before collection starts, so every Success from this launch
            // carries the same slot while items change.
            val slot = repository.getVirtualGamesLobbyMarketingSlot()
            // Each call starts another collector in viewModelScope. All collectors stop when the
            // ViewModel is cleared.
            repository.getVirtualGames().collect { items ->
                _state.emit(VirtualGamesLobbyState.Success(slot, items))
            }
        }
    }

    /** Emits [destination] through [DestinationChangeNotifier]. */
    fun setDestination(destination: Destination) {
        // Launched so that callers which cannot suspend can still trigger the emission.
        viewModelScope.launch {
            destinationChangeNotifier.emitDestination(destination)
        }
    }

    /**
     * Runs on the caller's thread and passes title and tag through unchanged.
     */
    fun logVirtualLobbyGameClick(gameTitle: String, gameTag: String) {
        analyticsManager.logVirtualGamesLobbyItemClick(gameTitle, gameTag)
    }
}
