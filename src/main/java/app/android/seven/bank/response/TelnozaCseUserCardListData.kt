/*
 * Makes a list of TelnozaCseCardItem parcelable by writing its size and then each item, and
 * reading them back in that order.
 */
package app.android.seven.bank.response

import android.os.Parcel
import android.os.Parcelable

// MULTIPLE CARDS
data class TelnozaCseUserCardListData(
    val data: List<TelnozaCseCardItem>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so createFromParcel knows how many items follow, e.g. 2 and then two
        // item records.
        dest.writeInt(data.size)
        data.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TelnozaCseUserCardListData> {
        override fun createFromParcel(p: Parcel): TelnozaCseUserCardListData {
            val size = p.readInt()
            val list = mutableListOf<TelnozaCseCardItem>()
            // Reads exactly size items, so a size of zero yields an empty list.
            repeat(size) { list.add(TelnozaCseCardItem.createFromParcel(p)) }
            return TelnozaCseUserCardListData(list)
        }

        override fun newArray(size: Int): Array<TelnozaCseUserCardListData?> {
            return arrayOfNulls(size)
        }
    }
}
