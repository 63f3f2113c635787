/*
 * Flattens four drag-race totals objects into an Android Parcel and rebuilds them from it.
 * writeToParcel has each nested object write itself in the order payment, winnings, payout, stake,
 * and createFromParcel reads them back in that same order. It uses parcelableCreator for payment
 * and payout and the classes' own companions for winnings and stake.
 */
package app.android.seven.ticket.response

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class VirtualDragRacesTotals(
	val payment: VirtualDragRacesPayment,
	val winnings: VirtualDragRacesWinnings,
	val payout: VirtualDragRacesPayout,
	val stake: VirtualDragRacesStake
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        with(parcel) {
            // Nothing marks where one object ends, so the read side depends on this exact
            // sequence.
            payment.writeToParcel(parcel, p1)
            winnings.writeToParcel(parcel, p1)
            payout.writeToParcel(parcel, p1)
            stake.writeToParcel(parcel, p1)
        }
    }

    companion object CREATOR : Parcelable.Creator<VirtualDragRacesTotals> {
        override fun createFromParcel(parcel: Parcel): VirtualDragRacesTotals {
            with(parcel) {
                return VirtualDragRacesTotals(
                    parcelableCreator<VirtualDragRacesPayment>().createFromParcel(parcel),
                    VirtualDragRacesWinnings.createFromParcel(parcel),
                    parcelableCreator<VirtualDragRacesPayout>().createFromParcel(parcel),
                    VirtualDragRacesStake.createFromParcel(parcel)
                )
            }
        }

        override fun newArray(size: Int): Array<VirtualDragRacesTotals?> {
            return arrayOfNulls(size)
        }
    }
}
