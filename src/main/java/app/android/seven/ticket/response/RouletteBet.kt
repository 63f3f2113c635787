/*
 * Describes one roulette bet as Gson fills it from JSON, and lets it cross Android parcels.
 * Selections and status are nested Parcelable types written inline into the same parcel, so the
 * read constructor and writeToParcel must keep exactly the same field order.
 */
package app.android.seven.ticket.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RouletteBet(
    val id: Int,
    val name: String,
    val odds: String,
    val payment: Double,
    val paymentTax: Double,
    val possiblePayout: Double,
    @SerializedName("selection")
    val rouletteSelection: List<RouletteSelection>,
    val stake: Double,
    @SerializedName("status")
    val rouletteStatus: RouletteStatus,
    val title: String,
    val winnings: Double?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them; a null string read here throws at the !!
     * check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        mutableListOf<RouletteSelection>().apply {
            // The int count written before the selections says how many to read back, e.g. 3
            // followed by three entries.
            repeat(parcel.readInt()) {
                add(RouletteSelection.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readDouble(),
        RouletteStatus.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(odds)
        dest.writeDouble(payment)
        dest.writeDouble(paymentTax)
        dest.writeDouble(possiblePayout)
        dest.writeInt(rouletteSelection.size)
        rouletteSelection.forEach { it.writeToParcel(dest, flags) }
        dest.writeDouble(stake)
        rouletteStatus.writeToParcel(dest, flags)
        dest.writeString(title)
        // Presence flag: 0 alone means no winnings, while 1 is followed by the amount, matching
        // the read side.
        dest.writeInt(if (winnings == null) 0 else 1)
        winnings?.let { dest.writeDouble(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RouletteBet> {
        override fun createFromParcel(parcel: Parcel): RouletteBet = RouletteBet(parcel)
        override fun newArray(size: Int): Array<RouletteBet?> = arrayOfNulls(size)
    }
}
