/*
 * Holds a tournament's id, name, short name and prefix, bound by Gson to same-named JSON keys;
 * only prefix may be null.
 */
package app.android.seven.ticket.response

import com.google.gson.annotations.SerializedName

data class Tournament(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("shortName")
        val shortName: String,
        @SerializedName("prefix")
        val prefix: String?
)
