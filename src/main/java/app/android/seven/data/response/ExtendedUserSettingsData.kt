package app.android.seven.data.response

import com.google.gson.annotations.SerializedName

/**
 * Maps dotted JSON keys such as platform.showBalance onto flat nullable flags, so a key missing
 * from the reply leaves its field null.
 */
data class ExtendedUserSettingsData(
    @SerializedName("platform.showBalance")
    val showBalance: Boolean?,
    @SerializedName("platform.keepScreenAlive")
    val keepScreenAlive: Boolean?
)
