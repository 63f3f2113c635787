/*
 * Wraps the JSON "data" array, each element parsed as a DepozitronTransactionItem.
 */
package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

data class DepozitronWithdrawalsResponse(
    @SerializedName("data") val data: List<DepozitronTransactionItem>
)
