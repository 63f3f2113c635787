/*
 * Holds a status id, name and title; Gson fills title from the JSON key title or from its
 * alternate key value. Parcels carry the three fields with no flags.
 */
package app.android.seven.ticket.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RouletteStatus(
    val id: Int,
    val name: String,
    @SerializedName(value = "title", alternate = ["value"])
    val title: String
) : Parcelable {
    /**
     * The order must match writeToParcel, since a bet reads its status inline from the bet's own
     * parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RouletteStatus> {
        override fun createFromParcel(parcel: Parcel): RouletteStatus = RouletteStatus(parcel)
        override fun newArray(size: Int): Array<RouletteStatus?> = arrayOfNulls(size)
    }
}
