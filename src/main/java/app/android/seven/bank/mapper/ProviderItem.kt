/*
 * Carries one payment provider's display data and amount limits, and turns itself into an Android
 * Parcel and back. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order. Any field that is added, removed
 * or reordered must change both sides together, or every later value is read into the wrong field.
 * Nullable doubles and the nullable hasPlayerTransfer are preceded by an int flag (1 present, 0
 * null). Nullable strings rely on Parcel's own null handling.
 */
package app.android.seven.bank.mapper

import android.os.Parcel
import android.os.Parcelable

data class ProviderItem(
    val name: String,
    val title: String,
    val subtitle: String? = null,
    val minAmount: Double,
    val maxAmount: Double,
    val defaultDepositAmount: Double? = null,
    val defaultWithdrawAmount: Double? = null,
    val logo: String? = null,
    val logoColor: String? = null,
    val logoBackgroundColor: String? = null,
    val priority: Int = 0,
    val disabled: Boolean = true,
    val isWebRedirect: Boolean = false,
    val depositUrlParams: String? = null,
    val withdrawalUrlParams: String? = null,
    val hasLabelNew: Boolean = false,
    val hasTypes: Boolean = true,
    val hasBanks: Boolean = true,
    val hasPlayerTransfer: Boolean? = false,
    ) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ProviderItem> {
        /**
         * Name and title are unwrapped with !!, which relies on writeToParcel having written both
         * as non-null strings. Each optional value reads its flag int first and only then reads
         * the value behind it.
         */
        override fun createFromParcel(parcel: Parcel): ProviderItem {
            return ProviderItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<ProviderItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, parcelFlags: Int) {
        parcel.apply {
            writeString(name)
            writeString(title)
            writeString(subtitle)
            writeDouble(minAmount)
            writeDouble(maxAmount)
            // A presence flag comes before the value: 12.5 is written as int 1 then double 12.5,
            // while null is written as int 0 alone and no double follows.
            defaultDepositAmount?.let {
                this.writeInt(1)
                this.writeDouble(defaultDepositAmount)
            } ?: this.writeInt(0)
            defaultWithdrawAmount?.let {
                this.writeInt(1)
                this.writeDouble(defaultWithdrawAmount)
            } ?: this.writeInt(0)
            writeString(logo)
            writeString(logoColor)
            writeString(logoBackgroundColor)
            writeInt(priority)
            // Booleans are stored as ints 1 or 0 and decoded on read with != 0.
            writeInt(if (disabled) 1 else 0)
            writeInt(if (isWebRedirect) 1 else 0)
            writeString(depositUrlParams)
            writeString(withdrawalUrlParams)
            writeInt(if (hasLabelNew) 1 else 0)
            writeInt(if (hasTypes) 1 else 0)
            writeInt(if (hasBanks) 1 else 0)
            // There are three states in up to two ints: null is written as 0; false as 1, 0; true
            // as 1, 1.
            hasPlayerTransfer?.let {
                this.writeInt(1)
                this.writeInt(if (hasPlayerTransfer) 1 else 0)
            } ?: this.writeInt(0)
        }
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
