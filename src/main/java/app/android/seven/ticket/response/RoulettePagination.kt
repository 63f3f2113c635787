/*
 * Gson target holding paging counters, each mapped from the same-named JSON key; unlike the bet,
 * round, selection and status types, it is not Parcelable.
 */
package app.android.seven.ticket.response

import com.google.gson.annotations.SerializedName

data class RoulettePagination(
    @SerializedName("page")
    val page: Int,
    @SerializedName("pageOffset")
    val pageOffset: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("totalPages")
    val totalPages: Int
)
