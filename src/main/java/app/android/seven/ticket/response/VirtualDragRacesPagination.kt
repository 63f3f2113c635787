/*
 * Immutable paging metadata held as six integers; no values are derived here.
 */
package app.android.seven.ticket.response

data class VirtualDragRacesPagination(
    val page: Int,
    val size: Int,
    val limit: Int,
    val offset: Int,
    val total: Int,
    val pages: Int
)
