/*
 * Wraps one amount and parcels it as a single double, so a nesting class such as
 * VirtualDragRacesStake can write and read it inline.
 */
package app.android.seven.ticket.response

import android.os.Parcel
import android.os.Parcelable

data class VirtualDragRacesTotal(
    val value: Double
): Parcelable {
    private constructor(parcel: Parcel) : this(
        value = parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VirtualDragRacesTotal> {
        override fun createFromParcel(parcel: Parcel) = VirtualDragRacesTotal(parcel)
        override fun newArray(size: Int) = arrayOfNulls<VirtualDragRacesTotal>(size)
    }
}
