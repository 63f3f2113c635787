/*
 * Reads and changes the betslipBet table, one row per picked outcome, keyed for single lookups and
 * deletes by event_market_outcome_id and grouped by eventId. Full reads come back ordered by
 * tournamentSequence, as a blocking list, Flow, LiveData, Flowable or Single, so each caller can
 * choose its threading model. The observable forms re-run their query whenever the table changes.
 * The isChecked and fix flags are updated in place by outcome or by event, and
 * resetAllBetslipBetFix clears fix across the whole betslip.
 */
package app.android.seven.pmsmdata.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.android.seven.pmsmdata.entity.BetslipBet
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

//In a Room database, each DAO must be an interface or abstract class.
@Dao
interface BetslipBetDao {
    /**
     * Blocking call, so it must not run on the main thread; Room rejects main-thread queries
     * unless that check is turned off.
     */
    @Query("SELECT * FROM betslipBet ORDER BY tournamentSequence ASC")
    fun getAllBetslipBets(): List<BetslipBet>

    @Query("SELECT * FROM betslipBet ORDER BY tournamentSequence ASC")
    fun getAllBetslipBetsFlow(): Flow<List<BetslipBet>>

    @Query("SELECT * FROM betslipBet ORDER BY tournamentSequence ASC")
    fun getAllBetslipBetsLiveData(): LiveData<List<BetslipBet>>

    @Query("SELECT * FROM betslipBet ORDER BY tournamentSequence ASC")
    fun getAllBetslipBetsFlowable(): Flowable<List<BetslipBet>>

    @Query("SELECT * FROM betslipBet ORDER BY tournamentSequence ASC")
    fun getAllBetslipBetsSingle(): Single<List<BetslipBet>>

    /**
     * The return type is not nullable, so an outcome id with no row throws instead of returning
     * null.
     */
    @Query("SELECT * FROM betslipBet WHERE event_market_outcome_id=:eventMarketOutcomeId")
    fun getBetslipBet(eventMarketOutcomeId: Long): BetslipBet

    @Query("SELECT * FROM betslipBet WHERE eventId =:eventId")
    fun getAllBetsFromThisEvent(eventId: Long): List<BetslipBet>

    @Query("SELECT * FROM betslipBet WHERE eventId =:eventId")
    fun getAllBetsFromThisEventSingle(eventId: Long): Single<List<BetslipBet>>

    /**
     * REPLACE deletes any row with the same primary key before inserting, so adding an outcome
     * twice leaves one row holding the newer values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addNewBetslipBet(betslipBet: BetslipBet)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addNewBetslipBetList(betslipBetList: List<BetslipBet>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNewBetslipBetListSuspend(betslipBetList: List<BetslipBet>)

    /**
     * Rows are matched by primary key, and list items without a stored row are skipped silently.
     */
    @Update
    fun updateBetslipBets(betslipBetList: List<BetslipBet>)

    @Delete
    fun deleteBetslipBet(betslipBet: BetslipBet)

    @Query("DELETE FROM betslipBet")
    fun deleteAllBetslipBets()

    @Query("DELETE FROM betslipBet")
    suspend fun deleteAllBetslipBetsSuspend()

    /**
     * Counts every row, checked or not.
     */
    @Query("SELECT COUNT (*) FROM betslipBet")
    fun getNumberOfBetsInBetslip(): Int

    /**
     * Returns distinct event ids of checked bets rather than a number; the count is the list size,
     * so checked bets on events 7, 7 and 9 give [7, 9] and a count of 2.
     */
    @Query("SELECT DISTINCT eventId FROM betslipBet WHERE isChecked = 1")
    fun getNumberOfBetsInBetslipLiveData(): LiveData<List<Long>>

    @Query("SELECT DISTINCT eventId FROM betslipBet WHERE isChecked = 1")
    fun getNumberOfBetsInBetslipNoWaysLiveData(): LiveData<List<Long>>

    @Query("DELETE FROM betslipBet WHERE eventId = :eventId")
    fun deleteAllBetsForEvent(eventId: Long)


    //Betslip Steps logic
    @Query("DELETE FROM betslipBet WHERE event_market_outcome_id = :eventMarketOutcomeId")
    fun deleteOldBetFromBetslip(eventMarketOutcomeId: Long)

    /**
     * Room stores Boolean as INTEGER, so isChecked is written as 1 or 0, which the checked-bets
     * queries match with isChecked = 1.
     */
    @Query("UPDATE betslipBet SET isChecked = :isChecked WHERE event_market_outcome_id = :eventMarketOutcomeId")
    fun updateBetslipBetIsChecked(eventMarketOutcomeId: Long, isChecked: Boolean)

    /**
     * Sets fix on every bet of the event, while the next method targets a single outcome.
     */
    @Query("UPDATE betslipBet SET fix = :fix WHERE eventId = :eventId")
    fun updateBetslipBetFix(eventId: Long, fix: Boolean)

    @Query("UPDATE betslipBet SET fix = :fix WHERE event_market_outcome_id = :eventMarketOutcomeId")
    fun updateBetslipBetFixByOutcomeId(eventMarketOutcomeId: Long, fix: Boolean)


    /**
     * Room re-runs this query and emits on every change to betslipBet, so observers can use it as
     * a change signal even when the count stays the same.
     */
    @Query("SELECT COUNT (*) FROM betslipBet")
    fun watcherForBetslipDataChangedLiveData(): LiveData<Int>

    /**
     * No WHERE clause, so every bet in the betslip takes the given value.
     */
    @Query("UPDATE betslipBet SET fix = :fix")
    fun resetAllBetslipBetFix(fix: Boolean)

}
