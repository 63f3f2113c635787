package app.android.seven.base.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Each subtype pairs its own writeToParcel with a nested Creator. The read order must mirror the
 * write order exactly, or unparceling the next value goes wrong.
 */
sealed class Destination : Parcelable {

  data class WebBrowser(val url: String) : Destination() {

    override val isSelectable: Boolean get() = false
    override val hasUisSelfExclusion: Boolean get() = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(url)
    }

    class Creator : Parcelable.Creator<WebBrowser> {
      /**
       * The `!!` throws if the parcel holds a null string at this position. writeToParcel always
       * writes the non-null url, so a matching write and read never yield null here.
       */
      override fun createFromParcel(parcel: Parcel) = WebBrowser(parcel.readString()!!)
      override fun newArray(size: Int) = arrayOfNulls<WebBrowser>(size)
    }

    companion object {

      @Suppress("unused")
      @JvmField
      val CREATOR: Parcelable.Creator<WebBrowser> = Creator()
    }
  }

  data object VirtualSoccer : Destination() {

    override val tag: String get() = "VirtualSoccer"
    override val hasCustomRestriction: Boolean get() = true

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // Writes a single placeholder int even though the object carries no state. The Creator
      // consumes exactly one int, so both sides must change together.
      dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<VirtualSoccer> {
      override fun createFromParcel(parcel: Parcel): VirtualSoccer {
        // Reads back the placeholder int written by writeToParcel, so the parcel position ends
        // where the writer left it and later fields read from the right offset.
        parcel.readInt()
        // Returns the existing singleton instead of building a new instance, so identity checks on
        // the unparceled value still match.
        return VirtualSoccer
      }

      override fun newArray(size: Int) = arrayOfNulls<VirtualSoccer>(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<VirtualSoccer> = Creator()
  }

  data object Withdrawal : Destination() {

    /**
     * Nullable override. Here it is fixed to true, so callers reading it from this subtype never
     * see null.
     */
    override val isRestricted: Boolean? get() = true
    override val isSelectable: Boolean get() = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // Placeholder int, consumed by the matching Creator below, the same as in the other
      // singleton destinations.
      dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<Withdrawal> {
      override fun createFromParcel(parcel: Parcel): Withdrawal {
        parcel.readInt()
        return Withdrawal
      }

      override fun newArray(size: Int) = arrayOfNulls<Withdrawal>(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Withdrawal> = Creator()
  }

  data object WithdrawalBankWire : Destination() {
    /**
     * Tag strings differ in style across subtypes (camelCase, lowercase, hyphenated, with spaces).
     * Whoever matches on them compares them as written.
     */
    override val tag: String get() = "bankWire"
    override val isRestricted: Boolean? get() = true
    override val isSelectable: Boolean get() = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<WithdrawalBankWire> {
      override fun createFromParcel(parcel: Parcel): WithdrawalBankWire {
        parcel.readInt()
        return WithdrawalBankWire
      }

      override fun newArray(size: Int) = arrayOfNulls<WithdrawalBankWire>(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<WithdrawalBankWire> = Creator()
  }

  data object WithdrawalDepozitron : Destination() {
    override val tag: String get() = "depozitron"
    override val isRestricted: Boolean? get() = true
    override val isSelectable: Boolean get() = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<WithdrawalDepozitron> {
      override fun createFromParcel(parcel: Parcel): WithdrawalDepozitron {
        parcel.readInt()
        return WithdrawalDepozitron
      }

      override fun newArray(size: Int) = arrayOfNulls<WithdrawalDepozitron>(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<WithdrawalDepozitron> = Creator()
  }

  data object WithdrawalPaySpot : Destination() {
    override val tag: String get() = "payspot"
    override val isRestricted: Boolean? get() = true
    override val isSelectable: Boolean get() = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<WithdrawalPaySpot> {
      override fun createFromParcel(parcel: Parcel): WithdrawalPaySpot {
        parcel.readInt()
        return WithdrawalPaySpot
      }

      override fun newArray(size: Int) = arrayOfNulls<WithdrawalPaySpot>(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<WithdrawalPaySpot> = Creator()
  }

  data object WithdrawalRetail : Destination() {
    override val tag: String get() = "retailWithdrawal"
    override val isRestricted: Boolean? get() = true
    override val isSelectable: Boolean get() = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<WithdrawalRetail> {
      override fun createFromParcel(parcel: Parcel): WithdrawalRetail {
        parcel.readInt()
        return WithdrawalRetail
      }

      override fun newArray(size: Int) = arrayOfNulls<WithdrawalRetail>(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<WithdrawalRetail> = Creator()
  }

  /**
   * Declared as a plain object rather than a data object. Its toString therefore is not the bare
   * name, unlike its siblings, while equality is still by identity.
   */
  object WithdrawalPlayerTransfer : Destination() {
    override val tag: String get() = "player-transfer"
    override val isRestricted: Boolean? get() = true
    override val isSelectable: Boolean get() = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<WithdrawalPlayerTransfer> {
      override fun createFromParcel(parcel: Parcel): WithdrawalPlayerTransfer {
        parcel.readInt()
        // Returns the single instance, so equality by identity holds after a round trip through a
        // parcel.
        return WithdrawalPlayerTransfer
      }

      override fun newArray(size: Int) = arrayOfNulls<WithdrawalPlayerTransfer>(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<WithdrawalPlayerTransfer> = Creator()
  }

  data object WithdrawalMonCash : Destination() {
    override val tag: String get() = "moncash-mobile-payment"
    override val isRestricted: Boolean? get() = true
    override val isSelectable: Boolean get() = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<WithdrawalMonCash> {
      override fun createFromParcel(parcel: Parcel): WithdrawalMonCash {
        parcel.readInt()
        return WithdrawalMonCash
      }

      override fun newArray(size: Int) = arrayOfNulls<WithdrawalMonCash>(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<WithdrawalMonCash> = Creator()
  }

  data object WithdrawalMPesa : Destination() {
    /**
     * This tag contains a space, so it cannot be used anywhere that expects a token free of
     * whitespace.
     */
    override val tag: String get() = "vodafone m-pesa"
    override val isRestricted: Boolean? get() = true
    override val isSelectable: Boolean get() = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<WithdrawalMPesa> {
      override fun createFromParcel(parcel: Parcel): WithdrawalMPesa {
        parcel.readInt()
        return WithdrawalMPesa
      }

      override fun newArray(size: Int) = arrayOfNulls<WithdrawalMPesa>(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<WithdrawalMPesa> = Creator()
  }

}
