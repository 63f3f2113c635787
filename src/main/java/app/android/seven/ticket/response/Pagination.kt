/*
 * Describes a page of results: the total item count and the current offset and limit.
 */
package app.android.seven.ticket.response

data class Pagination(
    val total: Int,
    val currentOffset: Int,
    val currentLimit: Int
)
