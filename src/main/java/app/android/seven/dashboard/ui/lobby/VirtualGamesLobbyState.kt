/*
 * Describes what the virtual games lobby screen shows: loading at first, then a marketing slot,
 * which may be null, plus the game list.
 */
package app.android.seven.dashboard.ui.lobby

import app.android.seven.base.response.MarketingSlotData
import app.android.seven.dashboard.data.VirtualGameItem

sealed class VirtualGamesLobbyState {
    object Loading : VirtualGamesLobbyState()
    data class Success(
        val slot: MarketingSlotData?,
        val items: List<VirtualGameItem>,
    ) : VirtualGamesLobbyState()
}
