/*
 * Room data access for bonus rows, with a bulk upsert, full reads, a row count, a single-row
 * delete and a clear.
 */
package app.android.seven.livedata.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.android.seven.livedata.entity.Bonuse

import io.reactivex.Single

@Dao
interface LiveBonusDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addListBonus(bonusList: List<Bonuse>)

    @Query("SELECT * FROM live_bonus")
    fun getAllBonuses(): List<Bonuse>

    /**
     * The query selects the whole table, but the Single carries only one Bonuse and raises an
     * error when the table is empty.
     */
    @Query("SELECT * FROM live_bonus")
    fun getAllBonusesSingle(): Single<Bonuse>

    /**
     * Returns the number of rows, so 0 means the table is empty.
     */
    @Query("SELECT COUNT(*) FROM live_bonus")
    fun isBonusTableEmpty(): Int

    @Delete
    fun deleteBonus(bonusItem: Bonuse)

    @Query("DELETE FROM live_bonus")
    fun deleteTable()
}
