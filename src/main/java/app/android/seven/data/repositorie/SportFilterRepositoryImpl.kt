/*
 * Reads the sport filter list by delegating to the sport filter DAO of the injected main database,
 * adding no mapping or caching.
 */
package app.android.seven.data.repositorie

import app.android.seven.data.MainDataBase
import app.android.seven.data.response.GameFilterItem

import javax.inject.Inject

class SportFilterRepositoryImpl @Inject constructor(
    private val mainDataBase: MainDataBase
) : SportFilterRepository {

    override suspend fun getAllSports(): List<GameFilterItem> = mainDataBase.sportFilterDao().getSportList()
}
