/*
 * Gson model for a deposit reply, with source and status as required strings and message and
 * messageLink nullable; messageLink is typed Any?, so Gson fills it with whatever JSON shape
 * arrives.
 */
package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

data class DepositResponse(
    @SerializedName("source")
    val source: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("message")
    val message: String?,
    @SerializedName("messageLink")
    val messageLink: Any?
)
