/*
 * Describes one deposit provider as Gson decodes it from JSON, with each property bound to the
 * JSON key named in its @SerializedName annotation.
 */
package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

/**
 * Its key names and types match PaymentWithdrawalProvider field for field.
 */
data class PaymentDepositProvider(
    @SerializedName("customData")
    val customData: ProviderCustomData,
    @SerializedName("description")
    val description: String,
    @SerializedName("disabled")
    val disabled: Boolean,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("menuName")
    val menuName: String,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
)
