/*
 * Flags for refreshing, first load and next-page load of the ticket list, plus their errors.
 */
package app.android.seven.history.response

data class ListState(
    val isTicketListRefreshing: Boolean = false,
    val isTicketListLoading: Boolean = false,
    val isTicketListLoadingNext: Boolean = false,
    val isAppendError: Boolean = false,
    val isRefreshError: Boolean = false,
    val refreshError: String? = null
)
