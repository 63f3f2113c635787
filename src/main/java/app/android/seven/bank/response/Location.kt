/*
 * Gson fills id, city, name and address, and displayName is recomputed on each read.
 */
package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("id") val id: String,
    @SerializedName("city") val city: String,
    @SerializedName("name") val name: String,
    @SerializedName("address") val address: String,
) {
    val displayName: String
        get() {
            val n = name.trim()
            val a = address.trim()
            // The label needs both trimmed parts non-empty: " Kiosk " and "Main St" give "Kiosk |
            // Main St", while a blank address gives an empty label.
            return if (n.isNotEmpty() && a.isNotEmpty()) {
                "$n | $a"
            } else {
                ""
            }
        }
}
