/*
 * Carries a transaction's server time as Gson reads it, and writes it to and reads it from a
 * Parcel by hand.
 */
package app.android.seven.offers.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A server date time as sent with a transaction: the date text, its timezone kind and name.
 */
data class CreatedAt(
    val date: String,
    @SerializedName("timezone_type")
    val timezoneType: Int,
    val timezone: String
) : Parcelable {

    /**
     * The write order of date, timezoneType and timezone must match the read order in
     * createFromParcel, because a Parcel is read by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeInt(timezoneType)
        parcel.writeString(timezone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreatedAt> {
        /**
         * The !! calls throw if a string read back is null; writeToParcel never writes null,
         * because both strings are non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): CreatedAt {
            return CreatedAt(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CreatedAt?> {
            return arrayOfNulls(size)
        }
    }
}
