/*
 * Reads and writes the marketGroups table, listing groups by id, by sport or by the special flag.
 * Lists for a sport or for special groups are ordered by sequence and come in both blocking and
 * Single forms.
 */
package app.android.seven.pmsmdata.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.android.seven.pmsmdata.entity.MarketGroup
import io.reactivex.Flowable
import io.reactivex.Single

//In a Room database, each DAO must be an interface or abstract class.
@Dao
interface MarketGroupsDao {

    /**
     * The Flowable emits again whenever marketGroups changes.
     */
    @Query("SELECT * FROM marketGroups ORDER BY id ASC")
    fun getAllMarketGroups(): Flowable<List<MarketGroup>>

    /**
     * Returns null when no group has this id.
     */
    @Query("SELECT * FROM marketGroups WHERE id = :marketId")
    fun getCurrentMarketGroup(marketId: Int): MarketGroup?

    @Query("SELECT * FROM marketGroups WHERE sportId = :sportId ORDER BY sequence ASC")
    fun getMarketGroupForSport(sportId: Int): Single<List<MarketGroup>>

    /**
     * Blocking twin of the Single query above it, so it must be called off the main thread.
     */
    @Query("SELECT * FROM marketGroups WHERE sportId = :sportId ORDER BY sequence ASC")
    fun getMarketGroupForSportList(sportId: Int): List<MarketGroup>

    /**
     * The special column holds 1 or 0, so WHERE special keeps only rows stored as 1.
     */
    @Query("SELECT * FROM marketGroups WHERE special ORDER BY sequence ASC")
    fun getSpecialMarketGroups(): List<MarketGroup>

    @Query("SELECT * FROM marketGroups WHERE special ORDER BY sequence ASC")
    fun getSpecialMarketGroupsSingle(): Single<List<MarketGroup>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addMarketGroupList(marketGroups: List<MarketGroup>)

    @Delete
    fun deleteMarketGroups(marketGroup: MarketGroup)

    @Query("DELETE FROM marketGroups")
    fun deleteTable()
}
