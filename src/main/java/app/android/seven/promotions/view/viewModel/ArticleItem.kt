/*
 * Each value is one ordered piece of a split article: an HTML page or marketing slot data.
 */
package app.android.seven.promotions.view.viewModel

import app.android.seven.base.response.MarketingSlotData

sealed class ArticleItem {
    data class Html(val data: String) : ArticleItem()
    data class MarketingSlot(val slot: MarketingSlotData) : ArticleItem()
}
