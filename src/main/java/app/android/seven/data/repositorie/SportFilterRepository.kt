/*
 * Declares a single suspend read of all sport filter items.
 */
package app.android.seven.data.repositorie

import app.android.seven.data.response.GameFilterItem

interface SportFilterRepository {

    suspend fun getAllSports(): List<GameFilterItem>
}
