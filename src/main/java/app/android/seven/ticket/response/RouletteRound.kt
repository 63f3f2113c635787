/*
 * Holds one roulette round and flattens it into a parcel, with resolvedAt and result allowed to be
 * missing.
 */
package app.android.seven.ticket.response

import android.os.Parcel
import android.os.Parcelable

data class RouletteRound(
    val displayId: Int,
    val id: Int,
    val resolvedAt: String?,
    val result: Int?
) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(displayId)
        dest.writeInt(id)
        dest.writeString(resolvedAt)
        // A null result writes only 0, while result 17 writes 1 then 17, so the constructor knows
        // whether to read a second int.
        if (result == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(result)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RouletteRound> {
        override fun createFromParcel(parcel: Parcel): RouletteRound = RouletteRound(parcel)
        override fun newArray(size: Int): Array<RouletteRound?> = arrayOfNulls(size)
    }
}
