/*
 * Saved card record that can travel in a Bundle or Intent as a Parcelable, writing and reading its
 * five strings by hand.
 */
package app.android.seven.bank.response

import android.os.Parcel
import android.os.Parcelable

/**
 * A card the player saved with Telnoza CSE. The token identifies the card in deposit and delete
 * calls; expiryDate arrives as "MM.YYYY" and is rewritten for display by the card list.
 */
data class TelnozaCseCardItem(
    val token: String,
    val brand: String,
    val lastFourDigits: String,
    var expiryDate: String,
    val name: String
) : Parcelable {
    /**
     * Writes the fields in constructor order; createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(brand)
        dest.writeString(lastFourDigits)
        dest.writeString(expiryDate)
        dest.writeString(name)
    }

    /**
     * Zero because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TelnozaCseCardItem> {
        /**
         * Reads the strings in write order; a null read becomes an empty string, so the non-null
         * constructor parameters always receive a value.
         */
        override fun createFromParcel(p: Parcel): TelnozaCseCardItem {
            return TelnozaCseCardItem(
                p.readString().orEmpty(),
                p.readString().orEmpty(),
                p.readString().orEmpty(),
                p.readString().orEmpty(),
                p.readString().orEmpty()
            )
        }

        /**
         * Slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<TelnozaCseCardItem?> {
            return arrayOfNulls(size)
        }
    }
}
