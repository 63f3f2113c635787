/*
 * Keeps ticket history entries in tc_history. Single and batch inserts replace on conflict, the
 * readers return every row as a Single or a suspend list, and getCount counts the rows
 * synchronously on the calling thread.
 */
package app.android.seven.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.android.seven.data.entity.TCHistoryItem

import io.reactivex.Single

@Dao
interface TCHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = TCHistoryItem::class)
    fun addNewProduct(productItem: TCHistoryItem)

    @Query(value = "SELECT * FROM tc_history")
    fun getAllTicketsSingle(): Single<List<TCHistoryItem>>

    @Query(value = "SELECT * FROM tc_history")
    suspend fun getAllTickets(): List<TCHistoryItem>

    @Query("SELECT COUNT(*) FROM tc_history")
    fun getCount(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNewProducts(productItems: List<TCHistoryItem>)
}
