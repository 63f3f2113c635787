/*
 * Room entity for bet_groups_table, with one row per bet group, also used as a Gson model.
 */
package app.android.seven.livedata.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose

@Entity(tableName = "bet_groups_table")
data class BetGroupsItem(
    @PrimaryKey
    @ColumnInfo(name = "id_bet_group")
    val idBetGroup: String,

    @Expose
    @ColumnInfo(name = "bet_group_active")
    val betGroupActive: Int,

    @Expose
    @ColumnInfo(name = "bet_group_name_localization")
    val betGroupName: String?,

    @Expose
    @ColumnInfo(name = "bet_group_short_name_localization")
    val betGroupShortName: String?,

    @Expose
    @ColumnInfo(name = "bet_group_position")
    val betGroupPosition: Int,

    @Expose
    @ColumnInfo(name = "bets")
    val bets: List<String>,

    @ColumnInfo(name= "id_sport")
    val idSport: Int
)
