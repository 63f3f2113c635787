/*
 * Stores combining-market data in the combining-markets table, whose name contains a hyphen and so
 * must be quoted with backticks in every query.
 */
package app.android.seven.pmsmdata.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.android.seven.pmsmdata.entity.CombiningMarketsData

@Dao
interface CombiningMarketsDao {
    @Query("delete from `combining-markets`")
    fun deleteTable()

    /**
     * No WHERE clause, so this returns the first row the query yields;
     * isCombinationMarketsTableEmpty lets callers check for a count of 0 before reading.
     */
    @Query("select * from `combining-markets`")
    fun getCombiningMarketsData(): CombiningMarketsData

    @Query("SELECT COUNT (*) FROM `combining-markets`")
    fun isCombinationMarketsTableEmpty(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addNewCombiningMarketData(cMarketData: CombiningMarketsData)

    @Delete
    fun deleteCombinations(cMarketData: CombiningMarketsData)

}
