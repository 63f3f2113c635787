/*
 * Checks paging of the promotions list and the article details view model against a ShellBackend
 * that answers queued replies in order. The paging test calls the page source's load directly with
 * explicit append parameters, with no pager involved. The details test feeds the view model an
 * article without a banner, then one with a banner tag. The second load also needs a marketing
 * slots reply, and the state becomes a list of HTML parts around the slot.
 */
package app.android.seven.promotions

import androidx.paging.PagingSource
import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.data.Destination
import app.android.seven.base.inject.MarketingSlotsModule
import app.android.seven.base.repositories.SlotsRepoImpl
import app.android.seven.di.AppModule
import app.android.seven.promotions.view.viewModel.ArticleDetailsState
import app.android.seven.promotions.view.viewModel.ArticleDetailsViewModel_Factory
import app.android.seven.promotions.view.viewModel.ArticleItem
import app.android.seven.promotionsbase.PromotionsPagingSource
import app.android.seven.promotionsbase.di.OfferServiceModule
import app.android.seven.promotionsbase.repository.PromotionsRepositoryImpl
import app.android.seven.ui.ShellBackend
import app.android.seven.ui.awaitMain
import app.android.seven.util.AnalyticsManagerImpl
import com.google.firebase.FirebaseApp
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 11: the promotions list, page by page, and an article's details with its marketing slots. */
@RunWith(RobolectricTestRunner::class)
class PromotionsTest {

    private val backend = ShellBackend()
    private val schedulers = AppModule.provideRxSchedulers()
    private val companyInfo = CompanyInfo()
    /**
     * One service is shared by both tests and built on the backend's Retrofit, so every call lands
     * on the local server.
     */
    private val api = OfferServiceModule.providePromotionsService(backend.retrofit)

    @After
    fun stop() {
        backend.close()
    }

    @Test
    fun promotionsListPagesThroughTheOffers() {
        val item = """{"id": 1, "title": "Summer", "priority": 1, "active": true, "article": {"id": 9, "name": "summer-bonus",
            "category": 1, "summary": "s", "featuredImage": "f.png", "createdAt": "c", "updatedAt": "u"}}"""
        backend.reply("""{"list": {"id": 1, "name": "n", "title": "t", "app": 1, "active": true, "createdAt": "c", "updatedAt": "u",
            "items": [$item]}, "pagination": {"pageSize": 30, "currentPage": 2, "totalCount": 31, "totalPages": 2}}""")
        // The page source the repository's pager builds for each load.
        val source = PromotionsPagingSource(api, "en", schedulers, "player_offers", companyInfo.appName, companyInfo.name, companyInfo.id)
        // Appending with key 2 and load size 30 asks for page 2 with page size 30. runBlocking
        // waits for the suspending load, and the cast fails if the load returned an error result.
        val page = runBlocking { source.load(PagingSource.LoadParams.Append(2, 30, false)) } as PagingSource.LoadResult.Page
        val request = backend.server.takeRequest()
        assertEquals("/v1/web/lists/player_offers?currentPage=2&pageSize=30", request.path)
        assertEquals(companyInfo.id, request.getHeader("X-Nsft-SCD-Company-Id"))
        assertEquals(listOf("summer-bonus"), page.data.map { it.article.name })
        // The previous key is one less than the loaded page's key: 2 gives 1.
        assertEquals(1, page.prevKey)
    }

    @Test
    fun articleDetailsShowTheArticleAndItsBanners() {
        val context = RuntimeEnvironment.getApplication()
        // Analytics is Firebase's; on a device its init provider runs first.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        val promotions = PromotionsRepositoryImpl(api, "en", schedulers, companyInfo)
        val slots = SlotsRepoImpl(MarketingSlotsModule.provideMarketingSlotsApi(Lazy { backend.retrofit }), "en", companyInfo)
        val details = ArticleDetailsViewModel_Factory.newInstance(
            schedulers, AppModule.provideCompositeDisposable(), promotions, slots, AnalyticsManagerImpl(context)
        )
        fun article(content: String) = """{"article": {"id": 9, "name": "summer-bonus", "title": "Summer bonus", "content": "$content",
            "summary": "s", "featuredImage": "f.png", "createdAt": "c", "updatedAt": "u"}}"""

        backend.reply(article("<p>Play</p>"))
        details.getArticleDetails("summer-bonus")
        // The wait ends on any state past Loading, so a failure state also ends it and then fails
        // the equality check.
        awaitMain { details.articleDetailsState.value !is ArticleDetailsState.Loading }
        assertEquals("/v1/web/articles/summer-bonus", backend.path())
        assertEquals(ArticleDetailsState.Success("Summer bonus", "<p>Play</p>", "f.png", "s"), details.articleDetailsState.value)

        // An article with a banner is split around the company's marketing slot of that position.
        backend.reply(article("<p>Before</p><seven-banner position='top'></seven-banner><p>After</p>"))
        backend.reply("""{"marketingSlots": [{"name": "SLOT_TOP", "title": "Top picks", "active": true, "customData": {},
            "items": [{"id": 5, "active": true, "url": "/casino/book-of-gold", "priority": 1, "resource": {"url": "b.png"}}]}]}""")
        details.getArticleDetails("summer-bonus")
        awaitMain { details.articleDetailsState.value is ArticleDetailsState.SuccessWithSlots }
        // This skips the article request so that the next path read is the slots request, whose
        // query string is dropped before comparing.
        backend.path()
        assertEquals("/v1/marketing/slots", backend.path()!!.substringBefore('?'))
        val split = details.articleDetailsState.value as ArticleDetailsState.SuccessWithSlots
        assertEquals("Top picks", split.slotTitle)
        // The content splits into three items: the HTML before the tag, the slot for the tag's
        // position, and the HTML after it. The slot named for the top position matches the tag's
        // 'top'.
        val (before, banner, after) = split.items
        assert((before as ArticleItem.Html).data.contains("<p>Before</p>") && !before.data.contains("After"))
        val slot = (banner as ArticleItem.MarketingSlot).slot
        // The slots answer sets no delay, so the expected 5000 comes from the code that maps the
        // slot.
        assertEquals(5000L, slot.slideDelay)
        // The item's url is kept unchanged inside a casino destination.
        assertEquals(Destination.Casino("/casino/book-of-gold"), slot.items.single().destination)
        assert((after as ArticleItem.Html).data.contains("<p>After</p>"))
    }
}
