/*
 * Room data access for bets, with a bulk upsert, full reads as a blocking list or a one-shot
 * Single, a lookup by sport and single-row deletes.
 */
package app.android.seven.livedata.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.android.seven.livedata.entity.BetsItem

import io.reactivex.Single

@Dao
interface LiveBetsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addListBets(betsItem: List<BetsItem>)

    @Query("SELECT * FROM bets_table")
    fun getAllBets(): List<BetsItem>

    /**
     * Emits one BetsItem whose id_sport matches, and signals an error through the Single when no
     * row matches.
     */
    @Query("SELECT * FROM bets_table WHERE id_sport LIKE :idSport")
    fun getBetBySportIdAndPosition(idSport: String): Single<BetsItem>

    @Query("SELECT * FROM bets_table")
    fun getAllBetsSingle(): Single<List<BetsItem>>

    @Delete
    fun deleteBets(betsItem: BetsItem)
}
