/*
 * Describes one withdrawal provider as Gson decodes it from JSON; its keys and types are the same
 * as those of PaymentDepositProvider.
 */
package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

data class PaymentWithdrawalProvider(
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
