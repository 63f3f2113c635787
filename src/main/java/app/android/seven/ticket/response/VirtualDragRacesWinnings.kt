/*
 * Parcels a winnings record: the nested total writes itself first, then maxPossible follows as a
 * double, and createFromParcel consumes them in that same order.
 */
package app.android.seven.ticket.response

import android.os.Parcel
import android.os.Parcelable

data class VirtualDragRacesWinnings(
	val total: VirtualDragRacesTotal,
	val maxPossible: Double
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        with(parcel) {
            total.writeToParcel(parcel, p1)
            writeDouble(maxPossible)
        }
    }

    companion object CREATOR : Parcelable.Creator<VirtualDragRacesWinnings> {
        override fun createFromParcel(parcel: Parcel): VirtualDragRacesWinnings {
            with(parcel) {
                return VirtualDragRacesWinnings(
                    VirtualDragRacesTotal.createFromParcel(parcel),
                    readDouble()
                )
            }
        }

        override fun newArray(size: Int): Array<VirtualDragRacesWinnings?> {
            return arrayOfNulls(size)
        }
    }
}
