/*
 * Holds one roulette ticket, with Gson mapping the JSON keys bets, round and status onto
 * differently named properties, and lets the ticket pass between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the private constructor,
 * reached through the Creator held in CREATOR, reads them back in exactly that order, so the two
 * must always change together. getDateFormatted turns createdAt into a short display string.
 */
package app.android.seven.ticket.response

import android.os.Parcel
import android.os.Parcelable
import app.android.seven.base.util.convertUTCtoLocalTime
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

data class RouletteTicket(
        val barcode: String,
        @SerializedName("bets") val rouletteBets: List<RouletteBet>,
        val canceledAt: String?,
        val createdAt: String,
        val id: String,
        val paidOutAt: String?,
        @SerializedName("round") val rouletteRound: RouletteRound,
        @SerializedName("status") val rouletteStatus: RouletteStatus,
        val totalPayment: Double,
        val totalPaymentTax: Double,
        val totalPayout: Double?,
        val totalPayoutAfterTax: Double?,
        val totalPayoutTax: Double?,
        val totalPossiblePayoutAfterTax: Double,
        val totalPossiblePayoutTax: Double?,
        val totalStake: Double,
        val wheelAccountId: Int,
        val product: String
) : Parcelable {
    // Nullable doubles are stored as an int presence flag followed by the value.
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            List(parcel.readInt()) { RouletteBet.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            RouletteRound.CREATOR.createFromParcel(parcel),
            RouletteStatus.CREATOR.createFromParcel(parcel),
            parcel.readDouble(),
            parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(barcode)
        // The bet count goes first so the constructor knows how many bets to rebuild; an empty
        // list writes just 0 and no bet data.
        parcel.writeInt(rouletteBets.size)
        for (bet in rouletteBets) {
            bet.writeToParcel(parcel, flags)
        }
        // canceledAt and paidOutAt may be null, which writeString and readString carry as is,
        // while the constructor asserts that createdAt and id are non-null.
        parcel.writeString(canceledAt)
        parcel.writeString(createdAt)
        parcel.writeString(id)
        parcel.writeString(paidOutAt)
        // The nested round and status write their own data inline, so the constructor must call
        // their creators at this same point.
        rouletteRound.writeToParcel(parcel, flags)
        rouletteStatus.writeToParcel(parcel, flags)
        parcel.writeDouble(totalPayment)
        parcel.writeDouble(totalPaymentTax)
        writeNullableDouble(parcel, totalPayout)
        writeNullableDouble(parcel, totalPayoutAfterTax)
        writeNullableDouble(parcel, totalPayoutTax)
        parcel.writeDouble(totalPossiblePayoutAfterTax)
        writeNullableDouble(parcel, totalPossiblePayoutTax)
        parcel.writeDouble(totalStake)
        parcel.writeInt(wheelAccountId)
        parcel.writeString(product)
    }

    /**
     * Writes a flag of 1 and then the value, or just a flag of 0 for null, so a null takes no
     * double slot.
     */
    private fun writeNullableDouble(parcel: Parcel, value: Double?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Gives day.month.two-digit-year followed by hours:minutes, in the device's default locale.
     */
    fun getDateFormatted(): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        return try {
            // createdAt goes through convertUTCtoLocalTime with the same pattern, and the result
            // is parsed back with inputFormat, so both must use the same pattern.
            val date = inputFormat.parse(createdAt.convertUTCtoLocalTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
            SimpleDateFormat("dd.MM.yy HH:mm", Locale.getDefault()).format(date?.time)
        } catch (e: ParseException) {
            // A string that does not match the pattern is logged, and the method returns an empty
            // string.
            e.printStackTrace()
            ""
        }
    }

    class Creator : Parcelable.Creator<RouletteTicket> {
        override fun createFromParcel(parcel: Parcel): RouletteTicket {
            return RouletteTicket(parcel)
        }

        /**
         * The array starts filled with nulls at the requested size, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<RouletteTicket?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouletteTicket> = Creator()
    }

}
