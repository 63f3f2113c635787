/*
 * Reads and writes the outcomes table, by outcome id or as a market's outcomes ordered by
 * sequence.
 */
package app.android.seven.pmsmdata.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.android.seven.pmsmdata.entity.Outcome

@Dao
interface OutcomesDao {

    /**
     * Returns null when no outcome has this id.
     */
    @Query("SELECT * FROM outcomes WHERE id = :outcomeId")
    fun getCurrentOutcome(outcomeId: Long): Outcome?

    @Query("SELECT * FROM outcomes WHERE marketId = :marketId ORDER BY sequence ASC")
    fun getAllOutcomesForCurrentMarket(marketId: Long): List<Outcome>

    /**
     * REPLACE overwrites outcomes whose primary key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOutcomeList(outcome: List<Outcome>)

    @Delete
    fun deleteOutcome(outcome: Outcome)

    /**
     * Removes every outcome row, whatever its market.
     */
    @Query("DELETE FROM outcomes")
    fun deleteTable()
}
