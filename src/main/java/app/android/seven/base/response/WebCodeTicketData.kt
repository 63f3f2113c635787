/*
 * Holds a web-code ticket's summary amounts, odds and status together with its nested request,
 * bets, units, hashes and applied bonus, and carries it between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order and the private Parcel constructor
 * reads them back in that same order, so the two must always be changed together. Each list is
 * written as its element count followed by the elements, and the nullable units list and bonus are
 * each preceded by a 0/1 presence flag. Nested types serialize themselves through their own
 * writeToParcel and CREATOR.
 */
package app.android.seven.base.response

import android.os.Parcel
import android.os.Parcelable

data class WebCodeTicketData (
    val createdAt: String,
    val type: String,
    val status: Status,
    val numberOfCombinations: Int,
    val paymentAmount: Double,
    val paymentTaxAmount: Double,
    val stakeAmount: Double,
    val oddMin: Double,
    val oddMax: Double,
    val winningAmountMin: Double,
    val winningAmountMax: Double,
    val payoutTaxAmountMin: Double,
    val payoutTaxAmountMax: Double,
    val payoutAmountMin: Double,
    val payoutAmountMax: Double,
    val ticketRequest: TicketRequestData,
    val ticketBets: ArrayList<TicketBetPar>,
    val ticketUnits: ArrayList<TicketUnit>?,
    val ticketHashes: List<TicketHashItemPar>,
    val ticketAppliedBonus: TicketAppliedBonus?
    ) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebCodeTicketData> = object : Parcelable.Creator<WebCodeTicketData> {
            override fun createFromParcel(parcel: Parcel): WebCodeTicketData =
                WebCodeTicketData(parcel)

                override fun newArray(size: Int): Array<WebCodeTicketData?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; any mismatch shifts every later
     * read. The readString()!! calls throw if a null string was written.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        Status.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        TicketRequestData.CREATOR.createFromParcel(parcel),
        arrayListOf<TicketBetPar>().apply {
            // The count written just before the elements; for example, 3 is followed by three
            // TicketBetPar records.
            val size = parcel.readInt()
            for (i in 0 until size) {
                this.add(TicketBetPar.CREATOR.createFromParcel(parcel))
            }
        },
        if(parcel.readInt() == 0){ null } else {
            // Reached only when the presence flag just read is nonzero; a 0 flag means no count or
            // elements follow.
            arrayListOf<TicketUnit>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    this.add(TicketUnit.CREATOR.createFromParcel(parcel))
                }
            }
        },
        mutableListOf<TicketHashItemPar>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                this.add(TicketHashItemPar.CREATOR.createFromParcel(parcel))
            }
        },
        if(parcel.readInt() == 0){ null } else {
            // Read only when the preceding flag is nonzero, matching the 0/1 flag writeToParcel
            // emits for the bonus.
            TicketAppliedBonus.CREATOR.createFromParcel(parcel)
        }
    )

    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(type)
        status.writeToParcel(parcel, flags)
        parcel.writeInt(numberOfCombinations)
        parcel.writeDouble(paymentAmount)
        parcel.writeDouble(paymentTaxAmount)
        parcel.writeDouble(stakeAmount)
        parcel.writeDouble(oddMin)
        parcel.writeDouble(oddMax)
        parcel.writeDouble(winningAmountMin)
        parcel.writeDouble(winningAmountMax)
        parcel.writeDouble(payoutTaxAmountMin)
        parcel.writeDouble(payoutTaxAmountMax)
        parcel.writeDouble(payoutAmountMin)
        parcel.writeDouble(payoutAmountMax)
        ticketRequest.writeToParcel(parcel, flags)
        parcel.writeInt(ticketBets.size)
        ticketBets.forEach {
            val betPar: TicketBetPar = it
            betPar.writeToParcel(parcel, flags)
        }

        // Flag 0 tells the reader to skip the units block; flag 1 is followed by the size and then
        // each unit.
        if(ticketUnits == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ticketUnits!!.size)
            ticketUnits!!.forEach {
                val unit: TicketUnit = it
                unit.writeToParcel(parcel, flags)
            }
        }

        parcel.writeInt(ticketHashes.size)
        ticketHashes.forEach {
            val hash: TicketHashItemPar = it
            hash.writeToParcel(parcel, flags)
        }

        // Same 0/1 flag pattern as the units, which the constructor checks before reading a bonus.
        if(ticketAppliedBonus == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ticketAppliedBonus!!.writeToParcel(parcel, flags)
        }

    }

}
