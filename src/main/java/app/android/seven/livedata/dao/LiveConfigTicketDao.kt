/*
 * Room data access for the ticket configuration, read as a one-shot Single or blocking, with an
 * insert, a single-row delete and a clear.
 */
package app.android.seven.livedata.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.android.seven.livedata.entity.Ticket

import io.reactivex.Single

@Dao
interface LiveConfigTicketDao {
    /**
     * With IGNORE, a ticket whose key is already stored is not written and no error is raised.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addTicket(ticketItem: Ticket)

    @Query("SELECT * FROM ticket_table")
    fun getAllTicketSingle(): Single<Ticket>

    @Delete
    fun deleteTicket(ticketItem: Ticket)

    @Query("SELECT * FROM ticket_table")
    fun getAllTicketTypes(): Ticket

    @Query("DELETE FROM ticket_table")
    fun deleteTable()
}
