package app.android.seven.pmsmdata.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlin.random.Random

/**
 * isSelected is neither stored by Room nor parcelled, so it is false after loading or
 * unparcelling. equals and copy also ignore it.
 */
@Parcelize
@Entity(tableName = "MarketGroupSport")
data class MarketGroupSport(
    @PrimaryKey
    val id: Int = generateUniqueId(),
    val sportId: Int,
    val name: String,
    val iconCode: String,
    val position: Int,
    var numberOfEvents: Int? = null
    ) : Parcelable {

    // Ignored field to track selection state
    @Ignore
    @IgnoredOnParcel
    var isSelected: Boolean = false


    /**
     * generatedIds lives only in memory, so ids are unique only among those made in this process.
     * Ids from earlier runs are not checked.
     */
    companion object {
        // A set to track generated IDs
        private val generatedIds = mutableSetOf<Int>()

        // Generate a unique ID that fits within the range of Int
        private fun generateUniqueId(): Int {
            var id: Int
            do {
                id = if (generatedIds.size < 1000) Random.nextInt(1000) else Random.nextInt(1000, Int.MAX_VALUE) // Generate a random ID between 0 and 999, or above 999 once those are all used
            } while (generatedIds.contains(id)) // Ensure the ID is unique

            generatedIds.add(id) // Add the ID to the set of generated IDs
            return id
        }
    }
}
