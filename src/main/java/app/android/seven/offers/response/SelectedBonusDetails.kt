/*
 * Holds two Goal values and parcels them by writing each Goal's fields inline, the first goal
 * followed by the second.
 */
package app.android.seven.offers.response

import android.os.Parcel
import android.os.Parcelable

data class SelectedBonusDetails(
    val firstGoal: Goal,
    val secondGoal: Goal
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order matters here: createFromParcel reads the first Goal before the second, so swapping
        // these two writes would swap the goals when read back.
        firstGoal.writeToParcel(parcel, flags)
        secondGoal.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedBonusDetails> {
        override fun createFromParcel(parcel: Parcel): SelectedBonusDetails {
            return SelectedBonusDetails(
                Goal.CREATOR.createFromParcel(parcel),
                Goal.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SelectedBonusDetails?> {
            return arrayOfNulls(size)
        }
    }
}
