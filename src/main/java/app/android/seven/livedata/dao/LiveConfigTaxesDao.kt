/*
 * Room data access for the taxes configuration, with an insert, a one-shot Single read and a
 * clear.
 */
package app.android.seven.livedata.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.android.seven.livedata.entity.Taxes

import io.reactivex.Single

@Dao
interface LiveConfigTaxesDao {
    /**
     * An insert that clashes with an existing key is dropped and the stored row is kept.
     * deleteTable clears the table so that new values can go in.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addTaxes(taxes: Taxes)

    @Query("SELECT * FROM taxes_table")
    fun getAllTaxesSingle(): Single<Taxes>

    @Query("DELETE FROM taxes_table")
    fun deleteTable()
}
