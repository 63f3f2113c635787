package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

/**
 * Explicit serialized names keep JSON keys fixed if the properties are renamed.
 */
data class Pagination(
        @SerializedName("pageResults")
    val pageResults: Int, // amount of result per page
        @SerializedName("totalResults")
    val totalResults: Int // total amount of results
)
