/*
 * Holds a ticket's cash-out flag and its winnings, tax and payout so they can be passed between
 * Android components as a Parcelable. writeToParcel flattens the fields and CREATOR rebuilds them,
 * so both must keep the same field order.
 */
package app.android.seven.ticket.response

import android.os.Parcel
import android.os.Parcelable

data class Cashout(
    val cashoutEnabled: Boolean,
    val winnings: Double?,
    val tax: Double?,
    val payout: Double?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable double is written after an int flag, 0 for null and 1 for present, so null
     * survives the round trip; for example, a null tax writes only a 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (cashoutEnabled) 1 else 0)
        if (winnings == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(winnings)
        }
        if (tax == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(tax)
        }
        if (payout == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(payout)
        }
    }

    companion object CREATOR: Parcelable.Creator<Cashout> {
        /**
         * Reads in the same order as writeToParcel, and a flag of 0 means no double follows.
         */
        override fun createFromParcel(source: Parcel): Cashout {
            return Cashout(
                source.readInt() != 0,
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Cashout?> {
            return arrayOfNulls(size)
        }
    }
}
