/*
 * Models one ticket with its string attributes, selections, bets, totals and codes, and moves it
 * through a Parcel. writeToParcel writes the five strings, then each list as a count followed by
 * its items, with totals inline between bets and codes. The Parcel constructor reads everything
 * back in that same order, rebuilding each child through its own creator.
 */
package app.android.seven.ticket.response

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class VirtualDragRacesTicket(
    val id: String,
    val productName: String,
    val currency: String,
    val status: String,
    val createdAt: String,
    val selections: List<VirtualDragRacesSelection>,
    val bets: List<VirtualDragRacesBet>,
    val totals: VirtualDragRacesTotals,
    val codes: List<VirtualDragRacesCode>
)  : Parcelable {
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        productName = parcel.readString()!!,
        currency = parcel.readString()!!,
        status = parcel.readString()!!,
        createdAt = parcel.readString()!!,
        selections = ArrayList<VirtualDragRacesSelection>().also { list ->
            repeat(parcel.readInt()) {
                // Runs once for each item counted by writeToParcel, so a count of zero yields an
                // empty list.
                list.add(VirtualDragRacesSelection.createFromParcel(parcel))
            }
        },
        bets = ArrayList<VirtualDragRacesBet>().also { list ->
            repeat(parcel.readInt()) {
                // parcelableCreator looks up the creator of VirtualDragRacesBet by type, and each
                // bet is rebuilt in the order it was written.
                list.add(parcelableCreator<VirtualDragRacesBet>().createFromParcel(parcel))
            }
        },
        totals = VirtualDragRacesTotals.createFromParcel(parcel),
        codes = ArrayList<VirtualDragRacesCode>().also { list ->
            repeat(parcel.readInt()) {
                list.add(parcelableCreator<VirtualDragRacesCode>().createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(productName)
        parcel.writeString(currency)
        parcel.writeString(status)
        parcel.writeString(createdAt)

        // The size goes before the items so the constructor knows how many to read. Bets and codes
        // use the same count-then-items layout.
        parcel.writeInt(selections.size)
        selections.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(bets.size)
        bets.forEach { it.writeToParcel(parcel, flags) }

        // Totals are written with no count, which matches the single createFromParcel call in the
        // constructor.
        totals.writeToParcel(parcel, flags)

        parcel.writeInt(codes.size)
        codes.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VirtualDragRacesTicket> {
        override fun createFromParcel(parcel: Parcel) = VirtualDragRacesTicket(parcel)
        override fun newArray(size: Int) = arrayOfNulls<VirtualDragRacesTicket>(size)
    }
}
