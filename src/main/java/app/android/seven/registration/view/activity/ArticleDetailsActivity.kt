/*
 * Shows an HTML article in a WebView under a toolbar whose title depends on the article key passed
 * in the launching intent. onCreate attaches this activity to the presenter before asking it for
 * the article. The presenter reports back through the view callbacks: the progress methods swap
 * spinner and WebView visibility, showArticleDetails loads the returned HTML, and onError or
 * noInternet show an indefinite snackbar.
 */
package app.android.seven.registration.view.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat

import app.android.seven.base.R
import app.android.seven.base.util.show
import app.android.seven.base.util.snackbar
import app.android.seven.registration.databinding.ActivityArticleDetailsBinding
import app.android.seven.registration.presenter.ArticleDetailsPresenter
import app.android.seven.registration.view.ArticleDetailsView

import com.google.android.material.snackbar.BaseTransientBottomBar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArticleDetailsActivity: Hilt_ArticleDetailsActivity<ArticleDetailsView, ArticleDetailsPresenter>() ,ArticleDetailsView
{
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityArticleDetailsBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        // A missing extra becomes an empty key, which gives a blank toolbar title and is still
        // passed to the presenter as the article to fetch.
        val article  = intent.extras?.getString("ARTICLE_TYPE") ?: ""
        setToolbar(article)
        // The view must be attached before the request, since the presenter delivers progress,
        // content and errors through it.
        presenter.attachView(this)
        presenter.getArticleDetails(this,article)
    }

    private fun setToolbar(article: String)
    {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Only the keys "terms" and "politicallyExposed" get a title; any other key, including the
        // empty one, leaves the title blank.
        supportActionBar?.title = when (article) {
            "terms" -> { resources.getString(R.string.general_terms_conditions) }
            "politicallyExposed" -> { resources.getString(R.string.political_exposure_title) }
            else -> {""}
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        // The toolbar's up arrow behaves like the back button and the event is reported as
        // handled.
        if (item.itemId == android.R.id.home) { onBackPressed() ; return true }
        return super.onOptionsItemSelected(item)
    }

    override fun showProgressbar()
    {
        binding.progressBar.visibility = View.VISIBLE
        binding.webView.visibility = View.GONE
    }

    override fun hideProgressbar()
    {
        binding.progressBar.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
    }

    override fun showArticleDetails(article: String)
    {
        // resumeTimers restarts WebView timers process-wide, and the WebView is made visible again
        // only when onPageFinished fires, which also undoes an earlier onError hiding it.
        binding.webView.apply { resumeTimers()
            setBackgroundColor(ContextCompat.getColor(this@ArticleDetailsActivity, R.color.darkBackground))
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            // The client is set before loadDataWithBaseURL, so the finish callback is in place for
            // this load; the HTML is loaded as plain data with no base URL or encoding.
            webViewClient = object : WebViewClient() { override fun onPageFinished(view: WebView, url: String)
                { super.onPageFinished(view, url) ; binding.webView.show() } } } ; binding.webView.loadDataWithBaseURL(null, article, "text/html", null, null)
    }

    override fun onError(message: String)
    {
        binding.webView.visibility = View.GONE
        // The snackbar is anchored to the first child of the content frame, the root view set by
        // setContentView.
        val v = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // The OK action has an empty body, so pressing it only dismisses the otherwise indefinite
        // snackbar.
        snackbar(v, message , BaseTransientBottomBar.LENGTH_INDEFINITE) { setAction(getString(R.string.general_ok)){} }
    }

    override fun noInternet()
    {
        val v = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val text = getString(R.string.general_volley_no_connection)
        // The settings action opens the system Wi-Fi settings screen; the message stays until the
        // user acts on it.
        snackbar(v, text,
            BaseTransientBottomBar.LENGTH_INDEFINITE) { setAction(getString(R.string.general_settings)) { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) } }
    }
}
