/*
 * Room data access for favorite matches, with add, remove and list operations and a suspending
 * membership check.
 */
package app.android.seven.livedata.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import app.android.seven.livedata.entity.LiveFavoriteMatchItem

@Dao
interface LiveFavoriteMatchDao {
    /**
     * Uses the default ABORT strategy, so adding a match that is already stored throws.
     */
    @Insert
    fun addFavoriteMatch(matchFavoriteItem: LiveFavoriteMatchItem)

    @Delete
    fun deleteFavoriteMatch(matchFavoriteItem: LiveFavoriteMatchItem)

    @Query("SELECT * FROM favorite_match_table")
    fun getFavoriteMatches(): List<LiveFavoriteMatchItem>

    /**
     * EXISTS yields 1 or 0, which Room maps to true or false, and LIMIT 1 stops the search at the
     * first hit.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM favorite_match_table WHERE liveFavoriteId = :idMatch LIMIT 1)")
    suspend fun checkIsFavoriteMatch(idMatch: Int): Boolean
}
