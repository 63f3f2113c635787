/*
 * Stores favorite markets per sport in the fav-markets table.
 */
package app.android.seven.pmsmdata.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.android.seven.pmsmdata.entity.UserFavoriteMarket

@Dao
interface FavoriteMarketsDao {

    /**
     * LIMIT 1 means the list holds at most one row for the sport.
     */
    @Query("SELECT * FROM `fav-markets` WHERE sportId=:sportId LIMIT 1 ")
    fun getSportFavoriteMarkets(sportId: Int): List<UserFavoriteMarket>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addMarket(userFavoriteMarkets: UserFavoriteMarket)

    @Delete
    fun deleteMarket(userFavoriteMarkets: UserFavoriteMarket)
}
