/*
 * Carries a nullable name, short name and value, with hand-written Parcelable support so instances
 * can be put into a Parcel and rebuilt from it.
 */
package app.android.seven.ticket.response

import android.os.Parcel
import android.os.Parcelable

data class PTResult(val name: String?, val shortName: String?, val value: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three strings in a fixed order. createFromParcel reads them back in that same
     * order, so changing either side alone would swap fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(shortName)
        dest.writeString(value)
    }

    class Creator : Parcelable.Creator<PTResult> {
        override fun createFromParcel(parcel: Parcel): PTResult {
            return PTResult(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PTResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object  {
        @JvmField
        val CREATOR: Parcelable.Creator<PTResult> = Creator()
    }

}
