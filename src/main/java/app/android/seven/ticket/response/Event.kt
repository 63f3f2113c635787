/*
 * Event record that Gson fills, with each property bound to the JSON key of the same name.
 */
package app.android.seven.ticket.response

import com.google.gson.annotations.SerializedName

data class Event(
    @SerializedName("displayId") val displayId: String,
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("startsAt") val startsAt: Long,
)
