/*
 * Name and title pair, mapped by Gson from same-named JSON keys.
 */
package app.android.seven.data.entity

import com.google.gson.annotations.SerializedName

data class NameTitle(
    @SerializedName("name") val name: String,
    @SerializedName("title") val title: String,
)
