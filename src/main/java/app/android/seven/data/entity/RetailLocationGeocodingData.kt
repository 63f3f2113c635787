/*
 * Carries a retail location's uuid, city, address and coordinates, and implements Parcelable so
 * instances can be written into and rebuilt from an Android Parcel.
 */
package app.android.seven.data.entity

import android.os.Parcel
import android.os.Parcelable

data class RetailLocationGeocodingData(
    val uuid: String,
    val city: String,
    val address: String,
    val latitude: Double,
    val longitude: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in a fixed order: three strings, then latitude and longitude; createFromParcel
     * must read them in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.uuid)
        dest.writeString(this.city)
        dest.writeString(this.address)
        dest.writeDouble(this.latitude)
        dest.writeDouble(this.longitude)
    }

    companion object CREATOR : Parcelable.Creator<RetailLocationGeocodingData> {
        /**
         * If a string read back is null, the non-null assertion throws, because all three text
         * fields are declared non-null.
         */
        override fun createFromParcel(parcel: Parcel): RetailLocationGeocodingData {
            return RetailLocationGeocodingData(
                parcel.readString()!!, //uuid
                parcel.readString()!!, //city
                parcel.readString()!!, //address
                parcel.readDouble(), //latitude
                parcel.readDouble() //longitude
            )
        }

        override fun newArray(size: Int): Array<RetailLocationGeocodingData?> {
            return arrayOfNulls(size)
        }
    }
}
