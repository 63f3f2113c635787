/*
 * Stores one bet reference in a Parcel as its id followed by the banker and ways flags, and reads
 * them back in that order.
 */
package app.android.seven.base.response

import android.os.Parcel
import android.os.Parcelable

data class TicketUnitBet(
    val betId: Long,
    val banker: Boolean,
    val ways: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(betId)
        // Flags are written as ints, 1 for true and 0 for false, and the reader treats any nonzero
        // int as true.
        parcel.writeInt(if (banker) 1 else 0)
        parcel.writeInt(if (ways) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TicketUnitBet> {
        override fun createFromParcel(parcel: Parcel): TicketUnitBet {
            val betId = parcel.readLong()
            val banker = parcel.readInt() != 0
            val ways = parcel.readInt() != 0
            return TicketUnitBet(betId, banker, ways)
        }

        override fun newArray(size: Int): Array<TicketUnitBet?> {
            return arrayOfNulls(size)
        }
    }
}
