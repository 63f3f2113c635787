/*
 * Holds one bank account returned by the server and lets Android pass it between components as a
 * Parcel. writeToParcel and the CREATOR work as a pair: fields are written and read back in the
 * same fixed order, and the document list is stored as a count followed by each document.
 */
package app.android.seven.bank.response

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.parcelableCreator

data class BankAccountItem (
        val bankAccountId: Int,
        val type: String,
        val userUuid: String,
        val bankAccountTitle: String,
        val bankAccountNumber: String,
        val bankName: String,
        val swift: String?,
        val createdAt: Int,
        val firstName: String,
        val lastName: String,
        val address: String,
        val city: String,
        val verificationStatus: String,
        val verificationStatusChangedAt: Int,
        val documents: List<Document>
): Parcelable {
    companion object{
        @JvmField val CREATOR = object : Parcelable.Creator<BankAccountItem> {
            // Reads fields in exactly the order writeToParcel wrote them. Only swift may come back
            // null; any other null string fails at its !! check. The document loop runs over the
            // stored count, so a count of 0 gives an empty range and an empty list.
            override fun createFromParcel(parcel: Parcel) = BankAccountItem(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    ArrayList<Document>().apply {
                        (1..parcel.readInt()).forEach { _ ->
                            add(parcelableCreator<Document>().createFromParcel(parcel))
                        }
                    }
            )

            override fun newArray(size: Int) = arrayOfNulls<BankAccountItem>(size)

        }
    }

    /**
     * Returns 0 because no special objects are flagged for this parcel's contents.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(bankAccountId)
        dest.writeString(type)
        dest.writeString(userUuid)
        dest.writeString(bankAccountTitle)
        dest.writeString(bankAccountNumber)
        dest.writeString(bankName)
        dest.writeString(swift)
        dest.writeInt(createdAt)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(address)
        dest.writeString(city)
        dest.writeString(verificationStatus)
        dest.writeInt(verificationStatusChangedAt)
        // The count must come before the documents so the reader knows how many to rebuild.
        dest.writeInt(documents.size)
        documents.forEach { it.writeToParcel(dest, flags) }

    }
}
