/*
 * Gson-mapped market record, where each of the four properties reads the JSON key spelled
 * identically.
 */
package app.android.seven.ticket.response

import com.google.gson.annotations.SerializedName

data class Market(
    @SerializedName("id")
    val id: Long,
    @SerializedName("isCompetitor")
    val isCompetitor: Boolean,
    @SerializedName("isSpecial")
    val isSpecial: Boolean,
    @SerializedName("name")
    val name: String
)
