/*
 * Holds a ticket bonus as a percentage string and a double amount, and moves it through an Android
 * Parcel by way of the CREATOR companion and the private parcel constructor.
 */
package app.android.seven.ticket.response

import android.os.Parcel
import android.os.Parcelable

data class TicketBonus(
    val percentage: String = "0",
    val amount: Double
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; reordering either side would
     * assign values to the wrong fields.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(percentage)
            writeDouble(amount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketBonus> {
        override fun createFromParcel(parcel: Parcel): TicketBonus {
            return TicketBonus(parcel)
        }

        override fun newArray(size: Int): Array<TicketBonus?> {
            return arrayOfNulls(size)
        }
    }
}
