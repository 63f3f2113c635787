/*
 * Holds one payment plugin's settings as Gson decodes them: currency, on/off flags and amount
 * limits for deposits and withdrawals.
 */
package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection rather than through this constructor, so a key absent from
 * the JSON leaves its property at the JVM default: null, false or 0.0.
 */
data class PaymentPlugin(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("depositEnabled")
    val depositEnabled: Boolean,
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("integratorIdentifier")
    val integratorIdentifier: String,
    @SerializedName("integratorName")
    val integratorName: String,
    @SerializedName("maxDeposit")
    val maxDeposit: Double,
    @SerializedName("maxWithdraw")
    val maxWithdraw: Double,
    @SerializedName("minDeposit")
    val minDeposit: Double,
    @SerializedName("minWithdraw")
    val minWithdraw: Double,
    @SerializedName("pluginIdentifier")
    val pluginIdentifier: String,
    @SerializedName("pluginName")
    val pluginName: String,
    @SerializedName("tenantIdentifier")
    val tenantIdentifier: String,
    @SerializedName("withdrawEnabled")
    val withdrawEnabled: Boolean,
    @SerializedName("withdrawApproveLimit")
    val withdrawApproveLimit: Double
)
