/*
 * Holds the dashboard screen state and the actions the screen sends back. loadDashboardSlots reads
 * the fixed-size setting once, then collects slot lists from the repository into a StateFlow,
 * capping them when that setting is on. setDestination tags a destination with the dashboard
 * launch source and passes it to the shared DestinationChangeNotifier. The two log methods turn
 * slot and item clicks into analytics calls. The state stays Loading until loadDashboardSlots has
 * been called and the repository has emitted.
 */
package app.android.seven.dashboard.ui.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.android.seven.base.data.Destination
import app.android.seven.base.data.getUrlOrName
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.dashboard.data.DashboardRepository
import app.android.seven.dashboard.data.DashboardSlotData
import app.android.seven.dashboard.data.Item
import app.android.seven.data.repositorie.AppSettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val repository: DashboardRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val destinationChangeNotifier: DestinationChangeNotifier,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * Starts as Loading and is never set back to Loading, so a reload keeps showing the last
     * Success until the new collector emits.
     */
    private val _state = MutableStateFlow<DashboardState>(DashboardState.Loading)
    val state: StateFlow<DashboardState> = _state

    private var loadJob: Job? = null

    fun loadDashboardSlots() {
        // Cancelling the previous job leaves only one collector writing to _state; without it,
        // repeated calls would interleave emissions from several collectors.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val isFixedDashboard = try {
                appSettingsRepository.getFixedDashboardSize()
            } catch (e: Exception) {
                // A failing settings read falls back to the uncapped layout, so the slots still
                // load instead of the whole load failing.
                false
            }
            
            // Collects until the next call replaces this collector or the ViewModel scope ends;
            // the setting is read once per call, not per emission.
            repository.getDashboardSlots().collect { slots ->
                // Apply showing only first 5 slots if fixed dashboard is enabled
                val successState = if (isFixedDashboard) {
                    // take tolerates short lists: 8 slots give the first 5 with the flag true,
                    // while 3 slots give all 3.
                    DashboardState.Success(slots.take(5), true)
                } else {
                    DashboardState.Success(slots)
                }
                _state.emit(successState)
            }
        }
    }

    fun setDestination(destination: Destination) {
        // Mutates the caller's object before emitting, so the same Destination instance keeps
        // "dashboard" as its launch source after this call.
        destination.launchSource = "dashboard"
        viewModelScope.launch {
            destinationChangeNotifier.emitDestination(destination)
        }
    }

    /**
     * Logs click event for dashboard slot header (title).
     *
     * @param slot The dashboard slot that was clicked
     */
    fun logSlotHeaderClick(slot: DashboardSlotData) {
        analyticsManager.logDashboardSlotTitleClick(
            position = slot.position,
            type = slot.type.typeName,
            title = slot.title,
            destination = slot.destination.getUrlOrName()
        )
    }

    /**
     * Logs click event for dashboard item.
     *
     * @param slot The dashboard slot containing the item
     * @param item The dashboard item that was clicked
     */
    fun logSlotItemClick(slot: DashboardSlotData, item: Item) {
        // The casino flags and paths come from the item's destination, but the virtual-games flag
        // comes from the slot's destination.
        val isCasino = item.destination is Destination.Casino
        val isLiveCasino = item.destination is Destination.LiveCasino
        val isVirtualSports = slot.destination is Destination.VirtualGames
        // The safe cast yields null when the item goes elsewhere, so at most one of the two
        // provider paths is non-null.
        val casinoProvider = (item.destination as? Destination.Casino)?.path
        val liveCasinoProvider = (item.destination as? Destination.LiveCasino)?.path

        analyticsManager.logDashboardItemClick(
            slotPosition = slot.position,
            slotType = slot.type.typeName,
            slotTitle = slot.title,
            itemPosition = item.position,
            itemTitle = item.title ?: "",
            itemDestination = item.destination.getUrlOrName(),
            isVirtualGame = isVirtualSports,
            isCasino = isCasino,
            isLiveCasino = isLiveCasino,
            casinoGamePath = casinoProvider,
            liveCasinoGamePath = liveCasinoProvider
        )
    }
}
