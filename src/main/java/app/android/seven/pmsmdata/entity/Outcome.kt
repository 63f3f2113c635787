/*
 * Room table of market outcomes, each row linked to a Market through marketId.
 */
package app.android.seven.pmsmdata.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a Market row also deletes its outcomes, and the marketId index speeds those lookups.
 */
@Entity(tableName = "Outcome",
    foreignKeys = [ForeignKey(
        entity=Market::class,
        parentColumns= ["id"],
        childColumns = ["marketId"],
        onDelete = ForeignKey.CASCADE)], indices = [Index("marketId")])

data class Outcome(
    @PrimaryKey
    var id: Long? = 0L,
    var name: String? = null,
    var shortName: String? = null,
    var position: Int? = 0,
    var marketId: Long? = 0L
)
