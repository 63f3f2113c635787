/*
 * Wraps a single request UUID string as a Parcelable, with one string in the parcel.
 */
package app.android.seven.base.response

import android.os.Parcel
import android.os.Parcelable

data class TicketRequestData(val requestUuid: String): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketRequestData> = object : Parcelable.Creator<TicketRequestData> {
            // The !! throws on a null string here. Parcels written by writeToParcel below always
            // hold the non-null requestUuid.
            override fun createFromParcel(parcel: Parcel): TicketRequestData {
                return TicketRequestData(
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TicketRequestData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(requestUuid)
        }
    }
}
