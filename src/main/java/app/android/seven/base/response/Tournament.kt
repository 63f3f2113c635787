/*
 * Wraps a single optional prefix string and stores it as the only value in the Parcel.
 */
package app.android.seven.base.response

import android.os.Parcel
import android.os.Parcelable

data class Tournament(val prefix: String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so a missing prefix comes back
        // unchanged.
        parcel.writeString(prefix)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Tournament> {
        override fun createFromParcel(parcel: Parcel): Tournament {
            return Tournament(parcel.readString())
        }

        override fun newArray(size: Int): Array<Tournament?> {
            return arrayOfNulls(size)
        }
    }
}
