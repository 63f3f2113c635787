/*
 * Bonus entry that can be passed through an Android Parcel; the Parcel constructor must read the
 * fields in exactly the order writeToParcel writes them.
 */
package app.android.seven.ticket.response

import android.os.Parcel
import android.os.Parcelable

data class BonusItem(
    val type: Int?,
    val eligible: Int) : Parcelable {
    /**
     * Reads the presence flag first, then the type only if the flag is non-zero, then eligible;
     * e.g. type 5, eligible 1 is written as 1, 5, 1.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag for the nullable type, followed by its value
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeInt(eligible)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BonusItem> {
        override fun createFromParcel(parcel: Parcel): BonusItem {
            return BonusItem(parcel)
        }

        override fun newArray(size: Int): Array<BonusItem?> {
            return arrayOfNulls(size)
        }
    }
}
