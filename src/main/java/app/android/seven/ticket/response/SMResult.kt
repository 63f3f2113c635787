/*
 * Carries three nullable result strings plus an optional list of PTResult entries, and packs them
 * into a Parcel. writeToParcel writes the strings, then a null flag for the list and, when the
 * list exists, a count followed by each entry. CREATOR reads the same fields back in that order,
 * so the two must change together.
 */
package app.android.seven.ticket.response

import android.os.Parcel
import android.os.Parcelable

data class SMResult(
    var ft: String?,
    var ht: String?,
    var pt: String?,
    var residuary: ArrayList<PTResult>?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ft)
        parcel.writeString(ht)
        parcel.writeString(pt)
        // A leading 0 marks a null list, while 1 means a count and entries follow, so null and
        // empty lists stay distinct after unparcelling.
        if (residuary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(residuary!!.size)
            for (phaseResult in residuary!!) {
                phaseResult.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SMResult> {
            override fun createFromParcel(parcel: Parcel): SMResult {
                return SMResult(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        val residuary = arrayListOf<PTResult>()
                        for (i in 0 until parcel.readInt())
                            residuary.add(PTResult.CREATOR.createFromParcel(parcel))
                        residuary
                    }
                )
            }

            override fun newArray(size: Int): Array<SMResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
