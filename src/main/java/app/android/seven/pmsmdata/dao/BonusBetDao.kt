/*
 * Keeps the bonus bet list: it replaces rows on insert, clears the table, and reads everything
 * back as a Single.
 */
package app.android.seven.pmsmdata.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.android.seven.pmsmdata.entity.BonusBet
import io.reactivex.Single

@Dao
interface BonusBetDao {

    /**
     * Returns the row count rather than a Boolean; 0 means the table is empty.
     */
    @Query("SELECT COUNT (*) FROM bonusBet")
    fun isBonusBetsTableEmpty(): Int

    @Query("DELETE FROM bonusBet")
    fun deleteAllBonusBets()

    @Query("SELECT * FROM bonusBet")
    fun getAllBonusBetsSingle(): Single<List<BonusBet>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addNewBonusBetList(bonusBetList: List<BonusBet>)

}
