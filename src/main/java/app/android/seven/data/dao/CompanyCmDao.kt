/*
 * Saves the company CM record into cms with REPLACE and reads back its first row, either as a
 * nullable Single or from a suspend function.
 */
package app.android.seven.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.android.seven.data.entity.BootCM

import io.reactivex.Single

@Dao
interface CompanyCmDao {
    @Insert(
        onConflict = OnConflictStrategy.REPLACE,
        entity = BootCM::class
    )
    suspend fun addNewCM(cm: BootCM)

    @Query(value = "SELECT * FROM cms LIMIT 1")
    fun getCompanyCm(): Single<BootCM?>

    @Query(value = "SELECT * FROM cms LIMIT 1")
    suspend fun getCompanyCmData(): BootCM

}
