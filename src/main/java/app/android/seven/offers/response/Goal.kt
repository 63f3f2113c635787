/*
 * Holds one bonus goal and its qualifying transactions, parcelled by hand so that a missing list
 * survives the round trip.
 */
package app.android.seven.offers.response

import android.os.Parcel
import android.os.Parcelable

/**
 * One goal of an activated bonus: its value, the stake made so far and the stake still required,
 * with the transactions that count towards it.
 */
data class Goal(
    val bonusValue: Double,
    val currentStakeProgress: Double,
    val stakeRequiredLeft: Double,
    val transactions: ArrayList<Transaction>?
) : Parcelable {

    /**
     * Field order here must match createFromParcel, since Parcel reads are positional.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(bonusValue)
        parcel.writeDouble(currentStakeProgress)
        parcel.writeDouble(stakeRequiredLeft)
        // A null transactions list is written as a marker that createTypedArrayList reads back as
        // null, so null and empty lists stay distinct after parcelling.
        parcel.writeTypedList(transactions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Goal> {
        /**
         * Reads the three doubles in the order they were written, then the list, using
         * Transaction's CREATOR to build each element.
         */
        override fun createFromParcel(parcel: Parcel): Goal {
            return Goal(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.createTypedArrayList(Transaction.CREATOR)
            )
        }

        /**
         * Returns an array of nulls of the requested size for the Parcel to fill.
         */
        override fun newArray(size: Int): Array<Goal?> {
            return arrayOfNulls(size)
        }
    }
}
