/*
 * Paging counters returned with each player-offers page, held as non-nullable Ints.
 */
package app.android.seven.promotionsbase.response

data class Pagination (
        val pageSize: Int,
        val currentPage: Int,
        val totalCount: Int,
        val totalPages: Int
)
