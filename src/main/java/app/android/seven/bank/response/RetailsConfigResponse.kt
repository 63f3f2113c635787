/*
 * Carries retail payment settings parsed by Gson: whether deposits and withdrawals are enabled,
 * their minimum and maximum amounts, a payout confirmation limit and plugin settings.
 */
package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

data class RetailsConfigResponse(
    @SerializedName("depositEnabled") val depositEnabled: Boolean,
    @SerializedName("maxDeposit") val maxDeposit: Double,
    @SerializedName("maxWithdrawal") val maxWithdrawal: Double,
    @SerializedName("minDeposit") val minDeposit: Double,
    @SerializedName("minWithdrawal") val minWithdrawal: Double,
    @SerializedName("payoutConfirmationLimit") val payoutConfirmationLimit: Double,
    @SerializedName("pluginConfig") val pluginConfig: PluginConfig,
    @SerializedName("type") val type: String,
    @SerializedName("userGroup") val userGroup: String,
    @SerializedName("withdrawalEnabled") val withdrawalEnabled: Boolean
)
