/*
 * Holds one picked outcome with its odds, status and odds bounds, and moves it through an Android
 * Parcel. The Parcel constructor reads fields back in the order writeToParcel writes them, and
 * CREATOR exposes that constructor to the framework and to VirtualDragRacesTicket, which nests
 * selections.
 */
package app.android.seven.ticket.response

import android.os.Parcel
import android.os.Parcelable

data class VirtualDragRacesSelection(
    val marketId: Int,
    val outcomeId: String,
    val eventDisplayId: String,
    val odds: Double,
    val status: String,
    val minimumOdds: Double,
    val maximumOdds: Double
): Parcelable {
    /**
     * Read order must match writeToParcel: int, two strings, double, string, two doubles. The !!
     * throws if a null string comes back.
     */
    private constructor(parcel: Parcel) : this(
        marketId = parcel.readInt(),
        outcomeId = parcel.readString()!!,
        eventDisplayId = parcel.readString()!!,
        odds = parcel.readDouble(),
        status = parcel.readString()!!,
        minimumOdds = parcel.readDouble(),
        maximumOdds = parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(marketId)
        parcel.writeString(outcomeId)
        parcel.writeString(eventDisplayId)
        parcel.writeDouble(odds)
        parcel.writeString(status)
        parcel.writeDouble(minimumOdds)
        parcel.writeDouble(maximumOdds)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VirtualDragRacesSelection> {
        override fun createFromParcel(parcel: Parcel) = VirtualDragRacesSelection(parcel)
        override fun newArray(size: Int) = arrayOfNulls<VirtualDragRacesSelection>(size)
    }
}
