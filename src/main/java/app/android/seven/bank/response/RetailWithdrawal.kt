/*
 * Wraps a single withdrawal amount, read from the "withdrawal" JSON key.
 */
package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

data class RetailWithdrawal (
    @SerializedName("withdrawal")
    val withdrawal: Double
)
