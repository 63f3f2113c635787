/*
 * Builds the article details screen as one scrolling list: a header with the featured image and
 * summary comes first, then one row per entry in items. Each entry is either an HTML fragment
 * drawn in its own WebView or a marketing slot. Link taps inside a WebView do not navigate; the
 * URL goes to onClick instead. Slot clicks and impressions pass straight through to the caller's
 * callbacks.
 */
package app.android.seven.promotions.view.compose

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import app.android.seven.base.R
import app.android.seven.base.response.Item
import app.android.seven.base.ui.component.slot.MarketingSlotComponent
import app.android.seven.base.util.injectCss
import app.android.seven.promotions.view.viewModel.ArticleItem
import app.android.seven.promotionsbase.response.ArticleDetails
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
fun ArticleDetailsScreen(
    article: ArticleDetails,
    items: List<ArticleItem>,
    onClick: (String) -> Unit,
    onSlotClick: (Item) -> Unit,
    onItemImpression: (Item) -> Unit
) {

    // A single LazyColumn holds both the header and the item rows, so they all scroll together.
    LazyColumn(
        modifier =
        Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.darkBackground)),
        contentPadding = PaddingValues(16.dp)
    ) {


        // The header is one lazy item, so the image, summary and spacers are composed and recycled
        // as one unit.
        item {

            val context = LocalContext.current
            AsyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                model = ImageRequest.Builder(context)
                    .data(
                        article.featuredImage.ifBlank {
                            R.drawable.placeholder
                        }
                    )
                    .crossfade(true)
                    .build(),
                contentDescription = article.title,
                placeholder = painterResource(R.drawable.placeholder),
                error = painterResource(R.drawable.placeholder),
                contentScale = ContentScale.Crop

            )
            Spacer(Modifier.size(16.dp))

            Text(
                text = article.summary,
                color = colorResource(id = R.color.primaryTextColor),
            )

            Spacer(Modifier.size(16.dp))
        }

        // Rows are looked up by index with no keys, so each row is tied to its position in items.
        items(items.size) { index ->
            when (val item = items[index]) {
                is ArticleItem.Html -> {
                    ArticleWebView(
                        html = item.data,
                        onClick = onClick,
                    )
                }

                is ArticleItem.MarketingSlot -> {
                    MarketingSlotComponent(
                        slot = item.slot,
                        onClick = { onSlotClick(it) },
                        modifier = Modifier
                            .height(200.dp),
                        onItemImpression = { onItemImpression(it) }
                    )
                }
            }
        }

    }
}

/**
 * Renders one HTML fragment in a platform WebView. Taps on links are passed to onClick, and
 * injectCss runs after each page load.
 */
@Composable
private fun ArticleWebView(html: String, onClick: (String) -> Unit) {
    val context = LocalContext.current

    // Resolves the color once from the current context so the factory can use a plain int.
    val color = ContextCompat.getColor(context, R.color.darkBackground)
    // The factory runs only when the view is created, and there is no update block, so the html in
    // use at creation is the one that gets loaded.
    AndroidView(
        factory = { ctx ->
            WebView(ctx).apply {
                setBackgroundColor(color)

                setVerticalScrollBarEnabled(false)
                setHorizontalScrollBarEnabled(false)
                // Adds a suffix to the default user agent rather than replacing it.
                settings.userAgentString = "${settings.userAgentString} - Android native app"
                settings.javaScriptEnabled = true
                settings.setSupportZoom(false)
                settings.builtInZoomControls = false
                settings.displayZoomControls = false
                webViewClient = object : WebViewClient() {
                    @Deprecated("Deprecated in Java")
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        url: String?
                    ): Boolean {
                        url?.let {
                            onClick(it)
                        }
                        // Returning true stops the WebView from loading the URL, even when url is
                        // null and onClick is skipped.
                        return true
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        // Passes the WebView itself, not the callback's nullable view, to
                        // injectCss.
                        injectCss(this@apply)
                        super.onPageFinished(view, url)
                    }
                }

                // Loads the HTML string directly as UTF-8 text/html, with no base URL and no
                // history URL.
                loadDataWithBaseURL(
                    null,
                    html,
                    "text/html",
                    "utf-8",
                    null
                )
            }
        }
    )
}
