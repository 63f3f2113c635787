/*
 * Reads and writes the markets table, by id, by marketGroupId or in full ordered by id. The
 * marketGroupId lookups return a single market, taken from the first matching row.
 */
package app.android.seven.pmsmdata.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.android.seven.pmsmdata.entity.Market
import io.reactivex.Single

//In a Room database, each DAO must be an interface or abstract class.
@Dao
interface MarketsDao {
    @Query("SELECT * FROM markets ORDER BY id ASC")
    fun getAllMarkets(): Single<List<Market>>

    /**
     * Returns null when no market has this id.
     */
    @Query("SELECT * FROM markets WHERE id = :marketId")
    fun getCurrentMarkets(marketId: Long): Market?

    @Query("SELECT * FROM markets WHERE marketGroupId = :marketGroupId")
    fun getMarketForMarketGroupId(marketGroupId: Int): Market?

    @Query("SELECT * FROM markets WHERE marketGroupId = :marketGroupId")
    fun getMarketContainingMarketGroupId(marketGroupId: Int): Single<Market?>

    /**
     * REPLACE overwrites rows whose primary key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addMarketList(markets: List<Market>)

    @Delete
    fun deleteMarket(market: Market)

    @Query("DELETE FROM markets")
    fun deleteTable()
}
