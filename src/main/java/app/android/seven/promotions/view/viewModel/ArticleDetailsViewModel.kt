/*
 * Loads an article through PromotionsRepository and publishes each outcome to articleDetailsState.
 * If the content contains seven-banner, marketing slots are fetched from SlotsRepo, and
 * parseHtmlString cuts the article into HTML chunks and slot carousels. Both Rx chains subscribe
 * on io, observe on main, and are held in the shared CompositeDisposable that onCleared clears.
 * The logging methods read the SuccessWithSlots state, so they need that state to be showing.
 */
package app.android.seven.promotions.view.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.android.seven.base.repositories.SlotsRepo
import app.android.seven.base.response.Item
import app.android.seven.base.response.MarketingSlotData
import app.android.seven.base.response.MarketingSlotItem
import app.android.seven.base.util.AppLinkUtils
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.promotionsbase.repository.PromotionsRepository
import app.android.seven.promotionsbase.response.ArticleDetails

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

import timber.log.Timber

class ArticleDetailsViewModel @Inject constructor(
    private val rxSchedulers: AppRxSchedulers,
    private val disposableManager: CompositeDisposable,
    private val promotionsRepository: PromotionsRepository,
    private val slotsRepo: SlotsRepo,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    val articleDetailsState = MutableLiveData<ArticleDetailsState>()
    /**
     * Keys of slot items already logged as viewed, so each is reported once; the list is never
     * emptied, even when another article is loaded.
     */
    private val triggeredArticleTags = mutableListOf<String>()

    /**
     * Disposing the held subscriptions stops network callbacks from writing state after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        disposableManager.clear()
        super.onCleared()
    }

    fun getArticleDetails(articleName: String) {
        articleDetailsState.value = ArticleDetailsState.Loading
        disposableManager.add(promotionsRepository.getArticleDetails(articleName)
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
            .subscribe(
                { response ->
                    if (response.isSuccessful) {
                        // A successful response with a null body sets no state, so Loading stays
                        // in place.
                        response.body()?.let {
                            val article = it.article
                            // This is a plain substring test on the raw HTML; a match hands the
                            // result to the slots request, so no state is set here.
                            if (article.content.contains("seven-banner")) {
                                splitArticle(article)
                            } else {
                                val title = article.title
                                val content = article.content
                                val featuredImage = article.featuredImage
                                val summary = article.summary
                                articleDetailsState.value = ArticleDetailsState.Success(title,content, featuredImage, summary)
                            }
                        }
                    } else {
                        articleDetailsState.value = ArticleDetailsState.Error(response.message())
                    }
                },
                { error ->
                    if (error is NoNetworkException) {
                        articleDetailsState.value = ArticleDetailsState.NoInternet
                    } else {
                        articleDetailsState.value = ArticleDetailsState.Error(error.message.toString())
                    }
                }
            ))
    }

    fun logArticleSlotView(item: Item) {
        // The cast throws unless the current state is SuccessWithSlots, so call this only while
        // slots are shown.
        val articleDetailsStateValue = articleDetailsState.value as ArticleDetailsState.SuccessWithSlots
        val articleName = articleDetailsStateValue.article.name
        val sectionTitle = articleDetailsStateValue.slotTitle

        // Fields are joined with no separator: priority 2, title Offers and url /promo give the
        // key 2Offers/promo.
        val articleTag = "${item.priority}$sectionTitle${item.url}"
        if (!triggeredArticleTags.contains(articleTag)) {
            analyticsManager.logArticleSlotView(articleName, sectionTitle, item.url, item.priority)
            triggeredArticleTags.add(articleTag)
        }
    }

    fun logArticleSlotClick(item: Item) {
        val articleDetailsStateValue = articleDetailsState.value as ArticleDetailsState.SuccessWithSlots
        val articleName = articleDetailsStateValue.article.name
        val sectionTitle = articleDetailsStateValue.slotTitle
        analyticsManager.logArticleSlotClick(articleName, sectionTitle, item.url, item.priority)
    }

    /**
     * Sets an error state if the slots call fails or returns an unsuccessful or empty
     * response; the error is also logged.
     */
    private fun splitArticle(article: ArticleDetails) {
        disposableManager.add(slotsRepo.getWebCompanyMarketingSlots()
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
            .subscribe(
                { response ->
                    val body = response.body()
                    // A successful response with a null body is handled like a failure and
                    // reported through response.message().
                    if (response.isSuccessful && body != null) {
                        parseHtmlString(article, body.marketingSlots)
                    } else {
                        articleDetailsState.value = ArticleDetailsState.Error(response.message())
                    }
                },
                { error ->
                    Timber.e("Error getting marketing slots: $error")
                    if (error is NoNetworkException) {
                        articleDetailsState.value = ArticleDetailsState.NoInternet
                    } else {
                        articleDetailsState.value = ArticleDetailsState.Error(error.message.toString())
                    }
                }
            ))
    }

    // Splits the article body into HTML chunks and marketing slots at each <seven-banner> element
    private fun parseHtmlString(article: ArticleDetails, slots: List<MarketingSlotItem>) {
        val html = article.content
        val document: Document = Jsoup.parse(html)
        val items = mutableListOf<ArticleItem>()
        var nonBannerContent = StringBuilder()
        var title = ""

        // Only direct children of body are inspected, so a seven-banner nested inside another
        // element stays in that element's HTML chunk.
        for (element in document.body().children()) {
            if (element.tagName() == "seven-banner") {
                // Content gathered before the banner is flushed first, which keeps chunks and
                // slots in document order.
                if (nonBannerContent.isNotEmpty()) {
                    val html = addHtmlTags(nonBannerContent.toString())
                    items.add(ArticleItem.Html(html))
                    nonBannerContent = StringBuilder()
                }

                val position = element.attr("position").lowercase()
                val pagerAttr = element.attr("pager")
                // A blank or missing pager attribute enables the pager; otherwise only a
                // case-insensitive "true" enables it, so pager="no" disables it.
                val enabledPager = pagerAttr.ifBlank { null }?.toBoolean() ?: true

                // position="Top" matches a slot named slot_top in any case, and only if it is
                // active; with no match the banner adds no item.
                slots.find {
                    it.name.lowercase() == "slot_$position" && it.active == true
                }?.let { slot ->
                    title = slot.title

                    // Each matched slot overwrites the title, so the last one wins and it stays
                    // empty if none matched; a missing delay falls back to 5000.
                    val slideDelay = slot.customData.slideDelay ?: 5000L
                    val slotItems = slot.items.map { item ->
                        app.android.seven.base.response.Item(
                            item.id,
                            item.priority,
                            AppLinkUtils.getDestinationFromUrl(item.url),
                            item.resource?.url ?: "",
                            item.url ?: ""
                        )
                    }
                    val data = MarketingSlotData(slideDelay, slotItems, enabledPager)
                    items.add(ArticleItem.MarketingSlot(data))
                }
            } else {
                nonBannerContent.append(element.toString())
            }
        }

        if (nonBannerContent.isNotEmpty()) {
            val html = addHtmlTags(nonBannerContent.toString())
            items.add(ArticleItem.Html(html))
        }

        // postValue queues delivery to the main thread instead of setting the value at once.
        articleDetailsState.postValue(ArticleDetailsState.SuccessWithSlots(article, title, items))
    }

    /**
     * Wraps a fragment in a minimal HTML page; trimIndent strips the template's common leading
     * indentation.
     */
    private fun addHtmlTags(content: String): String {
        return """
        <!DOCTYPE html>
        <html>
        <body>
        $content
        </body>
        </html>
    """.trimIndent()
    }

}
