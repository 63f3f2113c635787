package app.android.seven.promotions.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import app.android.seven.base.R
import app.android.seven.base.data.Destination
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.injectCss
import app.android.seven.base.util.remove
import app.android.seven.base.util.show
import app.android.seven.base.util.snackbar
import app.android.seven.promotions.databinding.ActivityArticleBinding
import app.android.seven.promotions.view.compose.ArticleDetailsScreen
import app.android.seven.promotions.view.viewModel.ArticleDetailsState
import app.android.seven.promotions.view.viewModel.ArticleDetailsViewModel
import app.android.seven.promotions.view.viewModel.ArticleItem
import app.android.seven.promotionsbase.response.ArticleDetails
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import timber.log.Timber

/**
 * Shows one article picked by the "articleInfo" bundle in the intent, then renders whatever state
 * the view model emits: either HTML content in a WebView inside a scroll view, or a Compose screen
 * when the article comes with slot items.
 */
@AndroidEntryPoint
class ArticleDetailsActivity : Hilt_ArticleDetailsActivity() {
	/**
	 * Inflated on first access, which is the setContentView call below; NONE is enough because the
	 * binding is only touched from the main thread.
	 */
	private val binding by lazy( LazyThreadSafetyMode.NONE ) { ActivityArticleBinding.inflate( layoutInflater ) }
	internal val viewModel: ArticleDetailsViewModel by viewModels()

	/**
	 * Filled from the bundle; compared with LANDING to skip CSS injection and the featured image,
	 * so the empty default takes the non-landing path.
	 */
	private var contentType = ""
	private var contentId = ""
	private var article = ""
	private val LANDING = "landing"
	/**
	 * Stays null when the bundle has no "launchSource", and is passed to analytics as is.
	 */
	private var launchSource: String? = null

	@SuppressLint( "SetJavaScriptEnabled" )
	override fun onCreate( savedInstanceState: Bundle? ) {
		super.onCreate( savedInstanceState )
		enableEdgeToEdge()
		setContentView( binding.root )
		// Registering here is safe even though the fetch starts below, because LiveData only
		// delivers to an owner that is at least started, which is after onCreate returns.
		initializeViewModel()

		// get args
		intent.getBundleExtra( "articleInfo" )?.let { bundle ->
			bundle.getString( "id" )?.let { id ->
				contentId = id
				viewModel.getArticleDetails( id )
			}
			// Set after the fetch call, but still before any state is delivered, so
			// setBonusDetails and loadFeaturedImage see the final contentType.
			bundle.getString( "contentType" )?.let { type -> contentType = type }
			// Provisional title; both success paths replace it with the article's own title.
			bundle.getString( "name" )?.let { setToolbarTitle( it ) }
			bundle.getString("launchSource")?.let { source -> launchSource = source }
		}
	}

	private fun initializeViewModel() {
		// Each emission first hides the progress holder; only Loading turns it back on.
		viewModel.articleDetailsState.observe( this ) { state ->
			binding.progressBarHolder.visibility = View.GONE
			when ( state ) {
				is ArticleDetailsState.Success -> setBonusDetails(
					state.article,
					state.featuredImage,
					state.summary,
					state.title
				)
				is ArticleDetailsState.SuccessWithSlots -> showArticleWithSlots(
					state.article,
					state.items
				)
				is ArticleDetailsState.NoInternet -> {
					// The snackbar is anchored to the first child of the content frame, which is
					// the root view set in onCreate.
					val parentLayout = findViewById< ViewGroup >( android.R.id.content )
						.getChildAt( 0 )
					snackbar(
						parentLayout,
						getString(R.string.general_volley_no_connection),
						Snackbar.LENGTH_INDEFINITE,
						{
							// The indefinite snackbar offers a shortcut to the system Wi-Fi
							// settings.
							setAction( getString( R.string.general_settings ) ) {
								startActivity( Intent( Settings.ACTION_WIFI_SETTINGS ) )
							}
						},
					)
				}
				is ArticleDetailsState.Error -> {
					val parentLayout = findViewById< ViewGroup >( android.R.id.content )
						.getChildAt( 0 )
					snackbar(
						parentLayout,
						state.message,
						Snackbar.LENGTH_INDEFINITE,
						{
							// Empty handler: the action button only serves to dismiss the
							// indefinite snackbar.
							setAction( getString( R.string.general_ok ) ) {}
						},
					)
				}
				is ArticleDetailsState.Loading -> binding.progressBarHolder.visibility = View.VISIBLE
			}
		}
	}

