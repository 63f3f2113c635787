/*
 * Pairs a real total with a payment tax for parceling. The nested total is written inline, with no
 * type tag, so it can only be read back through VirtualDragRacesTotal's own creator at the same
 * position.
 */
package app.android.seven.ticket.response

import android.os.Parcel
import android.os.Parcelable

data class VirtualDragRacesStake(
    val real: VirtualDragRacesTotal,
    val paymentTax: Double
): Parcelable {
    /**
     * The total is read first because writeToParcel writes it before paymentTax.
     */
    private constructor(parcel: Parcel) : this(
        real = VirtualDragRacesTotal.createFromParcel(parcel),
        paymentTax = parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        real.writeToParcel(parcel, flags)
        parcel.writeDouble(paymentTax)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VirtualDragRacesStake> {
        override fun createFromParcel(parcel: Parcel) = VirtualDragRacesStake(parcel)
        override fun newArray(size: Int) = arrayOfNulls<VirtualDragRacesStake>(size)
    }
}
