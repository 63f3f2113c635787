/*
 * Room data access for favorite bets, which can be added, removed and listed in full.
 */
package app.android.seven.livedata.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import app.android.seven.livedata.entity.LiveFavoriteBetItem

@Dao
interface LiveFavoriteBetDao {
    /**
     * No conflict strategy is set, so Room's default ABORT makes inserting an already stored key
     * throw.
     */
    @Insert
    fun addFavoriteBet(betFavoriteItem: LiveFavoriteBetItem)

    @Delete
    fun deleteFavoriteBet(betFavoriteItem: LiveFavoriteBetItem)

    @Query("SELECT * FROM favorite_bet_table")
    fun getFavoriteBets(): List<LiveFavoriteBetItem>
}
