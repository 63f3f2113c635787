/*
 * Turns WebView load callbacks into two plain callbacks for the screen that hosts the view.
 */
package app.android.seven.base.util

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Reports a failed page load (main frame only; a failed image or script does not count) and the
 * end of each page load.
 */
class CustomWebViewClient(
    private val onErrorOccured: () -> Unit,
    private val onLoadingFinished: () -> Unit = {},
) : WebViewClient() {

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        // A null request is treated like a subresource failure and ignored.
        if (request?.isForMainFrame == true) {
            onErrorOccured()
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Runs after the base handling for every finished page, whether or not an error was
        // reported for it.
        onLoadingFinished()
    }
}
