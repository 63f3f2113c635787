/*
 * Carries a selected bonus's identifiers, name, Status and string options, and converts them into
 * a Parcel and back.
 */
package app.android.seven.offers.response

import android.os.Parcel
import android.os.Parcelable

data class SelectedBonus(
    val bonusUuid: String,
    val playerBonusUuid: String,
    val bonusName: String,
    val status: Status,
    val options: List<String>
) : Parcelable {

    /**
     * The writes must stay in the same order that createFromParcel reads them. Status writes its
     * own fields inline here rather than as a separate parcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bonusUuid)
        parcel.writeString(playerBonusUuid)
        parcel.writeString(bonusName)
        status.writeToParcel(parcel, flags)
        parcel.writeStringList(options)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedBonus> {
        override fun createFromParcel(parcel: Parcel): SelectedBonus {
            // The !! assertions throw if any of the strings or the options list was written as
            // null.
            return SelectedBonus(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Status.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<SelectedBonus?> {
            return arrayOfNulls(size)
        }
    }
}
