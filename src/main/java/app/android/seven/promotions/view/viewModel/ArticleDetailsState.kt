/*
 * Holds the article screen's states: Loading, NoInternet, Error with a message, Success with plain
 * article fields, and SuccessWithSlots with the article, a slot title and ArticleItem chunks.
 */
package app.android.seven.promotions.view.viewModel

import app.android.seven.promotionsbase.response.ArticleDetails

sealed class ArticleDetailsState {
    object Loading : ArticleDetailsState()
    data class Success(val title: String,val article: String, val featuredImage: String?, val summary: String) : ArticleDetailsState()
    data class SuccessWithSlots(val article: ArticleDetails, val slotTitle: String,  val items: List<ArticleItem>) : ArticleDetailsState()
    data class Error(val message: String) : ArticleDetailsState()
    object NoInternet : ArticleDetailsState()
}
