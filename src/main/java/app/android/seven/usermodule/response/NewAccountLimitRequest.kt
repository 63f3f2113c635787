/*
 * Request body for creating an account limit, where Gson writes product under the key source and
 * maxAmount under amountMain.
 */
package app.android.seven.usermodule.response

import com.google.gson.annotations.SerializedName

data class NewAccountLimitRequest(
    @SerializedName("source")
    val product: String ?,
    val enabled: Boolean,
    val interval: String,
    @SerializedName("amountMain")
    val maxAmount: Double,
    val timeZone: String
)
