/*
 * Wraps the single pagination block that comes alongside a paged list response.
 */
package app.android.seven.ticket.response

data class MetaInfo(
    val pagination: Pagination
)
