/*
 * Gson reads only the transactionId key of this JSON reply.
 */
package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

data class DepozitronWithdrawalResponse(
    @SerializedName("transactionId") val transactionId: String
)
