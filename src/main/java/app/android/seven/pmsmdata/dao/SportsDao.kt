/*
 * Reads and writes the sport table: it looks a sport up by id and lists all sports ordered by
 * sequence as a blocking list, a Single or a Flowable. Sports are added singly or as a list, with
 * REPLACE on duplicate keys.
 */
package app.android.seven.pmsmdata.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.android.seven.pmsmdata.entity.Sport
import io.reactivex.Flowable
import io.reactivex.Single

//In a Room database, each DAO must be an interface or abstract class.
@Dao
interface SportsDao {
    /**
     * Returns null when the id is missing, whereas the Single variant below it signals an error
     * instead of emitting null.
     */
    @Query("SELECT * FROM sport WHERE id = :id ")
    fun getSportById(id: Int): Sport?

    @Query("SELECT * FROM sport WHERE id = :id ")
    fun getSpotByIdSingle(id: Int): Single<Sport>

    @Query("SELECT * FROM sport ORDER BY sequence ASC")
    fun getAllSportsList(): List<Sport>

    @Query("SELECT * FROM sport ORDER BY sequence ASC")
    fun getAllSportsSingle(): Single<List<Sport>>

    /**
     * The Flowable emits again on each change to the sport table.
     */
    @Query("SELECT * FROM sport ORDER BY sequence ASC")
    fun getAllSportsFlowable(): Flowable<List<Sport>>

    /**
     * Returns the row count; 0 means no sports are stored.
     */
    @Query("SELECT COUNT (*) FROM sport")
    fun isProductTableEmpty(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSport(sport : Sport)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSportList(sport : List<Sport>)

    @Delete
    fun deleteSport(sport : Sport)

    @Query("DELETE FROM sport")
    fun deleteTable()
}
