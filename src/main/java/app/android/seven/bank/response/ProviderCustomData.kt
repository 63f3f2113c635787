/*
 * Carries a provider name and its background color as raw strings from JSON.
 */
package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

data class ProviderCustomData(
    @SerializedName("provider")
    val provider: String,
    @SerializedName("backgroundColor")
    val backgroundColor: String
)
