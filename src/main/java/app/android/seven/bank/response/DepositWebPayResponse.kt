/*
 * Gson model for a web-pay deposit reply, shaped like DepositResponse except that message holds a
 * nullable DepositWebPayMsg object.
 */
package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

data class DepositWebPayResponse(
    @SerializedName("source")
    val source: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("message")
    val message: DepositWebPayMsg?,
    @SerializedName("messageLink")
    val messageLink: Any?
)
