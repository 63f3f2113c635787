/*
 * A result entry that Gson maps from JSON, with a numeric id, a ResultType and a string value.
 */
package app.android.seven.ticket.response

import com.google.gson.annotations.SerializedName

data class EventResult(
    @SerializedName("id") val id: Int,
    @SerializedName("resultType") val resultType: ResultType,
    @SerializedName("value") val value: String,
)
