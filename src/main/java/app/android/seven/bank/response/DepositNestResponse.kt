/*
 * Wraps a deposit reply: source and status as text, the payment fields parsed into
 * DepositNestPayMsg, and messageLink left untyped as Any.
 */
package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

data class DepositNestResponse(
    @SerializedName("source") val source: String,
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: DepositNestPayMsg?,
    @SerializedName("messageLink") val messageLink: Any?
)