	private fun setBonusDetails(
		article: String,
		featuredImage: String?,
		summary: String?,
		title: String
	) {
		this.article = article

		setToolbarTitle( title )
		analyticsManager.logArticleOpened( contentType, title, launchSource )

		val html = buildHtmlDocument( article )

		// resumeTimers acts on every WebView in the process, not only wvContent.
		binding.wvContent.resumeTimers()
		setupWebViewAppearance( binding )
		setupWebViewSettings( binding )
		setupWebViewClient( binding )

		binding.tvSummary.text = summary
		binding.wvContent.loadDataWithBaseURL( "https://articles.example/", html, "text/html", "utf-8", null )
		loadFeaturedImage( featuredImage )

	}

	/**
	 * Wraps the article fragment in a full page with zero margins, 16px body padding and a
	 * transparent body, so the WebView's own background shows through.
	 */
	private fun buildHtmlDocument( content: String ): String {
		return """
		<!DOCTYPE html>
		<html>
		<head>
			<meta charset="UTF-8">
			<meta name="viewport" content="width=device-width, initial-scale=1.0">
			<style>
				* {
					margin: 0;
					padding: 0;
					box-sizing: border-box;
				}
				html, body {
					overflow: visible;
				}
				body {
					padding: 16px;
					background-color: transparent;
				}
			</style>
		</head>
		<body>
			$content
		</body>
		</html>
	""".trimIndent()
	}

	private fun setupWebViewAppearance( binding: ActivityArticleBinding ) {
		// The dark colour is what shows behind the transparent body of buildHtmlDocument.
		binding.wvContent.setBackgroundColor(
			ContextCompat.getColor(
				this,
				R.color.darkBackground
			)
		)
	}

	private fun setupWebViewSettings( binding: ActivityArticleBinding ) {
		binding.wvContent.apply {
			isVerticalScrollBarEnabled = false
			isHorizontalScrollBarEnabled = false
			settings.apply {
				// Appends the suffix to whatever user agent the settings currently hold.
				userAgentString = userAgentString + " - Android native app"
				// JavaScript is required by the evaluateJavascript calls used for anchor scrolling
				// and height measurement.
				javaScriptEnabled = true
				setSupportZoom( false )
				builtInZoomControls = false
				displayZoomControls = false

			}
		}
	}

	@SuppressLint( "WebViewApiAvailability" )
	private fun setupWebViewClient( binding: ActivityArticleBinding ) {
		binding.wvContent.webViewClient = object: WebViewClient() {
			// Returns false only when there is no URL, letting the WebView handle it; anchors are
			// scrolled in place and every other link goes to an external app.
			override fun shouldOverrideUrlLoading(
				view: WebView?,
				request: WebResourceRequest?,
			): Boolean {
				val url = request?.url?.toString() ?: return false
				when {
					isAnchorLink( url ) -> handleAnchorNavigation( view, url )
					else -> openUrl( url )
				}
				return true

			}

			override fun onPageFinished( view: WebView?, url: String? ) {
				binding.wvContent.apply {
					visibility = View.VISIBLE

					// Landing content is shown without the injected CSS.
					if ( contentType != LANDING ) injectCss( this )

					// Runs after every finished load, so the WebView is resized to the content
					// that just loaded.
					adjustWebViewHeight( this )
				}
				super.onPageFinished( view, url )
			}
		}
	}

	private fun isAnchorLink( url: String ) =
		url.contains( "#" ) && ( url.contains( "company/terms" ) ||
			url.startsWith( "https://articles.example/" ) )

	private fun handleAnchorNavigation( view: WebView?, url: String ) {
		// A URL ending in "#" yields an empty anchor and nothing happens.
		val anchor = url.substringAfter( "#", "" )
		if ( anchor.isEmpty() ) return

		// the anchor is passed as a quoted JS string literal
		view?.evaluateJavascript( """
			(function() {
				var element = document.getElementById(${JSONObject.quote( anchor )});
				if (element) {
					var rect = element.getBoundingClientRect();
					var bodyRect = document.body.getBoundingClientRect();
					return rect.top - bodyRect.top;
				}
				return -1;
			})();
		""".trimIndent() ) { result -> scrollToAnchor( result ) }
	}

