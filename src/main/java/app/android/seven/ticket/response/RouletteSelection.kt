/*
 * Pairs a color string with a number for one selection, and copies both through a parcel in a
 * fixed order.
 */
package app.android.seven.ticket.response

import android.os.Parcel
import android.os.Parcelable

data class RouletteSelection(
    val color: String,
    val number: Int
) : Parcelable {
    /**
     * Both fields are read in write order; a null color read back throws at the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(color)
        dest.writeInt(number)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RouletteSelection> {
        override fun createFromParcel(parcel: Parcel): RouletteSelection = RouletteSelection(parcel)
        override fun newArray(size: Int): Array<RouletteSelection?> = arrayOfNulls(size)
    }
}
