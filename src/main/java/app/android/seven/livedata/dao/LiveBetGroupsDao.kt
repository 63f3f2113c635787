/*
 * Room data access for bet groups, with a bulk upsert, reads of the whole table or of one sport,
 * single-row and full deletes, and an atomic swap of the whole table. Per-sport reads come either
 * as an RxJava Single or as a blocking list.
 */
package app.android.seven.livedata.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import app.android.seven.livedata.entity.BetGroupsItem

import io.reactivex.Single

@Dao
interface LiveBetGroupsDao {
    /**
     * REPLACE overwrites any stored row that shares the id_bet_group key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addListBetGroups(betsItem: List<BetGroupsItem>)

    @Query("SELECT * FROM bet_groups_table")
    fun getAllBetGroupsSingle(): Single<List<BetGroupsItem>>

    @Query("SELECT * FROM bet_groups_table WHERE id_sport LIKE :sportId ")
    fun getAllBetGroupsForSportSingle(sportId: Int): Single<List<BetGroupsItem>>

    @Query("SELECT * FROM bet_groups_table WHERE id_sport LIKE :sportId ")
    fun getAllBetGroupsForSport(sportId: Int): List<BetGroupsItem>

    @Delete
    fun deleteBetGroups(betsItem: BetGroupsItem)

    @Query("DELETE FROM bet_groups_table")
    fun deleteAllBetGroups()

    /**
     * Runs as one transaction, so readers never see the table empty between the delete and the
     * insert, and if the insert fails the old rows are kept.
     */
    @Transaction
    fun replaceBetGroups(betGroups: List<BetGroupsItem>) {
        deleteAllBetGroups()
        addListBetGroups(betGroups)
    }
}
