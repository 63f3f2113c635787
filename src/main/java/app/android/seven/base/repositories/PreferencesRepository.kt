/*
 * Persists a few user settings in a Preferences DataStore: whether the balance is shown, whether
 * only cashout tickets are listed, the selected game and a history filter string. Both boolean
 * settings are exposed as flows that fall back to defaults when unset. The string settings are
 * read once on demand and come back as an empty string when absent.
 */
package app.android.seven.base.repositories

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PreferencesRepository @Inject constructor(
    private val dataStore: DataStore<Preferences>
){
    companion object {
        val SHOW_BALANCE = booleanPreferencesKey("show_balance")
        val SELECTED_GAME = stringPreferencesKey("selected_game")
        val SHOW_ONLY_CASHOUT_TICKETS = booleanPreferencesKey("show_only_cashout_tickets")
        val HISTORY_FILTER_SELECTION = stringPreferencesKey("history_filter_selection")
    }

    /**
     * Defaults to true when the key was never written, matching the fallback toggleShowBalance
     * uses.
     */
    val showBalance: Flow<Boolean> = dataStore.data.map {
        it[SHOW_BALANCE] ?: true
    }
    val showOnlyCashoutTickets: Flow<Boolean> = dataStore.data.map {
        it[SHOW_ONLY_CASHOUT_TICKETS] ?: false
    }

    /**
     * Reads and flips within one edit transaction, so an unset value, taken as true, becomes
     * false; returns the preferences as saved.
     */
    suspend fun toggleShowBalance(): Preferences {
        return dataStore.edit {
            val showBalance = it[SHOW_BALANCE] ?: true
            it[SHOW_BALANCE] = !showBalance
        }
    }

    suspend fun saveShowBalance(showBalance: Boolean) {
        saveBooleanToPrefs(SHOW_BALANCE, showBalance)
    }

    private suspend fun saveBooleanToPrefs(key: Preferences.Key<Boolean>, value: Boolean) {
        dataStore.edit {
            it[key] = value
        }
    }

    suspend fun updateSelectedGame(selectedGame: String) {
        dataStore.edit {
            it[SELECTED_GAME] = selectedGame
        }
    }

    suspend fun getSelectedGame(): String {
        // Takes only the current snapshot, so later changes are not seen by this caller.
        return dataStore.data.first().toPreferences()[SELECTED_GAME] ?: ""
    }

    suspend fun saveShowOnlyCashoutTickets(value: Boolean) {
        saveBooleanToPrefs(SHOW_ONLY_CASHOUT_TICKETS, value)
    }

    suspend fun saveHistoryFilter(filter: String) {
        dataStore.edit {
            it[HISTORY_FILTER_SELECTION] = filter
        }
    }

    suspend fun getHistoryFilter(): String {
        return dataStore.data.first()[HISTORY_FILTER_SELECTION] ?: ""
    }

    /**
     * Once the key is removed, getHistoryFilter returns an empty string again.
     */
    suspend fun clearHistoryFilter() {
        dataStore.edit {
            it.remove(HISTORY_FILTER_SELECTION)
        }
    }
}
