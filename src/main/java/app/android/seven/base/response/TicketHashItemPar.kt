/*
 * Wraps a single hash string as a Parcelable, so the parcel carries only that string.
 */
package app.android.seven.base.response

import android.os.Parcel
import android.os.Parcelable

data class TicketHashItemPar(val hash: String): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketHashItemPar> = object : Parcelable.Creator<TicketHashItemPar> {
            // readString()!! throws if the parcel holds null here. writeToParcel writes the
            // non-null hash, so a matching write never triggers it.
            override fun createFromParcel(parcel: Parcel): TicketHashItemPar {
                return TicketHashItemPar(
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TicketHashItemPar?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(hash)
        }
    }
}
