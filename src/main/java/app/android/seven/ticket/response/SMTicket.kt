/*
 * Holds one ticket's amounts, statuses, bets, units, cashout and bonus eligibility, and carries it
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order and
 * CREATOR reads them back positionally in that same order, so the two must always change together.
 * Each nullable list, object or boxed value is preceded by an int flag (0 for null, 1 for
 * present), and each list also writes its size before its elements. The other methods derive
 * display values from createdAt and decide from statuses and the eligibility list whether a
 * cashback indicator applies.
 */
package app.android.seven.ticket.response

import android.os.Parcel
import android.os.Parcelable
import app.android.seven.base.util.convertUTCtoLocalTime
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import org.threeten.bp.Instant

/**
 * The constructor parameter order is the order createFromParcel passes values in. A new field must
 * go at the same position in the constructor, the reader and writeToParcel.
 */
data class SMTicket(

    val ticketId: String?,
    val normalTicketHash: String?,
    val type: String?,
    val createdAt: String?,

    val payment: String?,
    val stake: String?,
    val winnings: String?,
    val minWinnings: String?,
    var maxWinnings: String?,
    var minBonus: String?,
    val maxBonus: String,
    val minBonusPercentage: String?,
    val maxBonusPercentage: String?,
    val bonusWonAmount: String?,
    var paidOutBonus: String?,
    var paymentTax: String?,
    var payout: String?,
    var payoutTax: String?,
    var payoutTaxMax: String?,
    var payoutTaxMin: String?,
    var payoutMin: String?,
    var payoutMax: String?,
    val status: String,
    var resolutionStatus: String?,
    val paidOutStatus: Int,
    var oddMin: String,
    var oddMax: String,
    var product: String?,
    var bets: ArrayList<SMBet>?,
    var units: ArrayList<SMUnit>?,
    var cashouted: Boolean?,
    val cashout: Cashout?,
    val paidOutOdd: Double,
    val ticketBonusEligibles: List<BonusItem>?,
    val cashBack: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SMTicket> = object : Parcelable.Creator<SMTicket> {
            // The !! reads belong to maxBonus, status, oddMin and oddMax, which are non-null
            // properties, so writeToParcel never writes null for them.
            override fun createFromParcel(parcel: Parcel) = SMTicket(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // A 0 flag yields null rather than an empty list, so null and empty lists stay
                    // distinct after a round trip.
                    val size = parcel.readInt()
                    ArrayList<SMBet>(size).apply {
                        for (i in 0 until size) add(SMBet.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<SMUnit>(size).apply {
                        for (i in 0 until size) add(SMUnit.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,

                if (parcel.readInt() == 0) null else Cashout.CREATOR.createFromParcel(parcel),

                parcel.readDouble(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<BonusItem>(size).apply {
                        for (i in 0 until size) add(BonusItem.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<SMTicket?> = arrayOfNulls(size)
        }
    }

    /**
     * Converts createdAt with convertUTCtoLocalTime, then parses the result with the same pattern
     * to get epoch milliseconds. The quoted 'Z' is a literal, so parse uses the device's default
     * time zone. It returns 0 when createdAt is null, the conversion gives null, or parsing throws
     * ParseException.
     */
    fun getDate(): Long {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        try {
            val formattedDate = createdAt?.convertUTCtoLocalTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            return formattedDate?.let { format.parse(it) }?.time ?: 0
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }
        return 0
    }

    /**
     * Returns the epoch milliseconds of createdAt as a decimal string, without the local-time
     * conversion used by getDate. Any exception gives an empty string.
     */
    fun getTimestamp(): String{
        return try {
            val ts = Instant.parse(createdAt).toEpochMilli()
            ts.toString()
        } catch (ex: Exception) {
            ""
        }
    }

    /**
     * Uses the same conversion and parse as getDate, then renders day, month, two-digit year and
     * 24-hour time. The elvis return gives an empty string when there is no date.
     */
    fun getDateFormatted(): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        val formatted = SimpleDateFormat("dd.MM.yy HH:mm", Locale.getDefault())
        try {
            val formattedDate = createdAt?.convertUTCtoLocalTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val time = formattedDate?.let { format.parse(it) }?.time ?: return ""
            return formatted.format(time)
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }
        return ""
    }

    /**
     * An OPEN resolution (case-insensitive; null never matches) returns false if any item has type
     * 2. Otherwise it returns true if an item has type 1 and eligible equal to 1.
     */
    fun hasCashback(): Boolean {
        return if (resolutionStatus.equals("OPEN", true)) {
            // This pass finishes before the type 1 pass, so a type 2 item anywhere wins. For
            // example, [type 1 eligible, type 2] gives false.
            ticketBonusEligibles?.forEach {
                val isCashBack = it.type?.let { type -> type == 2 }
                if (isCashBack == true) return false
            }
            ticketBonusEligibles?.forEach {
                val isBet = it.type?.let { type -> type == 1 }
                val eligible = it.eligible == 1
                if (eligible && isBet == true) return true
            }
            false
        } else {
            // For a non-open ticket, both cashBack == 0 and a LOST status are needed, so a null
            // cashBack gives false. Then an eligible type 2 item gives true. For example, [type 2
            // with eligible 0] gives false.
            if (cashBack == 0 && status.equals("LOST", true)) {
                ticketBonusEligibles?.forEach {
                    val isCashBack = it.type?.let { type -> type == 2 }
                    val eligible = it.eligible == 1
                    if (eligible && isCashBack == true) return true
                }
                false
            } else {
                false
            }
        }
    }

    override fun describeContents() = 0

    /**
     * Each write here must match the read at the same position in createFromParcel, including the
     * extra flag and size ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(ticketId)
        dest.writeString(normalTicketHash)
        dest.writeString(type)
        dest.writeString(createdAt)

        dest.writeString(payment)
        dest.writeString(stake)
        dest.writeString(winnings)
        dest.writeString(minWinnings)
        dest.writeString(maxWinnings)
        dest.writeString(minBonus)
        dest.writeString(maxBonus)
        dest.writeString(minBonusPercentage)
        dest.writeString(maxBonusPercentage)
        dest.writeString(bonusWonAmount)
        dest.writeString(paidOutBonus)
        dest.writeString(paymentTax)

        dest.writeString(payout)
        dest.writeString(payoutTax)
        dest.writeString(payoutTaxMax)
        dest.writeString(payoutTaxMin)
        dest.writeString(payoutMin)
        dest.writeString(payoutMax)

        dest.writeString(status)
        dest.writeString(resolutionStatus)
        dest.writeInt(paidOutStatus)

        dest.writeString(oddMin)
        dest.writeString(oddMax)
        dest.writeString(product)

        // Elements are written with their own writeToParcel and read back through SMBet.CREATOR,
        // so each element's format is defined by that class.
        if (bets == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt((bets as ArrayList<SMBet>).size)
            bets?.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (units == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt((units as ArrayList<SMUnit>).size)
            units?.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (cashouted == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (cashouted == true) 1 else 0)
        }

        // cashout is a val, so the null check smart-casts it and no safe call is needed.
        if (cashout == null) dest.writeInt(0) else {
            dest.writeInt(1)
            cashout.writeToParcel(dest, flags)
        }

        // paidOutOdd is non-null and has no flag. It sits between the cashout block and the bonus
        // list, and the reader expects it there.
        dest.writeDouble(paidOutOdd)
        if (ticketBonusEligibles == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(ticketBonusEligibles.size)
            ticketBonusEligibles.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        // The flag is needed because writeInt cannot show null, and a present cashBack of 0 must
        // stay different from null for hasCashback.
        if (cashBack == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(cashBack)
        }
    }
}
