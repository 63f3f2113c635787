/*
 * Describes one withdrawal record as Gson reads it from JSON, matching each field to the key in
 * its SerializedName annotation; only payoutCode and expireAt are nullable.
 */
package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

data class DepozitronTransactionItem(
    @SerializedName("transactionId") val transactionId: String,
    @SerializedName("payoutCode") val payoutCode: String?,
    @SerializedName("status") val status: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("address") val address: String,
    @SerializedName("city") val city: String,
    @SerializedName("name") val name: String,
    @SerializedName("expireAt") val expireAt: String?
)
