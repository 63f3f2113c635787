/*
 * Holds one bet with its outcomes and writes it to an Android Parcel by hand. A Parcel stores no
 * field names, so writeToParcel and Creator.createFromParcel must handle the same fields in the
 * same order and types.
 */
package app.android.seven.livedata.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class BetsItem(
    var idBet: String = "",
    var betActive: Int = 0,
    var betDisplayId: String? = "",
    var betGroupingEnabled: Boolean = false,
    var betName: String = "",
    var betOutcomes: List<BetOutcomeItem> = listOf(),
    var betPosition: Int = 0,
    var betShortName: String = "",
    var betType: String = "",
    var idSport: String = "",
    var isSelected: Boolean = false,
    var outcomeCount: Int = 0

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idBet)
        parcel.writeInt(betActive)
        parcel.writeString(betDisplayId)
        // Booleans are written as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (betGroupingEnabled) 1 else 0)
        parcel.writeString(betName)
        // Outcomes are stored as a count followed by each item's own fields
        parcel.writeInt(betOutcomes.size)
        for (item in betOutcomes) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(betPosition)
        parcel.writeString(betShortName)
        parcel.writeString(betType)
        parcel.writeString(idSport)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(outcomeCount)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BetsItem> {
        override fun createFromParcel(parcel: Parcel): BetsItem {
            // For two outcomes, the count 2 is read first, then List(2) reads two outcome records
            // before betPosition. betDisplayId is the only string read without !!, so only it can
            // come back null.
            return BetsItem(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                List(parcel.readInt()) { parcelableCreator<BetOutcomeItem>().createFromParcel(parcel) },
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BetsItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BetsItem> = Creator()
    }
}
