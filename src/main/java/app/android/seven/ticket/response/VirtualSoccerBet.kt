/*
 * Carries one virtual soccer bet and flattens it into an Android Parcel, so it can be passed
 * between components. writeToParcel and the CREATOR's createFromParcel must handle the fields in
 * exactly the same order, because a Parcel is read back in sequence and has no field names.
 */
package app.android.seven.ticket.response

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class VirtualSoccerBet(
    val eventName: String,
    val eventStartDateTime: String,
    val result: String,
    val outcomeOdd: Double,
    val outcomeName: String,
    val outcomeType: String,
    val status: TicketStatus,
    val stake: Double,
    val winnings: Double?

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(eventName)
        writeString(eventStartDateTime)
        writeString(result)
        writeDouble(outcomeOdd)
        writeString(outcomeName)
        writeString(outcomeType)
        // The status writes its own fields here, and createFromParcel reads them back through the
        // TicketStatus creator at this same position.
        status.writeToParcel(this, flags)
        writeDouble(stake)
        // A nullable Double is written as a flag followed by the value. For example, null writes
        // only 0, while 12.5 writes 1 and then 12.5.
        when (winnings) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeDouble(winnings)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualSoccerBet> =
            object : Parcelable.Creator<VirtualSoccerBet> {
                // Reads the fields in the same order writeToParcel wrote them. Each !! throws if a
                // string comes back null, and the final flag decides whether winnings is null or a
                // read Double.
                override fun createFromParcel(source: Parcel): VirtualSoccerBet =
                    VirtualSoccerBet(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readDouble(),
                        source.readString()!!,
                        source.readString()!!,
                        parcelableCreator<TicketStatus>().createFromParcel(source),
                        source.readDouble(),
                        if (source.readInt() == 0) null else source.readDouble()
                    )

                // Gives Android a null-filled array of the requested size for bulk unparcelling.
                override fun newArray(size: Int): Array<VirtualSoccerBet?> = arrayOfNulls(size)
            }
    }
}
