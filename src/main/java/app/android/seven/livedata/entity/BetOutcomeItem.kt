/*
 * Room entity for live_outcomes, with one row per bet outcome; it is also Parcelable, so it can be
 * carried in a Bundle or an Intent.
 */
package app.android.seven.livedata.entity

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose

import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "live_outcomes")
data class BetOutcomeItem(
    @PrimaryKey
    @ColumnInfo(name = "id_bet_outcome")
    val idBetOutcome: String,

    @Expose
    @ColumnInfo(name = "bet_outcome_active")
    val betOutcomeActive: Boolean,

    @Expose
    @ColumnInfo(name = "bet_outcome_name_localization")
    val betOutcomeName: String,

    @Expose
    @ColumnInfo(name = "bet_outcome_position")
    val betOutcomePosition: Int,

    @Expose
    @ColumnInfo(name = "bet_outcome_short_name_localization")
    val betOutcomeShortName: String,

): Parcelable