	/**
	 * The JS result arrives as text, e.g. "240.5" becomes 240; "-1" or "null" fails the check and
	 * nothing scrolls.
	 */
	private fun scrollToAnchor( jsResult: String ) {
		try {
			val scrollY = jsResult.replace( "\"","" ).toFloatOrNull()?.toInt() ?: -1
			if ( scrollY < 0 ) return

			// The outer scroll view scrolls, not the WebView. At density 2.75, 240 becomes 660 px,
			// added to the WebView's top offset inside the scroll view.
			binding.wvContent.postDelayed( {
				val density = resources.displayMetrics.density
				val scrollPixels = ( scrollY * density ).toInt()
				val finalScrollY = binding.wvContent.top + scrollPixels
				binding.scrollView.smoothScrollTo( 0, finalScrollY )
			}, 100 )

		} catch ( exception: Exception ) {
			Timber.e( exception, "Error scrolling to anchor" )
		}
	}

	/**
	 * Waits 400 ms, then reads the body height in CSS pixels and grows the WebView to fit it, so
	 * the outer scroll view handles all scrolling.
	 */
	private fun adjustWebViewHeight( webView: WebView ) {
		webView.postDelayed( {
			webView.evaluateJavascript(
				"(function() { return document.body.scrollHeight; })();"
			) { height ->
				try {
					// "1200" at density 3.0 gives 3600 px. Zero or a non-integer result such as
					// "null" leaves the height unchanged.
					val contentHeight = height.replace( "\"","" ).toIntOrNull() ?: 0
					if ( contentHeight > 0 ) {
						val displayMetrics = webView.resources.displayMetrics
						val heightInPixels = ( contentHeight * displayMetrics.density ).toInt()
						webView.layoutParams = webView.layoutParams.apply { this.height = heightInPixels }
						webView.requestLayout()
					}
				} catch ( exception: Exception ) { Timber.e( exception, "Error adjusting WebView height" ) }
			}
		}, 400 )
	}

	private fun loadFeaturedImage( featuredImage: String? ) {
		// The image is hidden for landing content or a blank URL. Otherwise Coil loads it at
		// original size, fitted, with the placeholder shown while loading and on error.
		if ( contentType == LANDING ) { binding.ivFeatured.visibility = View.GONE }
		else {
			binding.ivFeatured.apply {
				visibility = if ( featuredImage.isNullOrBlank() ) View.GONE else View.VISIBLE
				if ( !featuredImage.isNullOrBlank() ) {
					val loader = Coil.imageLoader(context)
					loader.enqueue(ImageRequest.Builder(context)
						.data( featuredImage )
						.target( this )
						.apply {
							placeholder(R.drawable.placeholder)
							error(R.drawable.placeholder)
							size(Size.ORIGINAL)
							scale(Scale.FIT)
						}
						.build())
				}
			}
		}
	}

	/**
	 * Slot path: the scrolling HTML area is swapped for the Compose view, and the WebView is never
	 * loaded.
	 */
	private fun showArticleWithSlots(
		article: ArticleDetails,
		items: List< ArticleItem >,
	) {
		setToolbarTitle( article.title )
		analyticsManager.logArticleOpened( contentType, article.title, launchSource )

		binding.scrollView.remove()
		binding.composeView.show()
		binding.composeView.setContent {
			SportsbookTheme {
				// Every slot click opens its URL. The click is only logged when the destination's
				// class simple name equals that of Destination.WebBrowser. Impressions are
				// forwarded straight to the view model.
				ArticleDetailsScreen(
					article = article,
					items = items,
					onClick = ::openUrl,
					onSlotClick = { item ->
						openUrl( item.url )
						if ( item.destination::class.java.simpleName == Destination.WebBrowser::class.java.simpleName ) {
							viewModel.logArticleSlotClick( item )
						}
					},
					onItemImpression = viewModel::logArticleSlotView,
				)
			}
		}
	}

	private fun setToolbarTitle( title: String ) {
		// Re-attaches the toolbar each time the title changes, so the up arrow stays enabled.
		setSupportActionBar( binding.toolbar )
		supportActionBar?.apply {
			setDisplayHomeAsUpEnabled( true )
			setDisplayShowHomeEnabled( true )
			setTitle( title )
		}
	}

	override fun onOptionsItemSelected( item: MenuItem ) = when ( item.itemId ) {
		// The toolbar's up arrow behaves like the back button.
		android.R.id.home -> {
			onBackPressed()
			true
		}
		else -> super.onOptionsItemSelected( item )
	}

	/**
	 * Any failure to start the ACTION_VIEW intent, such as no app able to handle the URL, is
	 * logged and swallowed.
	 */
	fun openUrl( url: String ) {
		try {
			startActivity( Intent( Intent.ACTION_VIEW, url.toUri() ) )
		} catch ( exception: Exception ) {
			Timber.e( "Error opening URL: $exception" )
		}
	}

}
