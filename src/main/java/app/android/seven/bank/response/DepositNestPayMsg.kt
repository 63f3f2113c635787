/*
 * Holds the payment fields that a deposit reply carries under its message key; each property is
 * filled from the JSON key named in its SerializedName annotation.
 */
package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

/**
 * Only instalment is declared nullable; every other value, amount and refreshTime included, is
 * kept as a String, so callers parse any numbers themselves.
 */
data class DepositNestPayMsg(
    @SerializedName("amount") val amount: String,
    @SerializedName("billToCompany") val billToCompany: String,
    @SerializedName("billToName") val billToName: String,
    @SerializedName("callbackUrl") val callbackUrl: String,
    @SerializedName("clientId") val clientId: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("email") val email: String,
    @SerializedName("failUrl") val failUrl: String,
    @SerializedName("hash") val hash: String,
    @SerializedName("hashAlgorithm") val hashAlgorithm: String,
    @SerializedName("instalment") val instalment: String?,
    @SerializedName("language") val language: String,
    @SerializedName("oid") val oid: String,
    @SerializedName("okUrl") val okUrl: String,
    @SerializedName("refreshTime") val refreshTime: String,
    @SerializedName("rnd") val rnd: String,
    @SerializedName("storeKey") val storeKey: String,
    @SerializedName("storeType") val storeType: String,
    @SerializedName("transactionType") val transactionType: String,
    @SerializedName("userUuid") val userUuid: String
)
