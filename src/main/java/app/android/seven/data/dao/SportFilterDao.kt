/*
 * Reads every row of game_filter_item through one suspend query and returns an empty list when the
 * table has no rows.
 */
package app.android.seven.data.dao

import androidx.room.Dao
import androidx.room.Query

import app.android.seven.data.response.GameFilterItem

@Dao
interface SportFilterDao {

    @Query("SELECT * FROM game_filter_item")
    suspend fun getSportList(): List<GameFilterItem>

}
