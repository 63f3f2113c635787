/*
 * Contract for supplying dashboard slots as a stream of slot lists.
 */
package app.android.seven.dashboard.data

import kotlinx.coroutines.flow.Flow

interface DashboardRepository {
    suspend fun getDashboardSlots(): Flow<List<DashboardSlotData>>
}
