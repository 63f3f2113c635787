/*
 * Holds a timestamp as raw date and timezone strings, plus a numeric timezone type.
 */
package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

/**
 * Only timezone_type needs an annotation, because the other keys match their property names.
 */
data class RequestedAt(
    val date: String,
    val timezone: String,
    @SerializedName("timezone_type")
    val timezoneType: Int
)
