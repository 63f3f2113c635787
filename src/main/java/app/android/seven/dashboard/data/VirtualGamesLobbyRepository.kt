/*
 * Declares suspending access to the virtual games as a Flow and to the lobby's nullable marketing
 * slot.
 */
package app.android.seven.dashboard.data

import app.android.seven.base.response.MarketingSlotData

import kotlinx.coroutines.flow.Flow

interface VirtualGamesLobbyRepository {
    suspend fun getVirtualGames(): Flow<List<VirtualGameItem>>
    suspend fun getVirtualGamesLobbyMarketingSlot(): MarketingSlotData?
}
