/*
 * Carries a parent Parcelable plus two pairs of pending scroll positions and offsets across a
 * Parcel, with the CREATOR rebuilding it field by field.
 */
package app.android.seven.bettingbase.utils

import android.os.Parcel
import android.os.Parcelable

class StickySavedState(
    var superState: Parcelable?,
    var pendingScrollPosition: Int,
    var topPendingScrollPosition: Int,
    var pendingScrollOffset: Int,
    var topPendingScrollOffset: Int
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Write order must match the read order in createFromParcel, since the ints are read back by
     * sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(superState, flags)
        dest.writeInt(pendingScrollPosition)
        dest.writeInt(topPendingScrollPosition)
        dest.writeInt(pendingScrollOffset)
        dest.writeInt(topPendingScrollOffset)
    }
    companion object CREATOR : Parcelable.Creator<StickySavedState> {
        override fun createFromParcel(parcel: Parcel): StickySavedState =
            StickySavedState(
                parcel.readParcelable(StickySavedState::class.java.classLoader),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        override fun newArray(size: Int): Array<StickySavedState?> = arrayOfNulls(size)
    }
}
