/*
 * Room data access for the live betslip, exposing one table as a blocking list, an RxJava
 * Flowable, a coroutine Flow and LiveData, plus inserts, updates and deletes keyed on id_mbo,
 * id_mb or the match id. The Flowable, Flow and LiveData reads re-emit whenever the table changes,
 * so writes made here reach observers without further calls. selectOutcomeForMatch combines the
 * match queries to toggle a selection, and one call leaves at most one item for that match.
 */
package app.android.seven.livedata.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import app.android.seven.livedata.entity.BetslipItem

import io.reactivex.Flowable

import kotlinx.coroutines.flow.Flow

@Dao
interface LiveBetslipDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addBetslipList(betslipList: List<BetslipItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addNewBetslipItem(betslipItem: BetslipItem)

    @Query("SELECT * FROM betslip_table")
    fun getAllBetslipItems(): List<BetslipItem>

    @Update
    fun updateBetslipItem(updatedBetslipItem: BetslipItem)

    @Update
    fun updateBetslipItemList(updatedBetslipItemList: List<BetslipItem>)

    @Query("SELECT * FROM betslip_table")
    fun getAllBetslipItemsFlowable(): Flowable<List<BetslipItem>>

    @Query("SELECT * FROM betslip_table")
    fun getAllBetslipItemsFlow(): Flow<List<BetslipItem>>

    @Delete
    fun deleteBetslipItem(betslipItem: BetslipItem)

    @Query("DELETE FROM betslip_table WHERE id_mbo = :idMbo")
    fun deleteBetslipItemWithIdMbo(idMbo: String)

    @Query("DELETE FROM betslip_table WHERE id_match_betslipId = :idMatch")
    fun deleteBetslipItemWithMatchId(idMatch: Int)

    @Query("DELETE FROM betslip_table")
    fun deleteAllBetslipItems()

    @Query("SELECT * FROM betslip_table WHERE id_match_betslipId = :idMatch")
    fun getBetslipItemListForMatch(idMatch: Int): List<BetslipItem>

    @Query("SELECT * FROM betslip_table WHERE id_mb = :idMb")
    fun getBetslipItemListWithSameIdMb(idMb: String): List<BetslipItem>

    @Query("DELETE FROM betslip_table WHERE id_mb = :idMb")
    fun deleteBetslipItemsWithSameIdMb(idMb: String)

    @Query("SELECT * FROM betslip_table")
    fun getLiveBetslipItemsLiveData(): LiveData<List<BetslipItem>>

    /**
     * An empty list removes nothing.
     */
    @Query("DELETE FROM betslip_table WHERE id_mbo IN (:idMboList)")
    fun deleteBetslipItemWithInIdMboList(idMboList: List<String>)

    /**
     * Sets customOdd on each row of the match that is not part of a combination, skipping the two
     * outcome ids passed in. Rows with a non-null combinationId keep their odd.
     */
    @Query("UPDATE betslip_table SET customOdd = :newCustomOdd WHERE id_match_betslipId = :matchId AND combinationId IS NULL AND id_mbo <> :customOutcomeId AND id_mbo <> :matchBetOutcomeId")
    fun updateAllCustomOddForMatch(
        matchId: Int,
        newCustomOdd: Double,
        customOutcomeId: String,
        matchBetOutcomeId: String
    )

    /**
     * Toggles newItem within its match inside one transaction. Example: if the match holds item A,
     * passing A again deletes A and returns without inserting; passing B deletes A and then
     * inserts B; if the match has no rows, B is simply inserted.
     */
    @Transaction
    fun selectOutcomeForMatch(matchId: Int, newItem: BetslipItem) {
        val existedMatchBetslipItems: List<BetslipItem> = getBetslipItemListForMatch(matchId)

        for (betItem in existedMatchBetslipItems) {
            if (betItem.idMbo == newItem.idMbo) {
                // The delete is keyed on id_mbo alone and is not filtered by match.
                deleteBetslipItemWithIdMbo(newItem.idMbo)
                return
            }
        }

        // Because of the early return above, this branch is reached only when newItem's id_mbo was
        // not among the match's rows.
        if (existedMatchBetslipItems.isNotEmpty()) {
            deleteBetslipItemWithMatchId(matchId)
        }

        addNewBetslipItem(newItem)
    }
}
