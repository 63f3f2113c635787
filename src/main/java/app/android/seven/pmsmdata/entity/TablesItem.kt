/*
 * Serializes a table row of market outcomes through an Android Parcel by hand. writeToParcel
 * writes the fields in a fixed order, and the private constructor, reached through CREATOR, must
 * read them in exactly that order. Outcomes travel as a count followed by each element's own
 * parcel form, and booleans travel as 0 or 1.
 */
package app.android.seven.pmsmdata.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TablesItem(
    var id: Long = 0,
    var overviewPosition: String = "0",
    var outcomes: List<MarketOfferTemplatesOutcomes> = emptyList(),
    var sportId: Int? = 0,
    var betName: String? = "-",
    var betShortName: String? = "-",
    var isSelected: Boolean = false,
    var isPromo: Boolean = false,
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        mutableListOf<MarketOfferTemplatesOutcomes>().apply {
            repeat(parcel.readInt()) {
                add(parcelableCreator<MarketOfferTemplatesOutcomes>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) = with(parcel) {
        writeLong(id)
        writeString(overviewPosition)
        writeInt(outcomes.size)
        outcomes.forEach { it.writeToParcel(this, flags) }
        // presence flag, followed by the value when present
        writeInt(
            if (sportId == null) {
                0
            } else {
                // The 1 is written while the outer argument is being evaluated, so it lands before
                // the value that the outer writeInt emits. For sportId 7 the parcel holds 1 then
                // 7; for null it holds only 0, which is the order the constructor reads.
                writeInt(1)
                sportId!!
            }
        )
        writeString(betName)
        writeString(betShortName)
        writeInt(if (isSelected) 1 else 0)
        writeInt(if (isPromo) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TablesItem> {
            override fun createFromParcel(parcel: Parcel) =
                TablesItem(parcel)

            override fun newArray(
                size: Int,
            ) = arrayOfNulls<TablesItem>(size)
        }
    }
}
