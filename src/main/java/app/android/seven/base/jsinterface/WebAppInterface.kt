/*
 * Forwards strings sent by WebView JavaScript to a Kotlin listener.
 */
package app.android.seven.base.jsinterface

import android.webkit.JavascriptInterface

class WebAppInterface(
    private val listener: WebAppListener,
) {
    /**
     * JavaScript calls this on a WebView background thread, not the main thread.
     */
    @JavascriptInterface
    fun sendMessage(data: String) {
        listener.sendMessage(data)
    }
}
