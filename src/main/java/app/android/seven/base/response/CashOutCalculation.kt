/*
 * Carries a ticket's cash-out calculation (availability, amounts before and after tax, tax payer,
 * disallow code) and makes it Parcelable by hand. writeToParcel and Creator.createFromParcel must
 * handle fields in the same order: ticketHash, the two Booleans, the two Doubles, then the two
 * Strings. Each nullable Boolean and Double is written as an int presence flag, followed by the
 * value only when it is present.
 */
package app.android.seven.base.response

import android.os.Parcel
import android.os.Parcelable

data class CashOutCalculation(
    val ticketHash: String,
    val available: Boolean?,
    val cashoutEnabled: Boolean? = false,
    val cashoutAmountBeforeTax: Double?,
    val cashoutAmountAfterTax: Double?,
    val taxPayer: String?,
    val cashoutDisallowedCode: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ticketHash)
        // A null writes just 0; false writes 1 then 0, and true writes 1 then 1.
        if(available == null)
            dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(if(available) 1 else 0)
        }
        if(cashoutEnabled == null)
            dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeInt(if(cashoutEnabled) 1 else 0)
        }
        // Amounts use the same scheme: 12.5 writes 1 then 12.5, and null writes only 0.
        if(cashoutAmountBeforeTax == null)
            dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeDouble(cashoutAmountBeforeTax)
        }
        if(cashoutAmountAfterTax == null)
            dest.writeInt(0)
        else{
            dest.writeInt(1)
            dest.writeDouble(cashoutAmountAfterTax)
        }
        // Strings need no flag, since writeString and readString carry null themselves.
        dest.writeString(taxPayer)
        dest.writeString(cashoutDisallowedCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CashOutCalculation> {
        // Nullable values are preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): CashOutCalculation = CashOutCalculation(
            parcel.readString()!!,
            parcel.readInt().let{
                // A 0 flag yields null without reading further; otherwise the next int decides,
                // and any nonzero value means true.
                if(it == 0) null else parcel.readInt() !=0
            },
            parcel.readInt().let{
                if(it == 0) null else parcel.readInt() !=0
            },
            parcel.readInt().let{
                if(it == 0) null else parcel.readDouble()
            },
            parcel.readInt().let{
                if(it == 0) null else parcel.readDouble()
            },
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CashOutCalculation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashOutCalculation> = Creator()
    }
}
