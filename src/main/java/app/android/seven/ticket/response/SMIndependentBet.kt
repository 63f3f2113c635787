/*
 * Holds three integer counts and makes them Parcelable, packing them into a Parcel as three
 * consecutive ints.
 */
package app.android.seven.ticket.response

import android.os.Parcel
import android.os.Parcelable

data class SMIndependentBet(
    var banker: Int,
    var nonBanker: Int,
    var total: Int
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(banker)
        parcel.writeInt(nonBanker)
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SMIndependentBet> {
            // Arguments are evaluated left to right, so the reads follow the write order: banker,
            // nonBanker, total.
            override fun createFromParcel(parcel: Parcel) =
                SMIndependentBet(parcel.readInt(), parcel.readInt(), parcel.readInt())
            override fun newArray(size: Int): Array<SMIndependentBet?> = arrayOfNulls(size)
        }
    }
}
