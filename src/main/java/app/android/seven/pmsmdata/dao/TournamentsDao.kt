/*
 * Reads tournaments by id or by favorite flag and changes them by list insert, full delete or
 * single-row update.
 */
package app.android.seven.pmsmdata.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.android.seven.pmsmdata.entity.Tournament
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface TournamentsDao {

    @Query("SELECT * FROM tournament WHERE id = :tournamentId")
    fun getCurrentTournament(tournamentId: Int): Tournament?

    @Query("SELECT * FROM tournament WHERE isFavorite = '1'")
    fun getFavoriteTournamentsFlowable(): Flowable<List<Tournament>>

    /**
     * isFavorite is stored as INTEGER, so the quoted '1' compares equal to rows stored as true.
     */
    @Query("SELECT * FROM tournament WHERE isFavorite = '1'")
    fun getFavoriteTournaments(): List<Tournament>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addTournamentList(tournament: List<Tournament>)

    @Query("DELETE FROM tournament")
    fun deleteTable()

    /**
     * Matches by primary key, and returning Completable means the update runs only when the result
     * is subscribed to.
     */
    @Update
    fun updateTournament(tournament: Tournament): Completable
}
