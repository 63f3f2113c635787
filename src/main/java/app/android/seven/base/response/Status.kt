/*
 * Parcelable pair of an id and a name. writeToParcel writes both strings, and CREATOR reads them
 * back in the same order. A missing value fails the read.
 */
package app.android.seven.base.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Ticket status as the web code ticket carries it. Any change to field order must be mirrored in
 * writeToParcel and createFromParcel together.
 */
data class Status(
    val id: String,
    val name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Status> {
        /**
         * A null string read from the parcel throws NullPointerException at the !!, so a Status is
         * never built with a null id or name.
         */
        override fun createFromParcel(parcel: Parcel): Status {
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
