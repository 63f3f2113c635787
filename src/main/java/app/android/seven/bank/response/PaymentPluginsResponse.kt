/*
 * Wraps the plugin list found under the JSON key paymentPlugins.
 */
package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

data class PaymentPluginsResponse(
    @SerializedName("paymentPlugins")
    val paymentPlugins: List<PaymentPlugin>
)
