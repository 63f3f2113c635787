/*
 * Holds plugin settings read from JSON by Gson, with each property bound to its key through its
 * annotation. Renaming a Kotlin property therefore leaves the expected JSON key unchanged.
 */
package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

/**
 * Keeps two parallel validity groups, regular and selected location, each with a days offset, a
 * period, and from/until times. Times, the timezone and the display config stay raw strings, and
 * nothing here parses or checks them. The location UUID lists and amount limits are stored as
 * given.
 */
data class PluginConfig(
    @SerializedName("blacklistedRetailLocationUuids")
    val blacklistedRetailLocationUuids: List<String>,
    @SerializedName("dailyLimit")
    val dailyLimit: Double,
    @SerializedName("homeLocationExclusive")
    val homeLocationExclusive: Boolean,
    @SerializedName("playerVerifyStatusAssert")
    val playerVerifyStatusAssert: String,
    @SerializedName("regularLocationValidityDaysOffset")
    val regularLocationValidityDaysOffset: Int,
    @SerializedName("regularLocationValidityPeriod")
    val regularLocationValidityPeriod: Int,
    @SerializedName("regularLocationValidityTimeFrom")
    val regularLocationValidityTimeFrom: String,
    @SerializedName("regularLocationValidityTimeUntil")
    val regularLocationValidityTimeUntil: String,
    @SerializedName("retailLocationDisplayConfig")
    val retailLocationDisplayConfig: String,
    @SerializedName("selectedLocationValidityDaysOffset")
    val selectedLocationValidityDaysOffset: Int,
    @SerializedName("selectedLocationValidityPeriod")
    val selectedLocationValidityPeriod: Int,
    @SerializedName("selectedLocationValidityTimeFrom")
    val selectedLocationValidityTimeFrom: String,
    @SerializedName("selectedLocationValidityTimeUntil")
    val selectedLocationValidityTimeUntil: String,
    @SerializedName("selectedRetailLocationAmountLimit")
    val selectedRetailLocationAmountLimit: Double,
    @SerializedName("selectedRetailLocationUuids")
    val selectedRetailLocationUuids: List<String>,
    @SerializedName("timezone")
    val timezone: String
)
