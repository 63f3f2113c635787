/*
 * Result type read by Gson, where SerializedName fixes each JSON key so that renaming a field
 * keeps parsing intact.
 */
package app.android.seven.ticket.response

import com.google.gson.annotations.SerializedName

data class ResultType(
    @SerializedName("constName") val constName: String,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("position") val position: Int,
    @SerializedName("shortName") val shortName: String
)
