package app.android.seven.history.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents the history of a ticket.
 *
 * This class is Parcelable, allowing it to be easily passed between components.
 *
 * @property id The unique identifier of the ticket.
 * @property status The status of the ticket.
 * @property product The product associated with the ticket.
 * @property productTitle The title of the product associated with the ticket.
 * @property type The type of the ticket.
 * @property date The date of the ticket.
 * @property payIn The amount that needs to be paid in.
 * @property maxWin The maximum win for the ticket.
 * @property maxPossiblePayout The maximum possible payout for the ticket.
 * @property payout The actual payout for the ticket.
 * @property bonus The bonus associated with the ticket.
 * @property bonusPercentage The percentage of the bonus associated with the ticket.
 * @property productTicket The ticket associated with the product.
 * @property ticket The Parcelable object representing the ticket.
 */
data class TicketHistoryHolder(
    var id: String,
    var status: String,
    var product: String,
    var productTitle: String,
    var type: String?,
    var date: Long,
    var payIn: Double?,
    var maxWin: String,
    var maxPossiblePayout: Double?,
    var payout: Double?,
    var bonus: String?,
    var bonusPercentage: String?,
    var productTicket: Any?,
    var ticket: Parcelable?
) : Parcelable {
    // Secondary constructor with default values
    constructor() : this("", "", "", "", null, -1L, null, "", null, null, null, null, null, null)

    // Implementations of the Parcelable interface.
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order that createFromParcel reads back one for one, so adding,
     * removing or reordering a field here needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.status)
        parcel.writeString(this.product)
        parcel.writeString(this.productTitle)
        parcel.writeString(this.type)
        parcel.writeLong(this.date)

        // A nullable Double is written as an int flag, 0 for null and 1 for present, followed by
        // the value only when present, because Parcel has no nullable double.
        if (this.payIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.payIn!!)
        }

        parcel.writeString(this.maxWin)

        if (this.maxPossiblePayout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.maxPossiblePayout!!)
        }

        if (this.payout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.payout!!)
        }

        parcel.writeString(this.bonus)
        parcel.writeString(this.bonusPercentage)
        // writeValue stores a type tag with the value, so productTicket must be of a type Parcel
        // can write, or writing throws.
        parcel.writeValue(this.productTicket)
        parcel.writeParcelable(this.ticket, flags)
    }

    companion object CREATOR : Parcelable.Creator<TicketHistoryHolder> {
        override fun createFromParcel(parcel: Parcel): TicketHistoryHolder {
            // These four strings and maxWin are read with !!, so a parcel that carries null for
            // any of them fails here, even though writeString accepts null.
            val id = parcel.readString()!!
            val status = parcel.readString()!!
            val product = parcel.readString()!!
            val productTitle = parcel.readString()!!
            val type = parcel.readString()
            val date = parcel.readLong()
            // An int of 0 means null; any other value means a double follows and must be read to
            // keep later fields aligned.
            val payIn: Double? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readDouble()
            }
            val maxWin = parcel.readString()!!
            val maxPossiblePayout: Double? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readDouble()
            }

            val payout: Double? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readDouble()
            }

            val bonus = parcel.readString()
            val bonusPercentage = parcel.readString()
            // The class loader from this class is used to rebuild productTicket and ticket, so
            // their classes must be reachable from it.
            val productTicket = parcel.readValue(TicketHistoryHolder::class.java.classLoader)
            val ticket: Parcelable? =
                parcel.readParcelable(TicketHistoryHolder::class.java.classLoader)

            return TicketHistoryHolder(
                id,
                status,
                product,
                productTitle,
                type,
                date,
                payIn,
                maxWin,
                maxPossiblePayout,
                payout,
                bonus,
                bonusPercentage,
                productTicket,
                ticket
            )
        }

        /**
         * Entries start null and are filled by the framework.
         */
        override fun newArray(size: Int): Array<TicketHistoryHolder?> {
            return arrayOfNulls(size)
        }

    }
}
