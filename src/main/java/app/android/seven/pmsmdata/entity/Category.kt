/*
 * Holds a category's ids, names, ISO code, position, event count and selection state, and copies
 * it through an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order.
 */
package app.android.seven.pmsmdata.entity

import android.os.Parcel
import android.os.Parcelable

data class Category(
    var id: Int = 0,
    var sportId: Int = 0,
    var name: String = "",
    var shortName: String? = null,
    var isoCode: String = "INT",
    var position: Int? = 0,
    var numberOfEvents: Int? = null,
    var isSelected: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = Creator()
    }

    class Creator : Parcelable.Creator<Category> {
        /**
         * Reads must follow writeToParcel's exact order. Name and isoCode are asserted non-null
         * because they are always written from non-null properties.
         */
        override fun createFromParcel(source: Parcel): Category = Category(
            source.readInt(),
            source.readInt(),
            source.readString()!!,
            source.readString(),
            source.readString()!!,
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readInt() != 0
        )

        override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(sportId)
        dest.writeString(name)
        dest.writeString(shortName)
        dest.writeString(isoCode)
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        val position = this.position
        if (position != null) {
            dest.writeInt(1)
            dest.writeInt(position)
        }
        else {
            dest.writeInt(0)
        }

        val numberOfEvents = this.numberOfEvents
        if (numberOfEvents != null) {
            dest.writeInt(1)
            dest.writeInt(numberOfEvents)
        }
        else {
            dest.writeInt(0)
        }

        // The Boolean is sent as an Int: true is written as 1, and reading treats any nonzero
        // value as true.
        dest.writeInt((if (isSelected) 1 else 0))
    }
}
