/*
 * Holds one transaction's creation data, timestamp, amount, stake progress and reference id.
 * getDate formats a time given in seconds as a date string, and all fields are parcelled in a
 * fixed order.
 */
package app.android.seven.offers.response

import android.os.Parcel
import android.os.Parcelable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

data class Transaction(
    val createdAt: CreatedAt,
    val timestamp: Long,
    val amount: Double,
    val stakeProgres: Double,
    val referenceId: String
) : Parcelable {
    // The argument is in seconds despite its name
    fun getDate(milliSeconds: Long): String {
        // The pattern puts the date and the time on separate lines, with month names in the
        // device's default locale.
        val formatter = SimpleDateFormat("dd MMM yyyy \n HH:mm", Locale.getDefault())
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // For example, an input of 60 becomes 60000 ms, one minute after the epoch.
        calendar.timeInMillis = milliSeconds * 1000
        return formatter.format(calendar.time)
    }
    /**
     * The createdAt fields go first, written inline, followed by the primitives. createFromParcel
     * must read them in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        createdAt.writeToParcel(parcel, flags)
        parcel.writeLong(timestamp)
        parcel.writeDouble(amount)
        parcel.writeDouble(stakeProgres)
        parcel.writeString(referenceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            return Transaction(
                CreatedAt.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }

}
