/*
 * Pairs a status id with its title and parcels both as two strings. Other parcelables embed it by
 * calling its writer and CREATOR directly.
 */
package app.android.seven.offers.response

import android.os.Parcel
import android.os.Parcelable

data class Status(
    val id: String,
    val title: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            // Each !! assertion throws if its string was written as null.
            return Status(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }
}
