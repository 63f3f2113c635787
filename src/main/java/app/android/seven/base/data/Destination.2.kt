package app.android.seven.base.data

import android.os.Parcel
import android.os.Parcelable

// Shared state of all destinations, with its constructor defaults. The nested destinations are
// singleton objects that each carry a parcel creator, or parameterised ones such as Article.
sealed class Destination(
    open val isRestricted: Boolean? = null,
    open val isSelectable: Boolean = true,
    open val tag: String = "",
    var ignoreChange: Boolean = false,
    var updateParams: Boolean = false,
    val hasCustomRestriction: Boolean = false,
    var launchSource: String? = null,
    var forceReplace: Boolean = false,
    open val hasUisSelfExclusion: Boolean = true
) : Parcelable {
    /**
     * Only the dummy int reaches the parcel. The base-class fields, including the mutable ones,
     * are never written, so a restored object carries whatever values the shared singleton holds
     * at that time.
     */
    data object AJS : Destination(isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AJS> = object : Parcelable.Creator<AJS> {
            override fun createFromParcel(parcel: Parcel): AJS {
                // Consuming the int the writer put in keeps the parcel position aligned for any
                // data that follows.
                parcel.readInt() // Read the dummy value
                // Returning the singleton itself keeps identity and equality checks working after
                // a round trip through a parcel.
                return AJS
            }

            override fun newArray(size: Int): Array<AJS?> = arrayOfNulls(size)
        }
    }

    data object About : Destination(isSelectable = false, hasUisSelfExclusion = false) {
        /**
         * A getter override replaces the empty default tag that the base constructor would
         * otherwise give.
         */
        override val tag: String
            get() = "company_about"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<About> = object : Parcelable.Creator<About> {
            override fun createFromParcel(parcel: Parcel): About {
                parcel.readInt() // Read the dummy value
                return About
            }

            override fun newArray(size: Int): Array<About?> = arrayOfNulls(size)
        }
    }

    /**
     * The leading true is passed by position to isRestricted.
     */
    data object AccountClosure : Destination(true, isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AccountClosure> = object : Parcelable.Creator<AccountClosure> {
            override fun createFromParcel(parcel: Parcel): AccountClosure {
                // Read the dummy value
                parcel.readInt()
                return AccountClosure
            }

            override fun newArray(size: Int): Array<AccountClosure?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only articleId and contentType travel in the parcel. On restore, the base-class vars such as
     * launchSource and forceReplace fall back to their constructor defaults.
     */
    data class Article(val articleId: String, val contentType: String) : Destination(isSelectable = false,
        hasUisSelfExclusion = false
    ) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write order here must match the read order in createFromParcel, or the two
            // fields come back swapped.
            dest.writeString(articleId)
            dest.writeString(contentType)
        }

        /**
         * Unlike the objects, the creator for this class has to sit in a companion object to
         * become a static field.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Article> = object : Parcelable.Creator<Article> {
                override fun createFromParcel(parcel: Parcel): Article {
                    // Both strings were written from non-null properties, so the !! only fails if
                    // the parcel holds data from some other writer.
                    return Article(parcel.readString()!!, parcel.readString()!!)
                }

                // The array starts with every slot null, as the Creator contract requires.
                override fun newArray(size: Int): Array<Article?> = arrayOfNulls(size)
            }
        }
    }

    data object BalanceMenu : Destination(isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BalanceMenu> = object : Parcelable.Creator<BalanceMenu> {
            override fun createFromParcel(parcel: Parcel): BalanceMenu {
                parcel.readInt() // Read the dummy value
                return BalanceMenu
            }

            override fun newArray(size: Int): Array<BalanceMenu?> = arrayOfNulls(size)
        }
    }

    data object Bank : Destination(isRestricted = true, isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Bank> = object : Parcelable.Creator<Bank> {
            override fun createFromParcel(parcel: Parcel): Bank {
                parcel.readInt() // Read the dummy value
                return Bank
            }

            override fun newArray(size: Int): Array<Bank?> = arrayOfNulls(size)
        }
    }

    data object BankAccounts : Destination(isRestricted = true, isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BankAccounts> = object : Parcelable.Creator<BankAccounts> {
            override fun createFromParcel(parcel: Parcel): BankAccounts {
                parcel.readInt() // Read the dummy value
                return BankAccounts
            }

            override fun newArray(size: Int): Array<BankAccounts?> = arrayOfNulls(size)
        }
    }

    /**
     * This object keeps the default hasUisSelfExclusion of true, unlike the objects above it.
     */
    data object BetGamesTv : Destination(isRestricted = true, isSelectable = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BetGamesTv> = object : Parcelable.Creator<BetGamesTv> {
            override fun createFromParcel(parcel: Parcel): BetGamesTv {
                parcel.readInt() // Read the dummy value
                return BetGamesTv
            }

            override fun newArray(size: Int): Array<BetGamesTv?> = arrayOfNulls(size)
        }
    }

    /**
     * This object keeps the defaults isSelectable true and isRestricted null. Only
     * hasUisSelfExclusion is turned off.
     */
    data object Blog : Destination(hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This int is the same placeholder the other objects write, and createFromParcel reads
            // it back.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Blog> = object : Parcelable.Creator<Blog> {
            override fun createFromParcel(parcel: Parcel): Blog {
                parcel.readInt()
                return Blog
            }
            override fun newArray(size: Int): Array<Blog?> = arrayOfNulls(size)
        }
    }
}
