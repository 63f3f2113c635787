/*
 * Defines the closed set of navigation targets as a sealed Parcelable hierarchy, plus two
 * extension functions that name a target and decide whether it needs user verification. Each
 * subclass fixes its flags through base constructor arguments or getter overrides, and anything
 * not set keeps the base defaults: isRestricted null, isSelectable true, tag empty,
 * hasCustomRestriction false, hasUisSelfExclusion true. Argument-free targets are singletons whose
 * parcel holds one placeholder int that the creator reads back before returning the same instance.
 * Targets with arguments write their own fields in declaration order and rebuild a new instance
 * from them. No writeToParcel here writes the mutable base vars, so ignoreChange, updateParams,
 * launchSource and forceReplace never travel through a parcel.
 */
package app.android.seven.base.data

import android.os.Parcel
import android.os.Parcelable

import app.android.seven.base.util.SportFilterEvent

// Shared state of all destinations, with its constructor defaults. The nested destinations are
// singleton objects that each carry a parcel creator, or parameterised ones such as Article.
sealed class Destination(
    open val isRestricted: Boolean? = null,
    open val isSelectable: Boolean = true,
    open val tag: String = "",
    var ignoreChange: Boolean = false,
    var updateParams: Boolean = false,
    open val hasCustomRestriction: Boolean = false,
    var launchSource: String? = null,
    var forceReplace: Boolean = false,
    open val hasUisSelfExclusion: Boolean = true
) : Parcelable {
    /**
     * Resolves to isRestricted null, isSelectable false, tag empty and hasUisSelfExclusion false.
     * As a singleton, its mutable base vars such as launchSource and forceReplace are shared by
     * every reference, so a value set for one navigation stays in place until something resets it.
     */
    data object AJS : Destination(isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        /**
         * Parcels are read positionally, so this write and the single readInt in the creator must
         * stay paired; dropping either side would shift every value read after this object in the
         * same parcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AJS> = object : Parcelable.Creator<AJS> {
            override fun createFromParcel(parcel: Parcel): AJS {
                parcel.readInt() // Read the dummy value
                // Returns the existing singleton rather than building a new object, so a target
                // restored in the same process is the same instance, shared base vars included.
                return AJS
            }

            // Returns an array of the requested length filled with nulls, for example newArray(3)
            // gives three null slots.
            override fun newArray(size: Int): Array<AJS?> = arrayOfNulls(size)
        }
    }

    /**
     * Same flags as AJS, with the fixed tag company_about supplied by a getter override; the base
     * tag field still holds the empty default, but every read of tag goes through this override.
     */
    data object About : Destination(isSelectable = false, hasUisSelfExclusion = false) {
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
     * The leading positional true fills the first base parameter, isRestricted, so this resolves
     * to isRestricted true, isSelectable false and hasUisSelfExclusion false, the same flags Bank
     * sets with named arguments.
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
     * Carries two required strings, and each unparcel creates a new instance, so equality after a
     * round trip comes from the data-class equals over articleId and contentType, not identity;
     * base vars such as launchSource come back at their defaults.
     */
    data class Article(val articleId: String, val contentType: String) : Destination(isSelectable = false,
        hasUisSelfExclusion = false
    ) {
        override fun describeContents(): Int = 0

        /**
         * Writes articleId then contentType; createFromParcel reads them in the same order, so
         * reordering either side would swap the two values.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(articleId)
            dest.writeString(contentType)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Article> = object : Parcelable.Creator<Article> {
                override fun createFromParcel(parcel: Parcel): Article {
                    // The !! assertions expect the two non-null strings written above; a null read
                    // here throws NullPointerException instead of producing an Article.
                    return Article(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Article?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Not selectable, hasUisSelfExclusion false, restriction left at null and tag empty.
     */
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

    /**
     * Restricted, not selectable and hasUisSelfExclusion false with an empty tag; BankAccounts,
     * Deposit, Gamification, Limits, Loyalty, Transactions and several others set the same three
     * named arguments.
     */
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

    /**
     * Same flags as Bank; only the type differs, so getUrlOrName yields BankAccounts and a when
     * over Destination can tell the two apart.
     */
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
     * Restricted and not selectable like Bank, but it leaves hasUisSelfExclusion at its default of
     * true.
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
     * Keeps isSelectable true and isRestricted null and turns off only hasUisSelfExclusion.
     */
    data object Blog : Destination(hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The placeholder int here has no trailing note but is paired with the readInt in
            // createFromParcel exactly as in the other singletons.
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

    /**
     * Not selectable, hasUisSelfExclusion false, restriction null and tag empty.
     */
    data object BottomNavigationDialog : Destination(isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BottomNavigationDialog> = object : Parcelable.Creator<BottomNavigationDialog> {
            override fun createFromParcel(parcel: Parcel): BottomNavigationDialog {
                parcel.readInt() // Read the dummy value
                return BottomNavigationDialog
            }

            override fun newArray(size: Int): Array<BottomNavigationDialog?> = arrayOfNulls(size)
        }
    }

    /**
     * Selectable with every base default except the tag Casino. path is optional: writeString and
     * readString carry a null as null, so Casino() parcels back to Casino(null) and still equals
     * the original.
     */
    data class Casino(val path: String? = null) : Destination() {
        override val tag: String
            get() = "Casino"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // path is the only value in the parcel; the creator reads exactly one string back.
            dest.writeString(path)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Casino> = object : Parcelable.Creator<Casino> {
                override fun createFromParcel(parcel: Parcel): Casino = Casino(parcel.readString())

                override fun newArray(size: Int): Array<Casino?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * All three arguments default to empty strings, so readString()!! below sees null only when a
     * null string is written. restricted sits outside the constructor, so it is not part of equals
     * or hashCode and is not written to the parcel: a restored instance starts again at true.
     */
    data class ChangePassword(val token: String = "", val hash: String = "", val email: String = "") : Destination(isSelectable = false, hasUisSelfExclusion = false) {
        /**
         * Set to null for a password-reset link, which is opened without a logged-in user.
         */
        var restricted: Boolean? = true

        /**
         * Routes isRestricted through restricted, so assigning null later changes what callers
         * read; the value passed to the base constructor, null by default here, is never read.
         */
        override val isRestricted: Boolean?
            get() = restricted

        override fun describeContents(): Int = 0

        /**
         * Writes token, hash and email in that order, matching the three reads in
         * createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(token)
            dest.writeString(hash)
            dest.writeString(email)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChangePassword> = object : Parcelable.Creator<ChangePassword> {
                override fun createFromParcel(parcel: Parcel): ChangePassword = ChangePassword(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

                override fun newArray(size: Int): Array<ChangePassword?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Not selectable, hasUisSelfExclusion false, restriction null and tag empty.
     */
    data object Chat : Destination(isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Chat> = object : Parcelable.Creator<Chat> {
            override fun createFromParcel(parcel: Parcel): Chat {
                parcel.readInt() // Read the dummy value
                return Chat
            }

            override fun newArray(size: Int): Array<Chat?> = arrayOfNulls(size)
        }
    }

    /**
     * Same flags as Chat; not selectable and no UIS self-exclusion, with restriction left unset.
     */
    data object CompanySelection : Destination(isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CompanySelection> = object : Parcelable.Creator<CompanySelection> {
            override fun createFromParcel(parcel: Parcel): CompanySelection {
                parcel.readInt() // Read the dummy value
                return CompanySelection
            }

            override fun newArray(size: Int): Array<CompanySelection?> = arrayOfNulls(size)
        }
    }

    /**
     * Not selectable and hasUisSelfExclusion false, with the fixed tag company_contact, in the
     * same family of company_ tags as About, Rules, ResponsibleGambling and TermsAndConditions.
     */
    data object Contact : Destination(isSelectable = false, hasUisSelfExclusion = false) {
        override val tag: String
            get() = "company_contact"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Contact> = object : Parcelable.Creator<Contact> {
            override fun createFromParcel(parcel: Parcel): Contact {
                parcel.readInt() // Read the dummy value
                return Contact
            }

            override fun newArray(size: Int): Array<Contact?> = arrayOfNulls(size)
        }
    }

    /**
     * Uses every base default except tag: selectable, restriction null and hasUisSelfExclusion
     * true. Keno, LuckySix, Roulette, the Virtual targets and the other game objects below follow
     * the same pattern, each with its own tag.
     */
    data object CrashCash : Destination() {
        override val tag: String
            get() = "CrashCash"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CrashCash> = object : Parcelable.Creator<CrashCash> {
            override fun createFromParcel(parcel: Parcel): CrashCash {
                parcel.readInt() // Read the dummy value
                return CrashCash
            }

            override fun newArray(size: Int): Array<CrashCash?> = arrayOfNulls(size)
        }
    }

    /**
     * Selectable with restriction null; only hasUisSelfExclusion is turned off, as in Blog,
     * LandingArticles, Promotions and the two RetailLoyaltyClub targets.
     */
    data object Dashboard : Destination(hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Dashboard> = object : Parcelable.Creator<Dashboard> {
            override fun createFromParcel(parcel: Parcel): Dashboard {
                parcel.readInt() // Read the dummy value
                return Dashboard
            }

            override fun newArray(size: Int): Array<Dashboard?> = arrayOfNulls(size)
        }
    }

    /**
     * Restricted, not selectable and hasUisSelfExclusion false, with an empty tag.
     * requiresUserVerification does not list this type, so it returns false for Deposit while it
     * returns true for each tagged Deposit target below.
     */
    data object Deposit : Destination(isRestricted = true, isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Deposit> = object : Parcelable.Creator<Deposit> {
            override fun createFromParcel(parcel: Parcel): Deposit {
                parcel.readInt() // Read the dummy value
                return Deposit
            }

            override fun newArray(size: Int): Array<Deposit?> = arrayOfNulls(size)
        }
    }

    /**
     * Same flags as Deposit with tag bankWire, which WithdrawalBankWire also uses, so a lookup by
     * tag alone cannot tell the deposit from the withdrawal; the type or getUrlOrName can.
     */
    data object DepositBankWire : Destination(isRestricted = true, isSelectable = false, hasUisSelfExclusion = false) {
        override val tag: String
            get() = "bankWire"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DepositBankWire> = object : Parcelable.Creator<DepositBankWire> {
            override fun createFromParcel(parcel: Parcel): DepositBankWire {
                parcel.readInt() // Read the dummy value
                return DepositBankWire
            }

            override fun newArray(size: Int): Array<DepositBankWire?> = arrayOfNulls(size)
        }
    }

    /**
     * Deposit flags with tag ips-payment; transactionId is required, written as the only parcel
     * value and read back with !!, and it takes part in equals, so two instances with different
     * ids are not equal.
     */
    data class DepositIps(val transactionId: String) : Destination(isRestricted = true, isSelectable = false, hasUisSelfExclusion = false) {
        override val tag: String
            get() = "ips-payment"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(transactionId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DepositIps> = object : Parcelable.Creator<DepositIps> {
                override fun createFromParcel(parcel: Parcel): DepositIps = DepositIps(parcel.readString()!!)

                override fun newArray(size: Int): Array<DepositIps?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Deposit flags with tag kliker; listed in requiresUserVerification.
     */
    data object DepositKliker : Destination(isRestricted = true, isSelectable = false, hasUisSelfExclusion = false) {
        override val tag: String
            get() = "kliker"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DepositKliker> = object : Parcelable.Creator<DepositKliker> {
            override fun createFromParcel(parcel: Parcel): DepositKliker {
                parcel.readInt() // Read the dummy value
                return DepositKliker
            }

            override fun newArray(size: Int): Array<DepositKliker?> = arrayOfNulls(size)
        }
    }

    /**
     * Deposit flags with tag moncash-mobile-payment, the same tag WithdrawalMonCash returns.
     */
    data object DepositMonCash : Destination(isRestricted = true, isSelectable = false, hasUisSelfExclusion = false) {
        override val tag: String
            get() = "moncash-mobile-payment"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DepositMonCash> = object : Parcelable.Creator<DepositMonCash> {
            override fun createFromParcel(parcel: Parcel): DepositMonCash {
                parcel.readInt() // Read the dummy value
                return DepositMonCash
            }

            override fun newArray(size: Int): Array<DepositMonCash?> = arrayOfNulls(size)
        }
    }

    /**
     * Deposit flags with tag monri; listed in requiresUserVerification.
     */
    data object DepositMonri : Destination(isRestricted = true, isSelectable = false, hasUisSelfExclusion = false) {
        override val tag: String
            get() = "monri"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DepositMonri> = object : Parcelable.Creator<DepositMonri> {
            override fun createFromParcel(parcel: Parcel): DepositMonri {
                parcel.readInt() // Read the dummy value
                return DepositMonri
            }

            override fun newArray(size: Int): Array<DepositMonri?> = arrayOfNulls(size)
        }
    }

    /**
     * Deposit flags with tag vodafone m-pesa, spaces included, shared with WithdrawalMPesa.
     */
    data object DepositMPesa : Destination(isRestricted = true, isSelectable = false, hasUisSelfExclusion = false) {
        override val tag: String
            get() = "vodafone m-pesa"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DepositMPesa> = object : Parcelable.Creator<DepositMPesa> {
            override fun createFromParcel(parcel: Parcel): DepositMPesa {
                parcel.readInt() // Read the dummy value
                return DepositMPesa
            }

            override fun newArray(size: Int): Array<DepositMPesa?> = arrayOfNulls(size)
        }
    }

    /**
     * Deposit flags with tag nestPay; listed in requiresUserVerification.
     */
    data object DepositNestPay : Destination(isRestricted = true, isSelectable = false, hasUisSelfExclusion = false) {
        override val tag: String
            get() = "nestPay"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DepositNestPay> = object : Parcelable.Creator<DepositNestPay> {
            override fun createFromParcel(parcel: Parcel): DepositNestPay {
                parcel.readInt() // Read the dummy value
                return DepositNestPay
            }

            override fun newArray(size: Int): Array<DepositNestPay?> = arrayOfNulls(size)
        }
    }

    /**
     * Deposit flags with tag nova banka, which contains a space and is matched as the literal
     * string.
     */
    data object DepositNovaBanka : Destination(isRestricted = true, isSelectable = false, hasUisSelfExclusion = false) {
        override val tag: String
            get() = "nova banka"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DepositNovaBanka> = object : Parcelable.Creator<DepositNovaBanka> {
            override fun createFromParcel(parcel: Parcel): DepositNovaBanka {
                parcel.readInt() // Read the dummy value
                return DepositNovaBanka
            }

            override fun newArray(size: Int): Array<DepositNovaBanka?> = arrayOfNulls(size)
        }
    }

    /**
     * Deposit flags with tag telnoza cse; listed in requiresUserVerification.
     */
    data object DepositTelnozaCse : Destination(isRestricted = true, isSelectable = false, hasUisSelfExclusion = false) {
        override val tag: String
            get() = "telnoza cse"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DepositTelnozaCse> = object : Parcelable.Creator<DepositTelnozaCse> {
            override fun createFromParcel(parcel: Parcel): DepositTelnozaCse {
                parcel.readInt() // Read the dummy value
                return DepositTelnozaCse
            }

            override fun newArray(size: Int): Array<DepositTelnozaCse?> = arrayOfNulls(size)
        }
    }

    /**
     * Deposit flags with tag vcash; the required code is the only parcel value, read back with !!,
     * and two instances with different codes are unequal.
     */
    data class DepositVCash(val code: String) : Destination(isRestricted = true, isSelectable = false, hasUisSelfExclusion = false) {
        override val tag: String
            get() = "vcash"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(code)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DepositVCash> = object : Parcelable.Creator<DepositVCash> {
                override fun createFromParcel(parcel: Parcel): DepositVCash = DepositVCash(parcel.readString()!!)

                override fun newArray(size: Int): Array<DepositVCash?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Same shape as DepositVCash with tag voucher: one required code, written and read alone, that
     * takes part in equals.
     */
    data class DepositVoucher(val code: String) : Destination(isRestricted = true, isSelectable = false, hasUisSelfExclusion = false) {
        override val tag: String
            get() = "voucher"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(code)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DepositVoucher> = object : Parcelable.Creator<DepositVoucher> {
                override fun createFromParcel(parcel: Parcel): DepositVoucher = DepositVoucher(parcel.readString()!!)

                override fun newArray(size: Int): Array<DepositVoucher?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Deposit flags with tag xBon; listed in requiresUserVerification.
     */
    data object DepositXBon : Destination(isRestricted = true, isSelectable = false, hasUisSelfExclusion = false) {
        override val tag: String
            get() = "xBon"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DepositXBon> = object : Parcelable.Creator<DepositXBon> {
            override fun createFromParcel(parcel: Parcel): DepositXBon {
                parcel.readInt() // Read the dummy value
                return DepositXBon
            }

            override fun newArray(size: Int): Array<DepositXBon?> = arrayOfNulls(size)
        }
    }

    /**
     * Not selectable, hasUisSelfExclusion false, restriction null and tag empty.
     */
    data object Faq : Destination(isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Faq> = object : Parcelable.Creator<Faq> {
            override fun createFromParcel(parcel: Parcel): Faq {
                parcel.readInt() // Read the dummy value
                return Faq
            }

            override fun newArray(size: Int): Array<Faq?> = arrayOfNulls(size)
        }
    }

    /**
     * Restricted, not selectable and hasUisSelfExclusion false, with an empty tag.
     */
    data object Gamification : Destination(isRestricted = true, isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Gamification> = object : Parcelable.Creator<Gamification> {
            override fun createFromParcel(parcel: Parcel): Gamification {
                parcel.readInt() // Read the dummy value
                return Gamification
            }

            override fun newArray(size: Int): Array<Gamification?> = arrayOfNulls(size)
        }
    }

    /**
     * Game-style defaults with tag GreyhoundRaces, which differs from the VirtualGreyhoundRaces
     * tag below, so the two stay distinct targets.
     */
    data object GreyhoundRaces : Destination() {
        override val tag: String
            get() = "GreyhoundRaces"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<GreyhoundRaces> = object : Parcelable.Creator<GreyhoundRaces> {
            override fun createFromParcel(parcel: Parcel): GreyhoundRaces {
                parcel.readInt() // Read the dummy value
                return GreyhoundRaces
            }

            override fun newArray(size: Int): Array<GreyhoundRaces?> = arrayOfNulls(size)
        }
    }

    /**
     * Restricted yet selectable, since isSelectable keeps its default true; of all targets here it
     * is the only one with that combination, and hasUisSelfExclusion is off.
     */
    data class History(val fromGame: String? = null) : Destination(isRestricted = true, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // fromGame may be null; writeString and readString carry null through, so History()
            // round-trips to an equal History(null).
            dest.writeString(fromGame)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<History> = object : Parcelable.Creator<History> {
                override fun createFromParcel(parcel: Parcel): History = History(parcel.readString())

                override fun newArray(size: Int): Array<History?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Not selectable, hasUisSelfExclusion false, restriction null and tag empty.
     */
    data object Info : Destination(isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Info> = object : Parcelable.Creator<Info> {
            override fun createFromParcel(parcel: Parcel): Info {
                parcel.readInt() // Read the dummy value
                return Info
            }

            override fun newArray(size: Int): Array<Info?> = arrayOfNulls(size)
        }
    }

    /**
     * Game-style defaults with tag Keno.
     */
    data object Keno : Destination() {
        override val tag: String
            get() = "Keno"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Keno> = object : Parcelable.Creator<Keno> {
            override fun createFromParcel(parcel: Parcel): Keno {
                parcel.readInt() // Read the dummy value
                return Keno
            }

            override fun newArray(size: Int): Array<Keno?> = arrayOfNulls(size)
        }
    }

    /**
     * Game-style defaults, but the tag NVNVKolor differs from the type name, so any lookup by tag
     * must use that exact string.
     */
    data object Kolor : Destination() {
        override val tag: String
            get() = "NVNVKolor"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Kolor> = object : Parcelable.Creator<Kolor> {
            override fun createFromParcel(parcel: Parcel): Kolor {
                parcel.readInt() // Read the dummy value
                return Kolor
            }

            override fun newArray(size: Int): Array<Kolor?> = arrayOfNulls(size)
        }
    }

    /**
     * Selectable with restriction null; only hasUisSelfExclusion is turned off.
     */
    data object LandingArticles : Destination(hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LandingArticles> = object : Parcelable.Creator<LandingArticles> {
            override fun createFromParcel(parcel: Parcel): LandingArticles {
                parcel.readInt() // Read the dummy value
                return LandingArticles
            }

            override fun newArray(size: Int): Array<LandingArticles?> = arrayOfNulls(size)
        }
    }

    /**
     * Not selectable and hasUisSelfExclusion false, with the fixed tag legal_notice.
     */
    data object LegalNotice : Destination(isSelectable = false, hasUisSelfExclusion = false) {
        override val tag: String
            get() = "legal_notice"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LegalNotice> = object : Parcelable.Creator<LegalNotice> {
            override fun createFromParcel(parcel: Parcel): LegalNotice {
                parcel.readInt() // Read the dummy value
                return LegalNotice
            }

            override fun newArray(size: Int): Array<LegalNotice?> = arrayOfNulls(size)
        }
    }

    /**
     * Game-style defaults with tag NVNVLightningLuckySix, distinct from the LuckySix tag.
     */
    data object LightningLuckySix : Destination() {
        override val tag: String
            get() = "NVNVLightningLuckySix"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LightningLuckySix> = object : Parcelable.Creator<LightningLuckySix> {
            override fun createFromParcel(parcel: Parcel): LightningLuckySix {
                parcel.readInt() // Read the dummy value
                return LightningLuckySix
            }

            override fun newArray(size: Int): Array<LightningLuckySix?> = arrayOfNulls(size)
        }
    }

    /**
     * Restricted, not selectable and hasUisSelfExclusion false, with an empty tag.
     */
    data object Limits : Destination(isRestricted = true, isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Limits> = object : Parcelable.Creator<Limits> {
            override fun createFromParcel(parcel: Parcel): Limits {
                parcel.readInt() // Read the dummy value
                return Limits
            }

            override fun newArray(size: Int): Array<Limits?> = arrayOfNulls(size)
        }
    }

    /**
     * The filter is not parcelable: only the type reaches the parcel, and a restored LiveBetting
     * carries no filter.
     */
    data class LiveBetting(val filterParams: SportFilterEvent.LiveParams? = null) : Destination() {
        /**
         * Fixed tag for every instance, whatever filterParams holds; the rest of the flags are
         * base defaults.
         */
        override val tag: String
            get() = "LiveBetting"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LiveBetting> = object : Parcelable.Creator<LiveBetting> {
                // Builds the filter-less instance first, then also consumes the placeholder int so
                // the parcel position stays aligned. equals includes filterParams, so a restored
                // instance equals the original only when that original had no filter.
                override fun createFromParcel(parcel: Parcel): LiveBetting = LiveBetting().also { parcel.readInt() }

                override fun newArray(size: Int): Array<LiveBetting?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Same shape as Casino with tag LiveCasino: optional path, carried through the parcel as a
     * nullable string.
     */
    data class LiveCasino(val path: String? = null) : Destination() {
        override val tag: String
            get() = "LiveCasino"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(path)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LiveCasino> = object : Parcelable.Creator<LiveCasino> {
                override fun createFromParcel(parcel: Parcel): LiveCasino = LiveCasino(parcel.readString())

                override fun newArray(size: Int): Array<LiveCasino?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Game-style defaults with tag LiwGames.
     */
    data object LiwGames : Destination() {
        override val tag: String
            get() = "LiwGames"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LiwGames> = object : Parcelable.Creator<LiwGames> {
            override fun createFromParcel(parcel: Parcel): LiwGames {
                parcel.readInt() // Read the dummy value
                return LiwGames
            }

            override fun newArray(size: Int): Array<LiwGames?> = arrayOfNulls(size)
        }
    }

    /**
     * Sets isRestricted to false explicitly, as Register does, instead of leaving null, so checks
     * that separate false from null treat it differently from unset targets. email is optional and
     * round-trips as null.
     */
    data class Login(val email: String? = null) : Destination(isRestricted = false, isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(email)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Login> = object : Parcelable.Creator<Login> {
                override fun createFromParcel(parcel: Parcel): Login = Login(parcel.readString())

                override fun newArray(size: Int): Array<Login?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Not selectable, hasUisSelfExclusion false, restriction null and tag empty.
     */
    data object Logout : Destination(isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Logout> = object : Parcelable.Creator<Logout> {
            override fun createFromParcel(parcel: Parcel): Logout {
                parcel.readInt() // Read the dummy value
                return Logout
            }

            override fun newArray(size: Int): Array<Logout?> = arrayOfNulls(size)
        }
    }

    /**
     * Restricted, not selectable and hasUisSelfExclusion false, with an empty tag.
     */
    data object Loyalty : Destination(isRestricted = true, isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loyalty> = object : Parcelable.Creator<Loyalty> {
            override fun createFromParcel(parcel: Parcel): Loyalty {
                parcel.readInt() // Read the dummy value
                return Loyalty
            }

            override fun newArray(size: Int): Array<Loyalty?> = arrayOfNulls(size)
        }
    }

    /**
     * Game-style defaults with tag LuckySix.
     */
    data object LuckySix : Destination() {
        override val tag: String
            get() = "LuckySix"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LuckySix> = object : Parcelable.Creator<LuckySix> {
            override fun createFromParcel(parcel: Parcel): LuckySix {
                parcel.readInt() // Read the dummy value
                return LuckySix
            }

            override fun newArray(size: Int): Array<LuckySix?> = arrayOfNulls(size)
        }
    }

    /**
     * Game-style defaults with tag LuckyX.
     */
    data object LuckyX : Destination() {
        override val tag: String
            get() = "LuckyX"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LuckyX> = object : Parcelable.Creator<LuckyX> {
            override fun createFromParcel(parcel: Parcel): LuckyX {
                parcel.readInt() // Read the dummy value
                return LuckyX
            }

            override fun newArray(size: Int): Array<LuckyX?> = arrayOfNulls(size)
        }
    }

    /**
     * Game-style defaults with tag NextSix.
     */
    data object NextSix : Destination() {
        override val tag: String
            get() = "NextSix"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NextSix> = object : Parcelable.Creator<NextSix> {
            override fun createFromParcel(parcel: Parcel): NextSix {
                parcel.readInt() // Read the dummy value
                return NextSix
            }

            override fun newArray(size: Int): Array<NextSix?> = arrayOfNulls(size)
        }
    }

    /**
     * Not selectable with hasUisSelfExclusion false and restriction null; like the other
     * singletons it restores as the same instance.
     */
    data object None : Destination(isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<None> = object : Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel): None {
                parcel.readInt() // Read the dummy value
                return None
            }

            override fun newArray(size: Int): Array<None?> = arrayOfNulls(size)
        }
    }

    /**
     * Game-style defaults with tag NumbersBetting.
     */
    data object NumbersBetting : Destination() {
        override val tag: String
            get() = "NumbersBetting"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NumbersBetting> = object : Parcelable.Creator<NumbersBetting> {
            override fun createFromParcel(parcel: Parcel): NumbersBetting {
                parcel.readInt() // Read the dummy value
                return NumbersBetting
            }

            override fun newArray(size: Int): Array<NumbersBetting?> = arrayOfNulls(size)
        }
    }

    /**
     * Game-style defaults; the tag OddinES differs from the type name Oddin that getUrlOrName
     * returns.
     */
    data object Oddin : Destination() {
        override val tag: String
            get() = "OddinES"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Oddin> = object : Parcelable.Creator<Oddin> {
            override fun createFromParcel(parcel: Parcel): Oddin {
                parcel.readInt() // Read the dummy value
                return Oddin
            }

            override fun newArray(size: Int): Array<Oddin?> = arrayOfNulls(size)
        }
    }

    /**
     * Restricted, not selectable and hasUisSelfExclusion false, with an empty tag.
     */
    data object OffersActivation : Destination(isRestricted = true, isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OffersActivation> = object : Parcelable.Creator<OffersActivation> {
            override fun createFromParcel(parcel: Parcel): OffersActivation {
                parcel.readInt() // Read the dummy value
                return OffersActivation
            }

            override fun newArray(size: Int): Array<OffersActivation?> = arrayOfNulls(size)
        }
    }

    /**
     * Game-style defaults; tag OsaiQuickBets differs from the type name.
     */
    data object Osai : Destination() {
        override val tag: String
            get() = "OsaiQuickBets"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Osai> = object : Parcelable.Creator<Osai> {
            override fun createFromParcel(parcel: Parcel): Osai {
                parcel.readInt() // Read the dummy value
                return Osai
            }

            override fun newArray(size: Int): Array<Osai?> = arrayOfNulls(size)
        }
    }

    /**
     * Game-style defaults with tag NVNVPocketRocket.
     */
    data object PocketRocket : Destination() {
        override val tag: String
            get() = "NVNVPocketRocket"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PocketRocket> = object : Parcelable.Creator<PocketRocket> {
            override fun createFromParcel(parcel: Parcel): PocketRocket {
                parcel.readInt() // Read the dummy value
                return PocketRocket
            }

            override fun newArray(size: Int): Array<PocketRocket?> = arrayOfNulls(size)
        }
    }

    /**
     * Game-style defaults with tag PreMatchBetting.
     */
    data object PreMatchBetting : Destination() {
        override val tag: String
            get() = "PreMatchBetting"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PreMatchBetting> = object : Parcelable.Creator<PreMatchBetting> {
            override fun createFromParcel(parcel: Parcel): PreMatchBetting {
                parcel.readInt() // Read the dummy value
                return PreMatchBetting
            }

            override fun newArray(size: Int): Array<PreMatchBetting?> = arrayOfNulls(size)
        }
    }

    /**
     * Selectable with restriction null; only hasUisSelfExclusion is off.
     */
    data object Promotions : Destination(hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Promotions> = object : Parcelable.Creator<Promotions> {
            override fun createFromParcel(parcel: Parcel): Promotions {
                parcel.readInt() // Read the dummy value
                return Promotions
            }

            override fun newArray(size: Int): Array<Promotions?> = arrayOfNulls(size)
        }
    }

    /**
     * Sets isRestricted false explicitly, the same as Login, rather than the null default.
     */
    data object Register : Destination(isRestricted = false, isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Register> = object : Parcelable.Creator<Register> {
            override fun createFromParcel(parcel: Parcel): Register {
                parcel.readInt() // Read the dummy value
                return Register
            }

            override fun newArray(size: Int): Array<Register?> = arrayOfNulls(size)
        }
    }

    /**
     * Restricted, not selectable and hasUisSelfExclusion false, with an empty tag.
     */
    data object ResendVerificationEmail : Destination(isRestricted = true, isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ResendVerificationEmail> = object : Parcelable.Creator<ResendVerificationEmail> {
            override fun createFromParcel(parcel: Parcel): ResendVerificationEmail {
                parcel.readInt() // Read the dummy value
                return ResendVerificationEmail
            }

            override fun newArray(size: Int): Array<ResendVerificationEmail?> = arrayOfNulls(size)
        }
    }

    /**
     * Not selectable, hasUisSelfExclusion false, tag company_gaming.
     */
    data object ResponsibleGambling : Destination(isSelectable = false, hasUisSelfExclusion = false) {
        override val tag: String
            get() = "company_gaming"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ResponsibleGambling> = object : Parcelable.Creator<ResponsibleGambling> {
            override fun createFromParcel(parcel: Parcel): ResponsibleGambling {
                parcel.readInt() // Read the dummy value
                return ResponsibleGambling
            }

            override fun newArray(size: Int): Array<ResponsibleGambling?> = arrayOfNulls(size)
        }
    }

    /**
     * Selectable with restriction null; only hasUisSelfExclusion is off.
     */
    data object RetailLoyaltyClub : Destination(hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RetailLoyaltyClub> = object : Parcelable.Creator<RetailLoyaltyClub> {
            override fun createFromParcel(parcel: Parcel): RetailLoyaltyClub {
                parcel.readInt() // Read the dummy value
                return RetailLoyaltyClub
            }

            override fun newArray(size: Int): Array<RetailLoyaltyClub?> = arrayOfNulls(size)
        }
    }

    /**
     * Same flags as RetailLoyaltyClub; only the type differs.
     */
    data object RetailLoyaltyClubArticles : Destination(hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RetailLoyaltyClubArticles> = object : Parcelable.Creator<RetailLoyaltyClubArticles> {
            override fun createFromParcel(parcel: Parcel): RetailLoyaltyClubArticles {
                parcel.readInt() // Read the dummy value
                return RetailLoyaltyClubArticles
            }

            override fun newArray(size: Int): Array<RetailLoyaltyClubArticles?> = arrayOfNulls(size)
        }
    }

    /**
     * Game-style defaults with tag Roulette.
     */
    data object Roulette : Destination() {
        override val tag: String
            get() = "Roulette"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Roulette> = object : Parcelable.Creator<Roulette> {
            override fun createFromParcel(parcel: Parcel): Roulette {
                parcel.readInt() // Read the dummy value
                return Roulette
            }

            override fun newArray(size: Int): Array<Roulette?> = arrayOfNulls(size)
        }
    }

    /**
     * Not selectable, hasUisSelfExclusion false, tag company_rules.
     */
    data object Rules : Destination(isSelectable = false, hasUisSelfExclusion = false) {
        override val tag: String
            get() = "company_rules"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Rules> = object : Parcelable.Creator<Rules> {
            override fun createFromParcel(parcel: Parcel): Rules {
                parcel.readInt() // Read the dummy value
                return Rules
            }

            override fun newArray(size: Int): Array<Rules?> = arrayOfNulls(size)
        }
    }

    /**
     * Restricted, not selectable and hasUisSelfExclusion false, unlike the game targets, which
     * keep hasUisSelfExclusion true.
     */
    data object SelfExclusion : Destination(isRestricted = true, isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SelfExclusion> = object : Parcelable.Creator<SelfExclusion> {
            override fun createFromParcel(parcel: Parcel): SelfExclusion {
                parcel.readInt() // Read the dummy value
                return SelfExclusion
            }

            override fun newArray(size: Int): Array<SelfExclusion?> = arrayOfNulls(size)
        }
    }

    /**
     * Game-style defaults with tag SlotCarRaces.
     */
    data object SlotCarRaces : Destination() {
        override val tag: String
            get() = "SlotCarRaces"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SlotCarRaces> = object : Parcelable.Creator<SlotCarRaces> {
            override fun createFromParcel(parcel: Parcel): SlotCarRaces {
                parcel.readInt() // Read the dummy value
                return SlotCarRaces
            }

            override fun newArray(size: Int): Array<SlotCarRaces?> = arrayOfNulls(size)
        }
    }

    /**
     * Restricted, not selectable and hasUisSelfExclusion false, with an empty tag.
     */
    data object SportNotifications : Destination(isRestricted = true, isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SportNotifications> = object : Parcelable.Creator<SportNotifications> {
            override fun createFromParcel(parcel: Parcel): SportNotifications {
                parcel.readInt() // Read the dummy value
                return SportNotifications
            }

            override fun newArray(size: Int): Array<SportNotifications?> = arrayOfNulls(size)
        }
    }

    /**
     * The filter is not parcelable: only the type reaches the parcel, and a restored SportsbookSm
     * carries no filter.
     */
    data class SportsbookSm(val filterEvent: SportFilterEvent? = null) : Destination() {
        /**
         * The tag SportsbookSM differs in letter case from the type name SportsbookSm, so tag
         * comparisons are case-sensitive matches against this exact string.
         */
        override val tag: String
            get() = "SportsbookSM"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SportsbookSm> = object : Parcelable.Creator<SportsbookSm> {
                // As with LiveBetting, the filter-less instance is built first and the placeholder
                // read afterwards; a restored instance equals the original only when filterEvent
                // was null.
                override fun createFromParcel(parcel: Parcel): SportsbookSm = SportsbookSm().also { parcel.readInt() }

                override fun newArray(size: Int): Array<SportsbookSm?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Restricted, not selectable and hasUisSelfExclusion false; sessionId is optional and
     * round-trips through the parcel as a nullable string.
     */
    data class SsbtLogin(val sessionId: String? = null) : Destination(isRestricted = true, isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(sessionId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SsbtLogin> = object : Parcelable.Creator<SsbtLogin> {
                override fun createFromParcel(parcel: Parcel): SsbtLogin = SsbtLogin(parcel.readString())

                override fun newArray(size: Int): Array<SsbtLogin?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Not selectable, hasUisSelfExclusion false, restriction null and tag empty.
     */
    data object TellAFriend : Destination(isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TellAFriend> = object : Parcelable.Creator<TellAFriend> {
            override fun createFromParcel(parcel: Parcel): TellAFriend {
                parcel.readInt() // Read the dummy value
                return TellAFriend
            }

            override fun newArray(size: Int): Array<TellAFriend?> = arrayOfNulls(size)
        }
    }

    /**
     * Not selectable, hasUisSelfExclusion false, tag company_terms.
     */
    data object TermsAndConditions : Destination(isSelectable = false, hasUisSelfExclusion = false) {
        override val tag: String
            get() = "company_terms"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TermsAndConditions> = object : Parcelable.Creator<TermsAndConditions> {
            override fun createFromParcel(parcel: Parcel): TermsAndConditions {
                parcel.readInt() // Read the dummy value
                return TermsAndConditions
            }

            override fun newArray(size: Int): Array<TermsAndConditions?> = arrayOfNulls(size)
        }
    }

    /**
     * Two values: an optional code and a flag that defaults to false. Both take part in equals, so
     * TicketCheck("A", true) and TicketCheck("A", false) are different targets.
     */
    data class TicketCheck(val code: String? = null, val showAmount: Boolean = false) : Destination(isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(code)
            // Parcel has no boolean written here, so the flag is stored as an int: true becomes 1
            // and false becomes 0, written after code.
            dest.writeInt(if (showAmount) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TicketCheck> = object : Parcelable.Creator<TicketCheck> {
                // Reads code first, then turns the int back into a boolean: 1 gives true and any
                // other value, including 0, gives false.
                override fun createFromParcel(parcel: Parcel): TicketCheck = TicketCheck(parcel.readString(), parcel.readInt() == 1)

                override fun newArray(size: Int): Array<TicketCheck?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Restricted, not selectable and hasUisSelfExclusion false, with an empty tag.
     */
    data object Transactions : Destination(isRestricted = true, isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Transactions> = object : Parcelable.Creator<Transactions> {
            override fun createFromParcel(parcel: Parcel): Transactions {
                parcel.readInt() // Read the dummy value
                return Transactions
            }

            override fun newArray(size: Int): Array<Transactions?> = arrayOfNulls(size)
        }
    }

    /**
     * Not selectable, hasUisSelfExclusion false, restriction null and tag empty.
     */
    data object Update : Destination(isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Update> = object : Parcelable.Creator<Update> {
            override fun createFromParcel(parcel: Parcel): Update {
                parcel.readInt() // Read the dummy value
                return Update
            }

            override fun newArray(size: Int): Array<Update?> = arrayOfNulls(size)
        }
    }

    /**
     * Restricted, not selectable and hasUisSelfExclusion false, with an empty tag.
     */
    data object UserProfile : Destination(isRestricted = true, isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<UserProfile> = object : Parcelable.Creator<UserProfile> {
            override fun createFromParcel(parcel: Parcel): UserProfile {
                parcel.readInt() // Read the dummy value
                return UserProfile
            }

            override fun newArray(size: Int): Array<UserProfile?> = arrayOfNulls(size)
        }
    }

    /**
     * Both values are required; restriction stays null rather than true, and the creator reads
     * email then token with !!, so the order here must match.
     */
    data class VerifyEmail(val email: String, val token: String) : Destination(isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(email)
            dest.writeString(token)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VerifyEmail> = object : Parcelable.Creator<VerifyEmail> {
                override fun createFromParcel(parcel: Parcel): VerifyEmail = VerifyEmail(parcel.readString()!!, parcel.readString()!!)

                override fun newArray(size: Int): Array<VerifyEmail?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Restricted, not selectable and hasUisSelfExclusion false, with an empty tag.
     */
    data object VerifyIdentity : Destination(isRestricted = true, isSelectable = false, hasUisSelfExclusion = false) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<VerifyIdentity> = object : Parcelable.Creator<VerifyIdentity> {
            override fun createFromParcel(parcel: Parcel): VerifyIdentity {
                parcel.readInt() // Read the dummy value
                return VerifyIdentity
            }

            override fun newArray(size: Int): Array<VerifyIdentity?> = arrayOfNulls(size)
        }
    }

    /**
     * Game-style defaults with tag VirtualDragRaces.
     */
    data object VirtualDragRaces : Destination() {
        override val tag: String
            get() = "VirtualDragRaces"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<VirtualDragRaces> = object : Parcelable.Creator<VirtualDragRaces> {
            override fun createFromParcel(parcel: Parcel): VirtualDragRaces {
                parcel.readInt() // Read the dummy value
                return VirtualDragRaces
            }

            override fun newArray(size: Int): Array<VirtualDragRaces?> = arrayOfNulls(size)
        }
    }

    /**
     * Game-style defaults with tag VirtualGames.
     */
    data object VirtualGames : Destination() {
        override val tag: String
            get() = "VirtualGames"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<VirtualGames> = object : Parcelable.Creator<VirtualGames> {
            override fun createFromParcel(parcel: Parcel): VirtualGames {
                parcel.readInt() // Read the dummy value
                return VirtualGames
            }

            override fun newArray(size: Int): Array<VirtualGames?> = arrayOfNulls(size)
        }
    }

    /**
     * Game-style defaults with tag VirtualGreyhoundRaces.
     */
    data object VirtualGreyhoundRaces : Destination() {
        override val tag: String
            get() = "VirtualGreyhoundRaces"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<VirtualGreyhoundRaces> = object : Parcelable.Creator<VirtualGreyhoundRaces> {
            override fun createFromParcel(parcel: Parcel): VirtualGreyhoundRaces {
                parcel.readInt() // Read the dummy value
                return VirtualGreyhoundRaces
            }

            override fun newArray(size: Int): Array<VirtualGreyhoundRaces?> = arrayOfNulls(size)
        }
    }

    /**
     * Game-style defaults with tag VirtualHorseRaces.
     */
    data object VirtualHorseRaces : Destination() {
        override val tag: String
            get() = "VirtualHorseRaces"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<VirtualHorseRaces> = object : Parcelable.Creator<VirtualHorseRaces> {
            override fun createFromParcel(parcel: Parcel): VirtualHorseRaces {
                parcel.readInt() // Read the dummy value
                return VirtualHorseRaces
            }

            override fun newArray(size: Int): Array<VirtualHorseRaces?> = arrayOfNulls(size)
        }
    }

    /**
     * Game-style defaults with tag VirtualMotorcycleSpeedway.
     */
    data object VirtualMotorcycleSpeedway : Destination() {
        override val tag: String
            get() = "VirtualMotorcycleSpeedway"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<VirtualMotorcycleSpeedway> = object : Parcelable.Creator<VirtualMotorcycleSpeedway> {
            override fun createFromParcel(parcel: Parcel): VirtualMotorcycleSpeedway {
                parcel.readInt() // Read the dummy value
                return VirtualMotorcycleSpeedway
            }

            override fun newArray(size: Int): Array<VirtualMotorcycleSpeedway?> = arrayOfNulls(size)
        }
    }

    /**
     * Game-style defaults with tag VirtualPenaltyShootout.
     */
    data object VirtualPenaltyShootout : Destination() {
        override val tag: String
            get() = "VirtualPenaltyShootout"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // Write a dummy value
        }

        @JvmField
        val CREATOR: Parcelable.Creator<VirtualPenaltyShootout> = object : Parcelable.Creator<VirtualPenaltyShootout> {
            override fun createFromParcel(parcel: Parcel): VirtualPenaltyShootout {
                parcel.readInt() // Read the dummy value
                return VirtualPenaltyShootout
            }

            override fun newArray(size: Int): Array<VirtualPenaltyShootout?> = arrayOfNulls(size)
        }
    }


    /**
     * Calls the base constructor with all defaults and then overrides two flags through getters;
     * the effect matches passing isSelectable = false and hasUisSelfExclusion = false, while the
     * base backing fields keep true. The tag stays empty and restriction null.
     */
    data class WebBrowser(val url: String) : Destination() {

        override val isSelectable: Boolean get() = false
        override val hasUisSelfExclusion: Boolean get() = false

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // url is the only parcel value; the creator reads it back with !!, which holds because
            // url is a non-null String.
            dest.writeString(url)
        }

        /**
         * A named Creator class instead of an anonymous object; it behaves the same and is
         * instantiated once for CREATOR.
         */
        class Creator : Parcelable.Creator<WebBrowser> {
            override fun createFromParcel(parcel: Parcel) = WebBrowser(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<WebBrowser>(size)
        }

        companion object {

            /**
             * Nothing in Kotlin refers to CREATOR, which the framework reaches by reflection,
             * hence the unused suppression.
             */
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<WebBrowser> = Creator()
        }
    }

    /**
     * Game-style defaults with tag VirtualSoccer, and the only target here whose
     * hasCustomRestriction is true, set through a getter override.
     */
    data object VirtualSoccer : Destination() {

        override val tag: String get() = "VirtualSoccer"
        override val hasCustomRestriction: Boolean get() = true

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        /**
         * Named Creator class with the same placeholder read and singleton return as the anonymous
         * creators above.
         */
        class Creator : Parcelable.Creator<VirtualSoccer> {
            override fun createFromParcel(parcel: Parcel): VirtualSoccer {
                parcel.readInt()
                return VirtualSoccer
            }

            override fun newArray(size: Int) = arrayOfNulls<VirtualSoccer>(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<VirtualSoccer> = Creator()
    }

    /**
     * Getter overrides make it restricted and not selectable, but hasUisSelfExclusion stays at
     * true, unlike Deposit; tag is empty and requiresUserVerification returns false for it.
     */
    data object Withdrawal : Destination() {

        override val isRestricted: Boolean? get() = true
        override val isSelectable: Boolean get() = false

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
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

    /**
     * Withdrawal flags with tag bankWire, the same tag DepositBankWire returns.
     */
    data object WithdrawalBankWire : Destination() {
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

    /**
     * Withdrawal flags with tag depozitron; requiresUserVerification does not list it, so it
     * returns false.
     */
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

    /**
     * Withdrawal flags with tag payspot; listed in requiresUserVerification.
     */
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

    /**
     * Withdrawal flags with tag retailWithdrawal; listed in requiresUserVerification.
     */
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
     * Withdrawal flags with tag player-transfer and not in requiresUserVerification. Declared as a
     * plain object, so toString uses the default class-and-hash form instead of the bare name a
     * data object prints; getUrlOrName reads the class simple name and is unaffected.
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
                return WithdrawalPlayerTransfer
            }

            override fun newArray(size: Int) = arrayOfNulls<WithdrawalPlayerTransfer>(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawalPlayerTransfer> = Creator()
    }

    /**
     * Withdrawal flags with tag moncash-mobile-payment, shared with DepositMonCash.
     */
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

    /**
     * Withdrawal flags with tag vodafone m-pesa, shared with DepositMPesa.
     */
    data object WithdrawalMPesa : Destination() {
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

/**
 * Gives a WebBrowser target's url, and for every other target its class's simple name.
 */
fun Destination.getUrlOrName() : String {
    // Builds a throwaway WebBrowser with an empty url only to read its class's simple name; in
    // this sealed hierarchy only WebBrowser has that simple name, so the cast below cannot fail.
    return if (this::class.java.simpleName == Destination.WebBrowser("").javaClass.simpleName) {
        (this as Destination.WebBrowser).url
    } else {
        // Any arguments are dropped: Destination.Deposit gives Deposit and Article("7", "news")
        // gives just Article.
        this::class.java.simpleName
    }
}

/**
 * True for twelve Deposit payment types and five Withdrawal types; Deposit, Withdrawal,
 * WithdrawalDepozitron, WithdrawalPlayerTransfer and every other target return false. For data
 * classes such as DepositIps the is check matches any instance, whatever its fields hold.
 */
fun Destination.requiresUserVerification(): Boolean {
    return this is Destination.DepositBankWire ||
            this is Destination.DepositIps ||
            this is Destination.DepositKliker ||
            this is Destination.DepositMonCash ||
            this is Destination.DepositMonri ||
            this is Destination.DepositMPesa ||
            this is Destination.DepositNestPay ||
            this is Destination.DepositNovaBanka ||
            this is Destination.DepositTelnozaCse ||
            this is Destination.DepositVCash ||
            this is Destination.DepositVoucher ||
            this is Destination.DepositXBon ||
            this is Destination.WithdrawalBankWire ||
            this is Destination.WithdrawalMonCash ||
            this is Destination.WithdrawalMPesa ||
            this is Destination.WithdrawalPaySpot ||
            this is Destination.WithdrawalRetail
}
