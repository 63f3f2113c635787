/*
 * Models the four states the promotions list screen can show: loading, no connection, a stream of
 * paged items, or an error message.
 */
package app.android.seven.promotions.view.viewModel

import androidx.paging.PagingData

import app.android.seven.promotionsbase.response.PromotionsListItem

sealed class PromotionsListState {
    object Loading : PromotionsListState()
    object NoInternet : PromotionsListState()
    data class Success(val items: PagingData<PromotionsListItem>) : PromotionsListState()
    data class Error(val message: String) : PromotionsListState()
}
