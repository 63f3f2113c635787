/*
 * Gson fills withdrawalData from the JSON "data" array of WithdrawalData entries.
 */
package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

data class PendingWithdrawalsResponse(
    @SerializedName("data") val withdrawalData: List<WithdrawalData>
)
