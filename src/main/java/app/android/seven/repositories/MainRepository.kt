/*
 * Declares suspend operations that remove the stored user and return Flows of bottom navigation
 * items, bottom dialog sections and balance menu items.
 */
package app.android.seven.repositories

import app.android.seven.data.entity.BalanceMenuNavigationItem
import app.android.seven.data.entity.BottomDialogSection
import app.android.seven.data.entity.BottomNavigationItem
import kotlinx.coroutines.flow.Flow

interface MainRepository {
    suspend fun removeUserFromDb()

    suspend fun getBottomNavigationItems(): Flow<List<BottomNavigationItem>>

    /**
     * The dialog sections are requested with the caller's login state.
     */
    suspend fun getBottomDialogItems(isUserLoggedIn: Boolean): Flow<List<BottomDialogSection>>

    suspend fun getBalanceMenuItems(): Flow<List<BalanceMenuNavigationItem>>
}
