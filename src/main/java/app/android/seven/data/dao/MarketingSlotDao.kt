/*
 * Stores marketing slots in marketing_slot. They can be read as a Flow of the whole table, or by
 * slot name as a Single or a nullable suspend result. The Flow queries again whenever the table
 * changes, so collectors see the updated table after clearTable and addItems.
 */
package app.android.seven.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.android.seven.data.entity.MarketingSlot

import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

@Dao
interface MarketingSlotDao {

    @Query("SELECT * FROM marketing_slot")
    fun getAllItems(): Flow<List<MarketingSlot>>

    /**
     * slotname is compared with =, so the case must match exactly, and LIMIT 1 keeps only the
     * first of any duplicate names.
     */
    @Query("SELECT * FROM marketing_slot WHERE slotname = :name LIMIT 1")
    fun getMarketingSlotByNameSingle(name: String): Single<MarketingSlot>
    @Query("SELECT * FROM marketing_slot WHERE slotname = :name LIMIT 1")
    suspend fun getMarketingSlotByName(name: String): MarketingSlot?

    @Insert(
        onConflict = OnConflictStrategy.REPLACE,
        entity = MarketingSlot::class
    )
    suspend fun addItems(items: List<MarketingSlot>)

    @Query(value = "DELETE FROM marketing_slot")
    fun clearTable()

    /**
     * NOT EXISTS is 1 when no rows exist, so this returns true for an empty table.
     */
    @Query(value = "SELECT NOT EXISTS (SELECT 1 FROM marketing_slot)")
    fun isEmpty(): Boolean
}
