/*
 * Holds one balance transaction as read from JSON, with each property bound by @SerializedName to
 * a key of the same name, so renaming a property keeps the JSON mapping.
 */
package app.android.seven.bank.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionItem(
    @SerializedName("createdTimestamp")
        val createdTimestamp: Long,
    @SerializedName("updatedTimestamp")
        val updatedTimestamp: Long,
    @SerializedName("amount")
        val amount: Double,
    @SerializedName("currency")
        val currency: String,
    @SerializedName("event")
        val event: String,
    @SerializedName("referenceId")
        val referenceId: String?,
    @SerializedName("bonusBalanceImpact")
        val bonusBalanceImpact: Double,
    @SerializedName("realBalanceImpact")
        val realBalanceImpact: Double,
    @SerializedName("source")
        val source: String?,
    @SerializedName("type")
        val type: String
) : Parcelable
