/*
 * Room data access for configuration rules in rules_table, with a bulk upsert, full reads as a
 * list or a Single, a lookup by ruleId, a row count, a single-row delete and a clear.
 */
package app.android.seven.livedata.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.android.seven.livedata.entity.Rule

import io.reactivex.Single

@Dao
interface LiveConfigRulesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addListRule(ruleList: List<Rule>)

    @Query("SELECT * FROM rules_table")
    fun getAllRules(): List<Rule>

    @Query("SELECT * FROM rules_table")
    fun getAllRulesSingle(): Single<List<Rule>>

    @Query("SELECT * FROM rules_table WHERE ruleId = :id")
    fun getRuleByID(id: Int): Rule

    /**
     * Returns the row count rather than a boolean, so an empty table gives 0.
     */
    @Query("SELECT COUNT(*) FROM rules_table")
    fun isRuleTableEmpty(): Int

    @Delete
    fun deleteRule(ruleItem: Rule)

    @Query("DELETE FROM rules_table")
    fun deleteTable()
}
