/*
 * Holds a ticket bonus range, two Double amounts and two Int percentages, and moves it through an
 * Android Parcel by hand. CREATOR reads two doubles and then two ints, in the same order
 * writeToParcel writes them.
 */
package app.android.seven.base.response

import android.os.Parcel
import android.os.Parcelable

data class TicketAppliedBonus(val amountMin: Double, val amountMax: Double, val minPercentage: Int, val maxPercentage: Int): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketAppliedBonus> = object : Parcelable.Creator<TicketAppliedBonus> {
            override fun createFromParcel(parcel: Parcel): TicketAppliedBonus {
                return TicketAppliedBonus(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TicketAppliedBonus?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the layout createFromParcel reads back. Swapping lines here silently
     * swaps values there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeDouble(amountMin)
            writeDouble(amountMax)
            writeInt(minPercentage)
            writeInt(maxPercentage)
        }
    }
}
