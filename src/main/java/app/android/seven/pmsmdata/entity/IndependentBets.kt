/*
 * Holds banker, non-banker and total counts and passes them through an Android Parcel as three
 * Ints, written and read back in the same order.
 */
package app.android.seven.pmsmdata.entity

import android.os.Parcel
import android.os.Parcelable

data class IndependentBets(
    val banker: Int,
    val nonBanker: Int,
    val total: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IndependentBets> = Creator()
    }

    class Creator : Parcelable.Creator<IndependentBets> {
        /**
         * Argument order here must match writeToParcel, since the Parcel stores values by
         * position, not by name.
         */
        override fun createFromParcel(source: Parcel): IndependentBets = IndependentBets(
            source.readInt(),
            source.readInt(),
            source.readInt()
        )

        override fun newArray(size: Int): Array<IndependentBets?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(banker)
        dest.writeInt(nonBanker)
        dest.writeInt(total)
    }
}
