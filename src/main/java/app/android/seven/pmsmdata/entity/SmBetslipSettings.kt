/*
 * Serializes betslip settings through an Android Parcel by hand. writeToParcel writes the fields
 * in a fixed order, and the private constructor, reached through CREATOR, reads them back in that
 * same order. The units list travels as a count followed by each element, and the boolean travels
 * as an int.
 */
package app.android.seven.pmsmdata.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SmBetslipSettings(
    val id: Int = 0,
    val type: String,
    val oldTicketStake: Double,
    val unitsList: List<ReBetUnits>,
    var hasPredefinedStake: Boolean = false,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        mutableListOf<ReBetUnits>().apply {
            // Reads the count written by writeInt(unitsList.size) and then that many elements; a
            // count of 0 yields an empty list.
            repeat(parcel.readInt()) {
                add(parcelableCreator<ReBetUnits>().createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) = with(parcel) {
        writeInt(id)
        writeString(type)
        writeDouble(oldTicketStake)
        writeInt(unitsList.size)
        unitsList.forEach { it.writeToParcel(this, flags) }
        writeInt(if (hasPredefinedStake) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SmBetslipSettings> {
            override fun createFromParcel(parcel: Parcel) =
                SmBetslipSettings(parcel)

            override fun newArray(
                size: Int,
            ) = arrayOfNulls<SmBetslipSettings>(size)
        }
    }
}
