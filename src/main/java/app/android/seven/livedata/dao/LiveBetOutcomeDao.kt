/*
 * Room data access for stored bet outcomes, with a bulk upsert, a single-row delete, and reads of
 * the whole table either blocking or as an RxJava Single that emits once.
 */
package app.android.seven.livedata.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.android.seven.livedata.entity.BetOutcomeItem

import io.reactivex.Single

@Dao
interface LiveBetOutcomeDao {
    /**
     * Rows sharing id_bet_outcome are replaced instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addListBetOutcome(betOutcomeItem: List<BetOutcomeItem>)

    @Query("SELECT * FROM live_outcomes")
    fun getAllBetOutcome(): List<BetOutcomeItem>

    @Delete
    fun deleteBetOutcome(betOutcomeItem: BetOutcomeItem)

    @Query("SELECT * FROM live_outcomes")
    fun getAllBetOutcomeSingle(): Single<List<BetOutcomeItem>>
}
