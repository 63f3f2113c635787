/*
 * Stores tournament groups: it inserts a list with REPLACE on duplicate keys, reads every row as a
 * Single, and clears the table.
 */
package app.android.seven.pmsmdata.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.android.seven.pmsmdata.entity.TournamentGroup
import io.reactivex.Single

/**
 * DAO (Data Access Object) for TournamentsGroup.
 */
@Dao
interface TournamentGroupsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTournamentGroups(items: List<TournamentGroup>)

    @Query("DELETE FROM tournamentgroups")
    fun deleteTable()

    @Query("SELECT * FROM tournamentgroups")
    fun getAllTournamentGroups(): Single<List<TournamentGroup>>
}
