/*
 * Pairs the summed bonus and real balance impacts, each read by Gson.
 */
package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

data class Totals(
    @SerializedName("bonusBalanceImpactSum") val bonusBalanceImpactSum: Double,
    @SerializedName("realBalanceImpactSum") val realBalanceImpactSum: Double
)
