/*
 * Holds one combination group of a ticket, with its parlays, events, counts, status, amount and
 * gain range, and makes it Parcelable, with CREATOR delegating to the private parcel constructor
 * that reads back what writeToParcel wrote.
 */
package app.android.seven.ticket.response

import android.os.Parcel
import android.os.Parcelable

data class TicketCombinationGroups(
    val parlays: String,
    val events: String,
    val numberOfCombinations: Int,
    val resolutionStatus: Int,
    val amount: Double,
    val minGain: Double,
    val maxGain: Double,
    val displayType: String?,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TicketCombinationGroups> {

        override fun createFromParcel(parcel: Parcel): TicketCombinationGroups {
            return TicketCombinationGroups(parcel)
        }

        override fun newArray(size: Int): Array<TicketCombinationGroups?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the eight values in exactly the writeToParcel order; the first two strings use !! and
     * throw if the parcel holds null there, while the last string may come back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(parlays)
            writeString(events)
            writeInt(numberOfCombinations)
            writeInt(resolutionStatus)
            writeDouble(amount)
            writeDouble(minGain)
            writeDouble(maxGain)
            // displayType is nullable; writeString accepts null and readString returns it as null.
            writeString(displayType)
        }
    }
}
