/*
 * Gson model for a transaction status reply, in which transactionId and status are non-null
 * strings and payoutCode, expireAt and description may be null. expireAt stays a raw String with
 * no date parsing.
 */
package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

data class DepozitronStatusResponse(
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("payoutCode")
    val payoutCode: String?,
    @SerializedName("expireAt")
    val expireAt: String?,
    @SerializedName("description")
    val description: String?
)
