/*
 * Holds one product entry and parcels it by hand so it can be passed in a Parcel. The secondary
 * constructor reads fields in the same order that writeToParcel writes them, and CREATOR hands
 * that constructor to the framework. The optional routes field is preceded by a 1/0 presence flag,
 * so a reader knows whether a ProductRoute payload follows.
 */
package app.android.seven.data.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class BootProductItem(
    val name: String,
    val title: String,
    val cpvUuid: String,
    val companyProductUuid: String,
    val category: String,
    val version: String,
    val active: Boolean,
    var selected: Boolean,
    var excluded: Boolean = false,
    var excludedUntil: String? = "",
    val companyProductId: Int,
    val routes: ProductRoute?

) : Parcelable {

    /**
     * Reads must match writeToParcel field for field: the six non-null strings are asserted with
     * !!, booleans come back from ints, and routes is read through the parcelize creator only when
     * its flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() != 0) parcelableCreator<ProductRoute>().createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(cpvUuid)
        parcel.writeString(companyProductUuid)
        parcel.writeString(category)
        parcel.writeString(version)
        // Booleans go out as 1 or 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(if (excluded) 1 else 0)
        // excludedUntil may be null; writeString accepts null and the constructor's readString
        // returns it unchanged.
        parcel.writeString(excludedUntil)
        parcel.writeInt(companyProductId)
        // For example, a null routes writes a single 0, and the reader then stops without reading
        // a route.
        if (routes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            routes.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BootProductItem> {
            override fun createFromParcel(parcel: Parcel): BootProductItem =
                BootProductItem(parcel)

            override fun newArray(size: Int): Array<BootProductItem?> =
                arrayOfNulls(size)
        }
    }
}
