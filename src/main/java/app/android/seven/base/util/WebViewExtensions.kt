/*
 * Adds a stylesheet to the page loaded in a WebView by running a small JavaScript snippet.
 */
package app.android.seven.base.util

import android.webkit.WebView

/**
 * Styles loaded article HTML for the app's dark screens: light text on a transparent background,
 * and images and tables no wider than the view.
 */
@JvmName("injectCssInto")
fun WebView.injectCss() {
    // The CSS is placed inside a single-quoted JavaScript string, so it must contain no single
    // quotes.
    val css = "body{color:#FFFFFF;background-color:transparent;margin:0;padding:0;" +
            "word-wrap:break-word;}a{color:#FFC107;}img,table,iframe{max-width:100%;height:auto;}"
    // Acts on the current document, with no result callback.
    evaluateJavascript(
        "(function(){var style=document.createElement('style');" +
                "style.type='text/css';style.innerHTML='$css';" +
                "document.head.appendChild(style);})();",
        null
    )
}

fun injectCss(webView: WebView) = webView.injectCss()
