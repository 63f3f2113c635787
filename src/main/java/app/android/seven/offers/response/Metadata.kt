/*
 * Plain data holder for paging numbers, with no checks or logic.
 */
package app.android.seven.offers.response

data class Metadata(
    val count: Int,
    val size: Int,
    val limit: Int,
    val page: Int,
    val totalPages: Int
)
